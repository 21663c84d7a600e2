package ble;

import app.background2.PendingActionList;
import app.display.BleValueTextSupplier;
import app.support3.UnitUtils;
import app.vehicle3.FuelLevelItemFactory;
import app.vehicle3.VehicleListItemFactory;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VehicleSnapshot;

/**
 * The app's merged BLE value holder, built with a case number. Case 11: the BLE5 vehicle's item
 * list (ResourceHelper's item source for a BLE5 model). It holds the latest ride and service records
 * the vehicle sent (MyApplication.ble5ValueHolder) and the units to show them in, and gives one
 * BleValueTextSupplier per row, in the order of the engine list (AppHelper's createItems): odometer,
 * trip A/B, total time, range, fuel level, mileage, fuel consumption, average speed, service, oil
 * change, rider setting, battery. BLE5 sends no lean-angle pair, so that row is left out.
 */
public final class BleData implements app.display.ItemSource {

    public final int kind;
    /** The vehicle's last RideRecord, or null before one arrives. */
    public Object rideRecord;
    /** The vehicle's last ServiceRecord, or null before one arrives. */
    public Object serviceRecord;
    /** SpeedUnit the distances and speeds are shown in. */
    public Object speedUnit;
    /** FuelConsumptionUnit the fuel values are shown in. */
    public Object fuelUnit;

    public BleData(int kind) {
        this.kind = kind;
        readRecords();
        this.speedUnit = UnitUtils.getSpeedUnitFromSettings();
        this.fuelUnit = UnitUtils.getFuelUnit();
    }

    /** Takes the vehicle's latest records from MyApplication.ble5ValueHolder. */
    private void readRecords() {
        MyApplication application = MyApplication.instance;
        if (application != null) {
            VehicleSnapshot snapshot = application.ble5ValueHolder;
            this.rideRecord = snapshot.rideRecord;
            this.serviceRecord = snapshot.serviceRecord;
        }
    }

    /** The text a row shows when the vehicle sent no value for it. */
    public static String notAvailableText() {
        return MyApplication.instance.getString(R.string.common_not_available_hyphen);
    }

    @Override
    public PendingActionList getItems() {
        // the link makes this item source when it registers the vehicle, before the vehicle's
        // first ride record: the rows show the records as they are now
        readRecords();
        PendingActionList list = new PendingActionList(4);
        list.addEvent(new VehicleListItemFactory(new BleValueTextSupplier(this, 0), 6));
        list.addEvent(new VehicleListItemFactory(new BleValueTextSupplier(this, 7), 11));
        list.addEvent(new VehicleListItemFactory(new BleValueTextSupplier(this, 8), 10));
        list.addEvent(new VehicleListItemFactory(new BleValueTextSupplier(this, 9), 8));
        list.addEvent(new FuelLevelItemFactory(new BleValueTextSupplier(this, 10), false));
        list.addEvent(new VehicleListItemFactory(new BleValueTextSupplier(this, 11), 0));
        list.addEvent(new VehicleListItemFactory(new BleValueTextSupplier(this, 12), 3));
        list.addEvent(new VehicleListItemFactory(new BleValueTextSupplier(this, 1), 1));
        list.addEvent(new VehicleListItemFactory(new BleValueTextSupplier(this, 2), 4));
        list.addEvent(new VehicleListItemFactory(new BleValueTextSupplier(this, 3), 7));
        list.addEvent(new VehicleListItemFactory(new BleValueTextSupplier(this, 4), 9));
        list.addEvent(new VehicleListItemFactory(new BleValueTextSupplier(this, 5), 2));
        return list;
    }
}
