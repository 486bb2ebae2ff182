/*
 * Exercises the reward video path of controller.rewardAd against the stub RewardAd and the local
 * ReportServer: a tap before any load, a failed load, the server's reply code deciding the reward
 * and the reported tag, and preloading after a close. Ads.rewardArgs is what the game passes in,
 * and heard holds what the game was told, such as "complete:" or "failure:" followed by those
 * args.
 */
package ads.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.ads.AdParam;
import com.ht.adsdk.ya.Ads;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

public class RewardVideoTest extends AdTestBase {
    @Before
    public void noPreloadAtStart() throws Exception {
        settings.put("adEnabled", false);
    }

    @Test
    public void manualPlayBeforeAnyLoadShowsTheToastThenRewardsTheGame() throws Exception {
        startGame();
        Ads.rewardArgs = "coins=100";
        // showAd(true) is the player's tap; with nothing loaded it toasts first, and 17 steps
        // cover the 1000 ms load plus the 15000 ms video before the complete line is checked.
        controller.rewardAd.showAd(true);
        assertEquals("广告加载中，请稍后", ShadowToast.getTextOfLatestToast());
        run(17);
        assertEquals(0, screen("default-slot filled"));
        assertTrue(heard.contains("complete:coins=100"));
        assertFalse(heard.contains("failure:coins=100"));
    }

    @Test
    public void failedLoadTellsTheGameAndShowsTheInterstitial() throws Exception {
        startGame();
        run(1);
        Ads.rewardArgs = "coins=100";
        // INNER makes this load fail rather than come back empty; the game hears failure and the
        // interstitial slot is shown instead.
        AdParam.nextLoadError = AdParam.ErrorCode.INNER;
        controller.rewardAd.showAd(true);
        run(2);
        assertTrue(heard.contains("failure:coins=100"));
        assertEquals(1, screen("full-screen ad interstitial-slot shown"));
    }

    @Test
    public void theShowReportsCodeDecidesTheRewardAndTheStatsTag() throws Exception {
        startGame();
        run(1);
        // Reply "3" sets isRewarded and tags the what-43 report reward_success, "5" tags it
        // reward_fail, and "0" leaves isRewarded false and adds no tag; each run(17) lets the
        // video close before the next show.
        server.showReplyCode = "3";
        controller.rewardAd.showAd(true);
        run(1);
        await(() -> controller.rewardAd.isRewarded());
        assertTrue(controller.rewardAd.isRewarded());
        await(() -> rewardTags().size() == 1);
        run(17);

        server.showReplyCode = "5";
        controller.rewardAd.showAd(true);
        await(() -> rewardTags().size() == 2);
        run(17);

        server.showReplyCode = "0";
        controller.rewardAd.showAd(true);
        await(() -> shows() == 3);
        run(1);
        assertFalse(controller.rewardAd.isRewarded());
        assertEquals(List.of("reward_success", "reward_fail"), rewardTags());
    }

    @Test
    public void afterACloseTheNextAdPreloadsAndAnAutomaticShowWaits() throws Exception {
        startGame();
        run(1);
        controller.rewardAd.showAd(true);
        run(1);
        await(() -> shows() == 1);
        run(17);
        assertEquals(2, screen("reward-slot filled"));
        // showAd(false) is the automatic path; the second reward-slot fill after the close lets it
        // play at once.
        controller.rewardAd.showAd(false);
        run(1);
        assertEquals(1, screen("reward video reward-slot playing"));

        controller.rewardAd.reportRewardResult();
        await(() -> server.events.stream().anyMatch(e -> "3".equals(e.optString("code"))));
        assertTrue(server.events.stream().anyMatch(e -> "reward".equals(e.optString("event")) && "3".equals(e.optString("code"))));
    }

    private List<String> rewardTags() {
        return server.events.stream().filter(e -> e.optInt("what") == 43).map(e -> e.optString("tag")).collect(Collectors.toList());
    }

    private long shows() {
        return server.events.stream().filter(e -> "show".equals(e.optString("event"))).count();
    }
}
