package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class PopupReadCountStyleBinding extends ViewDataBinding {
    public final RecyclerView rvCount;

    public PopupReadCountStyleBinding(View root) {
        super(root);
        rvCount = root.findViewById(R.id.rvCount);
    }
}
