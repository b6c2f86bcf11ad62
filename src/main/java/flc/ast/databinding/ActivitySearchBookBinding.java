/*
 * Public view fields for book search: the search box, the result list and emptyView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySearchBookBinding extends ViewDataBinding {
    public EditText etSearch;
    public RecyclerView rvBook;
    public View emptyView;
}
