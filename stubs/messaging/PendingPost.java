// Stand-in for the SDK's post queued on a handler: running records the looper it ran on.
package messaging;

import android.os.Handler;
import android.os.Looper;

public class PendingPost implements Runnable {
    public Handler handler;
    public volatile Looper ranOn;

    @Override
    public void run() {
        ranOn = Looper.myLooper();
    }
}
