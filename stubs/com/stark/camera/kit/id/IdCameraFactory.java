// Stand-in for the maker's ID camera: there is no camera on the host, so it hands back one plain captured frame.
package com.stark.camera.kit.id;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Collections;

import picker.ListResultCallback;

public class IdCameraFactory {
    public static void takeIdYyzz(Context context, ListResultCallback callback) {
        Bitmap frame = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        callback.onResult(Collections.singletonList(frame));
    }
}
