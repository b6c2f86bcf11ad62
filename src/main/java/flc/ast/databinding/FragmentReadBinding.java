/*
 * Public view fields for the read tab: the filter row, filter name and type labels, usage and
 * empty labels, and the reading list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentReadBinding extends ViewDataBinding {
    public View llFilter;
    public TextView tvFilterName, tvFilterType, tvUsage, tvEmpty;
    public RecyclerView rvRead;
}
