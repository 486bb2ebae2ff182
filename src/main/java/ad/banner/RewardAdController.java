/*
 * Declares a reward ad's operations: loading, optionally to show at once, showing, the reward
 * result and its report, a loading toast, and pause, resume and destroy.
 */
package ad.banner;

import callback.AdCallback;

public interface RewardAdController {
    boolean isShowRequested();

    void reportRewardResult();

    boolean isRewarded();

    void loadAd(boolean toShow);

    boolean isInitialized();

    void setCallback(AdCallback callback);

    void showAd(boolean startIfNotLoaded);

    void showLoadingToast();

    void destroy();

    void onPause();

    void onResume();
}
