package location;

import android.content.Context;
import android.location.Location;

import io.realm.Realm;

import app.splash.NearUserIconLoader;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RideRecord;

/**
 * Kind 9 (BleValueListener, a BLE5 vehicle-information record while a ride is recorded): stores
 * the record as one VehicleInfoLog row with the phone's location, as the legacy vehicle
 * information is stored (NearUserIconLoader kind 10). The record's values are read through
 * MyApplication.recentVehicleInfo, which the listener has just built from this record
 * (RecentVehicleInfo.fromBleValue); the units are those of the general settings. Without the
 * general settings nothing is stored, as in the legacy path.
 */
public final class LocationSaveTask implements Realm.Transaction {
    public final RideRecord record;
    public final Context context;
    public final Location location;
    public final int kind;

    public LocationSaveTask(RideRecord record, Context context, Location location, int kind) {
        this.record = record;
        this.context = context;
        this.location = location;
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        if (kind != 9) {
            return;
        }
        MyApplication app = (MyApplication) context.getApplicationContext();
        new NearUserIconLoader(10, context, app.recentVehicleInfo, location, app.generalSettings).execute(realm);
    }
}
