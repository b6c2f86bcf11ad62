package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityPoemCollectBinding extends ViewDataBinding {
    public final TextView tvBack, emptyView;
    public final RecyclerView rvCollect;

    public ActivityPoemCollectBinding(View root) {
        super(root);
        tvBack = root.findViewById(R.id.tvBack);
        emptyView = root.findViewById(R.id.emptyView);
        rvCollect = root.findViewById(R.id.rvCollect);
    }
}
