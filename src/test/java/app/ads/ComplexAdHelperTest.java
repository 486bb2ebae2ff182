/*
 * Checks ComplexAdHelper.getComplexAd against the values AdConfig's JSON holds for a key and the
 * per-key map passed in, including the zero it returns and the "getComplexAd fail." log on bad
 * input.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import com.ht.adsdk.core.config.AdConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

import base.AdLog;

@RunWith(RobolectricTestRunner.class)
public class ComplexAdHelperTest {
    /**
     * Each test gets a fresh mutable map with complexUnit at 2, since the highest level writes to
     * it.
     */
    private final Map<String, Integer> hadComplexUnit = new HashMap<>(Map.of("complexUnit", 2));

    @Test
    public void theHighestLevelResetsTheKeyAndOthersLeaveTheMap() {
        assertEquals(Integer.valueOf(5), ComplexAdHelper.getComplexAd("complexUnit", 1, hadComplexUnit));
        assertEquals(Map.of("complexUnit", 2), hadComplexUnit);
        // Levels 1 and 2 leave the map at 2; level 3 returns 8 and sets the key back to 0.
        assertEquals(Integer.valueOf(0), ComplexAdHelper.getComplexAd("complexUnit", 2, hadComplexUnit));
        assertEquals(Integer.valueOf(8), ComplexAdHelper.getComplexAd("complexUnit", 3, hadComplexUnit));
        assertEquals(Map.of("complexUnit", 0), hadComplexUnit);
    }

    @Test
    public void aMissingKeyOrANonNumericLevelReturnsZero() throws Exception {
        assertEquals(Integer.valueOf(0), ComplexAdHelper.getComplexAd("missing", 3, hadComplexUnit));
        AdConfig.instance.getConfigJson().put("complexUnit", new JSONObject().put("one", 5));
        assertEquals(Integer.valueOf(0), ComplexAdHelper.getComplexAd("complexUnit", 1, hadComplexUnit));
        assertEquals(1, ShadowLog.getLogsForTag(AdLog.TAG).stream().filter(log -> log.msg.equals("getComplexAd fail.")).count());
    }
}
