/*
 * Checks the periodic tick that shows inserts, how sceneConfig and monitorEnabled change it, which
 * AdStatsReporter messages run jobs in the app and which are posted to the ReportServer, and the
 * OAID in the start-up report.
 */
package ads.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Message;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import report.AdStatsReporter;

public class TickTest extends AdTestBase {
    @Test
    public void everyThirdTickShowsTheTimingInsertSlot() throws Exception {
        startGame();
        run(31);
        // Over 31 steps the timing-insert slot shows twice and the default slot four times, one in
        // three.
        assertEquals(2, screen("full-screen ad timing-insert-slot shown"));
        assertEquals(4, screen("full-screen ad default-slot shown"));
    }

    @Test
    public void sceneZeroReplacesTheInsertsAndTheMonitorFlagStopsTheTick() throws Exception {
        // Scene 0 set to action 6 makes the tick show the interstitial slot and never load the
        // default slot.
        settings.put("sceneConfig", new JSONObject().put("0", 6));
        startGame();
        run(11);
        long shown = screen("full-screen ad interstitial-slot shown");
        assertTrue(shown > 0);
        assertEquals(0, screen("default-slot filled"));

        settings.put("monitorEnabled", false);
        run(30);
        assertEquals(shown, screen("full-screen ad interstitial-slot shown"));
    }

    @Test
    public void messagesSixAndTwentySevenRunTheirJobsAndOthersGoOutAsStats() throws Exception {
        startGame();
        run(1);
        // Message 6 and message 27 with adType 6 run in the app, showing the banner and the
        // interstitial, while 30 reaches the server; neither 6 nor 27 may appear there.
        AdStatsReporter.getInstance().schedule(6, 0L);
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("adType", 6);
        message.setData(bundle);
        message.what = 27;
        AdStatsReporter.getInstance().sendDelayed(message, 0L);
        AdStatsReporter.getInstance().schedule(30, 0L);
        run(2);
        assertEquals(1, screen("banner banner-slot shown at the bottom"));
        assertEquals(1, screen("full-screen ad interstitial-slot shown"));
        await(() -> stats(30) == 1);
        assertEquals(1, stats(30));
        assertEquals(0, stats(6) + stats(27));
    }

    @Test
    public void startUpReportsCarryTheDevicesOaid() throws Exception {
        startGame();
        run(12);
        await(() -> stats(19) == 1);
        // The stub OAID is a UUID made from the package name, so it is the same on every call and
        // matches the server's copy.
        String oaid = AdvertisingIdClient.getAdvertisingIdInfo(RuntimeEnvironment.getApplication()).getId();
        JSONObject event = server.events.stream().filter(e -> e.optInt("what") == 19).findFirst().get();
        assertEquals(oaid, event.getString("oaid"));
    }
}
