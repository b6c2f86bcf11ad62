// Stand-in for the mediation SDK's GDT native video adapter.
package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class VideoAdBridge extends MediationBaseAdBridge {
    public String tag = "TMe";
}
