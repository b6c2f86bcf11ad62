package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivitySearchBookBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final RecyclerView rvBook;
    public final View emptyView;

    public ActivitySearchBookBinding(View root) {
        super(root);
        etSearch = root.findViewById(R.id.etSearch);
        rvBook = root.findViewById(R.id.rvBook);
        emptyView = root.findViewById(R.id.emptyView);
    }
}
