package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityAllBookBinding extends ViewDataBinding {
    public final TextView tvSort, tvFilter, tvClear;
    public final RecyclerView rvBook;

    public ActivityAllBookBinding(View root) {
        super(root);
        tvSort = root.findViewById(R.id.tvSort);
        tvFilter = root.findViewById(R.id.tvFilter);
        tvClear = root.findViewById(R.id.tvClear);
        rvBook = root.findViewById(R.id.rvBook);
    }
}
