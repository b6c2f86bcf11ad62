/*
 * Holds the sort popup's only view, the list of sort choices.
 */
package flc.ast.databinding;


import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PopupAllBookSortStyleBinding extends ViewDataBinding {
    public RecyclerView rvSort;
}
