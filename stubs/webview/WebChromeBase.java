// Stand-in for the maker's base WebChromeClient (stark web library): shows a page's JS alert/confirm as an XPopup confirm.
package webview;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lxj.xpopup.XPopup;

import app.ads.AdEventRouter;
import app.crash.report.AdEventDispatcher;

public class WebChromeBase extends WebChromeClient {
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return ask(view, message, result, true);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return ask(view, message, result, false);
    }

    // an alert shows only the confirm button
    private static boolean ask(WebView view, String message, JsResult result, boolean alert) {
        new XPopup.Builder(view.getContext()).asConfirm("", message, null, null,
                new AdEventRouter(result, 0), new AdEventDispatcher(result, 28), alert).show();
        return true;
    }
}
