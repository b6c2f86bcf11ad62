// Stand-in for the mediation SDK's GDT native ad loader.
package adn;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class NativeAdLoader {
    public Function<SparseArray<Object>, Object> loadCallback;

    public static void notifyLoadFailed(NativeAdLoader loader, AdError error) {
        AdErrorWrapper.notifyLoadFailed(loader.loadCallback, error);
    }

    public void load(com.qq.e.ads.nativ.NativeUnifiedAD a) { a.listener = new app.crash.report.AdEventDispatcher(this, 17); }
}
