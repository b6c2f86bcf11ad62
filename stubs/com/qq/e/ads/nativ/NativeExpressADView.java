// Stand-in for the GDT ad SDK's express ad view.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
    public NativeExpressMediaListener mediaListener;
}
