/*
 * Shows a two-button dialog at once, routing the negative button to onCancel and the positive one
 * to onConfirm; AlertDialog dismisses itself after either click.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;

public class DialogUtils {
    public static void showConfirmDialog(Activity activity, String title, String message, String cancelText,
                                         String confirmText, DialogListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancelText, (dialog, which) -> listener.onCancel())
                .setPositiveButton(confirmText, (dialog, which) -> listener.onConfirm())
                .show();
    }
}
