package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class PopupAllBookSortStyleBinding extends ViewDataBinding {
    public final RecyclerView rvSort;

    public PopupAllBookSortStyleBinding(View root) {
        super(root);
        rvSort = root.findViewById(R.id.rvSort);
    }
}
