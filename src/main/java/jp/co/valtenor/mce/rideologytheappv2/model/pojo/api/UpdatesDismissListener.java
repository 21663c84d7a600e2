package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api;

import android.content.DialogInterface;

/**
 * Clears the maintenance dialog flag when the dialog is dismissed.
 */
public final class UpdatesDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss( DialogInterface listener) {
        UpdatesMaintenancesRestAPI.setShowingMaintenanceModeDialog(false);
    }
}
