/*
 * Public fields for the send popup: a label text and a SeekBar.
 */
package flc.ast.databinding;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class PopupFileSendStyleBinding extends ViewDataBinding {
    public TextView tvSendLabel;
    public SeekBar sbSend;
}
