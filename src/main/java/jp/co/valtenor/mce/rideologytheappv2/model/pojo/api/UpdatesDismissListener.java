package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.DialogInterface;

/**
 * Hands every dismissal to UpdatesMaintenancesRestAPI$1.onMaintenanceDialogDismiss unchanged.
 */
public final class UpdatesDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss( DialogInterface listener) {
        UpdatesMaintenancesRestAPI$1.onMaintenanceDialogDismiss(listener);
    }
}
