/*
 * Shows an interstitial on demand, building a new InterstitialAd on each call with a callback that
 * ignores every event.
 */
package impl;

import ads.game.GameAdController;
import callback.AdEventCallback;

public class AdShower {
    /** Shows an interstitial of the slot on the game's current activity. */
    public void show(String slotId) {
        new InterstitialAd(GameAdController.getInstance().activity, slotId, new AdEventCallback()).show();
    }
}
