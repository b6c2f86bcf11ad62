package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class PopupClassifyLabelStyleBinding extends ViewDataBinding {
    public final RecyclerView rvLabel;
    public final TextView tvClose;

    public PopupClassifyLabelStyleBinding(View root) {
        super(root);
        rvLabel = root.findViewById(R.id.rvLabel);
        tvClose = root.findViewById(R.id.tvClose);
    }
}
