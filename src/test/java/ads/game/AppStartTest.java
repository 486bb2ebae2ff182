package ads.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ht.adsdk.core.config.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsAndMakesTheActivitysAds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        assertEquals("reward-slot", AdConfig.config.getRewardId());
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        GameAdController controller = GameAdController.getInstance();
        assertNotNull(controller.rewardAd);
        assertNotNull(controller.interstitialAd);
        assertEquals(2, controller.adTypeList.size());
    }
}
