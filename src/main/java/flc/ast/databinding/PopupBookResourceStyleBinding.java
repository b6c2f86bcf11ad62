/*
 * Public fields for the resource popup: its label list and a close control.
 */
package flc.ast.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PopupBookResourceStyleBinding extends ViewDataBinding {
    public RecyclerView rvResource;
    public TextView tvClose;
}
