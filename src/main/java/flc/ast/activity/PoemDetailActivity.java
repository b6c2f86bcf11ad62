/*
 * Shows one poem passed in as three string extras and loads its page in a WebView. Once loading
 * reaches 100 percent, it reads the page's body text back through WebSpeakCallback. The collect
 * label shows the state stored by PoemCollectActivity when the screen opens and flips with each
 * toggle.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import app.book.listener.PoemDetailWebClient;
import app.book.listener.WebSpeakCallback;

import flc.ast.R;
import flc.ast.databinding.ActivityPoemDetailBinding;

import stark.common.basic.base.BaseAc;
import stark.common.bean.StkResBean;

import web.PoemSpeakBinding;

import webview.WebChromeBase;

/** One poem: its page is loaded in the WebView and the page text is shown; collect/uncollect. */
public class PoemDetailActivity extends BaseAc<ActivityPoemDetailBinding> {
    private StkResBean poem;

    public static void start(Context context, StkResBean poem) {
        Intent intent = new Intent(context, PoemDetailActivity.class);
        // Only name, actor and content travel in the intent; initView rebuilds the bean from these
        // same three keys.
        intent.putExtra("name", poem.getName()).putExtra("actor", poem.getActor()).putExtra("content", poem.getContent());
        context.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_poem_detail;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        poem = new StkResBean(intent.getStringExtra("name"), intent.getStringExtra("actor"), intent.getStringExtra("content"));
        mDataBinding.tvBack.setOnClickListener(v -> finish());
        mDataBinding.tvTitle.setText(poem.getName());
        mDataBinding.tvActor.setText(poem.getActor());
        // toggleCollect returns the new state, which relabels the button directly without reading
        // the store again.
        mDataBinding.tvCollect.setOnClickListener(v -> showCollect(PoemCollectActivity.toggleCollect(this, poem)));
        WebView webView = mDataBinding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PoemDetailWebClient(this));
        webView.setWebChromeClient(new WebChromeBase() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The body text is asked for only when progress reports 100, that is, once the
                // page has finished loading.
                if (newProgress == 100) {
                    view.evaluateJavascript("document.body.innerText", new WebSpeakCallback(new PoemSpeakBinding(mDataBinding), 3));
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The label is set before loading starts, so it shows the stored state while the page is
        // still loading.
        showCollect(PoemCollectActivity.isCollect(this, poem));
        mDataBinding.webView.loadUrl(poem.getUrl());
    }

    private void showCollect(boolean collected) {
        mDataBinding.tvCollect.setText(collected ? R.string.poem_collected : R.string.poem_collect);
    }
}
