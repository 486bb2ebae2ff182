/*
 * Drives GameAdController.onExitRequested through both dialog buttons: the negative one dismisses
 * the prompt, keeps the activity and shows the interstitial slot, and the positive one ends the
 * process, which Robolectric's ShadowProcess records.
 */
package ads.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

public class ExitTest extends AdTestBase {
    @Test
    public void exitAsksFirstThenCancelKeepsTheGameAndConfirmEndsTheProcess() throws Exception {
        Activity activity = startGame().get();
        controller.onExitRequested(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Title and message are compared as exact Chinese strings, so changing the dialog text
        // means changing these asserts too.
        assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
        assertEquals("您确认要退出游戏吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        run(1);
        assertEquals(1, screen("full-screen ad interstitial-slot shown"));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        controller.onExitRequested(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(1);
        // Confirming is checked only by the killed pid; whether the activity finishes is not
        // asserted.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
