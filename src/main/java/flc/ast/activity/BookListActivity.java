/*
 * Lists the books whose classify equals the one passed in the start intent, with a row of classify
 * chips for switching. refreshCategory redraws the chips and then the list. A chip tap stores the
 * chosen name in classify and calls refreshCategory again, so the highlighted chip, the title and
 * the list stay in step. Books are always re-read from BookCollectManager, and both first load and
 * each restart redo the full refresh so classify edits made elsewhere show up. Long press and the
 * clear confirm share one BookListLongClickListener.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.book.listener.BookListLongClickListener;
import app.book.listener.BookListMenuListener;
import app.crash.report.AdEventDispatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;

import flc.ast.R;
import flc.ast.adapter.BookAdapter;
import flc.ast.bean.BookBean;
import flc.ast.databinding.ActivityBookListBinding;
import flc.ast.manager.BookCollectManager;
import flc.ast.popup.CategoryEditPopup;
import flc.ast.util.BookUi;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseAc;

/** The books of one classify, with the classify chips to switch it. */
public class BookListActivity extends BaseAc<ActivityBookListBinding> {
    /**
     * The extra key written by start and read back in initView.
     */
    private static final String EXTRA_CLASSIFY = "classify";
    private BookAdapter adapter;
    private String classify;

    public static void start(Context context, String classify) {
        context.startActivity(new Intent(context, BookListActivity.class).putExtra(EXTRA_CLASSIFY, classify));
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_book_list;
    }

    @Override
    protected void initView() {
        // Is null when the screen is started without the extra. In that case the title is blank
        // and no book matches.
        classify = getIntent().getStringExtra(EXTRA_CLASSIFY);
        adapter = new BookAdapter();
        BookListLongClickListener listener = new BookListLongClickListener(this);
        mDataBinding.rvBook.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvBook.setAdapter(adapter);
        adapter.setOnItemLongClickListener(listener);
        mDataBinding.tvEdit.setOnClickListener(v -> {
            CategoryEditPopup popup = new CategoryEditPopup(mContext);
            // The category edit popup's callback is an AdEventDispatcher built with kind 0.
            popup.setCallback(new AdEventDispatcher(this, 0));
            new XPopup.Builder(mContext).atView(v).asCustom(popup).show();
        });
        mDataBinding.tvClear.setOnClickListener(v -> new XPopup.Builder(mContext)
                .asConfirm(getString(R.string.book_clear), getString(R.string.book_clear_confirm), listener).show());
    }

    @Override
    protected void initData() {
        refreshCategory(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        refreshCategory(this);
    }

    public static BookAdapter getAdapter(BookListActivity activity) {
        return activity.adapter;
    }

    public static BookAdapter getBookAdapter(BookListActivity activity) {
        return activity.adapter;
    }

    /** Redraws the chips (the classify list may have changed) and the books. */
    public static void refreshCategory(BookListActivity activity) {
        // The chips are rebuilt on every refresh, with the current classify passed in as the
        // selected one. The tap handler re-enters refreshCategory rather than only
        // refreshBookList, so the chip selection is redrawn too.
        BookUi.fillChips(activity.mDataBinding.llClassify, activity.classify, name -> {
            activity.classify = name;
            refreshCategory(activity);
        });
        refreshBookList(activity);
    }

    public static void refreshBookList(BookListActivity activity) {
        // The title always shows the classify currently selected.
        activity.mDataBinding.tvTitle.setText(activity.classify);
        List<BookBean> list = new ArrayList<>();
        for (BookBean book : BookCollectManager.getInstance().getCollectList()) {
            // Books with a null classify are never listed. The match is an exact, case-sensitive
            // equals against the current classify.
            if (book.getBookClassify() != null && book.getBookClassify().equals(activity.classify)) list.add(book);
        }
        activity.adapter.setList(list);
    }

    public static void showBookMenu(BookListActivity activity, int position) {
        // The position indexes the adapter's current list and is passed on to the menu listener.
        BookUi.showMenu(activity, activity.adapter.getItem(position), new BookListMenuListener(activity, position));
    }

    public static void openBookInfo(BookListActivity activity, int position) {
        BookUi.openBook(activity, activity.adapter.getItem(position));
    }

    /** Clear confirmed: removes every listed book. */
    public static void handleConfirm(BookListActivity activity) {
        // Deletes only the books of the current classify. A copy of the adapter data is iterated
        // so the loop does not depend on the adapter's list during deletion.
        for (BookBean book : new ArrayList<>(activity.adapter.getData())) BookCollectManager.getInstance().del(book);
        refreshBookList(activity);
        ToastUtils.showShort(R.string.toast_removed);
    }
}
