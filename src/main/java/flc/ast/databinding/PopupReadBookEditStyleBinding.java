package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class PopupReadBookEditStyleBinding extends ViewDataBinding {
    public final TextView tvEdit0, tvEdit1;

    public PopupReadBookEditStyleBinding(View root) {
        super(root);
        tvEdit0 = root.findViewById(R.id.tvEdit0);
        tvEdit1 = root.findViewById(R.id.tvEdit1);
    }
}
