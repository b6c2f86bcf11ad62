// Stand-in for the mediation SDK's GDT native ad list loader.
package gdtad;

import android.util.SparseArray;

import adn.AdErrorWrapper;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class NativeAdListHolder {
    public Function<SparseArray<Object>, Object> loadCallback;

    public static void notifyLoadFailed(NativeAdListHolder holder, AdError error) {
        AdErrorWrapper.notifyLoadFailed(holder.loadCallback, error);
    }

    public void load(com.qq.e.ads.nativ.NativeUnifiedAD a) { a.listener = new app.ads.AdEventRouter(this, 22); }
}
