/*
 * Starts the game and checks that the application class and AdConfig's reward slot are in place,
 * then that one run step lets the banner, native banner and reward loads fill and leaves two
 * entries in adTypeList.
 */
package ads.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ht.adsdk.core.config.AdConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends AdTestBase {
    @Test
    public void appStartsAndMakesTheActivitysAds() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        assertEquals("reward-slot", AdConfig.config.getRewardId());
        startGame();
        run(1);
        assertEquals(1, screen("banner-slot filled"));
        assertEquals(1, screen("native-banner-slot filled"));
        assertEquals(1, screen("reward-slot filled"));
        assertEquals(2, controller.adTypeList.size());
    }
}
