// Stand-in for the mediation SDK's GDT native video ad.
package adn;

import android.util.SparseArray;

import com.bytedance.sdk.component.widget.recycler.a_2;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

public class NativeVideoAd {
    public boolean destroyed;
    public NativeADMediaListener videoListener;
    public NativeUnifiedADData adData;
    public Function<SparseArray<Object>, Object> eventCallback;

    public void notifyClicked() {
        if (eventCallback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            a_2.q(60004, sparseArray, -99999987, -99999985, Void.class);
            eventCallback.apply(sparseArray);
        }
    }

    public void bind() { adData.eventListener = new app.ads.AdEventRouter(this, 22); adData.mediaListener = videoListener; }
}
