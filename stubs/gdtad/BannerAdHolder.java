// Stand-in for the mediation SDK's GDT banner loader.
package gdtad;

import android.util.SparseArray;

import adn.AdErrorWrapper;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class BannerAdHolder {
    public Function<SparseArray<Object>, Object> loadCallback;
    public UnifiedBannerView bannerView;
    public BannerAdItem adItem;

    public static void notifyLoadFailed(BannerAdHolder holder, AdError error) {
        AdErrorWrapper.notifyLoadFailed(holder.loadCallback, error);
    }

    public void load(UnifiedBannerView v) { (bannerView = v).listener = new app.ads.AdEventRouter(this, 18); }
}
