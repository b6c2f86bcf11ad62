package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityReceiverRecordBinding extends ViewDataBinding {
    public final View tvBack;
    public final RecyclerView rvReceiver;

    public ActivityReceiverRecordBinding(View root) {
        super(root);
        tvBack = root.findViewById(R.id.tvBack);
        rvReceiver = root.findViewById(R.id.rvReceiver);
    }
}
