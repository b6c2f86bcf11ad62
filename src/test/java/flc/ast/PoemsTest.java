/*
 * Drives the poem tab and its screens, using a TextToSpeech shadow whose isSpeaking follows the
 * last spoken text and the stop state. Helpers advance the main looper two seconds after each
 * action so paged loads finish, read counts and names from the adapters' data, and answer the row
 * WebView's script callback to make a row speak. Tests cover paging by 20, search, speak and stop,
 * the detail page's loading dialog and reload rule, and collecting.
 */
package flc.ast;

import static flc.ast.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.speech.tts.TextToSpeech;
import android.view.*;
import android.webkit.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import app.book.listener.ListResultCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import flc.ast.activity.*;
import java.time.Duration;
import js.JsResultParser;
import org.junit.Test;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import stark.common.bean.StkResBean;

@Config(shadows = PoemsTest.Tts.class)
public class PoemsTest extends AppTest {
    @Implements(TextToSpeech.class)
    public static class Tts extends ShadowTextToSpeech {
        /**
         * Speaking holds only after something was spoken and before stop, which lets a second tap
         * switch the button from Stop back to Speak.
         */
        @Implementation protected boolean isSpeaking() { return getLastSpokenText() != null && !isStopped(); }
    }

    /**
     * Advancing two seconds runs delayed posts as well, which idle alone leaves queued.
     */
    void run() { shadowOf(home.getMainLooper()).idleFor(Duration.ofSeconds(2)); }
    java.util.List<?> data(Activity a, int id) { return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter()).getData(); }
    int n(Activity a, int id) { return data(a, id).size(); }
    String names(Activity a, int id) { return data(a, id).stream().map(o -> ((StkResBean) o).getName()).reduce("", String::concat); }
    /**
     * Returns the footer's first text, such as Loading… while more pages may follow or No more
     * poems after a short page.
     */
    CharSequence more(Activity a, int count) {
        SmartRefreshLayout l = a.findViewById(refreshLayout);
        l.autoLoadMore();
        run();
        assertEquals(count, n(a, rvPoem));
        return ((TextView) ((ViewGroup) l.getRefreshFooter().getView()).getChildAt(0)).getText();
    }
    void search(Activity a, String word) {
        EditText e = a.findViewById(etSearch);
        e.setText(word);
        // 3 is EditorInfo.IME_ACTION_SEARCH.
        e.onEditorAction(3);
        run();
    }
    CharSequence speak(Activity a, int list, int pos, String js) {
        View r = row(a, list, pos);
        r.findViewById(tvSpeak).performClick();
        // Answers the row's script request with a JSON string literal, then looks the row up again
        // because the adapter may have rebound it.
        shadowOf((WebView) r.findViewById(webView)).getLastEvaluatedJavascriptCallback().onReceiveValue(js);
        idle();
        return ((TextView) row(a, list, pos).findViewById(tvSpeak)).getText();
    }
    void chip(int i) {
        row(home, rvCategory, i).performClick();
        run();
    }
    <T extends Activity> T open(int id, Class<T> c) {
        click(home, tvTabPoem);
        run();
        // An id of 0 only opens the poem tab.
        if (id == 0) return null;
        click(home, id);
        T a = opened(home, c);
        run();
        return a;
    }

    /** Poem tab: chips, 20 a page, pull up appends, short page ends, a chip replaces; search. */
    @Test
    public void poemTab() {
        open(0, null);
        assertEquals("TangSong", names(home, rvCategory));
        assertEquals(20, n(home, rvPoem));
        // One load more gives 37, that is 20 + 17, and the short page ends paging.
        assertEquals("No more poems", more(home, 37));
        chip(1);
        // A chip replaces the list; the first chip brings back 20 poems and paging starts over.
        assertEquals(5, n(home, rvPoem));
        chip(0);
        assertEquals("No more poems", more(home, 37));
        search(home, " ");
        assertTrue(toast().startsWith("Please enter"));
        search(home, "明月");
        var s = opened(home, SearchPoemActivity.class);
        run();
        assertEquals(4, n(s, rvResult));
    }

    /** All poems 20/40/42, no more; Tang: first sub-category's 18 poems, speaking (id 2). */
    @Test
    public void poemLists() {
        var p = open(tvPoemList, PoemListActivity.class);
        assertEquals(20, n(p, rvPoem));
        // 40 is two full pages, so loading continues; 42 ends it.
        assertEquals("Loading…", more(p, 40));
        assertEquals("No more poems", more(p, 42));
        var t = open(tvTang, TangListActivity.class);
        assertEquals(18, n(t, rvPoem));
        speak(t, rvPoem, 1, "\"春眠\"");
        // The spoken text is the poem name, the poet and the page text joined with no separator.
        assertEquals("春晓孟浩然春眠", shadowOf(TangListActivity.getSpeaker(t)).getLastSpokenText());
    }

    /** A row speaks name+actor+page text, a second tap stops, empty text is refused. */
    @Test
    public void speakAndStop() {
        var p = open(tvPoemList, PoemListActivity.class);
        assertEquals("Stop", speak(p, rvPoem, 0, "\"床前\""));
        var tts = shadowOf(PoemListActivity.getSpeaker(p));
        assertEquals("静夜思李白床前", tts.getLastSpokenText());
        assertEquals("Speak", speak(p, rvPoem, 0, "\"床前\""));
        assertTrue(tts.isStopped());
        tts.clearLastSpokenText();
        // An empty page text is refused with a toast, and nothing is spoken.
        speak(p, rvPoem, 1, "\"\"");
        assertEquals("文本为空", toast());
        assertNull(tts.getLastSpokenText());
    }

    /** Search screen: found, not found (empty view), empty word. */
    @Test
    public void searchPoems() {
        var s = open(tvSearch, SearchPoemActivity.class);
        search(s, "李白");
        assertEquals(8, n(s, rvResult));
        search(s, "zzz");
        assertTrue(s.findViewById(emptyView).isShown());
        assertFalse(s.findViewById(rvResult).isShown());
        search(s, "");
        assertTrue(toast().startsWith("Please enter"));
    }

    /** A row opens its page: loading dialog, one reload on errors, page text shown. */
    @Test
    public void poemPage() {
        open(0, null);
        row(home, rvPoem, 0).performClick();
        var d = opened(home, PoemDetailActivity.class);
        WebView w = d.findViewById(webView);
        var sw = shadowOf(w);
        // The page loads from a data: URL rather than over the network.
        assertTrue(sw.getLastLoadedUrl().startsWith("data:"));
        sw.getWebViewClient().onPageStarted(w, "", null);
        var g = ShadowDialog.getLatestDialog();
        assertEquals("Loading…", ((TextView) g.findViewById(android.R.id.message)).getText());
        // The first error reloads once and hides the dialog; a second error does not reload again.
        sw.getWebViewClient().onReceivedError(w, -2, "", "");
        assertEquals(1, sw.getReloadInvocations());
        assertFalse(g.isShowing());
        sw.getWebViewClient().onReceivedError(w, -2, "", "");
        assertEquals(1, sw.getReloadInvocations());
        sw.getWebChromeClient().onProgressChanged(w, 100);
        // At full progress the page text is fetched by script; the title comes from the row and
        // the content from the result.
        sw.getLastEvaluatedJavascriptCallback().onReceiveValue("\"床前\"");
        assertEquals("静夜思", text(d, tvTitle));
        assertEquals("床前", text(d, tvContent));
    }

    /** A poem collected on its page is listed and speaks there (id 0). */
    @Test
    public void collectPoem() {
        open(0, null);
        row(home, rvPoem, 1).performClick();
        var d = opened(home, PoemDetailActivity.class);
        click(d, tvCollect);
        var c = open(tvCollect, PoemCollectActivity.class);
        assertEquals("春晓", names(c, rvCollect));
        speak(c, rvCollect, 0, "\"春眠\"");
        assertEquals("春晓孟浩然春眠", shadowOf(PoemCollectActivity.getSpeaker(c)).getLastSpokenText());
    }

    /** Rules: JS result parse (quoted, escaped, null); a failed load hides the list. */
    @Test
    public void rules() {
        // Quoted JSON strings are unescaped, and both a null result and the string null become "".
        assertEquals("a\"b\nc", JsResultParser.parse("\"a\\\"b\\nc\""));
        assertEquals("", JsResultParser.parse("null"));
        assertEquals("", JsResultParser.parse(null));
        var p = open(tvPoemList, PoemListActivity.class);
        // A failed result hides the list.
        new ListResultCallback(false, p, 0).onResult(false, "down", null);
        assertFalse(p.findViewById(rvPoem).isShown());
    }
}
