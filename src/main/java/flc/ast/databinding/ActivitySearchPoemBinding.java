/*
 * Public view fields for poem search: a back control, emptyView text, the search box and the
 * result list.
 */
package flc.ast.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySearchPoemBinding extends ViewDataBinding {
    public TextView tvBack, emptyView;
    public EditText etSearch;
    public RecyclerView rvResult;
}
