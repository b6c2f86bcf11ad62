// Stand-in for the mediation SDK's GDT reward video loader.
package adn;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardVideoLoader {
    public Function<SparseArray<Object>, Object> loadCallback;
    public RewardVideoAd rewardAd;

    // Builds the ad handed to the load callback, once.
    public void prepareAd() {
        if (rewardAd == null) {
            rewardAd = new RewardVideoAd();
        }
    }

    public void load(com.qq.e.ads.rewardvideo.RewardVideoAD a) { a.listener = new app.crash.report.AdEventDispatcher(this, 0); }
}
