package u9;

import java.io.Serializable;

import app.ble.receive.BleCommand;
import events.EventListener2;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoDetailsFragment;

/**
 * The EV vehicle-info detail screen's listener on the BLE commands (its loader is the
 * app.analytics.AnalyticsLogger made in onResume): when vehicle info arrives, the rows are built
 * again from the stored records and the list is redrawn.
 */
public final class VehicleInfoLoadListener implements EventListener2 {

    public final FennoniaVehicleInfoDetailsFragment fragment;

    public VehicleInfoLoadListener(FennoniaVehicleInfoDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEventInvoked(BleCommand command, String stringValue, Serializable customObject) {
        if (command != BleCommand.RES_V_INFO && command != BleCommand.RES_V_INFO_8202) {
            return;
        }
        if (!fragment.isAdded()) {
            return;
        }
        fragment.buildItemList();
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
