// Stand-in for the mediation SDK's wrapper that carries a GDT error in an event.
package adn;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }

    // The load-failure event every loader sends: code 60001 and the wrapped error.
    public static void notifyLoadFailed(Function<SparseArray<Object>, Object> loadCallback, AdError error) {
        if (loadCallback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorWrapper(error));
            loadCallback.apply(sparseArray);
        }
    }
}
