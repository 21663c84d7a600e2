/*
 * Handles a button tap on an AlertDialogFragment. It first dismisses the dialog, then forwards the
 * same View to the OK or cancel listener kept in the dialog's listener object. That object must be
 * a DialogButtonListeners, or the cast throws.
 */
package app.dialog;

import android.view.View;

/**
 * ダイアログ ボタンクリックリスナ
 */
public final class DialogButtonClickListener implements View.OnClickListener {

    public final int variant;
    public final AlertDialogFragment owner;

    public DialogButtonClickListener(AlertDialogFragment owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Variant 0 routes to okListener. Every other value, not just 1, routes to cancelListener.
        // A null listener still closes the dialog, but no callback runs.
        switch (this.variant) {
            case 0: {
                AlertDialogFragment dialog = this.owner;
                dialog.dismiss();
                View.OnClickListener listener = ((DialogButtonListeners)dialog.listener).okListener;
                if (listener != null) {
                    listener.onClick(v);
                }
            }
            break;
            default: {
                AlertDialogFragment dialog = this.owner;
                dialog.dismiss();
                View.OnClickListener listener = ((DialogButtonListeners)dialog.listener).cancelListener;
                if (listener != null) {
                    listener.onClick(v);
                }
            }
            break;
        }
    }
}
