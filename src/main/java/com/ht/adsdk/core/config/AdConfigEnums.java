/*
 * Each value is read from AdConfig's current JSON on every call, so a key changed in that object
 * takes effect at once. Absent ints read as 0 and absent booleans as false.
 */
package com.ht.adsdk.core.config;

import org.json.JSONObject;

/**
 * Typed getters over the loaded settings; each key is the getter's name less get/is.
 */
public class AdConfigEnums {
    private JSONObject json() {
        return AdConfig.instance.getConfigJson();
    }

    /**
     * When true, AdLog.isInitAllowed refuses ad init.
     */
    public boolean isReviewing() { return json().optBoolean("reviewing"); }
    /**
     * The value is in seconds; AdConfig.shouldSkipShow multiplies it by 1000.
     */
    public int getShowIntervalSeconds() { return json().optInt("showIntervalSeconds"); }
    public int getRandomPercent() { return json().optInt("randomPercent"); }
    public int getRandomChance() { return json().optInt("randomChance"); }
    public int getRandomChanceSecond() { return json().optInt("randomChanceSecond"); }
    public int getCheckIntervalSeconds() { return json().optInt("checkIntervalSeconds"); }
    /**
     * Unlike the int getters, this tells absent from zero: it returns null when the key is
     * missing, and optDouble gives NaN for a value that is not a number.
     */
    public Double getCheckDelaySeconds() { return json().has("checkDelaySeconds") ? json().optDouble("checkDelaySeconds") : null; }
    /**
     * Returns null when sceneConfig is absent or not an object; Ads.triggerScene looks scene names
     * up in it.
     */
    public JSONObject getSceneConfig() { return json().optJSONObject("sceneConfig"); }
    public int getAdTypeCode() { return json().optInt("adTypeCode"); }
    public int getRewardEnabled() { return json().optInt("rewardEnabled"); }
    public int getRewardDelaySeconds() { return json().optInt("rewardDelaySeconds"); }
    public int getRewardTimingInsertCount() { return json().optInt("rewardTimingInsertCount"); }
    public int getBannerIntervalSeconds() { return json().optInt("bannerIntervalSeconds"); }
    public int getNativeBannerIntervalSeconds() { return json().optInt("nativeBannerIntervalSeconds"); }
    public String getTimingInsertId() { return json().optString("timingInsertId"); }
    public String getDefaultAdId() { return json().optString("defaultAdId"); }
    public String getRewardId() { return json().optString("rewardId"); }
    public String getFullVideoId() { return json().optString("fullVideoId"); }
    public String getInsertId() { return json().optString("insertId"); }
    public String getInterstitialId() { return json().optString("interstitialId"); }
    public String getBannerId() { return json().optString("bannerId"); }
    public String getNativeBannerId() { return json().optString("nativeBannerId"); }
    public String getGameRewardId() { return json().optString("gameRewardId"); }
    public String getExtraAdId() { return json().optString("extraAdId"); }
}
