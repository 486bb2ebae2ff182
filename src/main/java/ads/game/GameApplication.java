/*
 * Hands the application to the ad controller as the app is created, before any activity starts.
 */
package ads.game;

import android.app.Application;

public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        GameAdController.getInstance().onApplicationCreate(this);
    }
}
