// Stand-in for the ad SDK's obfuscated logger.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class pl {
    public static void xj(Throwable e) {
        Log.w("pl", e);
    }
}
