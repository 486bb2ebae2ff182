/*
 * Wraps a Huawei HMS RewardAd for one ad slot, driving loading, showing, reward tracking and
 * reloading. The constructor builds the load and status listeners once, and loadAd hands them to a
 * new RewardAd on every load. showAd either shows a loaded ad or starts a load with a pending
 * show, which onRewardedLoaded then completes. The flags loading, showOnLoad, showRequested and
 * rewarded carry state between the public calls and the asynchronous listener callbacks. Open,
 * close and show-failure also update static HTMonitor fields, and each close destroys the ad and
 * starts a silent preload.
 */
package ad.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.ht.adsdk.core.config.AdConfig;
import com.ht.adsdk.core.config.HTMonitor;
import com.ht.adsdk.ya.Ads;
import com.ht.adsdk.ya.AdsListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import ad.tracking.TrackingLoader;

import ad.constants.AdFormats.AdFormat;

import base.AdSpaceConfig;

import ad.banner.RewardAdController;

import callback.AdCallback;

import app.ads.HtLog;

import report.AdStatsReporter;

import ad.report.AdEventReporter;

/**
 * 激励广告，需要提前加载
 */
public class RewardVideoAd implements RewardAdController {
    private static final String TAG = "HT_AD_" + RewardVideoAd.class.getSimpleName();

    private Activity activity;
    private RewardAd rewardAd;
    private String adSlotId;
    private AdCallback callback;
    /**
     * initialized becomes true only when the slot id is non-empty; loading blocks overlapping
     * loads; showOnLoad asks the next successful load to show at once; showRequested marks a
     * manual play; rewarded records whether the current playback earned its reward.
     */
    private boolean initialized = false, showOnLoad = false,  showRequested = false, loading = false, rewarded = false;

    /**
     * Filled by the reportShow callback when an ad opens and read by reportRewardResult; it stays
     * null until the first open reports back.
     */
    private String resultCode;
    private RewardAdLoadListener loadListener;
    private RewardAdStatusListener statusListener;
    private VideoConfiguration.Builder videoConfigBuilder;

    public RewardVideoAd(Activity activity, String id, AdCallback callback) {
        this.activity = activity;
        this.adSlotId = id;
        this.callback = callback;
        initListeners();
    }

    @Override
    public boolean isShowRequested() {
        return showRequested;
    }

    @Override
    public void reportRewardResult() {
        // 仅仅用于上报
        TrackingLoader.getInstance().reportReward(AdSpaceConfig.getInstance(), AdFormat.REWARD_VIDEO, resultCode);
    }

    @Override
    public boolean isRewarded() {
        // Stays true from the last playback until onRewardAdOpened resets it at the next open.
        if (!initialized) return false;

        return rewarded;
    }

    @Override
    public void loadAd(boolean toShow) {
        // The flag is stored even when the load is skipped, so a load already in flight will still
        // show its ad when it finishes.
        this.showOnLoad = toShow;
        if (!initialized || loading) return;

        // Example: showAd(true) with nothing loaded calls loadAd(true); a second tap during that
        // load only sets showOnLoad again and returns here.
        loading = true;
        rewardAd = new RewardAd(activity, adSlotId);
        rewardAd.loadAd(new AdParam.Builder().build(), loadListener);
        rewardAd.setVideoConfiguration(videoConfigBuilder.build());
    }

    @Override
    public boolean isInitialized() {
        if (!initialized) {
            return false;
        }
        return true;
    }

    @Override
    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showAd(boolean startIfNotLoaded) {
        // Overwritten on every call, so an automatic call made after a manual one changes how
        // later callbacks report completion or failure.
        this.showRequested = startIfNotLoaded;
        if (!initialized) return;

        // AdConfig.shouldSkipShow can only block non-manual shows.
        if (!startIfNotLoaded && AdConfig.shouldSkipShow()) return;

        if (rewardAd == null || !rewardAd.isLoaded()) {
            // 提示用户广告尚未加载，并且继续加载。
            if (startIfNotLoaded) {
                showLoadingToast();
            }
            // With showOnLoad set, onRewardedLoaded shows the ad as soon as it arrives.
            loadAd(true);
        } else {
            rewardAd.show(activity, statusListener);
        }
    }

    @Override
    public void showLoadingToast() {
        Toast.makeText(activity, "广告加载中，请稍后", Toast.LENGTH_SHORT).show();
    }

    public final void initListeners() {
        // Without a slot id no listeners are built, so loadAd and showAd return early and
        // isRewarded returns false.
        if (TextUtils.isEmpty(adSlotId)) {
            this.initialized = false;
            return;
        }

        // 物料加载状态
        loadListener = new RewardAdLoadListener() {
            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                loading = false;
                HtLog.debug(TAG, "请求视频广告失败. code" + errorCode);
                // 销毁广告
                destroyRewardAd();
                // 补充加载
                if (showOnLoad) {
                    showOnLoad = false;
                    if (showRequested) {
                        AdsListener.showRewardVideoFailure(Ads.rewardArgs);
                    }
                    callback.onFailed();
                }

                // 上报
                AdEventReporter.getInstance().reportFailure(activity, "REWARD_VIDEO", "LoadFailed code=" + errorCode);
            }

            @Override
            public void onRewardedLoaded() {
                loading = false;
                HtLog.debug(TAG, "请求视频广告成功." + showOnLoad);
                if (showOnLoad) {
                    // Cleared before showing so that a later preload does not show again on its
                    // own.
                    showOnLoad = false;
                    HtLog.debug(TAG, "补充show.");
                    rewardAd.show(activity, statusListener);
                }
            }
        };

        // 物料展示状态
        statusListener = new RewardAdStatusListener() {
            @Override
            public void onRewardAdClosed() {
                HtLog.debug(TAG, "rewardAd onAdClosed");
                // 销毁广告
                destroyRewardAd();

                // 更新监听数据
                HTMonitor.busyCount.getAndDecrement();
                HTMonitor.lastCloseTime = System.currentTimeMillis();
                HTMonitor.setRewardShowing(false);

                // rewarded is set either by onRewarded or by the reportShow callback when
                // AdConfig.rewardOnShow is on.
                if (rewarded) {
                    if (showRequested) {
                        AdsListener.showRewardVideoComplete(Ads.rewardArgs);
                    }
                } else {
                    // 未获得奖励的用户提示
                    if (showRequested) {
                        AdsListener.showRewardVideoFailure(Ads.rewardArgs);
                    }
                }

                callback.onClosed();
                // 关闭后，重新加载，预加载用
                loadAd(false);
            }
            @Override
            public void onRewardAdFailedToShow(int errorCode) {
                rewarded = false;
                HtLog.debug(TAG, "视频播放错误，错误信息=" + errorCode);

                // 销毁广告
                destroyRewardAd();

                // 更新监听数据
                HTMonitor.rewardPending = false;

                rewarded = false;
                if (showRequested) {
                    AdsListener.showRewardVideoFailure(Ads.rewardArgs);
                }

                // Show failures call onError, while failed loads that were meant to show call
                // onFailed.
                callback.onError();
                HTMonitor.setRewardShowing(false);

                // 上报
                AdEventReporter.getInstance().reportFailure(activity, "REWARD_VIDEO", "onVideoPlayError  errorCode=" + errorCode);
            }
            @Override
            public void onRewardAdOpened() {
                HtLog.debug(TAG, "视频开始播放.");
                Toast.makeText(activity, "点击按钮安装完成领取奖励", Toast.LENGTH_SHORT).show();

                // 更新监听数据
                HTMonitor.busyCount.getAndIncrement();
                HTMonitor.rewardPending = false;

                // Resets the reward for each new playback.
                rewarded = false;
                callback.onOpened();
                HTMonitor.setRewardShowing(true);

                // 上报
                AdEventReporter.getInstance().reportShow(activity, AdFormat.REWARD_VIDEO, adSlotId, null,
                        code -> {
                            resultCode = code;
                            // A null code or "0" ends the callback here, with no reward marking
                            // and no stats report.
                            if (resultCode == null || resultCode.equals("0")) return;
                            // 仅手动播放时，按配置直接标记为已获得奖励
                            if (showRequested) {
                                if (AdConfig.rewardOnShow) {
                                    rewarded = true;
                                }
                            }

                            // Example: on a manual play with rewardOnShow off, nothing is reported
                            // unless onRewarded already fired; on an automatic play with code "3",
                            // stat 43 gets rewardSuccessTag.
                            if (!showRequested || rewarded) { // 非手动播放，或者奖励获取成功
                                HTMonitor.lastRewardTime = System.currentTimeMillis();
                                AdStatsReporter.getInstance().report(43, "3".equals(resultCode) ? AdConfig.rewardSuccessTag : AdConfig.rewardFailTag);
                            }
                        });

            }
            @Override
            public void onRewarded(Reward reward) {
                HtLog.debug(TAG, "激励视频播放完成");
                AdEventReporter.getInstance().reportReward(activity, AdFormat.REWARD_VIDEO, adSlotId, null);
                // Only ever sets the flag to true; resets happen on open and on show failure.
                if (!rewarded)
                    rewarded = true;
            }
        };

        videoConfigBuilder = new VideoConfiguration.Builder();
        // The video configuration is applied to each new RewardAd in loadAd.
        videoConfigBuilder.setAutoPlayNetwork(1);
        // 视频初始为静音状态
        videoConfigBuilder.setStartMuted(true);
        this.initialized = true;
    }

    /**
     * Releases the SDK ad but keeps the reference in rewardAd.
     */
    public void destroyRewardAd() {
        if (rewardAd != null) {
            rewardAd.destroy();
        }
    }

    @Override
    public void destroy() {
        // The activity is dropped before the initialized check, so it is released even if the ad
        // was never initialized.
        this.activity = null;

        if (!initialized) return;

        if (rewardAd != null) {
            rewardAd.destroy();
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }
}
