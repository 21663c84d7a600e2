/*
 * Realm transaction that overwrites one string field, chosen by kind, on the rows selected by key,
 * writing newValue. Kinds 1 to 10 re-key every matching row of a log table from the vehicle ID in
 * key to newValue. Kind 0 sets the riding log ID on the first UserRenbeRia with that trip ID, and
 * kinds 11 and 18 set a VIN. Kinds 13 to 17 change a VehicleSettings2 field and 19 to 28 a Vehicle
 * field, while any kind without its own case sets the Vehicle nickname. The one-argument
 * constructor instead stores a log tag that logError uses.
 */
package app.database;

import java.util.Iterator;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmResults;

import com.google.common.base.Preconditions;

import queries.RealmQueries;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.GeneralSettingsLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.Gps;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyTripLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaHighRate;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.RenbeRiaMidRate;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.ServiceIndicatorLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleInfoLog;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.VehicleSettingsLog;

import vehicle.Vehicle;
import vehicle.VehicleSettings2;

public final class RenbeRiaFieldSetter implements Realm.Transaction {
    /**
     * Logs at error level only when the platform allows it for the tag held in key. When newValue
     * is set it is prepended to the message, so newValue "A1" with message "failed" logs
     * "A1failed".
     */
    public void logError(String tag, String message, Throwable e) {
        // 6 is the android.util.Log.ERROR priority.
        if (Log.isLoggable(key, 6)) {
            if (newValue != null)
                message = newValue.concat(message);

            LogInstrumentation.e(tag, message, e);
        }
    }

    @Override
    public void execute(Realm realm) {
        // The position of a case does not matter. Default, written between case 3 and case 6, runs
        // only for kinds that have no case label, including 12, which the tag constructor sets.
        switch (kind) {
            case 4: {
                // Bulk kinds select every row whose vehicleID equals key and rewrite all of them,
                // not only the first, so an unmatched key updates nothing.
                RealmQuery<UserRenbeRia> query = realm.where(UserRenbeRia.class);
                query.equalTo("vehicleID", key);
                // findAll returns an empty result rather than null when nothing matches, so in
                // that case the loop simply does not run.
                final RealmResults results = query.findAll();
                final Iterator it = results.iterator();
                while (it.hasNext()) {
                    ((UserRenbeRia) it.next()).setVehicle_id(newValue);
                }
                break;
            }

            // Kinds 8, 5, 7, 10 and 9 repeat the kind 4 pattern for trip, GPS, vehicle settings,
            // general settings and service indicator logs. Each instance handles only one table,
            // so moving a vehicle ID across all tables takes one transaction per kind.
            case 8: {
                RealmQuery<MyTripLog> query = realm.where(MyTripLog.class);
                query.equalTo("vehicleID", key);
                final RealmResults results = query.findAll();
                final Iterator it = results.iterator();
                while (it.hasNext()) {
                    ((MyTripLog) it.next()).setVehicleID(newValue);
                }
                break;
            }

            case 5: {
                RealmQuery<Gps> query = realm.where(Gps.class);
                query.equalTo("vehicleID", key);
                final RealmResults results = query.findAll();
                final Iterator it = results.iterator();
                while (it.hasNext()) {
                    ((Gps) it.next()).setVehicleID(newValue);
                }
                break;
            }

            case 7: {
                RealmQuery<VehicleSettingsLog> query = realm.where(VehicleSettingsLog.class);
                query.equalTo("vehicleID", key);
                final RealmResults results = query.findAll();
                final Iterator it = results.iterator();
                while (it.hasNext()) {
                    ((VehicleSettingsLog) it.next()).setVehicleID(newValue);
                }
                break;
            }

            case 10: {
                RealmQuery<GeneralSettingsLog> query = realm.where(GeneralSettingsLog.class);
                query.equalTo("vehicleID", key);
                final RealmResults results = query.findAll();
                final Iterator it = results.iterator();
                while (it.hasNext()) {
                    ((GeneralSettingsLog) it.next()).setVehicleID(newValue);
                }
                break;
            }

            case 9: {
                RealmQuery<ServiceIndicatorLog> query = realm.where(ServiceIndicatorLog.class);
                query.equalTo("vehicleID", key);
                final RealmResults result = query.findAll();
                final Iterator it = result.iterator();
                while (it.hasNext()) {
                    ((ServiceIndicatorLog) it.next()).setVehicleID(newValue);
                }
                break;
            }

            case 11: {
                final String vehicleID = key;
                // An empty key skips the lookup, while a null key is not equal to "" and still
                // reaches the query.
                if (!"".equals(vehicleID)) {
                    // Goes through the RealmQueries helper instead of an inline query. Only the
                    // single row it returns is changed, and a missing vehicle leaves the
                    // transaction with no writes.
                    MyVehicles vehicle = RealmQueries.findFirst(realm, MyVehicles.class, "vehicleID", vehicleID);
                    if (vehicle != null)
                        vehicle.setVin(newValue);
                }
                break;
            }

            case 0: {
                RealmQuery<UserRenbeRia> query = realm.where(UserRenbeRia.class);
                // Kind 0 is the only kind keyed by trip ID rather than vehicle ID.
                query.equalTo("tripID", key);
                // findFirst returns null when no row matches, hence the guard. When several rows
                // share the trip ID, only the first gets the riding log ID.
                UserRenbeRia log = query.findFirst();
                if (log != null)
                    log.setRiding_log_id(newValue);
                break;
            }

            case 13: {
                // Kinds 13 to 17 share this shape: look up the first VehicleSettings2 row for the
                // vehicle ID in key and set one property, skipping silently when that vehicle has
                // no settings row.
                RealmQuery<VehicleSettings2> query = realm.where(VehicleSettings2.class);
                query.equalTo("vehicleID", key);
                VehicleSettings2 log = query.findFirst();
                if (log != null)
                    log.setDisplayName(newValue);

                break;
            }

            case 14: {
                RealmQuery<VehicleSettings2> query = realm.where(VehicleSettings2.class);
                query.equalTo("vehicleID", key);
                VehicleSettings2 log = query.findFirst();
                if (log != null)
                    log.setColorCode(newValue);

                break;
            }

            case 15: {
                RealmQuery<VehicleSettings2> query = realm.where(VehicleSettings2.class);
                query.equalTo("vehicleID", key);
                VehicleSettings2 log = query.findFirst();
                if (log != null)
                    log.setMemo(newValue);

                break;
            }

            case 16: {
                RealmQuery<VehicleSettings2> query = realm.where(VehicleSettings2.class);
                query.equalTo("vehicleID", key);
                VehicleSettings2 log = query.findFirst();
                if (log != null)
                    log.setImageUrl(newValue);

                break;
            }

            case 17: {
                RealmQuery<VehicleSettings2> query = realm.where(VehicleSettings2.class);
                query.equalTo("vehicleID", key);
                VehicleSettings2 log = query.findFirst();
                if (log != null)
                    log.setCategory(newValue);

                break;
            }

            case 18: {
                // Kinds 18 to 28 and the default branch do the same on the first Vehicle row. Kind
                // 18 writes the VIN here while kind 11 writes it on MyVehicles, so the two tables
                // are updated by separate calls.
                RealmQuery<Vehicle> query = realm.where(Vehicle.class);
                query.equalTo("vehicleID", key);
                Vehicle vehicle = query.findFirst();
                if (vehicle != null)
                    vehicle.setVin(newValue);

                break;
            }

            case 19: {
                RealmQuery<Vehicle> query = realm.where(Vehicle.class);
                query.equalTo("vehicleID", key);
                Vehicle vehicle = query.findFirst();
                if (vehicle != null)
                    vehicle.setBodyStyle(newValue);

                break;
            }

            case 20: {
                RealmQuery<Vehicle> query = realm.where(Vehicle.class);
                query.equalTo("vehicleID", key);
                Vehicle vehicle = query.findFirst();
                if (vehicle != null)
                    vehicle.setWheelbase(newValue);

                break;
            }

            case 21: {
                RealmQuery<Vehicle> query = realm.where(Vehicle.class);
                query.equalTo("vehicleID", key);
                Vehicle vehicle = query.findFirst();
                if (vehicle != null)
                    vehicle.setDriveType(newValue);

                break;
            }

            case 22: {
                RealmQuery<Vehicle> query = realm.where(Vehicle.class);
                query.equalTo("vehicleID", key);
                Vehicle vehicle = query.findFirst();
                if (vehicle != null)
                    vehicle.setYear(newValue);

                break;
            }

            case 23: {
                RealmQuery<Vehicle> query = realm.where(Vehicle.class);
                query.equalTo("vehicleID", key);
                Vehicle vehicle = query.findFirst();
                if (vehicle != null)
                    vehicle.setLicense(newValue);

                break;
            }

            case 24: {
                RealmQuery<Vehicle> query = realm.where(Vehicle.class);
                query.equalTo("vehicleID", key);
                Vehicle vehicle = query.findFirst();
                if (vehicle != null)
                    vehicle.setOdometer(newValue);

                break;
            }

            case 25: {
                RealmQuery<Vehicle> query = realm.where(Vehicle.class);
                query.equalTo("vehicleID", key);
                Vehicle vehicle = query.findFirst();
                if (vehicle != null)
                    vehicle.setInsurance(newValue);

                break;
            }

            case 26: {
                RealmQuery<Vehicle> query = realm.where(Vehicle.class);
                query.equalTo("vehicleID", key);
                Vehicle vehicle = query.findFirst();
                if (vehicle != null)
                    vehicle.setRegistration(newValue);

                break;
            }

            case 27: {
                RealmQuery<Vehicle> query = realm.where(Vehicle.class);
                query.equalTo("vehicleID", key);
                Vehicle vehicle = query.findFirst();
                if (vehicle != null)
                    vehicle.setNotes(newValue);

                break;
            }

            case 28: {
                RealmQuery<Vehicle> query = realm.where(Vehicle.class);
                query.equalTo("vehicleID", key);
                Vehicle vehicle = query.findFirst();
                if (vehicle != null)
                    vehicle.setDescription(newValue);

                break;
            }

            case 1: {
                // Kinds 1, 2 and 3 re-key all matching rows of the RenbeRiaHighRate,
                // RenbeRiaMidRate and RenbeRia tables respectively.
                RealmQuery<RenbeRiaHighRate> query = realm.where(RenbeRiaHighRate.class);
                query.equalTo("vehicleID", key);
                final RealmResults result = query.findAll();
                final Iterator it = result.iterator();
                while (it.hasNext()) {
                    ((RenbeRiaHighRate) it.next()).setVehicleID(newValue);
                }
                break;
            }

            case 2: {
                RealmQuery<RenbeRiaMidRate> query = realm.where(RenbeRiaMidRate.class);
                query.equalTo("vehicleID", key);
                final RealmResults result = query.findAll();
                final Iterator it = result.iterator();
                while (it.hasNext()) {
                    ((RenbeRiaMidRate) it.next()).setVehicleID(newValue);
                }
                break;
            }

            case 3: {
                RealmQuery<RenbeRia> query = realm.where(RenbeRia.class);
                query.equalTo("vehicleID", key);
                final RealmResults result = query.findAll();
                final Iterator it = result.iterator();
                while (it.hasNext()) {
                    ((RenbeRia) it.next()).setVehicleID(newValue);
                }
                break;
            }

            default: {
                // Reached for every kind without its own case, such as 12, 29 or -1.
                RealmQuery<Vehicle> query = realm.where(Vehicle.class);
                query.equalTo("vehicleID", key);
                final Vehicle vehicle = query.findFirst();
                if (vehicle != null)
                    vehicle.setNickname(newValue);
                break;
            }

            case 6: {
                // Kind 6 re-keys vehicle info logs; although it is written after default, it is
                // matched directly by its label.
                RealmQuery<VehicleInfoLog> query = realm.where(VehicleInfoLog.class);
                query.equalTo("vehicleID", key);
                final RealmResults results = query.findAll();
                final Iterator it = results.iterator();
                while (it.hasNext()) {
                    ((VehicleInfoLog) it.next()).setVehicleID(newValue);
                }
                break;
            }
        }
    }

    /**
     * Value written by every kind; it is null for instances built by the tag constructor.
     */
    public final String newValue;
    /**
     * Row selector: a vehicle ID for most kinds, a trip ID for kind 0, and the log tag for
     * tag-constructed instances.
     */
    public final String key;
    /**
     * Selects the table and field, as mapped in the switch in execute.
     */
    public final int kind;

    /**
     * Does not validate kind, key or value; an unknown kind falls through to the nickname branch.
     */
    public RenbeRiaFieldSetter(final int kind, final String key, final String value) {
        this.kind = kind;
        this.key = key;
        this.newValue = value;
    }

    public RenbeRiaFieldSetter(String tag) {
        this.kind = 12;
        // Guava's checkArgument throws IllegalArgumentException with the formatted message when
        // the tag is longer than 23 characters, so a 24-character tag is rejected before any field
        // is set. 23 is the tag length limit that Android's Log.isLoggable enforces.
        Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        this.key = tag;
        this.newValue = null;
    }
}
