// Stand-in for Huawei's interstitial ad (com.huawei.hms.ads): a shown ad opens, then closes
// after StubScreen.INTERSTITIAL_MS.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private String adId;
    private AdListener listener;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        AdParam.load(adId, () -> {
            loaded = true;
            listener.onAdLoaded();
        }, listener::onAdFailed);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity) {
        loaded = false;
        StubScreen.log("full-screen ad " + adId + " shown");
        listener.onAdOpened();
        // Closes on its own after INTERSTITIAL_MS; a real interstitial stays open until the user
        // closes it.
        StubScreen.later(StubScreen.INTERSTITIAL_MS, () -> {
            StubScreen.log("full-screen ad " + adId + " closed");
            listener.onAdClosed();
        });
    }
}
