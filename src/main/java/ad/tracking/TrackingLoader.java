/*
 * A singleton that forwards a reward result code to AdEventReporter as a reward event; of its
 * inputs, only the format and the code are sent.
 */
package ad.tracking;

import ad.constants.AdFormats.AdFormat;
import ad.report.AdEventReporter;
import base.AdSpaceConfig;

public class TrackingLoader {
    private static final TrackingLoader INSTANCE = new TrackingLoader();

    public static TrackingLoader getInstance() {
        return INSTANCE;
    }

    public void reportReward(AdSpaceConfig space, AdFormat format, String resultCode) {
        AdEventReporter.getInstance().reportReward(null, format, null, resultCode);
    }
}
