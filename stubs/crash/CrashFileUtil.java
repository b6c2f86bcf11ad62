// Stand-in for the crash SDK's file helper: its log, its crash directory and its saved crash files.
package crash;

import android.content.Context;
import android.util.Log;

import entry.CrashEntry;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.json.JSONObject;

public final class CrashFileUtil {
    public static void log(String msg) {
        Log.d("CrashFileUtil", msg);
    }

    public static File getCrashDir(Context context) {
        return new File(context.getFilesDir(), "npth");
    }

    // A saved crash file is a JSON object {"url": upload url, "gzip": bool, "body": {report}}.
    public static CrashEntry readCrashEntry(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            JSONObject file = new JSONObject(bytes.toString("UTF-8"));
            CrashEntry entry = new CrashEntry();
            entry.url = file.optString("url", null);
            entry.json = file.optJSONObject("body");
            entry.uploadOption = file.optBoolean("gzip");
            return entry;
        } catch (Exception e) {
            return null;
        }
    }
}
