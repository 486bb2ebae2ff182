/*
 * Abstract base of the ad controller, holding the app context, the current activity and every ad
 * object as public fields for the subclass to fill. onApplicationCreate must run once at app
 * start. It loads AdConfig, builds the subclass's lifecycle listener and activity action, forwards
 * every activity's lifecycle events to them, and starts a main-looper tick that calls onTick. The
 * per-activity hooks here do nothing except onDestroyed.
 */
package base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.ht.adsdk.core.config.AdConfig;

import ad.AdStateListener;
import ad.banner.BannerAd;
import ad.banner.RewardVideoAd;
import app.ads.HtLog;
import impl.AdLoader;
import impl.AdPreloader;
import impl.AdShower;
import impl.ExtraAdController;
import impl.FullScreenAd;
import impl.GameRewardAd;
import impl.InterstitialAd;
import impl.NativeBannerAd;

/**
 * Base of the ad controller: the ads it holds, the activity lifecycle and the 5-second tick.
 */
public abstract class AdLog implements AdStateListener {
    public static final String TAG = "HT_AD";
    /**
     * This is the tick period in milliseconds; the first tick also waits this long.
     */
    public static final long TICK_MS = 5000L;

    public Context context;
    /** The game's current activity. */
    public Activity activity;
    public RewardVideoAd rewardAd;
    public FullScreenAd secondaryFullVideoAd;
    public FullScreenAd fullVideoAd;
    public InterstitialAd interstitialAd;
    public NativeBannerAd nativeBannerAd;
    public BannerAd bannerAd;
    public GameRewardAd gameRewardAd;
    public GameRewardAd gameRewardAdAlt;
    public ExtraAdController extraAd;
    public AdPreloader preloadAd;
    public AdShower adShower;
    public AdLoader adLoader;

    public static void error(String msg, Throwable e) {
        HtLog.error(TAG, msg, e);
    }

    public boolean isInitAllowed() {
        // The reviewing setting is read live, so init is refused whenever the loaded config says
        // reviewing.
        return !AdConfig.isReviewing();
    }

    public void onApplicationCreate(Application application) {
        context = application;
        // The config is loaded first, so settings exist when the subclass's hooks are built and
        // when the first tick runs.
        AdConfig.load(application);
        // The listener and action are built once and shared by the callbacks of every activity.
        AdSpaceConfig.LifecycleListener lifecycle = createLifecycleListener();
        AdSpaceConfig.ActivityAction action = createActivityAction();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The activity action runs before the lifecycle listener hears of the creation.
                action.onActivity(activity);
                lifecycle.onActivityCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                lifecycle.onActivityStarted(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                lifecycle.onActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                lifecycle.onActivityPaused(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                lifecycle.onActivityStopped(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                lifecycle.onActivityDestroyed(activity);
            }
        });
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onTick();
                // The tick re-posts itself after each run, so it fires every 5 seconds on the main
                // thread for the life of the process.
                handler.postDelayed(this, TICK_MS);
            }
        }, TICK_MS);
    }

    public void initAds(Activity activity) {
        this.activity = activity;
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onResumed(Activity activity) {
    }

    public void onPaused(Activity activity) {
    }

    public void onStopped(Activity activity) {
    }

    public void onDestroyed(Activity activity) {
        // rewardAd must be set before any activity is destroyed.
        rewardAd.destroy();
    }
}
