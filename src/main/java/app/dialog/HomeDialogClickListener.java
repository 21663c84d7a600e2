/*
 * Passes a click on one of the vehicle dialog's buttons to
 * VehicleOperationDialogFragment.sendResult. Variant 0 maps to PAIRING, 1 to NOTIFICATION_SETTING
 * and 2 to VEHICLE_PROFILE_EDIT.
 */
package app.dialog;

import android.view.View;

public final class HomeDialogClickListener implements View.OnClickListener {

    public final int variant;
    /**
     * The dialog that sendResult dismisses and whose parent fragment manager receives the result.
     */
    public final VehicleOperationDialogFragment owner;

    public HomeDialogClickListener(final VehicleOperationDialogFragment owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        switch (variant) {
            case 0:
                VehicleOperationDialogFragment.sendResult(owner, VehicleOperation.PAIRING);
                break;
            case 1:
                VehicleOperationDialogFragment.sendResult(owner, VehicleOperation.NOTIFICATION_SETTING);
                break;
            case 2:
                VehicleOperationDialogFragment.sendResult(owner, VehicleOperation.VEHICLE_PROFILE_EDIT);
                break;
            // Any other variant, including 3 as used for the delete button, sends VEHICLE_DELETE.
            default:
                VehicleOperationDialogFragment.sendResult(owner, VehicleOperation.VEHICLE_DELETE);
                break;
        }
    }
}
