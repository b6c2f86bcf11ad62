// Stand-in for the maker's permission helper: the host grants every permission, so request() reports granted.
package stark.common.basic.utils;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

public class StkPermissionHelper {
    private ACallback callback;

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper();
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        if (callback != null) callback.onGranted();
    }

    /** A tap in the permission explanation: go on with the request. */
    public static void onPermissionViewClick(Activity activity, PermissionUtils.OnExplainListener.ShouldRequest shouldRequest, View view) {
        shouldRequest.start(true);
    }

    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied(boolean permanently) {
        }
    }
}
