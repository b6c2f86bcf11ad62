package app.book.listener;

import android.webkit.WebViewClient;

/**
 * Carries the screen and the row position of a speak tap to WebSpeakCallback.
 */
public final class SpeakTextHolder extends WebViewClient {
    public Object host;
    public int position;

    public SpeakTextHolder(Object host, int position) {
        this.host = host;
        this.position = position;
    }
}
