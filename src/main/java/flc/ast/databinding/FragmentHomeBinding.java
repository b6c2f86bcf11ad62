/*
 * Public view fields for the home tab: seven entry labels for adding, browsing, searching, sending
 * and receiving, the classify chip row and the book list.
 */
package flc.ast.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentHomeBinding extends ViewDataBinding {
    public TextView tvAddBook, tvAllBook, tvSearch, tvSend, tvReceive, tvReceiver, tvAddClassify;
    public LinearLayout llClassify;
    public RecyclerView rvBook;
}
