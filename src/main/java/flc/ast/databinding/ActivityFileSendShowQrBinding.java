package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityFileSendShowQrBinding extends ViewDataBinding {
    public final View tvBack;
    public final ImageView ivQr;
    public final TextView tvAddress;

    public ActivityFileSendShowQrBinding(View root) {
        super(root);
        tvBack = root.findViewById(R.id.tvBack);
        ivQr = root.findViewById(R.id.ivQr);
        tvAddress = root.findViewById(R.id.tvAddress);
    }
}
