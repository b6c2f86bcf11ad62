// Stand-in for the mediation SDK's GDT video ad.
package gdtad;

import android.util.SparseArray;


import java.util.function.Function;

public class VideoAdHolder {
    public Function<SparseArray<Object>, Object> eventCallback;

    public void notifyClick() {
        if (eventCallback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60004);
            sparseArray.put(-99999985, Void.class);
            eventCallback.apply(sparseArray);
        }
    }

    public void bind(com.qq.e.ads.nativ.NativeUnifiedADData d) { d.mediaListener = new app.ads.AdEventRouter(this, 0); }
}
