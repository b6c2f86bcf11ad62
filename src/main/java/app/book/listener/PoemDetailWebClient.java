/*
 * Drives a progress dialog on PoemDetailActivity from the page-loading events of its web view. The
 * dialog appears when a page starts and closes when it finishes or fails. The first load error
 * triggers a single reload of the web view, and later errors only close the dialog.
 */
package app.book.listener;

import android.graphics.Bitmap;
import android.webkit.WebView;

import webview.WebClientBase;

import flc.ast.activity.PoemDetailActivity;
import flc.ast.databinding.ActivityPoemDetailBinding;

/**
 * 诗词详情网络客户端
 */
public final class PoemDetailWebClient extends WebClientBase {

    /**
     * 活动
     */
    public final PoemDetailActivity activity;

    /**
     * 已重新加载: a failed page is reloaded once only, so a page that keeps failing ends.
     */
    private boolean reloaded;

    public PoemDetailWebClient(PoemDetailActivity poemDetailActivity) {
        this.activity = poemDetailActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        this.activity.dismissDialog();
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // The dialog text comes from a string resource of the activity.
        this.activity.showDialog(this.activity.getString(2131821084));
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // The flag is never reset, so only the first error in the client's lifetime triggers a
        // reload.
        if (!this.reloaded) {
            this.reloaded = true;
            ((ActivityPoemDetailBinding) this.activity.mDataBinding).webView.reload();
        }
        // The dialog is closed on every error, including the one that starts the reload.
        this.activity.dismissDialog();
    }
}
