/*
 * Dialog button listener that cancels a pending request on the list fragment: mode 0 targets
 * favoriteCall, any other value targets myTripsCall.
 */
package app.wellenor;

import android.content.DialogInterface;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaListFragment;

import retrofit2.Call;

public final class RenbeRiaCancelListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final FennoniaRenbeRiaListFragment fragment;

    public RenbeRiaCancelListener(FennoniaRenbeRiaListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                FennoniaRenbeRiaListFragment fennoniaRenbeRiaListFragment = this.fragment;
                // Mode 0 stops the refresh before the null check, so it stops even with no pending
                // call; the default branch stops it only when a call exists.
                fennoniaRenbeRiaListFragment.sendRefreshStop();
                Call call = fennoniaRenbeRiaListFragment.favoriteCall;
                if (call == null) {
                    return;
                }
                // favoriteCall is replaced by each page request, so this cancels the page in
                // flight, and FavoriteTripsCallback then skips its failure toast.
                call.cancel();
                return;
            default:
                FennoniaRenbeRiaListFragment fennoniaRenbeRiaListFragment2 = this.fragment;
                Call call2 = fennoniaRenbeRiaListFragment2.myTripsCall;
                if (call2 == null) {
                    return;
                }
                call2.cancel();
                fennoniaRenbeRiaListFragment2.sendRefreshStop();
                return;
        }
    }
}
