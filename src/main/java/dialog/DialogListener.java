/*
 * Receives the confirm dialog's choice; one of the two methods is called per click.
 */
package dialog;

public interface DialogListener {
    void onConfirm();

    void onCancel();
}
