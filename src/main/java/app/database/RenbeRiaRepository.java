/*
 * Gives read access to BLE5 data in the default Realm. An instance opens a Realm in its
 * constructor and keeps it in realm. It reads the three riding log tables and the vehicle list
 * through that Realm until close() or closeRealm() closes it, so use it in try-with-resources and
 * stop using the rows it returned once it is closed. The two static loaders open and close their
 * own Realm on each call and copy the first matching row into a status object. They return null
 * when the vehicle has no row.
 */
package app.database;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;

import queries.RealmQueries;
import app.vin.VinSegment;

import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.DeviceStatus;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.SensorStatus;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5McInfoConfigTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaHighTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaMidTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5RenbeRiaTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Ble5ServiceIndicatorConfigTable;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;

public final class RenbeRiaRepository implements AutoCloseable {

    /**
     * Shared by every instance method. Both constructor branches open the same default instance,
     * so type does not change which Realm is used.
     */
    public final Realm realm;
    /**
     * Only branched on in the constructor, closeRealm() and close(), and each branch there does
     * the same thing.
     */
    public final int type;

    public RenbeRiaRepository(int type) {
        this.type = type;
        switch (type) {
            case 1:
                realm = Realm.getDefaultInstance();
                break;
            default:
                realm = Realm.getDefaultInstance();
                break;
        }
    }

    public static DeviceStatus loadBle5McInfo(final String vehicleId) {
        final Realm realm = Realm.getDefaultInstance();
        final RealmQuery<Ble5McInfoConfigTable> ble5McInfo = realm.where(Ble5McInfoConfigTable.class);
        ble5McInfo.equalTo("vehicleID", vehicleId);
        final Ble5McInfoConfigTable table = ble5McInfo.findFirst();
        if (table == null) {
            realm.close();
            return null;
        }
        // Values are read from the managed row while the Realm is still open, since that row
        // cannot be read after realm.close() below.
        final DeviceStatus deviceStatus = new DeviceStatus();
        deviceStatus.modeB = table.getTotal_fuel_consumed();
        deviceStatus.modeC = table.getEngine_fuel_rate();
        deviceStatus.modeD = table.getEcu_battery12V();
        deviceStatus.modeE = table.getEngine_water_temperature();
        deviceStatus.modeF = table.getEngine_oil_temperature();
        deviceStatus.modeG = table.getInlet_air_temperature();
        deviceStatus.modeH = table.getBoost_temperature();
        deviceStatus.modeI = table.getBoost_pressure();
        deviceStatus.stateJ = table.getFuel_injection();
        deviceStatus.stateK = table.getWheel_speed();
        deviceStatus.stateL = table.getEngine_speed();
        deviceStatus.stateM = table.getGear_position();
        deviceStatus.stateN = table.getThrottle_position();
        deviceStatus.stateO = table.getAcceleration();
        deviceStatus.stateP = table.getLean_angle();
        deviceStatus.stateQ = table.getWheelie_flag();
        deviceStatus.stateR = table.getWheelie_angle();
        deviceStatus.stateS = table.getTcs_level_hb();
        deviceStatus.stateT = table.getTcs_level_lb();
        deviceStatus.stateU = table.getRider_torque_request();
        deviceStatus.stateV = table.getEngine_torque_request();
        deviceStatus.stateW = table.getEngine_torque_actual();
        // The odometer value is stored in the field named mode, not in a lettered one, so callers
        // reading the odometer must use that field.
        deviceStatus.mode = table.getOdometer();
        deviceStatus.modeY = table.getFuel_gauge();
        deviceStatus.modeZ = table.getAverage_fuel_mileage();
        deviceStatus.modeA = table.getMeter_battery12V();
        deviceStatus.stateA = table.getTripA();
        deviceStatus.stateB = table.getTripB();
        deviceStatus.stateC = table.getAverage_speed();
        deviceStatus.stateD = table.getOuter_air_temperature();
        deviceStatus.stateE = table.getRange_symbol();
        deviceStatus.stateF = table.getRange();
        deviceStatus.stateG = table.getFuel_consumption();
        deviceStatus.stateH = table.getTotal_time();
        realm.close();
        return deviceStatus;
    }

    public static SensorStatus loadServiceIndicatorConfig(final String vehicleId) {
        final Realm realm = Realm.getDefaultInstance();
        final RealmQuery<Ble5ServiceIndicatorConfigTable> ble5ServiceLog = realm.where(Ble5ServiceIndicatorConfigTable.class);
        ble5ServiceLog.equalTo("vehicleID", vehicleId);
        final Ble5ServiceIndicatorConfigTable table = ble5ServiceLog.findFirst();
        // The Realm is closed on this null path too, because each getDefaultInstance call has to
        // be matched by a close.
        if (table == null) {
            realm.close();
            return null;
        }
        // Each setting is copied into its SensorStatus field while the Realm is open, in the same
        // way as loadBle5McInfo.
        final SensorStatus sensorStatus = new SensorStatus();
        sensorStatus.byte7Bits76 = table.getKawasaki_service_setting_capability();
        sensorStatus.byte7Bits54 = table.getUser_setting_capability();
        sensorStatus.byte7Bits32 = table.getOil_change_setting_capability();
        sensorStatus.byte8Bits76 = table.getKawasaki_service_notify();
        sensorStatus.byte8Bits54 = table.getKawasaki_service_month();
        sensorStatus.byte8Bits32 = table.getKawasaki_service_day();
        sensorStatus.byte8Bits10 = table.getKawasaki_service_year();
        sensorStatus.byte9Bits54 = table.getKawasaki_service_distance();
        sensorStatus.byte9Bits32 = table.getUser_setting_notify();
        sensorStatus.byte9Bits10 = table.getUser_setting_month();
        sensorStatus.byte10Bits76 = table.getUser_setting_day();
        sensorStatus.byte10Bits54 = table.getUser_setting_year();
        sensorStatus.byte10Bits10 = table.getUser_setting_distance();
        sensorStatus.byte11Bits76 = table.getOil_change_notify();
        sensorStatus.byte11Bits54 = table.getOil_change_month();
        sensorStatus.byte11Bits32 = table.getOil_change_day();
        sensorStatus.byte11Bits10 = table.getOil_change_year();
        sensorStatus.byte12Bits54 = table.getOil_change_distance();
        realm.close();
        return sensorStatus;

    }

    /**
     * Closes the Realm opened by the constructor. Managed rows handed out by the getters cannot be
     * read afterwards.
     */
    public void closeRealm() {
        switch (type) {
            case 0:
                realm.close();
                break;
            default:
                realm.close();
                break;
        }
    }

    /**
     * Lets the repository be used in try-with-resources. For type 0 it goes through closeRealm()
     * and otherwise closes directly, with the same result.
     */
    @Override
    public void close() {
        switch (type) {
            case 0:
                closeRealm();
                break;
            default:
                realm.close();
                break;

        }
    }

    /**
     * Returns at most the first 1200 BLE5 log rows, in the record_time order that findAllSorted
     * gives. The loop still walks every result but adds a row only while count is below 1200, so
     * 1500 results yield rows 0 through 1199. The returned list is an unmanaged RealmList that
     * holds rows of this repository's Realm.
     */
    public RealmList getRidingLogs() {
        final RealmResults<Ble5RenbeRiaTable> results = RealmQueries.findAllSorted(realm, Ble5RenbeRiaTable.class, "record_time");
        final RealmList<Ble5RenbeRiaTable> ble5RenbeRiaLis = new RealmList<>();
        if (results.size() > 0) {
            final Iterator it = results.iterator();
            int count = 0;
            while (it.hasNext()) {
                final Ble5RenbeRiaTable log = (Ble5RenbeRiaTable) it.next();
                if (count < 1200) {
                    ble5RenbeRiaLis.add(log);
                    count++;
                }
            }
        }
        return ble5RenbeRiaLis;
    }

    /**
     * Works like getRidingLogs but reads the high rate table and caps the list at 9000 rows.
     */
    public RealmList getRidingLogsHighRate() {
        final RealmResults<Ble5RenbeRiaHighTable> results = RealmQueries.findAllSorted(realm, Ble5RenbeRiaHighTable.class, "record_time");
        final RealmList<Ble5RenbeRiaHighTable> ble5RenbeRiaLis = new RealmList<>();
        if (results.size() > 0) {
            final Iterator it = results.iterator();
            int count = 0;
            while (it.hasNext()) {
                final Ble5RenbeRiaHighTable log = (Ble5RenbeRiaHighTable) it.next();
                if (count < 9000) {
                    ble5RenbeRiaLis.add(log);
                    count++;
                }
            }
        }
        return ble5RenbeRiaLis;
    }

    /**
     * Works like getRidingLogs, with the same cap of 1200, but reads the mid rate table.
     */
    public RealmList getRidingLogsMid() {
        final RealmResults<Ble5RenbeRiaMidTable> results = RealmQueries.findAllSorted(realm, Ble5RenbeRiaMidTable.class, "record_time");
        final RealmList<Ble5RenbeRiaMidTable> ble5RenbeRiaLis = new RealmList<>();
        if (results.size() > 0) {
            final Iterator it = results.iterator();
            int count = 0;
            while (it.hasNext()) {
                final Ble5RenbeRiaMidTable log = (Ble5RenbeRiaMidTable) it.next();
                if (count < 1200) {
                    ble5RenbeRiaLis.add(log);
                    count++;
                }
            }
        }
        return ble5RenbeRiaLis;
    }

    /**
     * @param modelcode model code compared with the code decoded from each vehicle's VIN
     * @return display name of the last matching vehicle, or an empty string
     */
    public String findVehicleModelName(final String modelcode) {
        // Only vehicles with power_type "engine_ble5" and invalid set to false are checked.
        final RealmQuery<MyVehicles> query = realm.where(MyVehicles.class);
        query.equalTo("power_type", "engine_ble5");
        query.equalTo("invalid", false);
        final RealmResults<MyVehicles> vehicles = query.findAll();
        final Iterator vehiclesIterator = vehicles.iterator();
        String result = "";
        while (vehiclesIterator.hasNext()) {
            final MyVehicles vehicle = (MyVehicles) vehiclesIterator.next();
            final String vin = vehicle.getVin();
            // Vehicles with a null or empty VIN are skipped and never match.
            if (vin != null && !vin.isEmpty()) {
                final ArrayList<VinSegment> segments = new ArrayList<>();
                // The segments are tried in the order 1, 0, 2, and the first one whose isValid
                // accepts the VIN decodes it. Put the segment that should win first.
                segments.add(new VinSegment(1));
                segments.add(new VinSegment(0));
                segments.add(new VinSegment(2));
                VinSegment vinSegment = null;
                final Iterator<VinSegment> iter = segments.iterator();
                while (iter.hasNext()) {
                    VinSegment segment = iter.next();
                    if (segment.isValid(vin)) {
                        vinSegment = segment;
                        break;
                    }
                }
                final String identifier = vinSegment.decode(vin);
                // There is no break here, so the scan goes on through every vehicle. For example,
                // matches on vehicle A and then vehicle B give B's name.
                if (identifier.equals(modelcode)) {
                    result = vehicle.getModelDisplayName();
                }
            }

        }
        return result;
    }
}
