package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityManagerBookBinding extends ViewDataBinding {
    public final ImageView ivCover;
    public final EditText etName, etAuthor;
    public final TextView tvFile, tvCategory, tvTag, tvSave;

    public ActivityManagerBookBinding(View root) {
        super(root);
        ivCover = root.findViewById(R.id.ivCover);
        etName = root.findViewById(R.id.etName);
        etAuthor = root.findViewById(R.id.etAuthor);
        tvFile = root.findViewById(R.id.tvFile);
        tvCategory = root.findViewById(R.id.tvCategory);
        tvTag = root.findViewById(R.id.tvTag);
        tvSave = root.findViewById(R.id.tvSave);
    }
}
