/*
 * Poem tab that pages through the chosen category's poems from StkResApi and lets the user switch
 * category, pull to refresh, load more or search. The category hashid, the page number and both
 * adapters are private fields that outside code reaches through static getters and setters taking
 * the fragment. A category tap and a pull both reset page to 1 and call loadData with refresh set,
 * which asks for a new first page; the tag list itself is requested once, from initData.
 */
package flc.ast.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.AdEventRouter;
import app.book.listener.EditorActionHandler;
import app.book.listener.ListResultCallback;
import app.crash.report.AdEventDispatcher;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.PoemCollectActivity;
import flc.ast.activity.PoemListActivity;
import flc.ast.activity.SearchPoemActivity;
import flc.ast.activity.TangListActivity;
import flc.ast.adapter.PoemCategoryAdapter;
import flc.ast.adapter.PoemListAdapter;
import flc.ast.databinding.FragmentPoemBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * Poem tab: category chips (AdEventDispatcher default kind picks the first and refreshes) over the
 * chosen category's poems, 20 a page; a search box and the ways to the other poem screens.
 */
public class PoemFragment extends BaseNoModelFragment<FragmentPoemBinding> {
    private PoemCategoryAdapter categoryAdapter;
    private PoemListAdapter adapter;
    private String hashid;
    /**
     * Page number passed to the next getResList call; it starts at 1 and is reset to 1 before each
     * refresh, and only setPage changes it otherwise.
     */
    private int page = 1;

    @Override
    protected int onCreate() {
        return R.layout.fragment_poem;
    }

    @Override
    protected void initView() {
        categoryAdapter = new PoemCategoryAdapter();
        mDataBinding.rvCategory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((a, v, position) -> {
            // setHashid runs first so the new chip turns red at once, and loadData then reads the
            // hashid just stored.
            setHashid(this, categoryAdapter.getItem(position).getHashid());
            page = 1;
            loadData(this, true, hashid);
        });
        // A null host and speakId -1 make PoemListAdapter hide the speak control on every poem row
        // of this tab.
        adapter = new PoemListAdapter(null, -1);
        mDataBinding.rvPoem.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvPoem.setAdapter(adapter);
        mDataBinding.refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            loadData(this, true, hashid);
        });
        // Unlike refresh, load more leaves page as it is here; the next-page call is made on an
        // AdEventRouter built with this fragment and 0.
        mDataBinding.refreshLayout.setOnLoadMoreListener(layout -> new AdEventRouter(this, 0).loadNextPage());
        // search() below is the body for the box's search key; EditorActionHandler gets this
        // fragment and 2.
        mDataBinding.etSearch.setOnEditorActionListener(new EditorActionHandler(this, 2));
        mDataBinding.tvPoemList.setOnClickListener(v -> startActivity(new Intent(mContext, PoemListActivity.class)));
        mDataBinding.tvTang.setOnClickListener(v -> startActivity(new Intent(mContext, TangListActivity.class)));
        // Passes null where search() passes the typed word.
        mDataBinding.tvSearch.setOnClickListener(v -> SearchPoemActivity.start(mContext, null));
        mDataBinding.tvCollect.setOnClickListener(v -> startActivity(new Intent(mContext, PoemCollectActivity.class)));
    }

    @Override
    protected void initData() {
        // The category list is fetched once per view setup, with an AdEventDispatcher built with
        // this fragment and 0 as its receiver.
        StkResApi.getTagList(mContext, "", new AdEventDispatcher(this, 0));
    }

    public static void loadData(PoemFragment fragment, boolean refresh, String category) {
        if (refresh) fragment.mDataBinding.refreshLayout.setNoMoreData(false); // a new first page may have more
        // Asks for 20 poems of category at the current page, so page 3 requests the third block of
        // 20; ListResultCallback gets the refresh flag and 3, letting its handling tell a reload
        // from an append.
        StkResApi.getResList(fragment.mContext, category, fragment.page, 20, new ListResultCallback(refresh, fragment, 3));
    }

    /** The search box's search key: opens SearchPoemActivity with the word. */
    public static void search(PoemFragment fragment) {
        // trim() makes a box holding only spaces count as empty, which is rejected with a toast
        // instead of opening the search screen.
        String keyword = fragment.mDataBinding.etSearch.getText().toString().trim();
        if (keyword.isEmpty()) {
            ToastUtils.showShort(R.string.poem_keyword_empty);
            return;
        }
        SearchPoemActivity.start(fragment.mContext, keyword);
    }

    public static int getPage(PoemFragment fragment) {
        return fragment.page;
    }

    public static void setPage(PoemFragment fragment, int page) {
        fragment.page = page;
    }

    /**
     * Returns hashid, the value this class passes to loadData as category.
     */
    public static String getCategory(PoemFragment fragment) {
        return fragment.hashid;
    }

    public static void setHashid(PoemFragment fragment, String hashid) {
        fragment.hashid = hashid;
        // Keeps the chip highlight in step with the field; notifyDataSetChanged redraws every chip
        // so the previous one loses its red.
        fragment.categoryAdapter.selected = hashid;
        fragment.categoryAdapter.notifyDataSetChanged();
    }

    public static PoemListAdapter getAdapter(PoemFragment fragment) {
        return fragment.adapter;
    }

    public static PoemCategoryAdapter getPoemAdapter(PoemFragment fragment) {
        return fragment.categoryAdapter;
    }
}
