// Stand-in for the mediation SDK's GDT banner ad.
package gdtad;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

public class BannerAdItem {
    public UnifiedBannerView bannerView;
    public Function<SparseArray<Object>, Object> eventCallback;
}
