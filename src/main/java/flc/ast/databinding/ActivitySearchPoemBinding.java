package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivitySearchPoemBinding extends ViewDataBinding {
    public final TextView tvBack, emptyView;
    public final EditText etSearch;
    public final RecyclerView rvResult;

    public ActivitySearchPoemBinding(View root) {
        super(root);
        tvBack = root.findViewById(R.id.tvBack);
        emptyView = root.findViewById(R.id.emptyView);
        etSearch = root.findViewById(R.id.etSearch);
        rvResult = root.findViewById(R.id.rvResult);
    }
}
