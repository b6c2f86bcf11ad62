/*
 * Filters the books held by BookCollectManager down to those whose name contains the search word
 * and shows them, or an empty view if there are none. The keyboard action goes to
 * EditorActionHandler, and search reads and stores the word. onRestart runs the filter again with
 * that word, so changes made on screens opened from here show on return. Tapping a row opens the
 * book through BookUi; handleLongClick shows BookUi's menu with a SearchBookItemHandler for that
 * row.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.AdEventRouter;
import app.book.listener.EditorActionHandler;
import app.book.listener.SearchBookItemHandler;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.adapter.BookAdapter;
import flc.ast.bean.BookBean;
import flc.ast.databinding.ActivitySearchBookBinding;
import flc.ast.manager.BookCollectManager;
import flc.ast.util.BookUi;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseAc;

/** Finds the stored books whose name holds the typed word. */
public class SearchBookActivity extends BaseAc<ActivitySearchBookBinding> {
    private BookAdapter adapter;
    private String word; // last searched word, redone when the screen comes back

    @Override
    protected int onCreate() {
        return R.layout.activity_search_book;
    }

    @Override
    protected void initView() {
        adapter = new BookAdapter();
        mDataBinding.rvBook.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvBook.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> openBook(this, position));
        adapter.setOnItemLongClickListener(new AdEventRouter(this, 7));
        mDataBinding.etSearch.setOnEditorActionListener(new EditorActionHandler(this, 0));
    }

    @Override
    protected void initData() {
        mDataBinding.etSearch.requestFocus();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // word stays null until the first accepted search, so a return before then changes
        // nothing.
        if (word != null) showResult(this);
    }

    public static BookAdapter getAdapter(SearchBookActivity activity) {
        return activity.adapter;
    }

    public static void search(SearchBookActivity activity) {
        String text = activity.mDataBinding.etSearch.getText().toString().trim();
        // Empty input leaves the previous word and its results unchanged.
        if (text.isEmpty()) {
            ToastUtils.showShort(R.string.book_search_empty);
            return;
        }
        activity.word = text;
        showResult(activity);
    }

    private static void showResult(SearchBookActivity activity) {
        List<BookBean> list = new ArrayList<>();
        for (BookBean book : BookCollectManager.getInstance().getCollectList()) {
            // contains is case-sensitive, and books with a null name are skipped instead of
            // throwing. Example: the word "sea" matches "The sea" but not "Sea".
            if (book.getBookName() != null && book.getBookName().contains(activity.word)) list.add(book);
        }
        activity.adapter.setList(list);
        // The empty view and the list are shown in turn, never both at once.
        activity.mDataBinding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        activity.mDataBinding.rvBook.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static void openBook(SearchBookActivity activity, int position) {
        // position indexes the adapter's current list, which showResult replaces on each search.
        BookUi.openBook(activity, activity.adapter.getItem(position));
    }

    public static void handleLongClick(SearchBookActivity activity, int position) {
        BookUi.showMenu(activity, activity.adapter.getItem(position), new SearchBookItemHandler(activity, position));
    }
}
