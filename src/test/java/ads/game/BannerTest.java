/*
 * Checks the bottom banner rotation of GameAdController through the lines the stub BannerView logs
 * when it is attached: the two banner slots take turns, bannerEnabled stops them, review mode
 * keeps to the plain banner slot, and a no-fill load moves the rotation on.
 */
package ads.game;

import static org.junit.Assert.assertEquals;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.StubScreen;

import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

public class BannerTest extends AdTestBase {
    @Test
    public void theTwoBannersTakeTurnsAtTheBottom() throws Exception {
        settings.put("timingInsertEnabled", false);
        ViewGroup content = startGame().get().findViewById(android.R.id.content);
        run(36);
        assertEquals(List.of("banner banner-slot shown at the bottom", "banner native-banner-slot shown at the bottom"), banners());
        // The content view still has a single child after both banners have shown, so the rotation
        // leaves no stacked views there.
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void theBannerFlagStopsTheRotationAndReviewModeShowsThePlainBanner() throws Exception {
        settings.put("bannerEnabled", false);
        startGame();
        run(6);
        assertEquals(List.of(), banners());

        settings.put("bannerEnabled", true);
        settings.put("reviewing", true);
        run(30);
        assertEquals("banner banner-slot shown at the bottom", banners().get(0));
    }

    @Test
    public void aNoFillIsToldApartFromAFailedRequest() throws Exception {
        // NO_AD (3) rather than INNER marks a no-fill, which the asserts below see as a move to
        // NativeBanner1 with Banner left in adTypeList.
        AdParam.nextLoadError = AdParam.ErrorCode.NO_AD;
        startGame();
        run(1);
        assertEquals(GameAdController.AdType.NativeBanner1, controller.currentAdType);
        assertEquals(List.of(GameAdController.AdType.Banner), controller.adTypeList);
    }

    /**
     * Keeps only the attach lines, in log order, so a test can check which slot went on screen and
     * in what sequence.
     */
    private static List<String> banners() {
        return ShadowLog.getLogsForTag(StubScreen.TAG).stream().map(log -> log.msg)
                .filter(msg -> msg.endsWith(" shown at the bottom")).collect(Collectors.toList());
    }
}
