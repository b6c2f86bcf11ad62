package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class PopupReceiverEditStyleBinding extends ViewDataBinding {
    public final TextView tvRename0, tvReset, tvDelete;

    public PopupReceiverEditStyleBinding(View root) {
        super(root);
        tvRename0 = root.findViewById(R.id.tvRename0);
        tvReset = root.findViewById(R.id.tvReset);
        tvDelete = root.findViewById(R.id.tvDelete);
    }
}
