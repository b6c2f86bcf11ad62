/*
 * Holds the type filter popup's only view, its filter list.
 */
package flc.ast.databinding;


import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PopupTypeFilterStyleBinding extends ViewDataBinding {
    public RecyclerView rvFilter;
}
