package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class PopupTypeFilterStyleBinding extends ViewDataBinding {
    public final RecyclerView rvFilter;

    public PopupTypeFilterStyleBinding(View root) {
        super(root);
        rvFilter = root.findViewById(R.id.rvFilter);
    }
}
