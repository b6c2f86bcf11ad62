// Stand-in for utilcode's obfuscated helpers: empty check, screen width, PNG save.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;

import java.util.Collection;

public final class h_2 {
    public static boolean J(Collection collection) {
        return CollectionUtils.isEmpty(collection);
    }

    public static int A() {
        return ScreenUtils.getScreenWidth();
    }

    public static boolean Q(String path, Bitmap bitmap) {
        return ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
    }
}
