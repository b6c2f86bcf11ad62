package flc.ast.adapter;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import app.book.listener.SpeakTextHolder;
import app.book.listener.WebSpeakCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.activity.PoemDetailActivity;

import stark.common.bean.StkResBean;

/**
 * Poem rows: name, poet and the poem's page in a small WebView. A tap opens the poem; the speak
 * control reads the row's page text and hands it to the host screen (WebSpeakCallback id).
 */
public class PoemListAdapter extends BaseQuickAdapter<StkResBean, BaseViewHolder> {
    public int speakingPosition = -1;
    private final Object host;
    private final int speakId; // -1: no speak control

    public PoemListAdapter(Object host, int speakId) {
        super(R.layout.item_poem);
        this.host = host;
        this.speakId = speakId;
        setOnItemClickListener((adapter, view, position) -> PoemDetailActivity.start(getContext(), getItem(position)));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StkResBean item) {
        holder.setText(R.id.tvName, item.getName()).setText(R.id.tvActor, item.getActor());
        WebView webView = holder.getView(R.id.webView);
        String url = item.getUrl();
        // a redraw (speak highlight) must not reload a page the row already shows
        if (!url.equals(webView.getTag())) {
            webView.setTag(url);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(url);
        }
        holder.setGone(R.id.tvSpeak, speakId < 0)
                .setText(R.id.tvSpeak, holder.getLayoutPosition() == speakingPosition ? R.string.poem_stop : R.string.poem_speak);
        holder.getView(R.id.tvSpeak).setOnClickListener(v -> webView.evaluateJavascript("document.body.innerText",
                new WebSpeakCallback(new SpeakTextHolder(host, holder.getLayoutPosition()), speakId)));
    }
}
