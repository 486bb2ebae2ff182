/*
 * Names the full-screen formats; name() goes into reported events as the format.
 */
package ad.constants;

public class AdFormats {
    public enum AdFormat {
        REWARD_VIDEO,
        FULL_VIDEO,
        INSERT
    }
}
