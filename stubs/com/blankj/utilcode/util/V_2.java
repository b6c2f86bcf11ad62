// Stand-in for utilcode's obfuscated toast helper: shows a short toast in the app context.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class V_2 {
    public static void a(int resId) {
        b(Utils.getApp().getString(resId));
    }

    public static void b(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
