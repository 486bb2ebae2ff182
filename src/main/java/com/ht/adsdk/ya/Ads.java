/*
 * The game's static entry point. init stores the ad listener and gives the same listener to the
 * stats reporter. triggerScene turns a scene name into an action type through sceneConfig. init
 * must come first, because triggerScene calls the stored listener.
 */
package com.ht.adsdk.ya;

import com.ht.adsdk.core.config.AdConfig;

import ad.AdStateListener;
import report.AdStatsReporter;

/**
 * The game's entry to the ads: scenes, reward args and the game reward notice.
 */
public class Ads {
    /** Set by the game before it asks for a reward video; handed back when the video ends. */
    public static String rewardArgs;

    private static AdStateListener listener;
    private static String currScene;

    public static void init(AdStateListener adStateListener, AdStatsReporter reporter) {
        listener = adStateListener;
        reporter.setListener(adStateListener);
    }

    public static void triggerScene(String scene) {
        currScene = scene;
        // For example, sceneConfig {"6": 2} gives onAdAction(2), and a scene missing from the map
        // gives 0.
        listener.onAdAction(AdConfig.config.getSceneConfig().optInt(scene));
    }

    public static String getCurrScene() {
        return currScene;
    }

    public static void showGameNewReward(int type) {
        AdsListener.showGameNewReward(type);
    }
}
