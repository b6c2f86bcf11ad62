// Stand-in for the GDT ad SDK's reward video ad.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
    public RewardVideoADListener listener;
}
