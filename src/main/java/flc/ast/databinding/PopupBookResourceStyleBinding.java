package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class PopupBookResourceStyleBinding extends ViewDataBinding {
    public final RecyclerView rvResource;
    public final TextView tvClose;

    public PopupBookResourceStyleBinding(View root) {
        super(root);
        rvResource = root.findViewById(R.id.rvResource);
        tvClose = root.findViewById(R.id.tvClose);
    }
}
