// Stand-in for the mediation SDK's GDT reward video ad.
package gdtad;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardAdHolder {
    public Function<SparseArray<Object>, Object> eventCallback;

    public void load(com.qq.e.ads.interstitial2.UnifiedInterstitialAD a) { a.rewardListener = new app.ads.AdEventRouter(this, 0); }
}
