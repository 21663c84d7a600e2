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

/**
 * Holds one realm for its lifetime; close it once done, for example with try-with-resources. The
 * static loaders do not use this realm field.
 */
public final class RenbeRiaRepository implements AutoCloseable {

    public final Realm realm;
    public final int type;

    public RenbeRiaRepository(int type) {
        this.type = type;
        // Both branches obtain the realm the same way; type matters only in close().
        switch (type) {
            case 1:
                realm = Realm.getDefaultInstance();
                break;
            default:
                realm = Realm.getDefaultInstance();
                break;
        }
    }

    /**
     * Copies the stored values of the row for vehicleId into a new DeviceStatus; returns null when
     * no row is found.
     */
    public static DeviceStatus loadBle5McInfo(final String vehicleId) {
        final RealmQuery<Ble5McInfoConfigTable> ble5McInfo = Realm.getDefaultInstance().where(Ble5McInfoConfigTable.class);
        ble5McInfo.equalTo("vehicleID", vehicleId);
        final Ble5McInfoConfigTable table = ble5McInfo.findFirst();
        if (table == null) return null;
        final DeviceStatus deviceStatus = new DeviceStatus();
        deviceStatus.totalFuelConsumed = table.getTotal_fuel_consumed();
        deviceStatus.engineFuelRate = table.getEngine_fuel_rate();
        deviceStatus.ecuBattery12V = table.getEcu_battery12V();
        deviceStatus.engineWaterTemperature = table.getEngine_water_temperature();
        deviceStatus.engineOilTemperature = table.getEngine_oil_temperature();
        deviceStatus.inletAirTemperature = table.getInlet_air_temperature();
        deviceStatus.boostTemperature = table.getBoost_temperature();
        deviceStatus.boostPressure = table.getBoost_pressure();
        deviceStatus.fuelInjection = table.getFuel_injection();
        deviceStatus.wheelSpeed = table.getWheel_speed();
        deviceStatus.engineSpeed = table.getEngine_speed();
        deviceStatus.gearPosition = table.getGear_position();
        deviceStatus.throttlePosition = table.getThrottle_position();
        deviceStatus.acceleration = table.getAcceleration();
        deviceStatus.leanAngle = table.getLean_angle();
        deviceStatus.wheelieFlag = table.getWheelie_flag();
        deviceStatus.wheelieAngle = table.getWheelie_angle();
        deviceStatus.tcsLevelHb = table.getTcs_level_hb();
        deviceStatus.tcsLevelLb = table.getTcs_level_lb();
        deviceStatus.riderTorqueRequest = table.getRider_torque_request();
        deviceStatus.engineTorqueRequest = table.getEngine_torque_request();
        deviceStatus.engineTorqueActual = table.getEngine_torque_actual();
        deviceStatus.odometer = table.getOdometer();
        deviceStatus.fuelGauge = table.getFuel_gauge();
        deviceStatus.averageFuelMileage = table.getAverage_fuel_mileage();
        deviceStatus.meterBattery12V = table.getMeter_battery12V();
        deviceStatus.tripA = table.getTripA();
        deviceStatus.tripB = table.getTripB();
        deviceStatus.averageSpeed = table.getAverage_speed();
        deviceStatus.outerAirTemperature = table.getOuter_air_temperature();
        deviceStatus.rangeSymbol = table.getRange_symbol();
        deviceStatus.range = table.getRange();
        deviceStatus.fuelConsumption = table.getFuel_consumption();
        deviceStatus.totalTime = table.getTotal_time();
        return deviceStatus;
    }

    /**
     * Same pattern for service indicator settings; returns null when no row is found. The
     * manufacturer fields are filled from the table's service columns.
     */
    public static SensorStatus loadServiceIndicatorConfig(final String vehicleId) {
        final RealmQuery<Ble5ServiceIndicatorConfigTable> ble5ServiceLog = Realm.getDefaultInstance().where(Ble5ServiceIndicatorConfigTable.class);
        ble5ServiceLog.equalTo("vehicleID", vehicleId);
        final Ble5ServiceIndicatorConfigTable table = ble5ServiceLog.findFirst();
        if (table == null) return null;
        final SensorStatus sensorStatus = new SensorStatus();
        sensorStatus.manufacturerServiceSettingCapability = table.getKawasaki_service_setting_capability();
        sensorStatus.userSettingCapability = table.getUser_setting_capability();
        sensorStatus.oilChangeSettingCapability = table.getOil_change_setting_capability();
        sensorStatus.manufacturerServiceNotify = table.getKawasaki_service_notify();
        sensorStatus.manufacturerServiceMonth = table.getKawasaki_service_month();
        sensorStatus.manufacturerServiceDay = table.getKawasaki_service_day();
        sensorStatus.manufacturerServiceYear = table.getKawasaki_service_year();
        sensorStatus.manufacturerServiceDistance = table.getKawasaki_service_distance();
        sensorStatus.userSettingNotify = table.getUser_setting_notify();
        sensorStatus.userSettingMonth = table.getUser_setting_month();
        sensorStatus.userSettingDay = table.getUser_setting_day();
        sensorStatus.userSettingYear = table.getUser_setting_year();
        sensorStatus.userSettingDistance = table.getUser_setting_distance();
        sensorStatus.oilChangeNotify = table.getOil_change_notify();
        sensorStatus.oilChangeMonth = table.getOil_change_month();
        sensorStatus.oilChangeDay = table.getOil_change_day();
        sensorStatus.oilChangeYear = table.getOil_change_year();
        sensorStatus.oilChangeDistance = table.getOil_change_distance();
        return sensorStatus;

    }

    /**
     * Closes the realm whatever the type.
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
     * Every type ends in exactly one realm.close(): type 0 through closeRealm(), others directly.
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
     * Returns at most the first 1200 rows in record_time order; for example 1500 stored rows give
     * 1200, and no rows give an empty list. The list holds this realm's objects, so read it before
     * close().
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
     * Same as getRidingLogs but capped at 9000 rows for the high rate table.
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
     * Same as getRidingLogs, capped at 1200 rows for the mid table.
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
        final RealmQuery<MyVehicles> query = realm.where(MyVehicles.class);
        // Only vehicles whose power_type is "engine_ble5" are considered.
        query.equalTo("power_type", "engine_ble5");
        query.equalTo("invalid", false);
        final RealmResults<MyVehicles> vehicles = query.findAll();
        final Iterator vehiclesIterator = vehicles.iterator();
        String result = "";
        while (vehiclesIterator.hasNext()) {
            final MyVehicles vehicle = (MyVehicles) vehiclesIterator.next();
            final String vin = vehicle.getVin();
            // Vehicles with a null or empty VIN are skipped.
            if (vin != null && !vin.isEmpty()) {
                final ArrayList<VinSegment> segments = new ArrayList<>();
                // Segments are tried in the order 1, 0, 2 and the first that accepts the VIN
                // decodes it, so reordering can change the result.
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
                // Assumes one of the segments accepts every non-empty VIN.
                final String identifier = vinSegment.decode(vin);
                if (identifier.equals(modelcode)) {
                    // With no break, a later match replaces an earlier one in the order the query
                    // returns vehicles.
                    result = vehicle.getModelDisplayName();
                }
            }

        }
        return result;
    }
}
