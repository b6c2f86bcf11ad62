// Stand-in for the crash SDK's app-wide context and config.
package appcontext;

import android.provider.Settings;

public final class AppContextHolder {
    public static android.content.Context context;
    public static Config config = new Config();

    public static class Config {
        // by default the system's ANDROID_ID
        public DeviceIdProvider deviceIdSource = () -> context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
