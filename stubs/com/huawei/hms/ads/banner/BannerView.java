// Stand-in for Huawei's banner view (com.huawei.hms.ads.banner): an empty view that logs when it
// goes on or off the screen.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.StubScreen;

public class BannerView extends FrameLayout {
    private String adId;
    private AdListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        // This stub ignores param and answers after a fixed delay, where Huawei's BannerView
        // requests an ad from its service.
        AdParam.load(adId, listener::onAdLoaded, listener::onAdFailed);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StubScreen.log("banner " + adId + " shown at the bottom");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        StubScreen.log("banner " + adId + " closed");
    }
}
