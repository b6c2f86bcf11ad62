package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityBookListBinding extends ViewDataBinding {
    public final TextView tvTitle, tvEdit, tvClear;
    public final LinearLayout llClassify;
    public final RecyclerView rvBook;

    public ActivityBookListBinding(View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvEdit = root.findViewById(R.id.tvEdit);
        tvClear = root.findViewById(R.id.tvClear);
        llClassify = root.findViewById(R.id.llClassify);
        rvBook = root.findViewById(R.id.rvBook);
    }
}
