/*
 * Rename, reset and delete options of the receiver edit popup.
 */
package flc.ast.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class PopupReceiverEditStyleBinding extends ViewDataBinding {
    public TextView tvRename0, tvReset, tvDelete;
}
