/*
 * Public view fields for the collected-poems screen: a back control, emptyView text and the
 * collected list.
 */
package flc.ast.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityPoemCollectBinding extends ViewDataBinding {
    public TextView tvBack, emptyView;
    public RecyclerView rvCollect;
}
