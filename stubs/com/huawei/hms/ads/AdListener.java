// Stand-in for Huawei's ad service (com.huawei.hms.ads): the listener of interstitial and banner ads.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
