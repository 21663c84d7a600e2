package jp.co.valtenor.mce.rideologytheappv2.fragments.maintenancelog;

import android.view.View;

/**
 * Close of the maintenance screens' network error dialog: without a connection the maintenance
 * screens can't go on, so the app goes back to the home screen.
 */
public final class NetworkRetryListener implements View.OnClickListener {
    public final View view;

    public NetworkRetryListener(View view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        MaintenanceCommonFragment.navigateToScreen(view, MaintenanceCommonFragment.MaintenanceScreen.HOME);
    }
}
