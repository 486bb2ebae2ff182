/*
 * Wraps one SDK interstitial for a slot and relays its events to an AdEventCallback. show()
 * displays a loaded ad; otherwise it loads with showOnLoad set, so the load listener displays the
 * ad on arrival. A failed load is also reported under the format's name, and a closed ad reloads
 * silently so the next show() can be immediate.
 */
package impl;

import android.app.Activity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

import ad.constants.AdFormats.AdFormat;
import ad.report.AdEventReporter;
import callback.AdEventCallback;

/**
 * A full-screen ad of one slot: shows a loaded ad, or loads one to show.
 */
public class FullScreenAd {
    private final com.huawei.hms.ads.InterstitialAd ad;
    private final Activity activity;
    /**
     * Each loadAd sets this flag, and it is cleared once a load shows or fails, so one request
     * displays at most one ad.
     */
    private boolean showOnLoad = false;

    public FullScreenAd(AdFormat format, Activity activity, String slotId, AdEventCallback callback) {
        this.activity = activity;
        ad = new com.huawei.hms.ads.InterstitialAd(activity);
        ad.setAdId(slotId);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                callback.onAdLoaded();
                if (showOnLoad) {
                    showOnLoad = false;
                    ad.show(activity);
                }
            }

            @Override
            public void onAdFailed(int errorCode) {
                showOnLoad = false;
                callback.onAdFailed();
                // The SDK error code goes into the message; for example, code 3 gives "LoadFailed
                // code=3".
                AdEventReporter.getInstance().reportFailure(activity, format.name(), "LoadFailed code=" + errorCode);
            }

            @Override
            public void onAdOpened() {
                callback.onAdShown();
            }

            @Override
            public void onAdClosed() {
                callback.onAdClosed();
                // 关闭后，重新加载，预加载用
                loadAd(false);
            }
        });
    }

    public void show() {
        if (ad.isLoaded()) {
            ad.show(activity);
        } else {
            loadAd(true);
        }
    }

    public void loadAd(boolean showOnLoad) {
        this.showOnLoad = showOnLoad;
        ad.loadAd(new AdParam.Builder().build());
    }
}
