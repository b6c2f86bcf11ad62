// Stand-in for the mediation SDK's GDT native adapter.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class NativeAdBridge extends MediationBaseAdBridge {
}
