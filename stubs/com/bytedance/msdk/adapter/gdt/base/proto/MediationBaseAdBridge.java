// Stand-in for the mediation SDK's GDT adapter base: holds the mediation callback and the ad's price and reward.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationBaseAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;
    public double cpm;
    public String cpmLevel;
    public int rewardAmount;
    public String rewardName;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void notifyOnClickAd() {
        notify(1009);
    }

    public void notifyOnShowAd() {
        notify(1008);
    }

    private void notify(int code) {
        if (mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, code);
            sparseArray.put(-99999985, Void.class);
            mGMAd.apply(sparseArray);
        }
    }
}
