// Stand-in for the mediation SDK's GDT interstitial loader.
package gdtad;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialAdLoader {
    public Function<SparseArray<Object>, Object> loadCallback;
    public UnifiedInterstitialAD interstitialAd;
    public InterstitialAdItem adItem;

    public void load(UnifiedInterstitialAD a) { (interstitialAd = a).listener = new app.ads.AdEventRouter(this, 23); }
}
