// Stand-in for the mediation SDK's ad loader: bidding mode and the load result callback.
package gdtbridge;

import android.util.SparseArray;

import java.util.function.Function;

public class BannerAdLoader {
    public boolean clientBidding;
    public boolean multiBidding;
    public Function<SparseArray<Object>, Object> loadCallback;

    public boolean isClientBidding() {
        return clientBidding;
    }

    public boolean isMultiBidding() {
        return multiBidding;
    }

    public void notifyAdSuccess(Object bridge, Function<SparseArray<Object>, Object> gmAd) {
        if (loadCallback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, bridge);
            loadCallback.apply(sparseArray);
        }
    }

    public void notifyAdFailed(int code, String msg) {
        if (loadCallback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(8014, code);
            sparseArray.put(8015, msg);
            loadCallback.apply(sparseArray);
        }
    }
}
