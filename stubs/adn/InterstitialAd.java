// Stand-in for the mediation SDK's GDT interstitial ad.
package adn;

import android.util.SparseArray;

import java.util.function.Function;

public class InterstitialAd {
    public Function<SparseArray<Object>, Object> eventCallback;

    public void bind(com.qq.e.ads.interstitial2.UnifiedInterstitialAD a) { a.mediaListener = new app.crash.report.AdEventDispatcher(this, 20); }
}
