/*
 * Public view fields for the local novel file screen: its file list and emptyView.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityLocalNovelFileBinding extends ViewDataBinding {
    public RecyclerView rvNovelFile;
    public View emptyView;
}
