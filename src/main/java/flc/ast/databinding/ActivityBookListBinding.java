/*
 * Public view fields for a book-list screen: title, edit and clear controls, a row that holds
 * classify chips, and the books.
 */
package flc.ast.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityBookListBinding extends ViewDataBinding {
    public TextView tvTitle, tvEdit, tvClear;
    public LinearLayout llClassify;
    public RecyclerView rvBook;
}
