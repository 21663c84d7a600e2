package meter;

import android.content.Context;

import app.bridge.MeterIdParser;
import app.vehicle2.VehicleInfoHolder;

/**
 * The meter notification screen's model check. Its "target" models keep the call/mail
 * notification toggle in the vehicle's own settings record (MyApplication.renbeRiaRepository, as
 * the EV/HEV screens do); the other models keep it in the general settings and the local switch
 * preferences.
 */
public final class MeterModelParser {

    private MeterModelParser() {
    }

    /** The meter id of a stored vehicle, or null when no vehicle has this id. */
    public static String getModelKey(String vehicleId) {
        return MeterIdParser.getMeterIdByVehicleId(vehicleId);
    }

    /** True for the EV and HEV models ("ev", "hev" power category in assets/vehicle_settings). */
    public static boolean isTargetModel(Context context, String meterId) {
        VehicleInfoHolder vehicle = meterId == null ? null : MeterIdParser.findVehicleByMeterId(meterId);
        return vehicle != null && ("ev".equals(vehicle.powerCategory) || "hev".equals(vehicle.powerCategory));
    }

    /** The model of a meter id, by its entry in assets/vehicle_settings. */
    public static MeterModel parse(String meterId) {
        VehicleInfoHolder vehicle = meterId == null ? null : MeterIdParser.findVehicleByMeterId(meterId);
        return new MeterModel(meterId, vehicle == null || vehicle.powerCategory == null ? "" : vehicle.powerCategory);
    }
}
