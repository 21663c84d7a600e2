package h2;

import java.io.Serializable;

import app.ble.receive.BleCommand;
import events.EventListener2;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInfoListFragment;

/**
 * A listener on the BLE command bus (AnalyticsLogger), one case per registering screen.
 * Case 3: the engine vehicle list; as its EV twin (MapProjection 2) a vehicle-information answer
 * rebuilds the rows while the screen is attached.
 */
public final class ItemClickListener implements EventListener2 {
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onEventInvoked(BleCommand command, String stringValue, Serializable customObject) {
        switch (kind) {
            case 3: {
                if (command == BleCommand.RES_V_INFO || command == BleCommand.RES_V_INFO_8202) {
                    VehicleInfoListFragment list = (VehicleInfoListFragment) target;
                    if (list.isAdded()) {
                        list.refreshConnectedVehicle();
                        list.loadVehicleHistory();
                        if (list.adapter != null) {
                            list.adapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
