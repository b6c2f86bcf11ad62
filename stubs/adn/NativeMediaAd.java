// Stand-in for the mediation SDK's GDT native ad (its video events come through videoListener).
package adn;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

public class NativeMediaAd {
    public boolean destroyed;
    public NativeADMediaListener videoListener;
    public NativeUnifiedADData adData;
    public Function<SparseArray<Object>, Object> eventCallback;

    public void notifyClicked() {
        if (eventCallback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60004);
            sparseArray.put(-99999985, Void.class);
            eventCallback.apply(sparseArray);
        }
    }

    public void bind(boolean router) { adData.eventListener = router ? new app.ads.AdEventRouter(this, 21) : new app.crash.report.AdEventDispatcher(this, 18); adData.mediaListener = videoListener; }
}
