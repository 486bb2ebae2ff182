/*
 * A singleton that defines the two hook types AdLog builds from its subclass: a listener for each
 * activity lifecycle event, and an action run on every newly created activity.
 */
package base;

import android.app.Activity;

public class AdSpaceConfig {
    private static final AdSpaceConfig INSTANCE = new AdSpaceConfig();

    public static AdSpaceConfig getInstance() {
        return INSTANCE;
    }

    public interface LifecycleListener {
        void onActivityCreated(Activity activity);

        void onActivityStarted(Activity activity);

        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);

        void onActivityStopped(Activity activity);

        void onActivityDestroyed(Activity activity);
    }

    public interface ActivityAction {
        void onActivity(Activity activity);
    }
}
