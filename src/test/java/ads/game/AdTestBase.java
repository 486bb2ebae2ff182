/*
 * A base for Robolectric tests of GameAdController. Before each test it zeroes the controller's
 * scheduling fields and HTMonitor's counters, points reportUrl at a new ReportServer, and installs
 * a receiver that records game callbacks in heard. Tests then start an activity, advance time with
 * run or await, and check the log and the events the server received.
 */
package ads.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.StubScreen;
import com.ht.adsdk.core.config.AdConfig;
import com.ht.adsdk.core.config.HTMonitor;
import com.ht.adsdk.ya.AdsListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ReportServer;

/**
 * Starts each test from the app's own start with a fresh controller state and a report server on
 * this machine; the game's receiver records what the game hears.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase {
    protected final GameAdController controller = GameAdController.getInstance();
    protected final List<String> heard = new ArrayList<>();
    protected ReportServer server;
    protected JSONObject settings;

    @Before
    public void resetState() throws Exception {
        controller.adTypeList.clear();
        controller.adTypeIndex = 0;
        controller.intervalSeconds = 0;
        controller.firstRequest = true;
        controller.lastCheckCount = 0;
        controller.lastTriggerCount = 0;
        controller.pendingFlag = false;
        controller.failureCount = 0;
        controller.currentAdType = null;
        HTMonitor.tickCount = 0;
        HTMonitor.insertCount = 0;
        HTMonitor.actionType = 0;
        HTMonitor.lastCloseTime = 0L;
        HTMonitor.busyCount.set(0);
        AdParam.nextLoadError = null;
        // Port 0 lets the system pick a free port, and url() gives the address that reports must
        // go to.
        server = new ReportServer(0, "3");
        // This is the live config object, so a put here changes what every getter reads.
        settings = AdConfig.instance.getConfigJson();
        settings.put("reportUrl", server.url());
        AdsListener.receiver = new AdsListener.Receiver() {
            @Override
            public void showRewardVideoComplete(String args) {
                heard.add("complete:" + args);
            }

            @Override
            public void showRewardVideoFailure(String args) {
                heard.add("failure:" + args);
            }

            @Override
            public void showGameNewReward(int type) {
                heard.add("gameReward:" + type);
            }
        };
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected ActivityController<Activity> startGame() {
        // setup() runs create, start and resume, which reach the controller through the registered
        // lifecycle callbacks.
        return Robolectric.buildActivity(Activity.class).setup();
    }

    /** Moves the clock on second by second, giving the report threads time to answer. */
    protected static void run(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(10);
        }
        // A final idle runs whatever the report threads posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart, about five seconds in all, then returns without
        // failing if the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** How many times the stand-ins logged this line. */
    protected static long screen(String line) {
        return ShadowLog.getLogsForTag(StubScreen.TAG).stream().filter(log -> log.msg.equals(line)).count();
    }

    protected long stats(int what) {
        // Events without a what field read as -1, so they are never counted for a message number
        // of 0 or more.
        return server.events.stream().filter(e -> e.optInt("what", -1) == what).count();
    }
}
