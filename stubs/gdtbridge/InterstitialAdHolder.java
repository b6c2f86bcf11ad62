// Stand-in for the mediation SDK's GDT interstitial adapter.
package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class InterstitialAdHolder extends MediationBaseAdBridge {
}
