/*
 * Handles the account deletion click in two steps chosen by mode. Mode 0 shows a confirmation
 * dialog whose positive button carries a new listener of this class in mode 1. Mode 1, or any
 * other mode, shows a dark progress dialog and sends a delete request for the stored user ID. That
 * request gets a StateCallback built from this listener and the context.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import app.dialog.ProgressDialogHelper;
import app.dialog2.DialogBuilder;
import app.support3.UserPreferences;
import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.AccountDeleteFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;
import profile.edit.StateCallback;

public final class AccountDeleteClickListener implements View.OnClickListener {

    public final int mode;
    public final AccountDeleteFragment fragment;

    public AccountDeleteClickListener(AccountDeleteFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: // Open delete dialog
                DialogBuilder builder = new DialogBuilder();
                builder.title = fragment.getString(R.string.delete_account_dialog_delete_title);
                builder.body = fragment.getString(R.string.delete_account_dialog_delete_msg);
                // No label resource is given for the positive button here, only the mode 1
                // listener, so confirming runs the deletion branch of this same class.
                builder.setPositiveButton(null, new AccountDeleteClickListener(fragment, 1));
                builder.setNegativeButton(R.string.common_dialog_negative_button, null);
                builder.show(fragment.getChildFragmentManager());
                break;
            case 1:
            default:
                // requireContext throws if the fragment is not attached, so the deletion branch
                // needs the fragment to still have a context at click time.
                Context context = fragment.requireContext();
                ProgressDialogHelper dialog = ProgressDialogHelper.createDarkDialog(context, 1, null);
                dialog.show();
                UserRestAPI client = new UserRestAPI();
                String userID = UserPreferences.getUserId(context);
                client.deleteUsers(context, userID,
                        new StateCallback(this, context, 4));
        }
    }
}
