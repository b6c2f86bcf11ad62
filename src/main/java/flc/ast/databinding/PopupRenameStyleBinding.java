package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class PopupRenameStyleBinding extends ViewDataBinding {
    public final EditText etName;
    public final View llCancel, llSure;

    public PopupRenameStyleBinding(View root) {
        super(root);
        etName = root.findViewById(R.id.etName);
        llCancel = root.findViewById(R.id.llCancel);
        llSure = root.findViewById(R.id.llSure);
    }
}
