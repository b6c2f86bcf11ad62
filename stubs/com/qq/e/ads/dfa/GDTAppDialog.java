// Stand-in for the GDT ad SDK's download dialog.
package com.qq.e.ads.dfa;

public class GDTAppDialog {
    public GDTAppDialogClickListener listener;
}
