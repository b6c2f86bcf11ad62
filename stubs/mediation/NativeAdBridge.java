// Stand-in for the mediation SDK's GDT native adapter.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class NativeAdBridge extends MediationBaseAdBridge {
    public void bind(com.qq.e.ads.nativ.NativeUnifiedADData d) { d.eventListener = new app.crash.report.AdEventDispatcher(this, 10); }
}
