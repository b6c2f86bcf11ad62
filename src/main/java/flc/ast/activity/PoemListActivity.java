/*
 * Pages through all poems, 20 per request, from StkResApi with an empty hashid, and hands each
 * result to ListResultCallback together with the refresh flag. Pull-to-refresh resets the page to
 * 1 and reloads, while load-more goes through AdEventRouter. The static page getter and setter let
 * outside code move the page between requests. The speaker and adapter accessors let row code
 * speak a poem through this screen's engine.
 */
package flc.ast.activity;

import android.speech.tts.TextToSpeech;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.AdEventRouter;
import app.book.listener.ListResultCallback;

import flc.ast.R;
import flc.ast.adapter.PoemListAdapter;
import flc.ast.databinding.ActivityPoemListBinding;

import java.util.Locale;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseAc;

/** Every poem, 20 a page: pull down reloads page 1, pull up loads the next; rows speak (id 1). */
public class PoemListActivity extends BaseAc<ActivityPoemListBinding> {
    private PoemListAdapter adapter;
    private TextToSpeech speaker;
    /**
     * Page number sent with the next request; it starts at 1 and goes back to 1 on each refresh.
     */
    private int page = 1;

    @Override
    protected int onCreate() {
        return R.layout.activity_poem_list;
    }

    @Override
    protected void initView() {
        speaker = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) speaker.setLanguage(Locale.getDefault());
        });
        mDataBinding.tvBack.setOnClickListener(v -> finish());
        adapter = new PoemListAdapter(this, 1);
        mDataBinding.rvPoem.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvPoem.setAdapter(adapter);
        mDataBinding.refreshLayout.setOnRefreshListener(layout -> {
            // Reset before loadData, because loadData reads page when it builds the request.
            page = 1;
            loadData(this, true);
        });
        mDataBinding.refreshLayout.setOnLoadMoreListener(layout -> new AdEventRouter(this, 4).loadNextPage());
    }

    @Override
    protected void initData() {
        loadData(this, true);
    }

    @Override
    protected void onDestroy() {
        speaker.shutdown();
        super.onDestroy();
    }

    public static void loadData(PoemListActivity activity, boolean refresh) {
        // A refresh clears the no-more-data mark, so load-more works again after the list has run
        // out.
        if (refresh) activity.mDataBinding.refreshLayout.setNoMoreData(false);
        // Empty category string and a fixed page size of 20; the callback receives the refresh
        // flag and this activity.
        StkResApi.getResList(activity, "", activity.page, 20, new ListResultCallback(refresh, activity, 0));
    }

    public static int getPage(PoemListActivity activity) {
        return activity.page;
    }

    public static void setPage(PoemListActivity activity, int page) {
        activity.page = page;
    }

    public static PoemListAdapter getAdapter(PoemListActivity activity) {
        return activity.adapter;
    }

    /**
     * Returns the same adapter as getAdapter.
     */
    public static PoemListAdapter getPoemAdapter(PoemListActivity activity) {
        return activity.adapter;
    }

    public static TextToSpeech getSpeaker(PoemListActivity activity) {
        return activity.speaker;
    }

    public static void speakText(PoemListActivity activity, String text) {
        activity.speaker.speak(text, TextToSpeech.QUEUE_FLUSH, null, "poem");
    }
}
