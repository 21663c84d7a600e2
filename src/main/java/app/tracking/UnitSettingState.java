package app.tracking;

import android.content.Context;

import app.bridge.MeterIdParser;
import app.units.UnitPreference;
import app.vehicle2.VehicleInfoHolder;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

/**
 * What the unit setting screen works on: the stored unit choices and, while a vehicle is
 * connected, that vehicle's information (whose -1 items the screen blinds and leaves unsent).
 * With no vehicle connected, vehicleInfo is null and nothing is sent to the meter.
 */
public final class UnitSettingState {

    public final Context context;
    public UnitPreference unitPreference;
    public VehicleInfoHolder vehicleInfo;

    public UnitSettingState(Context context) {
        this.context = context;
        reload();
    }

    /**
     * Reads the unit choices and the connected vehicle again.
     */
    public final void reload() {
        unitPreference = new UnitPreference(context);
        MyApplication app = (MyApplication) context.getApplicationContext();
        vehicleInfo = app.stateIconVisible ? MeterIdParser.findVehicleByMeterId(app.fileName) : null;
    }
}
