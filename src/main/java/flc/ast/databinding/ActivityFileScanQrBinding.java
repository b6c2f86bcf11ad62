/*
 * Public view fields for the receive screen: back and connect controls, an address input box and a
 * result line.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ActivityFileScanQrBinding extends ViewDataBinding {
    public View tvBack, tvConnect;
    public EditText etAddress;
    public TextView tvResult;
}
