/*
 * Confirms and then carries out deletion of the signed-in user's account from the account-delete
 * settings screen. One class serves both steps by mode: mode 0 opens a confirmation dialog whose
 * positive button is a second instance in mode 1, and that instance shows a progress dialog and
 * sends the delete request for the stored user id.
 */
package app.fennonia.ui;

import android.view.View;

import profile.edit.StateCallback;
import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;
import app.support3.UserPreferences;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaAccountDeleteFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

public final class AccountDeleteClickListener implements View.OnClickListener {

    /**
     * 0 opens the confirmation dialog, and every other value runs the deletion, so no mode is
     * rejected.
     */
    public final int mode;
    public final FennoNiaAccountDeleteFragment fragment;

    public AccountDeleteClickListener(FennoNiaAccountDeleteFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AlertDialogBuilder alertDialogBuilder;
        switch (this.mode) {
            case 0:
                FennoNiaAccountDeleteFragment fennoNiaAccountDeleteFragment = this.fragment;
                alertDialogBuilder = new AlertDialogBuilder();
                alertDialogBuilder.title = fennoNiaAccountDeleteFragment.getString(R.string.delete_account_dialog_delete_title);
                alertDialogBuilder.bodyText = fennoNiaAccountDeleteFragment.getString(R.string.delete_account_dialog_delete_msg);
                // The positive button reuses this class in mode 1, so the delete request is sent
                // only after the user confirms; the negative button has no listener.
                alertDialogBuilder.setPositiveButton(null, new AccountDeleteClickListener(fennoNiaAccountDeleteFragment, 1));
                alertDialogBuilder.setNegativeButton(R.string.common_dialog_negative_button, null);
                alertDialogBuilder.show2(fennoNiaAccountDeleteFragment.getChildFragmentManager());
                return;
            default:
                fennoNiaAccountDeleteFragment = this.fragment;
                // The progress dialog goes up before the request starts, so it covers the wait
                // while deleteUsers runs; StateCallback receives this listener and the context
                // along with its own mode 6.
                ProgressDialogHelper.createCancelableDialog(fennoNiaAccountDeleteFragment.requireContext(), 1, null).show();
                UserRestAPI userRestAPI = new UserRestAPI();
                String userId = UserPreferences.getUserId(fennoNiaAccountDeleteFragment.requireContext());
                userRestAPI.deleteUsers(fennoNiaAccountDeleteFragment.requireContext(), userId, new StateCallback(this, fennoNiaAccountDeleteFragment.requireContext(), 6));
                return;
        }
    }
}
