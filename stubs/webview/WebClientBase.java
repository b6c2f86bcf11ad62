// Stand-in for the maker's base WebViewClient (stark web library): asks before loading past an SSL error.
package webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lxj.xpopup.XPopup;

import app.crash.report.AdEventDispatcher;

public class WebClientBase extends WebViewClient {
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        new XPopup.Builder(view.getContext()).asConfirm("Certificate error",
                "This page's security certificate is not trusted. Continue anyway?", null, null,
                handler::proceed, new AdEventDispatcher(handler, 0), false).show();
    }
}
