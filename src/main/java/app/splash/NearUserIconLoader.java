package app.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import app.runner.DeferredTask;
import app.support3.BitmapUtils;
import app.ui.vehicle.NearUserInfo;

import app.support3.UserPreferences;
import app.vehicle.data.PackedSettings;
import app.vehicle.data.RecentVehicleInfo;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RealmFloat;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoLog;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleMapFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.BitmapCallback;

/**
 * One class for several roles, picked by kind:
 * 10: a Realm transaction storing one periodic vehicle-info log (BleMessageHandler and
 *     VehicleInfoHandler on REQ_V_INFO_PERIODIC_LOG): the last received vehicle info, the last
 *     location and the distance/mileage units of the general settings, under the current vehicle.
 * 23: the EMC vehicle information (0x42) that BleSessionState hands to VehicleInfoHandler: vehicle
 *     id, time received, model code and the decoded snapshot.
 * 17: the icon download callback of one nearby user on the engine vehicle map (NearByUsersCallback):
 *     a loaded icon becomes the user's marker (DeferredTask 3 on the main thread); loaded or not,
 *     the download leaves the shared counter of started downloads, and the last one runs onDone.
 */
public final class NearUserIconLoader implements Realm.Transaction, BitmapCallback {
    public final int kind;

    public Context context;
    public RecentVehicleInfo vehicleInfo;
    public Location location;
    public PackedSettings settings;

    public Object vehicleId;
    public Object receivedAt;
    public Object modelCode;
    public Object snapshot;

    public VehicleMapFragment fragment;
    public NearUserInfo userInfo;
    public int[] pendingCount;
    public Runnable onDone;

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

    public NearUserIconLoader(VehicleMapFragment fragment, NearUserInfo userInfo, int[] pendingCount,
                              Runnable onDone, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.userInfo = userInfo;
        this.pendingCount = pendingCount;
        this.onDone = onDone;
    }

    /** Kind 17, on the download thread: the icon, sized as the EV map's user icons, is placed on the map. */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(
                BitmapUtils.toDisplayBitmap(BitmapUtils.resize(fragment.context, bitmap, 50.0f)));
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new DeferredTask(3, this, icon));
        main.post(this::downloadFinished);
    }

    /** Kind 17, on the main thread: a failed download adds no marker. */
    @Override
    public void onError2() {
        downloadFinished();
    }

    private void downloadFinished() {
        pendingCount[0] = pendingCount[0] - 1;
        if (pendingCount[0] == 0) {
            onDone.run();
        }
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
