// Stand-in for the mediation SDK's GDT reward and full-screen video adapter.
package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class RewardAdBridge extends MediationBaseAdBridge {
    public void load(com.qq.e.ads.interstitial2.UnifiedInterstitialAD a) { a.rewardListener = new app.ads.AdEventRouter(this, 14); a.mediaListener = new app.crash.report.AdEventDispatcher(this, 12); }
}
