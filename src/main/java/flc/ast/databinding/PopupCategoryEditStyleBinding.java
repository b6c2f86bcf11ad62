package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class PopupCategoryEditStyleBinding extends ViewDataBinding {
    public final RecyclerView rvCategory;
    public final TextView tvClose;

    public PopupCategoryEditStyleBinding(View root) {
        super(root);
        rvCategory = root.findViewById(R.id.rvCategory);
        tvClose = root.findViewById(R.id.tvClose);
    }
}
