/*
 * A minimal game activity that drives the ad layer as a game would. Reaching a scene passes the
 * scene to Ads, and a reward request stores its args before asking the controller's reward ad to
 * show. Back hands the exit to the controller. On creation it sets itself as AdsListener's
 * receiver, so reward outcomes and game reward notices come back to its three log-only callbacks.
 */
package example;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.ht.adsdk.ya.Ads;
import com.ht.adsdk.ya.AdsListener;

import java.util.HashMap;
import java.util.Map;

import ads.game.GameAdController;
import app.ads.ComplexAdHelper;

/**
 * The game's part: it reaches scenes, asks for a reward video with its args, and asks to exit.
 */
public class ExampleGameActivity extends Activity implements AdsListener.Receiver {
    private static final String TAG = "GAME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the receiver here, before any reward request, routes reward outcomes to this
        // activity, because AdsListener calls whichever receiver is set.
        AdsListener.receiver = this;
    }

    public void reachScene(String scene) {
        Log.i(TAG, "reached scene " + scene);
        Ads.triggerScene(scene);
    }

    public void askRewardVideo(String args) {
        Log.i(TAG, "asks for a reward video: " + args);
        // The args are stored before showAd so they are in place however soon the video ends.
        Ads.rewardArgs = args;
        GameAdController.getInstance().rewardAd.showAd(true);
    }

    public int complexAd(int level) {
        // The helper may fill this map; here it is only logged.
        Map<String, Integer> hadComplexUnit = new HashMap<>();
        int value = ComplexAdHelper.getComplexAd("complexUnit", level, hadComplexUnit);
        Log.i(TAG, "complex ad for level " + level + ": " + value + ", " + hadComplexUnit);
        return value;
    }

    @Override
    public void onBackPressed() {
        Log.i(TAG, "asks to exit");
        // super.onBackPressed is not called, so back never finishes the activity by itself; the
        // controller handles the exit.
        GameAdController.getInstance().onExitRequested(this);
    }

    @Override
    public void showRewardVideoComplete(String args) {
        Log.i(TAG, "reward video complete, reward given: " + args);
    }

    @Override
    public void showRewardVideoFailure(String args) {
        Log.i(TAG, "reward video failed, no reward: " + args);
    }

    @Override
    public void showGameNewReward(int type) {
        Log.i(TAG, "a new game reward is ready: " + type);
    }
}
