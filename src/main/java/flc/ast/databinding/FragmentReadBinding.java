package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentReadBinding extends ViewDataBinding {
    public final View llFilter;
    public final TextView tvFilterName, tvFilterType, tvUsage, tvEmpty;
    public final RecyclerView rvRead;

    public FragmentReadBinding(View root) {
        super(root);
        llFilter = root.findViewById(R.id.llFilter);
        tvFilterName = root.findViewById(R.id.tvFilterName);
        tvFilterType = root.findViewById(R.id.tvFilterType);
        tvUsage = root.findViewById(R.id.tvUsage);
        tvEmpty = root.findViewById(R.id.tvEmpty);
        rvRead = root.findViewById(R.id.rvRead);
    }
}
