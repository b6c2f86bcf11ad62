/*
 * Lists the books stored in BookCollectManager, narrowed to one classify and optionally sorted.
 * The view state lives in two fields, type and sortMode. Every change to them goes through
 * refreshBookList, which rebuilds the list from the manager rather than filtering what is already
 * shown. One AllBookLongClickListener instance serves as the adapter's long-click handler, the
 * sort popup's listener and the clear confirm listener. The list is rebuilt on first load and on
 * each restart, so changes made on other screens appear.
 */
package flc.ast.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.book.listener.AllBookActivityHolder;
import app.book.listener.AllBookLongClickListener;
import app.book.listener.AllBookMenuListener;
import app.book.listener.BookComparator;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;

import flc.ast.R;
import flc.ast.adapter.BookAdapter;
import flc.ast.bean.BookBean;
import flc.ast.databinding.ActivityAllBookBinding;
import flc.ast.manager.BookCollectManager;
import flc.ast.popup.AllBookSortPopup;
import flc.ast.popup.TypeFilterPopup;
import flc.ast.util.BookUi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseAc;

/** Every stored book, with sort, classify filter and clear. */
public class AllBookActivity extends BaseAc<ActivityAllBookBinding> {
    private BookAdapter adapter;
    private AllBookLongClickListener listener;
    private String type; // null: all classifies
    /**
     * Stays -1 until a sort is chosen. Any value of 0 or more is passed to BookComparator and is
     * kept across later filter changes and refreshes.
     */
    private int sortMode = -1; // -1: stored order

    @Override
    protected int onCreate() {
        return R.layout.activity_all_book;
    }

    @Override
    protected void initView() {
        adapter = new BookAdapter();
        // Kept in a field so that the long-click handler, the sort popup and the clear confirm all
        // share this one instance.
        listener = new AllBookLongClickListener(this);
        mDataBinding.rvBook.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvBook.setAdapter(adapter);
        adapter.setOnItemLongClickListener(listener);
        mDataBinding.tvSort.setOnClickListener(v -> {
            AllBookSortPopup popup = new AllBookSortPopup(mContext);
            popup.setListener(listener);
            new XPopup.Builder(mContext).atView(v).asCustom(popup).show();
        });
        mDataBinding.tvFilter.setOnClickListener(v -> {
            TypeFilterPopup popup = new TypeFilterPopup(mContext);
            // Each filter popup gets a fresh AllBookActivityHolder wrapping this activity, rather
            // than the shared listener.
            popup.setListener(new AllBookActivityHolder(this));
            new XPopup.Builder(mContext).atView(v).asCustom(popup).show();
        });
        // The shared listener doubles as the confirm listener, so nothing is removed until the
        // user confirms.
        mDataBinding.tvClear.setOnClickListener(v -> new XPopup.Builder(mContext)
                .asConfirm(getString(R.string.book_clear), getString(R.string.book_clear_confirm), listener).show());
    }

    @Override
    protected void initData() {
        refreshBookList(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Books may have been added, edited or deleted on another screen while this one was
        // stopped, so the list is rebuilt from the manager.
        refreshBookList(this);
    }

    /**
     * Returns the same adapter field as getBookAdapter.
     */
    public static BookAdapter getAdapter(AllBookActivity activity) {
        return activity.adapter;
    }

    public static BookAdapter getBookAdapter(AllBookActivity activity) {
        return activity.adapter;
    }

    /** Lists the stored books of the chosen classify in the chosen order. */
    public static void refreshBookList(AllBookActivity activity) {
        List<BookBean> list = new ArrayList<>();
        for (BookBean book : BookCollectManager.getInstance().getCollectList()) {
            // A null type lets every book through. Otherwise the match is an exact equals, so a
            // book whose classify is null only appears when no filter is set.
            if (activity.type == null || activity.type.equals(book.getBookClassify())) list.add(book);
        }
        // Only this freshly built copy is sorted, so the manager's stored order is untouched. With
        // sortMode at -1, the list keeps the manager's order.
        if (activity.sortMode >= 0) Collections.sort(list, new BookComparator(activity.sortMode));
        activity.adapter.setList(list);
    }

    public static void sortBooks(AllBookActivity activity, int mode) {
        activity.sortMode = mode;
        refreshBookList(activity);
    }

    public static void showAllBooks(AllBookActivity activity) {
        activity.type = null;
        refreshBookList(activity);
    }

    public static void filterByType(AllBookActivity activity, String type) {
        activity.type = type;
        refreshBookList(activity);
    }

    /** Clear confirmed: removes every listed book. */
    public static void handleConfirm(AllBookActivity activity) {
        // Only the books currently listed are deleted, which means only the filtered ones when a
        // classify is chosen. Copying the adapter data first keeps the loop independent of the
        // adapter's list while deletions happen.
        for (BookBean book : new ArrayList<>(activity.adapter.getData())) BookCollectManager.getInstance().del(book);
        refreshBookList(activity);
        ToastUtils.showShort(R.string.toast_removed);
    }

    public static void onBookLongClick(AllBookActivity activity, int position) {
        // The position indexes the adapter's current, filtered and sorted list. The menu listener
        // receives the same position for its later actions.
        BookUi.showMenu(activity, activity.adapter.getItem(position), new AllBookMenuListener(activity, position));
    }

    public static void openBookInfo(AllBookActivity activity, int position) {
        BookUi.openBook(activity, activity.adapter.getItem(position));
    }
}
