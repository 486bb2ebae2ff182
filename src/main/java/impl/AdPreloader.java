/*
 * Takes an activity but keeps nothing from it.
 */
package impl;

import android.app.Activity;

public class AdPreloader {
    public AdPreloader(Activity activity) {
    }
}
