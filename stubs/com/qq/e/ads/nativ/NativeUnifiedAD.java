// Stand-in for the GDT ad SDK's native ad loader.
package com.qq.e.ads.nativ;

public class NativeUnifiedAD {
    public NativeADUnifiedListener listener;
}
