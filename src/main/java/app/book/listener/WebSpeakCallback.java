/*
 * Takes the value returned by a WebView JavaScript evaluation, parses it with JsResultParser, and
 * uses the text for poem speech or display, with id choosing the screen. Ids 0, 1 and 2 run the
 * same toggle on PoemCollectActivity, PoemListActivity and TangListActivity: empty text shows a
 * toast, a busy speaker is stopped and the highlight cleared, and otherwise the holder's row is
 * highlighted and spoken. Any other id writes the text into a PoemSpeakBinding's content view. The
 * client must be a SpeakTextHolder whose host matches the id for ids 0 to 2, and a
 * PoemSpeakBinding otherwise.
 */
package app.book.listener;

import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.PoemCollectActivity;
import flc.ast.activity.PoemListActivity;
import flc.ast.activity.TangListActivity;
import flc.ast.adapter.PoemListAdapter;

import js.JsResultParser;

import web.PoemSpeakBinding;

public final class WebSpeakCallback implements ValueCallback {
    /**
     * 0 PoemCollectActivity, 1 PoemListActivity, 2 TangListActivity, other values a
     * PoemSpeakBinding client.
     */
    public final int id;
    public final WebViewClient client;

    public WebSpeakCallback(WebViewClient webViewClient, int i) {
        this.id = i;
        this.client = webViewClient;
    }


    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.id) {
            case 0: {
                String str = JsResultParser.parse((String) obj);
                // Empty or null parsed text stops here with a short toast.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showShort("文本为空");
                } else {
                    SpeakTextHolder holder = (SpeakTextHolder) this.client;
                    PoemCollectActivity activity = (PoemCollectActivity) holder.host;
                    // Any tap while speaking only stops, even on another row: speakingPosition -1
                    // clears the highlight and the list is redrawn before the speaker halts.
                    if (PoemCollectActivity.getSpeaker(activity).isSpeaking()) {
                        PoemCollectActivity.getPoemAdapter(activity).speakingPosition = -1;
                        PoemCollectActivity.getPoemAdapter(activity).notifyDataSetChanged();
                        PoemCollectActivity.getSpeaker(activity).stop();
                    } else {
                        PoemListAdapter adapter = PoemCollectActivity.getPoemAdapter(activity);
                        int position = holder.position;
                        // The row comes from the holder's position, not from the value; the
                        // adapter redraws with it before speech starts.
                        adapter.speakingPosition = position;
                        PoemCollectActivity.getPoemAdapter(activity).notifyDataSetChanged();
                        // Name, actor and text join with no separator: name A, actor B and text C
                        // are spoken as ABC.
                        PoemCollectActivity.speakText(activity, PoemCollectActivity.getPoemAdapter(activity).getItem(position).getName() + PoemCollectActivity.getPoemAdapter(activity).getItem(position).getActor() + str);
                    }
                }
                return;
            }
            case 1: {
                String str2 = JsResultParser.parse((String) obj);
                if (TextUtils.isEmpty(str2)) {
                    ToastUtils.showShort("文本为空");
                } else {
                    SpeakTextHolder holder = (SpeakTextHolder) this.client;
                    PoemListActivity activity = (PoemListActivity) holder.host;
                    // Same toggle as case 0, on PoemListActivity's speaker and adapter.
                    if (PoemListActivity.getSpeaker(activity).isSpeaking()) {
                        PoemListActivity.getPoemAdapter(activity).speakingPosition = -1;
                        PoemListActivity.getPoemAdapter(activity).notifyDataSetChanged();
                        PoemListActivity.getSpeaker(activity).stop();
                    } else {
                        PoemListAdapter adapter = PoemListActivity.getPoemAdapter(activity);
                        int position = holder.position;
                        adapter.speakingPosition = position;
                        PoemListActivity.getPoemAdapter(activity).notifyDataSetChanged();
                        PoemListActivity.speakText(activity, PoemListActivity.getPoemAdapter(activity).getItem(position).getName() + PoemListActivity.getPoemAdapter(activity).getItem(position).getActor() + str2);
                    }
                }
                return;
            }
            case 2: {
                String str3 = JsResultParser.parse((String) obj);
                if (TextUtils.isEmpty(str3)) {
                    ToastUtils.showShort("文本为空");
                } else {
                    SpeakTextHolder holder = (SpeakTextHolder) this.client;
                    TangListActivity activity = (TangListActivity) holder.host;
                    // Same toggle, on TangListActivity's speaker and adapter.
                    if (TangListActivity.getSpeaker(activity).isSpeaking()) {
                        TangListActivity.getPoemAdapter(activity).speakingPosition = -1;
                        TangListActivity.getPoemAdapter(activity).notifyDataSetChanged();
                        TangListActivity.getSpeaker(activity).stop();
                    } else {
                        PoemListAdapter adapter = TangListActivity.getPoemAdapter(activity);
                        int position = holder.position;
                        adapter.speakingPosition = position;
                        TangListActivity.getPoemAdapter(activity).notifyDataSetChanged();
                        TangListActivity.speakText(activity, TangListActivity.getPoemAdapter(activity).getItem(position).getName() + TangListActivity.getPoemAdapter(activity).getItem(position).getActor() + str3);
                    }
                }
                return;
            }
            default: {
                String str4 = JsResultParser.parse((String) obj);
                ((PoemSpeakBinding) this.client).binding.tvContent.setText(str4);
                return;
            }
        }
    }
}
