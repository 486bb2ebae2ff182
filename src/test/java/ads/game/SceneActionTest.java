/*
 * Triggers game scenes through Ads.triggerScene and counts, from the stub log, which full-screen
 * or reward slot each scene brings up, the follow-up ad after a close or on resume, the fallback
 * after failed loads, review mode and the gameReward notice. monitorEnabled is off in every test,
 * so the periodic tick adds no inserts to these counts.
 */
package ads.game;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.StubScreen;
import com.ht.adsdk.ya.Ads;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class SceneActionTest extends AdTestBase {
    @Before
    public void noTicks() throws Exception {
        settings.put("monitorEnabled", false);
    }

    @Test
    public void eachSceneShowsTheAdsOfItsActionType() throws Exception {
        startGame();
        run(1);
        // Between them scenes 6, 4, 1 and 7 show each of the four slots once; run(2) covers the
        // 1000 ms loads.
        Ads.triggerScene("6");
        Ads.triggerScene("4");
        Ads.triggerScene("1");
        Ads.triggerScene("7");
        run(2);
        assertEquals(1, screen("full-screen ad interstitial-slot shown"));
        assertEquals(1, screen("full-screen ad insert-slot shown"));
        assertEquals(1, screen("full-screen ad full-video-slot shown"));
        assertEquals(1, screen("reward video reward-slot playing"));
    }

    @Test
    public void followUpAdsShowAfterACloseAndWhenTheGameResumes() throws Exception {
        ActivityController<Activity> game = startGame();
        run(1);
        Ads.triggerScene("19");
        run(2);
        assertEquals(1, screen("full-screen ad insert-slot shown"));
        assertEquals(0, screen("full-screen ad interstitial-slot shown"));
        // Six more steps cover the insert's 5000 ms stay and the interstitial's 1000 ms load, so
        // the follow-up appears only after the close.
        run(6);
        assertEquals(1, screen("full-screen ad interstitial-slot shown"));

        // Scene 21 is added to sceneConfig while the game runs; the pause and resume before run(2)
        // bring the second insert.
        settings.getJSONObject("sceneConfig").put("21", 21);
        Ads.triggerScene("21");
        game.pause().resume();
        run(2);
        assertEquals(2, screen("full-screen ad insert-slot shown"));
    }

    @Test
    public void failedAdsFallBackAndEveryThirdFailureShowsTheInterstitial() throws Exception {
        startGame();
        run(1);
        for (int i = 0; i < 3; i++) {
            // Each loop fails one load for scene 1: twice the fallback shows the insert slot and
            // the third failure shows the interstitial, giving counts 2 and 1.
            AdParam.nextLoadError = AdParam.ErrorCode.INNER;
            Ads.triggerScene("1");
            run(2);
        }
        assertEquals(2, screen("full-screen ad insert-slot shown"));
        assertEquals(1, screen("full-screen ad interstitial-slot shown"));
    }

    @Test
    public void reviewModeShowsOneFullScreenAdForListedScenesOnly() throws Exception {
        settings.put("reviewing", true);
        startGame();
        run(1);
        Ads.triggerScene("4");
        run(2);
        Ads.triggerScene("1");
        run(2);
        assertEquals(1, ShadowLog.getLogsForTag(StubScreen.TAG).stream()
                .filter(log -> log.msg.startsWith("full-screen ad") && log.msg.endsWith("shown")).count());
    }

    @Test
    public void aLoadedGameRewardAdTellsTheGame() throws Exception {
        startGame();
        run(1);
        assertEquals(List.of("gameReward:2", "gameReward:2"), heard);
    }
}
