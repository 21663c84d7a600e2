/*
 * Click handler for the alert dialog's buttons. Index 0 takes the positive path and any other
 * index the negative one; each path dismisses the dialog before calling the matching listener, if
 * one is set.
 */
package app.dialog2;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {

    public final int buttonIndex;
    public final AlertDialogFragment dialog;

    public DialogButtonClickListener(AlertDialogFragment dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AlertDialogFragment dialog = AlertDialogFragment.class.cast(this.dialog);

        switch (buttonIndex) {
            case 0:

                dialog.dismiss();

                // dialog.listener must be a DialogButtonListeners, as DialogBuilder sets it; any
                // other type fails the cast, and a null listener fails on the field read.
                if (DialogButtonListeners.class.cast(dialog.listener).positiveListener != null) {
                    DialogButtonListeners.class.cast(dialog.listener).positiveListener.onClick(v);
                }
                break;
            default:

                dialog.dismiss();

                if (DialogButtonListeners.class.cast(dialog.listener).negativeListener != null) {
                    DialogButtonListeners.class.cast(dialog.listener).negativeListener.onClick(v);
                }
                break;
        }
    }
}
