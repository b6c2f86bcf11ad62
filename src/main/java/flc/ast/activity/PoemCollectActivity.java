/*
 * Keeps the collected poems as one JSON array of [name, actor, content] triples under the key
 * "list" in a private preferences file, and shows them in a list that reloads on every resume.
 * getCollectList parses the stored array, isCollect and toggleCollect find a poem by name plus
 * actor, and toggleCollect rewrites the whole array after each change. The static accessors hand
 * the activity's speaker and adapter to outside code. speakText relies on initView having run
 * first, since the speaker is created there.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.R;
import flc.ast.adapter.PoemListAdapter;
import flc.ast.databinding.ActivityPoemCollectBinding;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stark.common.basic.base.BaseAc;
import stark.common.bean.StkResBean;

/**
 * The collected poems (collected on the poem's detail page), kept in SharedPreferences; rows speak
 * through WebSpeakCallback id 0.
 */
public class PoemCollectActivity extends BaseAc<ActivityPoemCollectBinding> {
    private PoemListAdapter adapter;
    private TextToSpeech speaker;

    @Override
    protected int onCreate() {
        return R.layout.activity_poem_collect;
    }

    @Override
    protected void initView() {
        // The init callback can run after the constructor returns; the language is set only on
        // success, so a failed engine keeps its defaults.
        speaker = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) speaker.setLanguage(Locale.getDefault());
        });
        mDataBinding.tvBack.setOnClickListener(v -> finish());
        adapter = new PoemListAdapter(this, 0);
        mDataBinding.rvCollect.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvCollect.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // a poem may have been uncollected on its detail page
        List<StkResBean> list = getCollectList(this);
        // Set before the list is replaced so that no row of the new list is marked with an old
        // position.
        adapter.speakingPosition = -1;
        adapter.setList(list);
        mDataBinding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Releases the engine created in initView.
        speaker.shutdown();
        super.onDestroy();
    }

    public static TextToSpeech getSpeaker(PoemCollectActivity activity) {
        return activity.speaker;
    }

    public static PoemListAdapter getPoemAdapter(PoemCollectActivity activity) {
        return activity.adapter;
    }

    public static void speakText(PoemCollectActivity activity, String text) {
        activity.speaker.speak(text, TextToSpeech.QUEUE_FLUSH, null, "poem");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("poem_collect", Context.MODE_PRIVATE);
    }

    public static List<StkResBean> getCollectList(Context context) {
        List<StkResBean> list = new ArrayList<>();
        try {
            // A missing key reads as an empty array, so with nothing collected the list comes back
            // empty.
            JSONArray array = new JSONArray(prefs(context).getString("list", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONArray p = array.getJSONArray(i);
                // Entries are read by position (0 name, 1 actor, 2 content), the same order
                // toggleCollect writes them in.
                list.add(new StkResBean(p.getString(0), p.getString(1), p.getString(2)));
            }
        } catch (JSONException ignored) {
            // a damaged entry ends the list there
        }
        return list;
    }

    private static int indexOf(List<StkResBean> list, StkResBean poem) {
        for (int i = 0; i < list.size(); i++) {
            // Content is not compared, so two poems with the same name and actor count as one
            // entry.
            if (list.get(i).getName().equals(poem.getName()) && list.get(i).getActor().equals(poem.getActor())) return i;
        }
        return -1;
    }

    public static boolean isCollect(Context context, StkResBean poem) {
        return indexOf(getCollectList(context), poem) >= 0;
    }

    /** Collects the poem, or uncollects it when it is collected; returns whether it is collected now. */
    public static boolean toggleCollect(Context context, StkResBean poem) {
        List<StkResBean> list = getCollectList(context);
        int index = indexOf(list, poem);
        if (index >= 0) list.remove(index);
        else list.add(poem);
        // The list is stored whole after every change, so a newly collected poem always ends up
        // last.
        JSONArray array = new JSONArray();
        for (StkResBean p : list) array.put(new JSONArray().put(p.getName()).put(p.getActor()).put(p.getContent()));
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a following getCollectList already sees the change.
        prefs(context).edit().putString("list", array.toString()).apply();
        // index was taken before the change. Example: the poem is not stored, so index is -1, it
        // is appended, and the method returns true.
        return index < 0;
    }
}
