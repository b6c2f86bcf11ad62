/*
 * Public view fields for the all-books screen: sort, filter and clear controls above the book
 * list.
 */
package flc.ast.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityAllBookBinding extends ViewDataBinding {
    public TextView tvSort, tvFilter, tvClear;
    public RecyclerView rvBook;
}
