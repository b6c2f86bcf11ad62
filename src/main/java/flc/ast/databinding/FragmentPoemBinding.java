/*
 * Public view fields for the poem tab: the search box, four entry labels, the category and poem
 * lists, and the SmartRefreshLayout used for paging.
 */
package flc.ast.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentPoemBinding extends ViewDataBinding {
    public EditText etSearch;
    public TextView tvPoemList, tvTang, tvSearch, tvCollect;
    public RecyclerView rvCategory, rvPoem;
    public SmartRefreshLayout refreshLayout;
}
