// Stand-in for the mediation SDK's GDT interstitial ad.
package gdtad;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialAdItem {
    public UnifiedInterstitialAD interstitialAd;
    public Function<SparseArray<Object>, Object> eventCallback;
}
