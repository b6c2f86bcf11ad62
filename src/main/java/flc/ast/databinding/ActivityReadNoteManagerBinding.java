package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityReadNoteManagerBinding extends ViewDataBinding {
    public final TextView tvBack, tvMenu, tvContent;
    public final EditText etContent;

    public ActivityReadNoteManagerBinding(View root) {
        super(root);
        tvBack = root.findViewById(R.id.tvBack);
        tvMenu = root.findViewById(R.id.tvMenu);
        tvContent = root.findViewById(R.id.tvContent);
        etContent = root.findViewById(R.id.etContent);
    }
}
