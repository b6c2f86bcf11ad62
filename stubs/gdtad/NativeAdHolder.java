// Stand-in for the mediation SDK's GDT native ad list loader.
package gdtad;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeAdHolder {
    public Function<SparseArray<Object>, Object> loadCallback;

    public void load(com.qq.e.ads.nativ.NativeUnifiedAD a) { a.listener = new app.ads.AdEventRouter(this, 20); }
}
