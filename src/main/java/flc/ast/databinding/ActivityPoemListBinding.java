package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.R;

public class ActivityPoemListBinding extends ViewDataBinding {
    public final TextView tvBack;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvPoem;

    public ActivityPoemListBinding(View root) {
        super(root);
        tvBack = root.findViewById(R.id.tvBack);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        rvPoem = root.findViewById(R.id.rvPoem);
    }
}
