// Stand-in for the ad SDK's value logger.
package logging;

import android.util.Log;

public final class LogUtil {
    public static void logValue(String msg, Object value) {
        Log.d("LogUtil", msg + value);
    }
}
