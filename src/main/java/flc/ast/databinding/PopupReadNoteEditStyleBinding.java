/*
 * The two option labels, tvEdit0 and tvEdit1, of the read-note edit popup.
 */
package flc.ast.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class PopupReadNoteEditStyleBinding extends ViewDataBinding {
    public TextView tvEdit0, tvEdit1;
}
