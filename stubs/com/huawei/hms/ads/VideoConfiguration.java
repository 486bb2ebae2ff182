// Stand-in for Huawei's ad service (com.huawei.hms.ads): the video settings of a reward ad.
package com.huawei.hms.ads;

public class VideoConfiguration {
    public static class Builder {
        private final VideoConfiguration configuration = new VideoConfiguration();

        /**
         * Ignores the value, unlike the real builder.
         */
        public Builder setAutoPlayNetwork(int network) {
            return this;
        }

        public Builder setStartMuted(boolean muted) {
            return this;
        }

        public VideoConfiguration build() {
            return configuration;
        }
    }
}
