// Stand-in for the mediation SDK's GDT native video adapter.
package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class VideoAdBridge extends MediationBaseAdBridge {
    public String tag = "TMe";

    public void bind(com.qq.e.ads.nativ.NativeUnifiedADData d) { d.mediaListener = new app.ads.AdEventRouter(this, 13); d.eventListener = new app.crash.report.AdEventDispatcher(this, 11); }
}
