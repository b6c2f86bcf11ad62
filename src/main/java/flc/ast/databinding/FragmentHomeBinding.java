package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentHomeBinding extends ViewDataBinding {
    public final TextView tvAddBook, tvAllBook, tvSearch, tvSend, tvReceive, tvReceiver, tvAddClassify;
    public final LinearLayout llClassify;
    public final RecyclerView rvBook;

    public FragmentHomeBinding(View root) {
        super(root);
        tvAddBook = root.findViewById(R.id.tvAddBook);
        tvAllBook = root.findViewById(R.id.tvAllBook);
        tvSearch = root.findViewById(R.id.tvSearch);
        tvSend = root.findViewById(R.id.tvSend);
        tvReceive = root.findViewById(R.id.tvReceive);
        tvReceiver = root.findViewById(R.id.tvReceiver);
        tvAddClassify = root.findViewById(R.id.tvAddClassify);
        llClassify = root.findViewById(R.id.llClassify);
        rvBook = root.findViewById(R.id.rvBook);
    }
}
