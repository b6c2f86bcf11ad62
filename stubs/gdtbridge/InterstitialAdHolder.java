// Stand-in for the mediation SDK's GDT interstitial adapter.
package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class InterstitialAdHolder extends MediationBaseAdBridge {
    public void bind(com.qq.e.ads.nativ.NativeUnifiedADData d) { d.eventListener = new app.ads.AdEventRouter(this, 11); }
}
