/*
 * Click handler for the dialog held by LoginStatusManager: a click logs the user out through the
 * manager, then dismisses and clears manager.dialog. Both switch branches do the same work, so
 * neither buttonIndex nor the which argument changes the outcome.
 */
package app.login2;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.login.LoginStatusManager;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final LoginStatusManager manager;
    public final int buttonIndex;

    public DialogDismissListener(LoginStatusManager manager, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (buttonIndex) {
            case 0:
                LoginStatusManager.logout(manager);
                // manager.dialog is cast, so it must hold an AlertDialog or null; setting it to
                // null afterwards keeps a later click from dismissing it a second time.
                AlertDialog alertDialog = (AlertDialog) manager.dialog;
                if(alertDialog != null) {
                    alertDialog.dismiss();
                    manager.dialog = null;
                }
                break;
            default:
                LoginStatusManager.logout(manager);
                AlertDialog alertDialog2 = (AlertDialog) manager.dialog;
                if(alertDialog2 != null) {
                    alertDialog2.dismiss();
                    manager.dialog = null;
                }
        }
    }
}
