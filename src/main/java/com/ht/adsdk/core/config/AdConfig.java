/*
 * Holds the parsed JSON in one shared instance and copies three reward settings into static
 * fields. load must succeed before any getter is used, because until then configJson is null.
 * shouldSkipShow measures time from HTMonitor.lastCloseTime.
 */
package com.ht.adsdk.core.config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.ads.HtLog;

/**
 * The settings in assets/ad_config.json, loaded once at start.
 */
public class AdConfig {
    private static final String TAG = "HT_AD_AdConfig";

    public static final AdConfig instance = new AdConfig();
    public static final AdConfigEnums config = new AdConfigEnums();
    public static boolean rewardOnShow;
    public static String rewardSuccessTag;
    public static String rewardFailTag;

    private JSONObject configJson;

    public JSONObject getConfigJson() {
        return configJson;
    }

    public static void load(Context context) {
        try (InputStream in = context.getAssets().open("ad_config.json")) {
            instance.configJson = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            HtLog.error(TAG, "load ad_config.json fail", e);
            // On a missing or malformed file, configJson and the reward fields keep whatever they
            // held before.
            return;
        }
        rewardOnShow = instance.configJson.optBoolean("rewardOnShow");
        rewardSuccessTag = instance.configJson.optString("rewardSuccessTag");
        rewardFailTag = instance.configJson.optString("rewardFailTag");
    }

    public static boolean isReviewing() {
        return config.isReviewing();
    }

    public static boolean shouldSkipShow() {
        // With showIntervalSeconds 30 and the last close 10 s ago, 10000 < 30000, so the show is
        // skipped. When lastCloseTime is still 0, or the setting is absent and reads 0, it is
        // never skipped.
        return System.currentTimeMillis() - HTMonitor.lastCloseTime < config.getShowIntervalSeconds() * 1000L;
    }
}
