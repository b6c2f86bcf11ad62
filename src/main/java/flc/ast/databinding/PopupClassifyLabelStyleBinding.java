/*
 * Public fields for the classify label popup: its label list and a close control.
 */
package flc.ast.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PopupClassifyLabelStyleBinding extends ViewDataBinding {
    public RecyclerView rvLabel;
    public TextView tvClose;
}
