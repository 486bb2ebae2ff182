// Stand-in for Huawei's reward ad (com.huawei.hms.ads.reward): the listener of a load.
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
    public void onRewardAdFailedToLoad(int errorCode) {
    }

    public void onRewardedLoaded() {
    }
}
