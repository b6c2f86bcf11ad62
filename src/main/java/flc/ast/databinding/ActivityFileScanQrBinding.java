package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityFileScanQrBinding extends ViewDataBinding {
    public final View tvBack, tvConnect;
    public final EditText etAddress;
    public final TextView tvResult;

    public ActivityFileScanQrBinding(View root) {
        super(root);
        tvBack = root.findViewById(R.id.tvBack);
        tvConnect = root.findViewById(R.id.tvConnect);
        etAddress = root.findViewById(R.id.etAddress);
        tvResult = root.findViewById(R.id.tvResult);
    }
}
