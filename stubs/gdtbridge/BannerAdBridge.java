// Stand-in for the mediation SDK's GDT banner adapter.
package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class BannerAdBridge extends MediationBaseAdBridge {
    public boolean notified;
    public UnifiedBannerView bannerView;
    public BannerAdConfig adConfig;

    public void load(UnifiedBannerView v) { (bannerView = v).listener = new app.ads.AdEventRouter(this, 12); }
}
