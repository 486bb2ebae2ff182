/*
 * Takes an activity and a slot id and keeps neither.
 */
package impl;

import android.app.Activity;

public class ExtraAdController {
    public ExtraAdController(Activity activity, String slotId) {
    }
}
