// Stand-in for the mediation SDK's GDT reward and full-screen video adapter.
package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class RewardAdBridge extends MediationBaseAdBridge {
}
