// Stand-in for what Huawei's ad service puts on the screen: each ad logs what it shows.
package com.huawei.hms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class StubScreen {
    public static final String TAG = "HMS_STUB";
    /** How long a load takes to answer. */
    public static final long LOAD_MS = 1000L;
    /** How long a full-screen ad stays open. */
    public static final long INTERSTITIAL_MS = 5000L;
    public static final long REWARD_VIDEO_MS = 15000L;

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void later(long delayMs, Runnable task) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMs);
    }
}
