/*
 * Plays a scripted session of the example game under Robolectric. It asks for a reward video,
 * visits five scenes, asks for a complex ad, then presses back twice, cancelling the exit dialog
 * the first time and confirming it the second. Between steps it advances the paused main looper,
 * so that ticks and delayed messages fire, and it logs what a player would see.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import com.ht.adsdk.core.config.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.time.Duration;

import server.ReportServer;

/**
 * Runs the example game under Robolectric with the app's own GameApplication, on the stand-ins,
 * moving the clock on second by second.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
    private static final String TAG = "EXAMPLE";

    @Test
    public void play() throws Exception {
        // The server must listen on the port taken from reportUrl, because AdEventReporter posts
        // to that address.
        int port = new URL(AdConfig.instance.getConfigJson().optString("reportUrl")).getPort();
        ReportServer server = new ReportServer(port, "3");
        ExampleGameActivity game = Robolectric.buildActivity(ExampleGameActivity.class).setup().get();
        Thread.sleep(300);

        game.askRewardVideo("coins=100");
        Log.i(TAG, "toast: " + ShadowToast.getTextOfLatestToast());
        run(25);

        for (String scene : new String[] {"6", "4", "1", "19", "13"}) {
            game.reachScene(scene);
            run(15);
        }
        game.complexAd(3);

        game.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Log.i(TAG, "dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        // Cancel comes first, so the log can show the dialog closed while the game is not
        // finishing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        run(1);
        Log.i(TAG, "取消: dialog showing " + dialog.isShowing() + ", game finishing " + game.isFinishing());
        game.onBackPressed();
        // Each back press builds a new dialog, so the latest one is fetched again before
        // confirming.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(1);
        Log.i(TAG, "确定: process killed " + ShadowProcess.wasKilled(Process.myPid()));
        server.stop();
    }

    private static void run(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            // Each second advances the main looper clock so due tasks such as the 5-second tick
            // run. It then sleeps so report threads can post back, and idles to run what they
            // posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
