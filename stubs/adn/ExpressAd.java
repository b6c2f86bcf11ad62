// Stand-in for the mediation SDK's GDT express ad.
package adn;

import android.util.SparseArray;

import java.util.function.Function;

public class ExpressAd {
    public Function<SparseArray<Object>, Object> eventCallback;

    public void bind(com.qq.e.ads.nativ.NativeExpressADView v) { v.mediaListener = new app.crash.report.AdEventDispatcher(this, 0); }
}
