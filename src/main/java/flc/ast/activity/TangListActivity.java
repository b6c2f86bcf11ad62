/*
 * Lists the poems of one Tang sub-category, 20 per page. initData asks StkResApi for the tag list
 * of "tang" and passes it to AdEventDispatcher; setHashid and setPage let outside code choose the
 * category and page. loadData always requests with the current hashid and page. A refresh resets
 * to page 1, and load-more goes through AdEventRouter. The speaker is created in initView and shut
 * down in onDestroy.
 */
package flc.ast.activity;

import android.speech.tts.TextToSpeech;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.AdEventRouter;
import app.book.listener.ListResultCallback;
import app.crash.report.AdEventDispatcher;

import flc.ast.R;
import flc.ast.adapter.PoemListAdapter;
import flc.ast.databinding.ActivityTangListBinding;

import java.util.Locale;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseAc;

/**
 * Tang poems: the Tang sub-categories arrive first (AdEventDispatcher kind 8 takes the first one
 * and refreshes), then its poems 20 a page; rows speak (id 2).
 */
public class TangListActivity extends BaseAc<ActivityTangListBinding> {
    private PoemListAdapter adapter;
    private TextToSpeech speaker;
    private String hashid = "tang"; // until the sub-categories arrive
    /**
     * Page number for the next request; reset to 1 on refresh and moved on through setPage.
     */
    private int page = 1;

    @Override
    protected int onCreate() {
        return R.layout.activity_tang_list;
    }

    @Override
    protected void initView() {
        speaker = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) speaker.setLanguage(Locale.getDefault());
        });
        mDataBinding.tvBack.setOnClickListener(v -> finish());
        adapter = new PoemListAdapter(this, 2);
        mDataBinding.rvPoem.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvPoem.setAdapter(adapter);
        mDataBinding.refreshLayout.setOnRefreshListener(layout -> {
            // hashid is kept, so a refresh reloads the same sub-category.
            page = 1;
            loadData(this, true);
        });
        mDataBinding.refreshLayout.setOnLoadMoreListener(layout -> new AdEventRouter(this, 8).loadNextPage());
    }

    @Override
    protected void initData() {
        // No poems are requested here; the first poem request depends on how the tag list is
        // handled.
        StkResApi.getTagList(this, "tang", new AdEventDispatcher(this, 8));
    }

    @Override
    protected void onDestroy() {
        speaker.shutdown();
        super.onDestroy();
    }

    public static void loadData(TangListActivity activity, boolean refresh) {
        // Cleared on refresh so that load-more is possible again.
        if (refresh) activity.mDataBinding.refreshLayout.setNoMoreData(false);
        // The callback gets id 1 here, where PoemListActivity passes 0.
        StkResApi.getResList(activity, activity.hashid, activity.page, 20, new ListResultCallback(refresh, activity, 1));
    }

    public static void setHashid(TangListActivity activity, String hashid) {
        activity.hashid = hashid;
    }

    public static int getPage(TangListActivity activity) {
        return activity.page;
    }

    public static void setPage(TangListActivity activity, int page) {
        activity.page = page;
    }

    public static PoemListAdapter getAdapter(TangListActivity activity) {
        return activity.adapter;
    }

    public static PoemListAdapter getPoemAdapter(TangListActivity activity) {
        return activity.adapter;
    }

    public static TextToSpeech getSpeaker(TangListActivity activity) {
        return activity.speaker;
    }

    public static void speakText(TangListActivity activity, String text) {
        activity.speaker.speak(text, TextToSpeech.QUEUE_FLUSH, null, "poem");
    }
}
