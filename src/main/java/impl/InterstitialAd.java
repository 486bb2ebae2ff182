/*
 * A FullScreenAd fixed to the INSERT format, so its failure reports name INSERT.
 */
package impl;

import android.app.Activity;

import ad.constants.AdFormats.AdFormat;
import callback.AdEventCallback;

public class InterstitialAd extends FullScreenAd {
    public InterstitialAd(Activity activity, String slotId, AdEventCallback callback) {
        super(AdFormat.INSERT, activity, slotId, callback);
    }
}
