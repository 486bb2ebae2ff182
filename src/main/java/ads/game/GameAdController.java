package ads.game;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import com.ht.adsdk.AdActivity;
import com.ht.adsdk.core.config.HTMonitor;
import com.ht.adsdk.core.config.AdConfig;
import com.ht.adsdk.ya.Ads;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.huawei.hms.jos.games.Games;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stats.AdCounter;

import base.AdSpaceConfig;
import base.AdLog;

import ad.constants.AdFormats;

import ad.AdStateListener;

import callback.AdEventCallback;
import callback.FullScreenAdCallback;
import callback.AdCallback;

import impl.AdLoader;
import impl.AdShower;
import ad.banner.BannerAd;
import impl.FullScreenAd;
import impl.NativeBannerAd;
import impl.InterstitialAd;
import impl.ExtraAdController;
import impl.AdPreloader;
import impl.GameRewardAd;
import ad.banner.RewardVideoAd;

import util.AdSwitch;
import app.ads.HtLog;

import dialog.DialogUtils;
import dialog.DialogListener;

import report.AdStatsReporter;

import ad.report.AdEventReporter;

import listener.AdLoadCallback;

public class GameAdController extends AdLog implements AdStateListener {

    public enum AdFailure {
        InterstitialFailed,
        FullVideoFailed,
        RewardFailed
    }

    public enum AdType {
        Banner,
        NativeBanner1
    }

    public static GameAdController getInstance() {
        return INSTANCE;
    }

    public static final long DELAY_MS = 800L;
    public static final GameAdController INSTANCE = new GameAdController();

    public static boolean buoyEnabled = false;
    public List<AdType> adTypeList = new ArrayList<>();
    public int adTypeIndex = 0;
    public AdType currentAdType;
    public boolean firstRequest = true;
    public int intervalSeconds = 0;
    public int lastCheckCount = 0;
    public int lastTriggerCount = 0;
    public boolean pendingFlag = false;
    public int failureCount = 0;

    public static void handleActivity(Activity activity) {
        if (!(activity instanceof AdActivity) && !AdConfig.isReviewing()) {
        }
    }

    @Override
    public boolean onExitRequested(Activity activity) {
        if (!AdConfig.isReviewing()) {
            showRandomInterstitial();
        }
        DialogUtils.showConfirmDialog(activity, "温馨提示", "您确认要退出游戏吗？", "取消", "确定", new DialogListener() {
            @Override
            public void onConfirm() {
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            @Override
            public void onCancel() {
            }
        });
        return true;
    }

    @Override
    public boolean onAdAction(Integer actionType) {
        if (AdConfig.isReviewing()) {
            showReviewingRandomAd();
            return false;
        }
        HTMonitor.actionType = actionType;
        switch (actionType) {
            case 1:
                secondaryFullVideoAd.show();
                break;
            case 2:
                secondaryFullVideoAd.show();
                fullVideoAd.loadAd(false);
                break;
            case 4:
                fullVideoAd.show();
                break;
            case 6:
            case 22:
                interstitialAd.show();
                break;
            case 7:
                rewardAd.showAd(false);
                break;
            case 8:
                interstitialAd.show();
                HTMonitor.actionType = 0;
                AdStatsReporter.getInstance().schedule(30, 700L);
                break;
            case 9:
                rewardAd.showAd(false);
                fullVideoAd.loadAd(false);
                break;
            case 10:
                interstitialAd.show();
                HTMonitor.actionType = 0;
                AdStatsReporter.getInstance().schedule(31, 700L);
                break;
            case 11:
                fullVideoAd.show();
                HTMonitor.actionType = 0;
                AdStatsReporter.getInstance().schedule(30, 700L);
                break;
            case 12:
                fullVideoAd.show();
                HTMonitor.actionType = 0;
                AdStatsReporter.getInstance().schedule(31, 700L);
                break;
            case 13:
                secondaryFullVideoAd.show();
                interstitialAd.loadAd(false);
                break;
            case 14:
                rewardAd.showAd(false);
                interstitialAd.loadAd(false);
                break;
            case 15:
                rewardAd.showAd(false);
                secondaryFullVideoAd.loadAd(false);
                break;
            case 16:
                secondaryFullVideoAd.show();
                rewardAd.loadAd(false);
                break;
            case 17: {
                if (new Random().nextInt(100) < AdConfig.config.getRandomPercent()) {
                    rewardAd.showAd(false);
                    fullVideoAd.loadAd(false);
                } else {
                    fullVideoAd.show();
                }
                interstitialAd.loadAd(false);
                break;
            }
            case 18: {
                if (new Random().nextInt(100) < AdConfig.config.getRandomPercent()) {
                    rewardAd.showAd(false);
                } else {
                    secondaryFullVideoAd.show();
                }
                fullVideoAd.loadAd(false);
                interstitialAd.loadAd(false);
                break;
            }
            case 19:
                fullVideoAd.show();
                interstitialAd.loadAd(false);
                break;
            case 20:
                secondaryFullVideoAd.show();
                fullVideoAd.loadAd(false);
                interstitialAd.loadAd(false);
                break;
            case 21:
                interstitialAd.show();
                fullVideoAd.loadAd(false);
                break;
            case 23: {
                if (new Random().nextInt(100) < AdConfig.config.getRandomPercent()) {
                    rewardAd.showAd(false);
                    interstitialAd.loadAd(false);
                } else {
                    interstitialAd.show();
                }
                fullVideoAd.loadAd(false);
                break;
            }
            case 24: {
                if (new Random().nextInt(100) < AdConfig.config.getRandomPercent()) {
                    interstitialAd.show();
                    secondaryFullVideoAd.loadAd(false);
                } else {
                    secondaryFullVideoAd.show();
                    interstitialAd.loadAd(false);
                }
                fullVideoAd.loadAd(false);
                break;
            }
            case 25: {
                if (new Random().nextInt(100) < AdConfig.config.getRandomPercent()) {
                    secondaryFullVideoAd.show();
                    interstitialAd.loadAd(false);
                } else {
                    interstitialAd.show();
                }
                fullVideoAd.loadAd(false);
                break;
            }
            case 26: {
                if (new Random().nextInt(100) < AdConfig.config.getRandomPercent()) {
                    interstitialAd.show();
                    fullVideoAd.loadAd(false);
                } else {
                    fullVideoAd.show();
                    interstitialAd.loadAd(false);
                }
                break;
            }
            case 27: {
                if (new Random().nextInt(100) < AdConfig.config.getRandomPercent()) {
                    fullVideoAd.show();
                    interstitialAd.loadAd(false);
                } else {
                    interstitialAd.show();
                    fullVideoAd.loadAd(false);
                }
                break;
            }
            default:
                break;
        }
        return true;
    }

    @Override
    public void onApplicationCreate(Application application) {
        super.onApplicationCreate(application);
        setWebViewDataSuffix();
        Ads.init(GameAdController.getInstance(), AdStatsReporter.getInstance());
        HuaweiMobileServicesUtil.setApplication(application);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
    }

    @Override
    public void onTick() {
        if (!HTMonitor.isEnabled()) {
            return;
        }
        HTMonitor.tickCount++;
        // each tick stands for five seconds
        if ((HTMonitor.tickCount - lastTriggerCount) * TICK_MS >= intervalSeconds * 1000
                && !pendingFlag) {
            lastTriggerCount = HTMonitor.tickCount;
            pendingFlag = true;
            AdStatsReporter.getInstance().schedule(115, 0L);
        } else {
            if (pendingFlag && (HTMonitor.tickCount - lastTriggerCount) * TICK_MS >= AdConfig.config.getCheckIntervalSeconds() * 1000) {
                pendingFlag = false;
                lastTriggerCount = HTMonitor.tickCount;
            }
            if ((HTMonitor.tickCount - lastCheckCount) * TICK_MS >= getRequestIntervalMs() && !pendingFlag) {
                lastCheckCount = HTMonitor.tickCount;
                AdStatsReporter.getInstance().schedule(6, 0L);
            }
        }
        if (AdConfig.isReviewing()) {
            return;
        }
        if (HTMonitor.busyCount.get() > 0) {
            return;
        }
        if (AdConfig.config.getSceneConfig() != null && AdConfig.config.getSceneConfig().has("0")) {
            Ads.triggerScene("0");
            return;
        }
        if (HTMonitor.isTimingInsertEnabled()) {
            HTMonitor.insertCount++;
            HtLog.info(TAG, "getRewardTimingInsert:" + AdConfig.config.getRewardTimingInsertCount());
            if (AdConfig.config.getRewardTimingInsertCount() > 0
                    && HTMonitor.insertCount > 0
                    && HTMonitor.insertCount % AdConfig.config.getRewardTimingInsertCount() == 0) {
                adShower.show(AdConfig.config.getTimingInsertId());
            } else {
                adShower.show(AdConfig.config.getDefaultAdId());
            }
        }
    }

    @Override
    public AdSpaceConfig.LifecycleListener createLifecycleListener() {
        return new AdSpaceConfig.LifecycleListener() {

            private void showFullVideoTask() {
                fullVideoAd.show();
            }

            private void showRandomFullVideoTask() {
                showRandomFullVideoOnly();
            }

            @Override
            public void onActivityCreated(Activity activity) {
                GameAdController.this.initAds(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                GameAdController.this.onActivityStarted(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                GameAdController.this.onResumed(activity);
                if (AdConfig.isReviewing()) {
                    return;
                }
                if (HTMonitor.busyCount.get() > 0) {
                    return;
                }
                if (HTMonitor.actionType == 21) {
                    HTMonitor.actionType = 0;
                    new Handler(Looper.getMainLooper()).postDelayed(this::showFullVideoTask, DELAY_MS);
                    return;
                }
                if (HTMonitor.actionType == 23
                        || HTMonitor.actionType == 25
                        || HTMonitor.actionType == 27
                        || HTMonitor.actionType == 24) {
                    HTMonitor.actionType = 0;
                    new Handler(Looper.getMainLooper()).postDelayed(this::showRandomFullVideoTask, DELAY_MS);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                GameAdController.this.onPaused(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                GameAdController.this.onStopped(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                GameAdController.this.onDestroyed(activity);
            }
        };
    }

    @Override
    public AdSpaceConfig.ActivityAction createActivityAction() {
        return activity -> handleActivity(activity);
    }

    @Override
    public void initAds(Activity activity) {
        super.initAds(activity);
        rewardAd = new RewardVideoAd(activity, AdConfig.config.getRewardId(), new AdCallback() {
            private void showSecondaryFullVideoTask() {
                secondaryFullVideoAd.show();
            }

            private void showInterstitialNextTask() {
                interstitialAd.show();
            }

            private void showRandomMixedTask() {
                showRandomMixed();
            }

            private void showFullVideoAgainTask() {
                fullVideoAd.show();
            }

            private void showRandomMixedLaterTask() {
                showRandomMixed();
            }

            private void showRandomAdMixedTask() {
                showRandomAdMixed();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (AdConfig.isReviewing()) {
                    return;
                }
                GameAdController.this.onAdFailed(AdFailure.RewardFailed);
            }

            @Override
            public void onAdCompleted() {
                super.onAdCompleted();
                if (AdConfig.isReviewing()) {
                    return;
                }
                if (HTMonitor.busyCount.get() > 0) {
                    return;
                }
                if (HTMonitor.actionType == 9) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::showFullVideoAgainTask, DELAY_MS);
                } else if (HTMonitor.actionType == 14) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::showInterstitialNextTask, DELAY_MS);
                } else if (HTMonitor.actionType == 15) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::showSecondaryFullVideoTask, DELAY_MS);
                } else if (HTMonitor.actionType == 18) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::showRandomMixedTask, DELAY_MS);
                } else if (HTMonitor.actionType == 17) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::showRandomAdMixedTask, DELAY_MS);
                } else if (HTMonitor.actionType == 23) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::showRandomMixedLaterTask, DELAY_MS);
                } else if ((AdConfig.config.getSceneConfig() == null || rewardAd.isShowRequested())
                        && AdConfig.config.getAdTypeCode() != 0) {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putInt("adType", AdConfig.config.getAdTypeCode());
                    message.setData(bundle);
                    message.what = 27;
                    AdStatsReporter.getInstance().sendDelayed(message, DELAY_MS);
                }
            }

        });
        secondaryFullVideoAd = new FullScreenAd(AdFormats.AdFormat.FULL_VIDEO, activity, AdConfig.config.getFullVideoId(), new FullScreenAdCallback() {
            private void showInterstitialTask() {
                interstitialAd.show();
            }

            private void showFullVideoTask() {
                fullVideoAd.show();
            }

            private void showRandomMixedTask() {
                showRandomMixed();
            }

            private void showRewardTask() {
                rewardAd.showAd(false);
            }

            private void showFullVideoAgainTask() {
                fullVideoAd.show();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (AdConfig.isReviewing()) {
                    return;
                }
                if (HTMonitor.busyCount.get() > 0) {
                    return;
                }
                if (HTMonitor.actionType == 2) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::showFullVideoTask, DELAY_MS);
                } else if (HTMonitor.actionType == 13) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::showInterstitialTask, DELAY_MS);
                } else if (HTMonitor.actionType == 16) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::showRewardTask, DELAY_MS);
                } else if (HTMonitor.actionType == 18
                        || HTMonitor.actionType == 24
                        || HTMonitor.actionType == 25) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::showRandomMixedTask, DELAY_MS);
                } else if (HTMonitor.actionType == 20) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::showFullVideoAgainTask, DELAY_MS);
                }
            }

            @Override
            public void onAdFailed() {
                if (AdConfig.isReviewing()) {
                    return;
                }
                GameAdController.this.onAdFailed(AdFailure.FullVideoFailed);
            }

        });
        fullVideoAd = new FullScreenAd(AdFormats.AdFormat.INSERT, activity, AdConfig.config.getInsertId(), new FullScreenAdCallback() {
            private void showInterstitialTask() {
                interstitialAd.show();
            }

            private void showInterstitialAgainTask() {
                interstitialAd.show();
            }

            private void showRandomAdMixedTask() {
                showRandomAdMixed();
            }

            private void showRandomInterstitialTask() {
                showRandomInterstitial();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (AdConfig.isReviewing()) {
                    return;
                }
                if (HTMonitor.busyCount.get() > 0) {
                    return;
                }
                if (HTMonitor.actionType == 19) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::showInterstitialTask, DELAY_MS);
                } else if (HTMonitor.actionType == 20) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::showInterstitialAgainTask, DELAY_MS);
                } else if (HTMonitor.actionType == 17) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::showRandomAdMixedTask, DELAY_MS);
                } else if (HTMonitor.actionType == 26 || HTMonitor.actionType == 27) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::showRandomInterstitialTask, DELAY_MS);
                }
            }

            @Override
            public void onAdFailed() {
                if (AdConfig.isReviewing()) {
                    return;
                }
                GameAdController.this.onAdFailed(AdFailure.InterstitialFailed);
            }

        });
        interstitialAd = new InterstitialAd(activity, AdConfig.config.getInterstitialId(), new AdEventCallback() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
                if (HTMonitor.actionType == 22
                        && AdConfig.config.getCheckDelaySeconds() != null
                        && AdConfig.config.getCheckDelaySeconds() > 0.0) {
                    AdStatsReporter.getInstance().schedule(39, (long) (AdConfig.config.getCheckDelaySeconds() * 1000.0));
                }
            }

        });
        nativeBannerAd = new NativeBannerAd(activity, AdConfig.config.getNativeBannerId(), new AdLoadCallback() {
            @Override
            public void onAdRequest() {
                AdCounter.count++;
            }

            @Override
            public void onAdLoaded() {
                adTypeList.add(AdType.NativeBanner1);
                intervalSeconds += AdConfig.config.getNativeBannerIntervalSeconds();
            }

            @Override
            public void onAdFailed() {
                firstRequest = true;
            }

            @Override
            public void onAdNoFill() {
                if (currentAdType != AdType.NativeBanner1) {
                    closeCurrentBanner();
                    currentAdType = AdType.NativeBanner1;
                }
            }

        });
        bannerAd = new BannerAd(activity, new AdLoadCallback() {
            @Override
            public void onAdRequest() {
                AdCounter.count++;
            }

            @Override
            public void onAdLoaded() {
                adTypeList.add(AdType.Banner);
                intervalSeconds += AdConfig.config.getBannerIntervalSeconds();
            }

            @Override
            public void onAdFailed() {
                firstRequest = true;
            }

            @Override
            public void onAdNoFill() {
                if (currentAdType != AdType.Banner) {
                    closeCurrentBanner();
                    currentAdType = AdType.Banner;
                }
            }

        });
        gameRewardAd = new GameRewardAd(activity, AdConfig.config.getGameRewardId(), new AdEventCallback() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    Ads.showGameNewReward(2);
                } catch (Throwable e) {
                    HtLog.error(TAG, "showGameNewReward error");
                }
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
            }

        });
        gameRewardAdAlt = new GameRewardAd(activity, AdConfig.config.getGameRewardId(), new AdEventCallback() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    Ads.showGameNewReward(2);
                } catch (Throwable e) {
                    HtLog.error(TAG, "showGameNewReward error");
                }
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
            }

        });
        extraAd = new ExtraAdController(activity, AdConfig.config.getExtraAdId());
        preloadAd = new AdPreloader(activity);
        adShower = new AdShower();
        adLoader = new AdLoader();
        if (buoyEnabled) {
            Games.getBuoyClient(activity).showFloatWindow();
        }
        if (AdSwitch.isEnabled()) {
            boolean shouldInitEarly = isInitAllowed();
            new Thread(() -> initAdvertisingAndTimer(shouldInitEarly)).start();
        }
    }

    private void initAdvertisingAndTimer(boolean earlyInit) {
        fetchOaid();
        if (earlyInit) {
            rewardAd.loadAd(false);
            if (AdConfig.config.getRewardEnabled() != 0) {
                AdStatsReporter.getInstance().schedule(19,
                        AdConfig.config.getRewardDelaySeconds() * 1000);
            }
        }
    }

    public void closeCurrentBanner() {
        if (currentAdType == null) {
            return;
        }
        switch (currentAdType) {
            case Banner:
                bannerAd.closeIfReady();
                break;
            case NativeBanner1:
                nativeBannerAd.close();
                break;
            default:
                break;
        }
    }

    public final int getRequestIntervalMs() {
        int seconds;
        if (firstRequest) {
            firstRequest = false;
            return 1;
        } else if (AdConfig.isReviewing()) {
            seconds = AdConfig.config.getBannerIntervalSeconds();
        } else if (adTypeList.size() > 0) {
            switch (adTypeList.get(adTypeIndex)) {
                case Banner:
                    seconds = AdConfig.config.getBannerIntervalSeconds();
                    break;
                case NativeBanner1:
                    seconds = AdConfig.config.getNativeBannerIntervalSeconds();
                    break;
                default:
                    seconds = 30;
                    break;
            }
        } else {
            seconds = 30;
        }
        return (seconds != 0 ? seconds : 30) * 1000;
    }

    public final void fetchOaid() {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
            if (info != null) {
                AdEventReporter.getInstance().setOaid(info.getId());
            }
        } catch (Exception e) {
            HtLog.error(TAG, "getOaid fail", e);
        }
    }

    public final void setWebViewDataSuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(Application.getProcessName());
        }
    }

    public boolean canShowAd(Integer actionType) {
        if (AdConfig.isReviewing()) {
            return false;
        }
        return true;
    }

    public final void showRandomInterstitial() {
        if (new Random().nextInt(100) < AdConfig.config.getRandomChance()) {
            interstitialAd.show();
        }
        HTMonitor.actionType = 0;
    }

    public final void showRandomMixed() {
        if (new Random().nextInt(100) < AdConfig.config.getRandomChance()) {
            if (new Random().nextInt(100) < AdConfig.config.getRandomChanceSecond()) {
                fullVideoAd.show();
            } else {
                interstitialAd.show();
            }
        }
        HTMonitor.actionType = 0;
    }

    public final void showRandomFullVideoOnly() {
        if (new Random().nextInt(100) < AdConfig.config.getRandomChance()) {
            fullVideoAd.show();
        }
        HTMonitor.actionType = 0;
    }

    public final void showRandomAdMixed() {
        if (new Random().nextInt(100) < AdConfig.config.getRandomChance()) {
            if (new Random().nextInt(100) < AdConfig.config.getRandomChanceSecond()) {
                fullVideoAd.show();
            } else {
                interstitialAd.show();
            }
        }
        HTMonitor.actionType = 0;
    }

    public void rotateBannerAd() {
        if (!AdCounter.isEnabled()) {
            return;
        } else if (AdConfig.isReviewing()) {
            HtLog.info(TAG, "showBannerTask");
            bannerAd.loadBanner();
            return;
        } else if (adTypeList.size() == 0) {
            return;
        } else if (adTypeIndex + 1 >= adTypeList.size()) {
            adTypeIndex = 0;
        } else {
            adTypeIndex++;
        }
        switch (adTypeList.get(adTypeIndex)) {
            case Banner:
                bannerAd.loadBanner();
                break;
            case NativeBanner1:
                nativeBannerAd.loadBanner();
                break;
        }
    }

    public final void onAdFailed(AdFailure adFailure) {
        failureCount++;
        if (failureCount == 3) {
            failureCount = 0;
            interstitialAd.show();
            return;
        }
        switch (adFailure) {
            case FullVideoFailed:
                fullVideoAd.show();
                break;
            case RewardFailed:
            case InterstitialFailed:
                interstitialAd.show();
                break;
        }
    }

    public void showReviewingRandomAd() {
        HtLog.info(TAG, "showReviewingRandomAd");
        if (HTMonitor.busyCount.get() > 0) {
            return;
        }
        String scene = Ads.getCurrScene();
        if (TextUtils.isEmpty(scene)) {
            return;
        }
        switch (scene) {
            case "4":
            case "6":
            case "9":
            case "13":
            case "15":
                int random = new Random().nextInt(3);
                if (random == 0) {
                    interstitialAd.show();
                } else if (random == 1) {
                    fullVideoAd.show();
                } else {
                    secondaryFullVideoAd.show();
                }
                HTMonitor.actionType = 0;
                break;
            default:
                break;
        }
    }

    @Override
    public void onStateChanged(boolean isRunning) {
    }
}
