/*
 * Public view fields for the receiver record screen: a back control and the receiver list.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityReceiverRecordBinding extends ViewDataBinding {
    public View tvBack;
    public RecyclerView rvReceiver;
}
