/*
 * Routes the taps of several buttons on the add-vehicle fragment through one listener. The int
 * action picks the effect. Action 0 clears the row selection. Actions 1 to 4 stop the
 * swipe-refresh spinner and recompute the screen state. Action 5 navigates to the permission
 * destination. Any other value marks the application-wide vehicle type and closes dialog `ad`. The
 * fragment's fields are read when the tap happens, not when the listener is built.
 */
package app.session;

import android.view.View;

import app.bridge.NavigationHelper;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment;

public final class PairingClickListener implements View.OnClickListener {

    public final int action;
    public final FennoniaAddNewVehicleFragment fragment;

    /** The unregistered-bike dialog's new-bike button: takes the default action. */
    public PairingClickListener(FennoniaAddNewVehicleFragment fennoniaAddNewVehicleFragment) {
        // Action 6 has no case of its own, so it falls through to the default branch.
        this(fennoniaAddNewVehicleFragment, 6);
    }

    public PairingClickListener(FennoniaAddNewVehicleFragment fennoniaAddNewVehicleFragment, int action) {
        this.action = action;
        this.fragment = fennoniaAddNewVehicleFragment;
    }

    @Override
    public final void onClick(View view) {
        FennoniaAddNewVehicleFragment fennoniaAddNewVehicleFragment = this.fragment;
        switch (this.action) {
            case 0:
                fennoniaAddNewVehicleFragment.clearSelection();
                return;
            case 1:
                // Cases 1 to 4 are identical. The spinner is stopped before updateScreenState
                // runs, so the recomputed state sees refreshing turned off.
                fennoniaAddNewVehicleFragment.swipeRefresh.setRefreshing(false);
                fennoniaAddNewVehicleFragment.updateScreenState();
                return;
            case 2:
                fennoniaAddNewVehicleFragment.swipeRefresh.setRefreshing(false);
                fennoniaAddNewVehicleFragment.updateScreenState();
                return;
            case 3:
                fennoniaAddNewVehicleFragment.swipeRefresh.setRefreshing(false);
                fennoniaAddNewVehicleFragment.updateScreenState();
                return;
            case 4:
                fennoniaAddNewVehicleFragment.swipeRefresh.setRefreshing(false);
                fennoniaAddNewVehicleFragment.updateScreenState();
                return;
            case 5:
                // The nav controller is found from the fragment's root view. No arguments, options
                // or extras are passed to the destination.
                NavigationHelper.findNavController(fennoniaAddNewVehicleFragment.rootView).navigate(R.id.action_add_new_vehicle_to_fennoniaPermissionFragment, null, null, null);
                return;
            default:
                // vehicleType lives on the application object, so the value outlives this
                // fragment. It is set before the dialog is dismissed.
                MyApplication myApplication = (MyApplication) fennoniaAddNewVehicleFragment.context.getApplicationContext();
                myApplication.vehicleType = "new vehicle";
                fennoniaAddNewVehicleFragment.ad.dismiss();
                return;
        }
    }
}
