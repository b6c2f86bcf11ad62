package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityManagerReadBookBinding extends ViewDataBinding {
    public final TextView tvBack, tvSave, tvFile, tvCategory, tvTag;
    public final ImageView ivCover;
    public final EditText etName, etAuthor;

    public ActivityManagerReadBookBinding(View root) {
        super(root);
        tvBack = root.findViewById(R.id.tvBack);
        tvSave = root.findViewById(R.id.tvSave);
        tvFile = root.findViewById(R.id.tvFile);
        tvCategory = root.findViewById(R.id.tvCategory);
        tvTag = root.findViewById(R.id.tvTag);
        ivCover = root.findViewById(R.id.ivCover);
        etName = root.findViewById(R.id.etName);
        etAuthor = root.findViewById(R.id.etAuthor);
    }
}
