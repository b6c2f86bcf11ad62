/*
 * Read tab that shows ReadCollectManager's reading list narrowed by the type stored in filterType,
 * and opens the notes screen for a tapped book. Each onResume runs applyFilter with the stored
 * type, rebuilding the list and the empty label from the manager. The filter popup is built once
 * and its listener is an AdEventDispatcher; static helpers let outside code read or store the type
 * and reapply it.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;

import app.ads.AdEventRouter;
import app.crash.report.AdEventDispatcher;

import flc.ast.R;
import flc.ast.activity.ReadNoteActivity;
import flc.ast.adapter.ReadBookAdapter;
import flc.ast.bean.ReadBookBean;
import flc.ast.databinding.FragmentReadBinding;
import flc.ast.manager.ReadCollectManager;
import flc.ast.popup.ReadCountPopup;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Read tab: the reading list with a filter (0 all, 1 finished, 2 still reading).
 */
public class ReadFragment extends BaseNoModelFragment<FragmentReadBinding> {
    private ReadBookAdapter adapter;
    private int filterType;
    private ReadCountPopup filterPopup;

    @Override
    protected int onCreate() {
        return R.layout.fragment_read;
    }

    @Override
    protected void initView() {
        adapter = new ReadBookAdapter();
        mDataBinding.rvRead.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvRead.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, i) -> ReadNoteActivity.start(mContext, adapter.getItem(i)));
        // The first entry of read_count_list is the starting label, matching filterType's initial
        // value 0.
        mDataBinding.tvFilterName.setText(getResources().getStringArray(R.array.read_count_list)[0]);
        mDataBinding.llFilter.setOnClickListener(this::showFilter);
        mDataBinding.tvUsage.setOnClickListener(v -> new XPopup.Builder(mContext).asConfirm(getString(R.string.rd_usage),
                getString(R.string.rd_usage_content), new AdEventRouter(this, 17)).show());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the stored filter on each return, so the list follows any change to the
        // manager's data while the tab was hidden.
        applyFilter(this, filterType);
    }

    private void showFilter(View view) {
        // One popup for the fragment, so its adapter keeps the row in force lit.
        if (filterPopup == null) {
            filterPopup = new ReadCountPopup(mContext);
            filterPopup.setListener(new AdEventDispatcher(this, 0));
        }
        new XPopup.Builder(mContext).atView(view).asCustom(filterPopup).show();
    }

    /**
     * Only stores the type; the list changes when applyFilter is next called, such as on the
     * following onResume.
     */
    public static void setFilterType(ReadFragment fragment, int type) {
        fragment.filterType = type;
    }

    public static int getCurrentFilter(ReadFragment fragment) {
        return fragment.filterType;
    }

    /**
     * Copies matching books into a new list without storing type: 0 keeps every book, any other
     * value keeps only those whose getType equals it. With one book at 12/12 and one at 3/12, type
     * 1 keeps the first and type 2 the second; a value such as 3 keeps none and shows tvEmpty.
     */
    public static void applyFilter(ReadFragment fragment, int type) {
        List<ReadBookBean> list = new ArrayList<>();
        for (ReadBookBean bean : ReadCollectManager.getInstance().getCollectList()) {
            if (type == 0 || bean.getType() == type) {
                list.add(bean);
            }
        }
        fragment.adapter.setList(list);
        fragment.mDataBinding.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
