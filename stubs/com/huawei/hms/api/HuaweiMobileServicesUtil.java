// Stand-in for Huawei Mobile Services (com.huawei.hms.api): takes the application and does nothing more.
package com.huawei.hms.api;

import android.app.Application;

public class HuaweiMobileServicesUtil {
    /**
     * Does nothing; the real call registers the application.
     */
    public static void setApplication(Application application) {
    }
}
