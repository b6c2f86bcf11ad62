package app.ads;

import android.content.Context;

// Holds the context a kind 0 AdEventRouter was built with.
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
