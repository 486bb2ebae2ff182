/*
 * Reads the adEnabled switch live from the loaded config; it is false when absent.
 */
package util;

import com.ht.adsdk.core.config.AdConfig;

public class AdSwitch {
    public static boolean isEnabled() {
        return AdConfig.instance.getConfigJson().optBoolean("adEnabled");
    }
}
