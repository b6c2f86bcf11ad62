package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.R;

public class FragmentPoemBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final TextView tvPoemList, tvTang, tvSearch, tvCollect;
    public final RecyclerView rvCategory, rvPoem;
    public final SmartRefreshLayout refreshLayout;

    public FragmentPoemBinding(View root) {
        super(root);
        etSearch = root.findViewById(R.id.etSearch);
        tvPoemList = root.findViewById(R.id.tvPoemList);
        tvTang = root.findViewById(R.id.tvTang);
        tvSearch = root.findViewById(R.id.tvSearch);
        tvCollect = root.findViewById(R.id.tvCollect);
        rvCategory = root.findViewById(R.id.rvCategory);
        rvPoem = root.findViewById(R.id.rvPoem);
        refreshLayout = root.findViewById(R.id.refreshLayout);
    }
}
