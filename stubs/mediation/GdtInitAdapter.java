// Stand-in for the mediation SDK's GDT init adapter.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class GdtInitAdapter {
    public MediationInitConfig initConfig;

    public void init(com.qq.e.ads.dfa.GDTAppDialog g) { g.listener = new app.crash.report.AdEventDispatcher(this, 0); }
}
