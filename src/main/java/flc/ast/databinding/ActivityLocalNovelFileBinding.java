package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityLocalNovelFileBinding extends ViewDataBinding {
    public final RecyclerView rvNovelFile;
    public final View emptyView;

    public ActivityLocalNovelFileBinding(View root) {
        super(root);
        rvNovelFile = root.findViewById(R.id.rvNovelFile);
        emptyView = root.findViewById(R.id.emptyView);
    }
}
