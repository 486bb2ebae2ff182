/*
 * Logs each reward outcome or game reward notice, then passes it to the static receiver. receiver
 * must be set before any of these run, as the game activity does in onCreate, and a later
 * assignment replaces the earlier one.
 */
package com.ht.adsdk.ya;

import app.ads.HtLog;

/**
 * Tells the game how a reward video ended, through the receiver that the game sets.
 */
public class AdsListener {
    private static final String TAG = "HT_AD_AdsListener";

    public interface Receiver {
        void showRewardVideoComplete(String args);

        void showRewardVideoFailure(String args);

        void showGameNewReward(int type);
    }

    public static Receiver receiver;

    public static void showRewardVideoComplete(String args) {
        HtLog.info(TAG, "showRewardVideoComplete:" + args);
        receiver.showRewardVideoComplete(args);
    }

    public static void showRewardVideoFailure(String args) {
        HtLog.info(TAG, "showRewardVideoFailure:" + args);
        receiver.showRewardVideoFailure(args);
    }

    public static void showGameNewReward(int type) {
        HtLog.info(TAG, "showGameNewReward:" + type);
        receiver.showGameNewReward(type);
    }
}
