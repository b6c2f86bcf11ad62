// Stand-in for the mediation SDK's GDT video ad.
package gdtad;

import android.util.SparseArray;

import com.bytedance.sdk.component.widget.recycler.a_2;

import java.util.function.Function;

public class VideoAdHolder {
    public Function<SparseArray<Object>, Object> eventCallback;

    public void notifyClick() {
        if (eventCallback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            a_2.q(60004, sparseArray, -99999987, -99999985, Void.class);
            eventCallback.apply(sparseArray);
        }
    }

    public void bind(com.qq.e.ads.nativ.NativeUnifiedADData d) { d.mediaListener = new app.ads.AdEventRouter(this, 0); }
}
