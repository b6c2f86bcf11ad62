// Stand-in for the picture picker's builder: holds the opening activity and starts a fresh config.
package selector;

import android.app.Activity;

import java.lang.ref.WeakReference;

import options.PictureSelectConfig;
import request.PictureSelectResult;

public class PictureSelectBuilder {
    public WeakReference<Activity> activityRef;

    public PictureSelectResult build() {
        PictureSelectConfig.current = new PictureSelectConfig();
        return new PictureSelectResult(PictureSelectConfig.current, this);
    }

    public Activity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }
}
