/*
 * Holds the read count popup's only view, its list of choices.
 */
package flc.ast.databinding;


import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PopupReadCountStyleBinding extends ViewDataBinding {
    public RecyclerView rvCount;
}
