package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class PopupReadProgressStyleBinding extends ViewDataBinding {
    public final EditText etProgress;
    public final View llCancel, llSure;

    public PopupReadProgressStyleBinding(View root) {
        super(root);
        etProgress = root.findViewById(R.id.etProgress);
        llCancel = root.findViewById(R.id.llCancel);
        llSure = root.findViewById(R.id.llSure);
    }
}
