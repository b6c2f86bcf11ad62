/*
 * Public view fields for the send screen: a back control, the QR image and the address text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ActivityFileSendShowQrBinding extends ViewDataBinding {
    public View tvBack;
    public ImageView ivQr;
    public TextView tvAddress;
}
