// Stand-in for the GDT ad SDK's banner view: the price it reports and its listener.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
    public int ecpm = -1;
    public String ecpmLevel;
    public UnifiedBannerADListener listener;

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}
