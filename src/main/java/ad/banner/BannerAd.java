/*
 * Puts one banner view at the bottom of an activity and relays its load events to an
 * AdLoadCallback. Loading starts in the constructor. loadBanner retries if no fill has come yet,
 * detaches the banner that the shared static onScreen points to, then attaches this one.
 * Subclasses share onScreen, so showing any banner replaces the previous one.
 */
package ad.banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.banner.BannerView;
import com.ht.adsdk.core.config.AdConfig;

import listener.AdLoadCallback;

/**
 * A banner at the bottom of the activity; the bottom holds one banner at a time.
 */
public class BannerAd {
    /**
     * Holds the last banner attached and is never cleared, so it may point to one already
     * detached.
     */
    private static BannerAd onScreen;

    private final Activity activity;
    private final BannerView bannerView;
    private final AdLoadCallback callback;
    private boolean loaded = false;

    public BannerAd(Activity activity, AdLoadCallback callback) {
        this(activity, AdConfig.config.getBannerId(), callback);
    }

    protected BannerAd(Activity activity, String slotId, AdLoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
        bannerView = new BannerView(activity);
        bannerView.setAdId(slotId);
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // loaded never returns to false, so once the banner is filled, later loadBanner
                // calls make no new request.
                loaded = true;
                callback.onAdLoaded();
            }

            @Override
            public void onAdFailed(int errorCode) {
                // NO_AD is reported as no fill; every other code counts as a failure.
                if (errorCode == AdParam.ErrorCode.NO_AD) {
                    callback.onAdNoFill();
                } else {
                    callback.onAdFailed();
                }
            }
        });
        request();
    }

    private void request() {
        // The callback hears of every request before the load starts, including the retries made
        // by loadBanner.
        callback.onAdRequest();
        bannerView.loadAd(new AdParam.Builder().build());
    }

    public void loadBanner() {
        if (!loaded) {
            request();
        }
        if (onScreen != null) {
            // This also detaches this same banner when it is on screen, which is needed because
            // adding a view that still has a parent throws.
            onScreen.closeIfReady();
        }
        activity.addContentView(bannerView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        onScreen = this;
    }

    public void closeIfReady() {
        if (bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
    }
}
