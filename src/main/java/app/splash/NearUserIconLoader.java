package app.splash;

import android.content.Context;
import android.location.Location;

import app.support3.UserPreferences;
import app.vehicle.data.PackedSettings;
import app.vehicle.data.RecentVehicleInfo;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RealmFloat;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoLog;

/**
 * One class for several roles, picked by kind:
 * 10: a Realm transaction storing one periodic vehicle-info log (BleMessageHandler and
 *     VehicleInfoHandler on REQ_V_INFO_PERIODIC_LOG): the last received vehicle info, the last
 *     location and the distance/mileage units of the general settings, under the current vehicle.
 * 23: the EMC vehicle information (0x42) that BleSessionState hands to VehicleInfoHandler: vehicle
 *     id, time received, model code and the decoded snapshot.
 */
public final class NearUserIconLoader implements Realm.Transaction {
    public final int kind;

    public Context context;
    public RecentVehicleInfo vehicleInfo;
    public Location location;
    public PackedSettings settings;

    public Object vehicleId;
    public Object receivedAt;
    public Object modelCode;
    public Object snapshot;

    public NearUserIconLoader(int kind, Context context, RecentVehicleInfo vehicleInfo, Location location,
                              PackedSettings settings) {
        this.kind = kind;
        this.context = context;
        this.vehicleInfo = vehicleInfo;
        this.location = location;
        this.settings = settings;
    }

    public NearUserIconLoader(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 10: one new VehicleInfoLog row. The location goes into gps as latitude, longitude and
     * altitude, the order UploadControlService reads back; the units are the general settings'
     * distance unit (swingArmMode) and mileage unit (swingArmLevel) as numbers in text.
     */
    @Override
    public void execute(Realm realm) {
        RecentVehicleInfo info = this.vehicleInfo;
        // Nothing is stored without vehicle info, a location and the settings.
        if (kind != 10 || info == null || location == null || settings == null) {
            return;
        }
        VehicleInfoLog log = new VehicleInfoLog();
        log.setVehicleID(UserPreferences.getVehicleId(context));
        log.setRecord_time(info.recordTime != null ? info.recordTime : new Date());
        log.setOdometer(info.odometer);
        log.setTrip_a(info.tripA);
        log.setTrip_b(info.tripB);
        log.setGas_mileage_ave(info.gasMileageAverage);
        log.setMax_lean_angle_L(info.maxLeanLeft);
        log.setMax_lean_angle_R(info.maxLeanRight);
        log.setTotal_time(info.totalTime);
        log.setFuel_gauge(info.fuelGauge);
        log.setFuel_consumption(info.fuelConsumption);
        log.setRange(info.range);
        log.setSpeed_ave(info.speedAverage);
        RealmList<RealmFloat> gps = new RealmList<>();
        gps.add(new RealmFloat((float) location.getLatitude()));
        gps.add(new RealmFloat((float) location.getLongitude()));
        gps.add(new RealmFloat((float) location.getAltitude()));
        log.setGps(gps);
        log.setDistance_unit(Integer.toString(settings.swingArmMode));
        log.setMileage_unit(Integer.toString(settings.swingArmLevel));
        realm.copyToRealm(log);
    }
}
