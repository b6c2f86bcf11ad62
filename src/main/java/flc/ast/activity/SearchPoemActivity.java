/*
 * Searches poems through StkResApi for the typed keyword, asking for page 1 with up to 100
 * results, and passes the response to AdEventDispatcher. getResultAdapter exposes the result list
 * to outside code. A keyword given to start is written into the box and searched right away in
 * initData.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.book.listener.EditorActionHandler;
import app.crash.report.AdEventDispatcher;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.adapter.PoemListAdapter;
import flc.ast.databinding.ActivitySearchPoemBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseAc;

/** Searches the poems' titles, poets and lines for the typed word (AdEventDispatcher kind 7 shows them). */
public class SearchPoemActivity extends BaseAc<ActivitySearchPoemBinding> {
    private PoemListAdapter adapter;

    /** Opens the screen and searches {@code keyword} at once (null: just open). */
    public static void start(Context context, String keyword) {
        // A null keyword is still put as an extra; getStringExtra then returns null and initData
        // skips the search.
        context.startActivity(new Intent(context, SearchPoemActivity.class).putExtra("keyword", keyword));
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_search_poem;
    }

    @Override
    protected void initView() {
        mDataBinding.tvBack.setOnClickListener(v -> finish());
        adapter = new PoemListAdapter(null, -1);
        mDataBinding.rvResult.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvResult.setAdapter(adapter);
        mDataBinding.etSearch.setOnEditorActionListener(new EditorActionHandler(this, 1));
    }

    @Override
    protected void initData() {
        String keyword = getIntent().getStringExtra("keyword");
        if (keyword != null) {
            // The text is set first so that search reads it from the box, just as it does after
            // typing.
            mDataBinding.etSearch.setText(keyword);
            search(this);
        }
    }

    public static void search(SearchPoemActivity activity) {
        String keyword = activity.mDataBinding.etSearch.getText().toString().trim();
        // The keyword is trimmed first, so only empty or whitespace-only input is refused.
        if (keyword.isEmpty()) {
            ToastUtils.showShort(R.string.poem_keyword_empty);
            return;
        }
        // A single request for page 1 with size 100, so this screen offers no further pages.
        StkResApi.search(activity, keyword, 1, 100, new AdEventDispatcher(activity, 7));
    }

    public static PoemListAdapter getResultAdapter(SearchPoemActivity activity) {
        return activity.adapter;
    }
}
