/*
 * Declares what the ad layer calls on its controller: exit requests, ad actions by type, the tick,
 * state changes, banner rotation and the lifecycle hooks it builds.
 */
package ad;

import android.app.Activity;

import base.AdSpaceConfig;

/**
 * What the ad layer asks of its controller.
 */
public interface AdStateListener {
    boolean onExitRequested(Activity activity);

    boolean onAdAction(Integer actionType);

    void onTick();

    AdSpaceConfig.LifecycleListener createLifecycleListener();

    AdSpaceConfig.ActivityAction createActivityAction();

    void onStateChanged(boolean isRunning);

    void rotateBannerAd();
}
