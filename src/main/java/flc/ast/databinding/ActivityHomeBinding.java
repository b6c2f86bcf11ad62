package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityHomeBinding extends ViewDataBinding {
    public final TextView tvTabHome, tvTabRead, tvTabPoem;

    public ActivityHomeBinding(View root) {
        super(root);
        tvTabHome = root.findViewById(R.id.tvTabHome);
        tvTabRead = root.findViewById(R.id.tvTabRead);
        tvTabPoem = root.findViewById(R.id.tvTabPoem);
    }
}
