// Stand-in for Huawei's ad service (com.huawei.hms.ads), which no registry here serves: every load
// fills on the main looper after StubScreen.LOAD_MS, unless a test has set nextLoadError.
package com.huawei.hms.ads;

import java.util.function.IntConsumer;

public class AdParam {
    /** Set by tests only: the next load of any ad fails with this code. */
    public static Integer nextLoadError;

    public static class ErrorCode {
        public static final int INNER = 0;
        public static final int NO_AD = 3;
    }

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }

    /** Answers a load on the main looper: a fill, or the error that a test set. */
    public static void load(String slotId, Runnable onFill, IntConsumer onFail) {
        Integer error = nextLoadError;
        nextLoadError = null;
        StubScreen.later(StubScreen.LOAD_MS, () -> {
            if (error == null) {
                StubScreen.log(slotId + " filled");
                onFill.run();
            } else {
                StubScreen.log(slotId + " failed to load, code " + error);
                onFail.accept(error);
            }
        });
    }
}
