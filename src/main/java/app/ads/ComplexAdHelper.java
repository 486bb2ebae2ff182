package app.ads;

import com.ht.adsdk.core.config.AdConfig;

import base.AdLog;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ComplexAdHelper {
    /**
     * Looks up the value configured for the current level under the given key.
     * Once the highest configured level is reached, the key is reset to 0 in the map.
     */
    public static Integer getComplexAd(String key, Integer currentLevel, Map<String, Integer> hadComplexUnitMap) {
        try {
            // A missing config or a missing key falls through to the shared return 0 at the end.
            if (AdConfig.instance.getConfigJson() != null && AdConfig.instance.getConfigJson().has(key)) {
                JSONObject jsonObject = AdConfig.instance.getConfigJson().optJSONObject(key);
                if (jsonObject == null) {
                    return 0;
                }
                int maxLevel = 0;
                int matchedLevel = 0;
                // Every key is scanned, even after a match, because maxLevel needs all levels. One
                // non-numeric key throws and makes the whole call return 0.
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String level = iterator.next();
                    int levelInt = Integer.parseInt(level);
                    // A null currentLevel throws on unboxing here and is caught, so the call
                    // returns 0.
                    if (levelInt == currentLevel) {
                        matchedLevel = levelInt;
                    }
                    if (levelInt > maxLevel) {
                        maxLevel = levelInt;
                    }
                }
                // Levels of 0 or below never match. Example: with {"1":5,"3":8}, level 3 resets
                // the key in the map and returns 8, while level 2 returns 0 and leaves the map
                // unchanged.
                if (matchedLevel > 0) {
                    if (matchedLevel >= maxLevel) {
                        // A null map throws here and the call returns 0 instead of the configured
                        // value.
                        hadComplexUnitMap.put(key, 0);
                    }
                    // optInt gives 0 when the stored value isn't a number.
                    return jsonObject.optInt(String.valueOf(matchedLevel));
                }
            }
        } catch (Exception e) {
            AdLog.error("getComplexAd fail.", e);
        }
        return 0;
    }
}
