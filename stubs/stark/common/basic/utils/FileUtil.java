// Stand-in for the maker's file helper: new unique file paths under the app's files dir.
package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {
    /** dir like "/tempPhoto", ext like ".png"; the directory is created. */
    public static String generateFilePath(String dir, String ext) {
        Context app = Utils.getApp();
        File base = app.getExternalFilesDir(null);
        File folder = new File(base != null ? base : app.getFilesDir(), dir);
        folder.mkdirs();
        long stamp = System.currentTimeMillis();
        File file;
        while ((file = new File(folder, stamp + ext)).exists()) stamp++;
        return file.getAbsolutePath();
    }
}
