/*
 * Public fields for the category edit popup: the category list and a close control.
 */
package flc.ast.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PopupCategoryEditStyleBinding extends ViewDataBinding {
    public RecyclerView rvCategory;
    public TextView tvClose;
}
