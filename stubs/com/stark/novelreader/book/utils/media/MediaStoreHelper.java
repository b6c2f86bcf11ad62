// Stand-in for the novel-reader library's media helper: finds the device's .txt books.
package com.stark.novelreader.book.utils.media;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaStoreHelper {
    public interface MediaResultCallback {
        void onResultCallback(List list);
    }

    // Walks external storage on a background thread and hands the List<File> to the main thread.
    public static void getAllBookFile(Context context, MediaResultCallback callback) {
        new Thread(() -> {
            List<File> books = new ArrayList<>();
            walk(Environment.getExternalStorageDirectory(), books);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!(context instanceof Activity && ((Activity) context).isDestroyed())) callback.onResultCallback(books);
            });
        }).start();
    }

    private static void walk(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) return; // unreadable
        Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) walk(f, out);
            else if (f.getName().toLowerCase().endsWith(".txt")) out.add(f);
        }
    }
}
