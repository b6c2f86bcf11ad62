/*
 * Public view fields for the TangList screen: a back control and a SmartRefreshLayout wrapping the
 * poem list.
 */
package flc.ast.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityTangListBinding extends ViewDataBinding {
    public TextView tvBack;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView rvPoem;
}
