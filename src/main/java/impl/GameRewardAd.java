/*
 * Starts loading a reward ad for its slot as soon as it is constructed. Only a fill reaches the
 * callback, as onAdLoaded; when a load fails, nothing is passed on.
 */
package impl;

import android.app.Activity;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;

import callback.AdEventCallback;

/**
 * Loads a reward ad for its slot when made, and tells the callback when it fills.
 */
public class GameRewardAd {
    public GameRewardAd(Activity activity, String slotId, AdEventCallback callback) {
        new RewardAd(activity, slotId).loadAd(new AdParam.Builder().build(), new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {
                callback.onAdLoaded();
            }
        });
    }
}
