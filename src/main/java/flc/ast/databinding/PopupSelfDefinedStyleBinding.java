package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class PopupSelfDefinedStyleBinding extends ViewDataBinding {
    public final TextView tvType;
    public final EditText etType;
    public final View llCancel, llSure;

    public PopupSelfDefinedStyleBinding(View root) {
        super(root);
        tvType = root.findViewById(R.id.tvType);
        etType = root.findViewById(R.id.etType);
        llCancel = root.findViewById(R.id.llCancel);
        llSure = root.findViewById(R.id.llSure);
    }
}
