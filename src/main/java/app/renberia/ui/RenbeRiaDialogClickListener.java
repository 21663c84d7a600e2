/*
 * Dialog button listener for RenbeRiaListFragment that cancels a pending Retrofit call: mode 0
 * cancels favoriteTripsCall and any other mode cancels myTripsCall.
 */
package app.renberia.ui;

import android.content.DialogInterface;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaListFragment;

import retrofit2.Call;

public final class RenbeRiaDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final RenbeRiaListFragment fragment;

    public RenbeRiaDialogClickListener(RenbeRiaListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RenbeRiaListFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // Mode 0 sends the refresh-stop broadcast even with no call to cancel. The other
                // mode sends it only when myTripsCall existed.
                fragment.sendRefreshStopBroadcast();
                Call call = fragment.favoriteTripsCall;
                if (call != null) {
                    call.cancel();
                }
                break;
            default:
                call = fragment.myTripsCall;
                if (call != null) {
                    call.cancel();
                    fragment.sendRefreshStopBroadcast();
                }
                break;
        }
    }
}
