/*
 * Does the trip list fragment's UI follow-up on the main thread for RenbeRiaResponseRunnable. Mode
 * 0 shows the retrieve-failed toast; any other mode stops the refresh indicator and dismisses the
 * progress dialog when loadingDialog is set.
 */
package app.wellenor;

import android.widget.Toast;

import jp.co.valtenor.mce.rideologytheappV2.R;

import app.dialog.ProgressDialogHelper;

public final class RenbeRiaListStatusRunnable implements Runnable {
    public final int mode;
    public final RenbeRiaResponseRunnable owner;

    public RenbeRiaListStatusRunnable(RenbeRiaResponseRunnable ref, int mode) {this.mode = mode; this.owner = ref; }

    @Override
    public final void run() {
        switch(mode) {
            // owner.owner is the RenbeRiaListCallback that started the request.
            case 0: Toast.makeText(owner.owner.fragment.context, R.string.ev_hev_riding_log_list_msg_fail_retrieve, Toast.LENGTH_SHORT).show();
                break;
            default: owner.owner.fragment.sendRefreshStop();
                if (owner.owner.fragment.loadingDialog != null) ProgressDialogHelper.dismissCancelableDialog();
                break;
        }
    }
}
