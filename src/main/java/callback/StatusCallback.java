package callback;

import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInfoDetailsFragment;

/**
 * The app's merged status callback, one case per caller. 2: the vehicle details screen's periodic
 * update (UpdateScheduler): the rows are built again from the vehicle's current values.
 */
public final class StatusCallback implements Runnable {
    public final int kind;
    public final Object target;

    public StatusCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            VehicleInfoDetailsFragment fragment = (VehicleInfoDetailsFragment) target;
            if (fragment.isAdded()) {
                fragment.createList();
            }
        }
    }
}
