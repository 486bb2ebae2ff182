/*
 * The shared banner request count and the bannerEnabled switch, read live from the config.
 */
package stats;

import com.ht.adsdk.core.config.AdConfig;

public class AdCounter {
    /** Banner requests made. */
    public static int count = 0;

    public static boolean isEnabled() {
        return AdConfig.instance.getConfigJson().optBoolean("bannerEnabled");
    }
}
