// Stand-in for the GDT ad SDK's interstitial ad.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
    public UnifiedInterstitialADListener listener;
    public UnifiedInterstitialMediaListener mediaListener;
    public com.qq.e.comm.listeners.ADRewardListener rewardListener;
}
