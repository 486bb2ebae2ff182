// Stand-in for Huawei's reward ad (com.huawei.hms.ads.reward): the reward that a watched video gives.
package com.huawei.hms.ads.reward;

/**
 * Empty; the real Reward has name and amount.
 */
public class Reward {
}
