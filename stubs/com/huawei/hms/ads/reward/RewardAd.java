// Stand-in for Huawei's reward ad (com.huawei.hms.ads.reward): a shown video opens, and after
// StubScreen.REWARD_VIDEO_MS rewards and closes.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.StubScreen;
import com.huawei.hms.ads.VideoConfiguration;

public class RewardAd {
    private final String adId;
    private boolean loaded = false;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        AdParam.load(adId, () -> {
            loaded = true;
            listener.onRewardedLoaded();
        }, listener::onRewardAdFailedToLoad);
    }

    public void setVideoConfiguration(VideoConfiguration configuration) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        loaded = false;
        StubScreen.log("reward video " + adId + " playing");
        listener.onRewardAdOpened();
        // Always rewards, then closes after REWARD_VIDEO_MS; a real video waits on the user and
        // may not reward.
        StubScreen.later(StubScreen.REWARD_VIDEO_MS, () -> {
            StubScreen.log("reward video " + adId + " watched to the end, closed");
            listener.onRewarded(new Reward());
            listener.onRewardAdClosed();
        });
    }

    public void destroy() {
        loaded = false;
    }
}
