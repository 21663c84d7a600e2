package com.google.android.gms.internal.clearcut;

import io.realm.Realm;

import vehicle.Vehicle;
import vehicle.VehicleSettings2;

/**
 * The app's Realm transaction that copies one unit setting of the general settings into the
 * vehicle's rows (VehicleInfoHandler, on each EMC vehicle information): kinds 2 to 5 set the
 * VehicleSettings2 row, kinds 6 to 9 the Vehicle row; 2/6 distance unit, 3/7 mileage unit, 4/8
 * date format, 5/9 clock format. A vehicle without that row is left as it is.
 */
public final class f1_2 implements Realm.Transaction {
    public final String vehicleId;
    public final int value;
    public final int kind;

    public f1_2(String vehicleId, int value, int kind) {
        this.vehicleId = vehicleId;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        if (kind >= 2 && kind <= 5) {
            VehicleSettings2 settings = realm.where(VehicleSettings2.class).equalTo("vehicleID", vehicleId).findFirst();
            if (settings == null) {
                return;
            }
            switch (kind) {
                case 2:
                    settings.realmSet$distance_unit(value);
                    return;
                case 3:
                    settings.realmSet$mileage_unit(value);
                    return;
                case 4:
                    settings.realmSet$date_format(value);
                    return;
                default:
                    settings.realmSet$clock_format(value);
                    return;
            }
        }
        if (kind >= 6 && kind <= 9) {
            Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID", vehicleId).findFirst();
            if (vehicle == null) {
                return;
            }
            switch (kind) {
                case 6:
                    vehicle.realmSet$distance_unit(value);
                    return;
                case 7:
                    vehicle.realmSet$mileage_unit(value);
                    return;
                case 8:
                    vehicle.realmSet$date_format(value);
                    return;
                default:
                    vehicle.realmSet$clock_format(value);
                    return;
            }
        }
    }
}
