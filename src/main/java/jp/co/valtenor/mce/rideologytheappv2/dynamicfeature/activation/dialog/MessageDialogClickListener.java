/*
 * Routes a click on a MessageDialogFragment button to that fragment's listener, and the type
 * chosen at construction decides whether the yes or the no callback fires. The dialog is dismissed
 * before either callback runs. When the fragment has no listener, nothing happens beyond the
 * dismissal.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog;

import android.view.View;

public final class MessageDialogClickListener implements View.OnClickListener {
    public final int type;
    public final MessageDialogFragment fragment;

    public MessageDialogClickListener(MessageDialogFragment messageDialogFragment, int i) {
        this.type = i;
        this.fragment = messageDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        MessageDialogFragment messageDialogFragment = this.fragment;
        switch (i) {
            case 0:
                // As the fragment's own yes button: dismiss, then the listener's yes callback.
                messageDialogFragment.dismiss();
                if (messageDialogFragment.getListener() != null) {
                    messageDialogFragment.getListener().yesFunction();
                }
                break;
            // Every type other than 0 acts as the no button, so a value such as 2 still dismisses
            // the dialog and calls noFunction.
            default:
                messageDialogFragment.dismiss();
                if (messageDialogFragment.getListener() != null) {
                    messageDialogFragment.getListener().noFunction();
                }
                break;
        }
    }
}
