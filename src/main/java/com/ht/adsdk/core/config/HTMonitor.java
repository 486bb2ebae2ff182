/*
 * Static counters and flags shared by the ad code without locking, except busyCount, which is
 * atomic. AdTestBase resets them before each test.
 */
package com.ht.adsdk.core.config;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared ad state: counters, times and the current action type.
 */
public class HTMonitor {
    /** Reward videos on screen; no other ad starts while one plays. */
    public static final AtomicInteger busyCount = new AtomicInteger();
    public static int actionType = 0;
    public static int tickCount = 0;
    public static int insertCount = 0;
    /**
     * The time of the last close in epoch milliseconds; AdConfig.shouldSkipShow measures the show
     * interval from it, and 0 means no close yet.
     */
    public static long lastCloseTime = 0L;
    public static long lastRewardTime = 0L;
    public static boolean rewardPending = false;
    public static boolean rewardShowing = false;

    public static boolean isEnabled() {
        return AdConfig.instance.getConfigJson().optBoolean("monitorEnabled");
    }

    public static boolean isTimingInsertEnabled() {
        return AdConfig.instance.getConfigJson().optBoolean("timingInsertEnabled");
    }

    public static void setRewardShowing(boolean showing) {
        rewardShowing = showing;
    }
}
