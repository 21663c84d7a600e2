/*
 * Error path of a maintenance history load. Only kind 7 acts: it closes the shared loading dialog,
 * stops the pull-to-refresh spinner and shows the network error on the fragment's root view.
 */
package handlers;

import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceCommonFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog.MaintenanceHistoryFragment;

/**
 * Failure of a maintenance history load (kind 7): the wait ends and the network error is shown.
 */
public final class ErrorCallback {
    public final int kind;
    public final Object owner;

    public ErrorCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onError() {
        if (kind != 7) {
            return;
        }
        // Owner must be a MaintenanceHistoryFragment for kind 7, or this cast throws.
        MaintenanceHistoryFragment fragment = (MaintenanceHistoryFragment) owner;
        MaintenanceCommonFragment.dismissLoadingDialog();
        // The null checks skip views that are not, or no longer, present.
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.setRefreshing(false);
        }
        if (fragment.rootView != null) {
            MaintenanceCommonFragment.showNetworkError(fragment.rootView);
        }
    }
}
