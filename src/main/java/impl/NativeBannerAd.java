/*
 * A BannerAd with an explicit slot id that shares BannerAd's single on-screen place; close()
 * detaches it.
 */
package impl;

import android.app.Activity;

import ad.banner.BannerAd;
import listener.AdLoadCallback;

public class NativeBannerAd extends BannerAd {
    public NativeBannerAd(Activity activity, String slotId, AdLoadCallback callback) {
        super(activity, slotId, callback);
    }

    public void close() {
        closeIfReady();
    }
}
