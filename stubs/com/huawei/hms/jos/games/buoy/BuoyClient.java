// Stand-in for Huawei's game service buoy (com.huawei.hms.jos.games.buoy): logs the float window.
package com.huawei.hms.jos.games.buoy;

import com.huawei.hms.ads.StubScreen;

public class BuoyClient {
    /**
     * Only logs; the real one shows the window.
     */
    public void showFloatWindow() {
        StubScreen.log("buoy float window shown");
    }
}
