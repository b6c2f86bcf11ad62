// Stand-in for the mediation SDK's GDT interstitial loader.
package adn;

import android.util.SparseArray;

import java.util.function.Function;

public class InterstitialLoader {
    public Function<SparseArray<Object>, Object> loadCallback;
    public InterstitialAd interstitialAd;

    // Builds the ad handed to the load callback, once.
    public void prepareAd() {
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd();
        }
    }

    public void load(com.qq.e.ads.interstitial2.UnifiedInterstitialAD a) { a.listener = new app.crash.report.AdEventDispatcher(this, 21); }
}
