package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class PopupFileSendStyleBinding extends ViewDataBinding {
    public final TextView tvSendLabel;
    public final SeekBar sbSend;

    public PopupFileSendStyleBinding(View root) {
        super(root);
        tvSendLabel = root.findViewById(R.id.tvSendLabel);
        sbSend = root.findViewById(R.id.sbSend);
    }
}
