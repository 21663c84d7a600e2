/*
 * Wraps one stored riding log, picked by trip ID and a list mode, behind a single set of getters,
 * so callers need not care whether the log is the user's own, a favorite or a favorite search
 * result. The constructor opens a DatabaseManager, loads exactly one of the three log objects with
 * its detail list, and leaves the other two pairs null. Every getter then branches on the same
 * mode to reach the populated pair, so mode and loaded fields must stay in step. Six per-index
 * readers memoize results in bounded maps. close() releases the database, so an instance suits
 * try-with-resources.
 */
package app.database;

import android.content.Context;
import android.location.Location;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;

import app.renberia.ui.RenbeRiaListType;

import app.support3.UserPreferences;

import queries.RealmQueries;

import app.vehicle.data.VehicleModel2;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSettings;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaSettings;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

// Mode-aware data access for a riding log.
// Handles FAVORITE and FAVORITE_SEARCH_RESULT logs; any other mode reads the user's own log.
public final class RenbeRiaSource implements AutoCloseable {

    /**
     * Owns the Realm handle that every log and detail object here was read through; close()
     * releases it.
     */
    public final DatabaseManager store;
    /**
     * Final and set once in the constructor; every getter's branch choice depends on it, so it
     * decides which of the nullable fields below are usable.
     */
    public final RenbeRiaListType mode;

    /**
     * Set only when mode is neither FAVORITE nor FAVORITE_SEARCH_RESULT; stays null otherwise.
     */
    public UserRenbeRia userLog;

    /**
     * Set only in FAVORITE mode; favoriteSearchResult is set only in FAVORITE_SEARCH_RESULT mode.
     */
    public FavoriteRenbeRia favoriteLog;
    public FavoriteRenbeRiaSearchResult favoriteSearchResult;

    /**
     * Each detail list is the riding_log_detail of the matching header above and is filled in the
     * same branch, so an index means the same sample in every per-index getter.
     */
    public RealmList<UserRenbeRiaDetail> userDetails;
    public RealmList<FavoriteRenbeRiaDetail> favoriteDetails;
    public RealmList<FavoriteRenbeRiaDetail> favoriteSearchDetails;

    // Bounded caches (at most 500 entries each) for per-index detail values.
    public final LruMap wheelSpeedCache = new LruMap();
    /**
     * LruMap uses the default LinkedHashMap constructor, so entries keep insertion order and a
     * cache hit does not refresh a key; the 501st new index evicts the first index that was
     * inserted.
     */
    public final LruMap rideologyScoreCache = new LruMap();
    public final LruMap accelerationCache = new LruMap();
    public final LruMap latitudeCache = new LruMap();
    public final LruMap longitudeCache = new LruMap();
    public final LruMap leanAngleCache = new LruMap();

    /**
     * Runs one lookup per mode, then takes the detail list from the header it found; the calls on
     * the result assume a log with this tripId exists.
     */
    public RenbeRiaSource(String tripId, RenbeRiaListType mode) {
        new LruMap();
        this.mode = mode;
        this.store = new DatabaseManager();
        // The same Realm serves every branch, so the objects read here stay tied to store until
        // close().
        final Realm db = store.realm;

        // Mode selection mirrors the getters: FAVORITE and FAVORITE_SEARCH_RESULT each query their
        // own Realm class by "tripID", and any other mode, MY_TRIP included, goes through
        // DatabaseManager.
        if (mode == RenbeRiaListType.FAVORITE) {
            favoriteLog = RealmQueries.findFirst(db, FavoriteRenbeRia.class, "tripID", tripId);
            favoriteDetails = favoriteLog.getRiding_log_detail();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            favoriteSearchResult = RealmQueries.findFirst(db, FavoriteRenbeRiaSearchResult.class, "tripID", tripId);
            favoriteSearchDetails = favoriteSearchResult.getRiding_log_detail();
        } else {
            userLog = store.getUserRenbeRiaByTripId(tripId);
            userDetails = userLog.getRiding_log_detail();
        }
    }

    /**
     * The null check guards only the manager; the log and detail fields are left as they are, and
     * reading them after this call depends on the Realm being open.
     */
    public void close() {
        if (store != null) store.closeRealm();
    }

    // ===== Basic metadata =====

    public String getMeterId() {
        // Same three-way dispatch as every header getter: favorite, search result, then the user's
        // log as the fallback.
        if (mode == RenbeRiaListType.FAVORITE) {
            return favoriteLog.getMeterID();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            return favoriteSearchResult.getMeterID();
        }
        return userLog.getMeterID();
    }

    /**
     * The context is used only in the user-log branch, where the ID comes from preferences rather
     * than from the stored log.
     */
    public String getUserId(Context context) {
        String userId;
        if (mode == RenbeRiaListType.FAVORITE) {
            userId = favoriteLog.getUser_id();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            userId = favoriteSearchResult.getUser_id();
        } else {
            userId = UserPreferences.getUserId(context);
        }
        // Any null source, whether a missing user_id on a favorite or an unset preference, is
        // turned into the literal "No User", so callers never get null.
        return userId != null ? userId : "No User";
    }

    /**
     * Counts samples in the active detail list; hasDriveGraphData and getLastIndex both build on
     * it.
     */
    public int getDetailCount() {
        if (mode == RenbeRiaListType.FAVORITE) {
            return favoriteDetails.size();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            return favoriteSearchDetails.size();
        }
        return userDetails.size();
    }

    /**
     * Returns a double rather than an int, which suits callers that use it as an axis bound.
     */
    public double getLastIndex() {
        int count = getDetailCount();
        // Clamps an empty log to 0 instead of -1: with 0 samples it returns 0, and with 120
        // samples it returns 119.
        return count > 0 ? count - 1 : 0;
    }

    /**
     * Builds a new list on each call, one pass time per sample in detail-list order, so index i in
     * the result matches index i in the per-index getters.
     */
    public ArrayList<Long> getPassTimes() {
        ArrayList<Long> times = new ArrayList<>();
        if (mode == RenbeRiaListType.FAVORITE) {
            for (FavoriteRenbeRiaDetail d : favoriteDetails) {
                times.add(d.getPass_time());
            }
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            for (FavoriteRenbeRiaDetail d : favoriteSearchDetails) {
                times.add(d.getPass_time());
            }
        } else {
            for (UserRenbeRiaDetail d : userDetails) {
                times.add(d.getPass_time());
            }
        }
        return times;
    }

    // ===== Riding log header info =====

    public Date getStartTime() {
        // The user log reads its start from getStart_datetime, while both favorite kinds use
        // getStart_time.
        if (mode == RenbeRiaListType.FAVORITE) {
            return favoriteLog.getStart_time();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            return favoriteSearchResult.getStart_time();
        }
        return userLog.getStart_datetime();
    }

    /**
     * Returns whatever array the active header holds; no copy or filtering is done here.
     */
    public TripsRestAPI.PrivateLocation[] getPrivateLocations() {
        if (mode == RenbeRiaListType.FAVORITE) {
            return favoriteLog.getPrivateLocations();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            return favoriteSearchResult.getPrivateLocations();
        }
        return userLog.getPrivateLocations();
    }

    /**
     * Same dispatch as getMeterId; the value comes straight from the header object.
     */
    public boolean isPowerTypeEngineBle5() {
        if (mode == RenbeRiaListType.FAVORITE) {
            return favoriteLog.isPowerTypeEngineBle5();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            return favoriteSearchResult.isPowerTypeEngineBle5();
        }
        return userLog.isPowerTypeEngineBle5();
    }

    // ===== Logging settings =====

    // Returns boolean[] in fixed order:
    // [speed, rpm, gear, mileage, throttle, brake, waterTemp, boostTemp,
    //  acceleration, boostPressure, score, accelGripPosition]
    public boolean[] getLoggingFlags() {
        // The two favorite branches build the array from FavoriteRenbeRiaSettings in the same
        // order, so an index means the same channel in every mode: for example, element 8 is
        // always acceleration and element 10 is always score.
        if (mode == RenbeRiaListType.FAVORITE) {
            FavoriteRenbeRiaSettings s = favoriteLog.getRenbeRiaSettings();
            return new boolean[]{
                    s.isSpeedLogging(),
                    s.isRpmLogging(),
                    s.isGearLogging(),
                    s.isMileageLogging(),
                    s.isThrottleLogging(),
                    s.isBrakePressureLogging(),
                    s.isWaterTemperatureLogging(),
                    s.isBoostTemperatureLogging(),
                    s.isAccelerationLogging(),
                    s.isBoostPressureLogging(),
                    s.isScoreLogging(),
                    s.isAccelGripPositionLogging()
            };
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            FavoriteRenbeRiaSettings s = favoriteSearchResult.getRenbeRiaSettings();
            return new boolean[]{
                    s.isSpeedLogging(),
                    s.isRpmLogging(),
                    s.isGearLogging(),
                    s.isMileageLogging(),
                    s.isThrottleLogging(),
                    s.isBrakePressureLogging(),
                    s.isWaterTemperatureLogging(),
                    s.isBoostTemperatureLogging(),
                    s.isAccelerationLogging(),
                    s.isBoostPressureLogging(),
                    s.isScoreLogging(),
                    s.isAccelGripPositionLogging()
            };
        }
        // In the user branch the twelfth flag comes from isAccelGripLogging, while the favorite
        // branches use isAccelGripPositionLogging; the slot order is the same.
        UserRenbeRiaSettings s = userLog.getRenbeRiaSettings();
        return new boolean[]{
                s.isSpeedLogging(),
                s.isRpmLogging(),
                s.isGearLogging(),
                s.isMileageLogging(),
                s.isThrottleLogging(),
                s.isBrakePressureLogging(),
                s.isWaterTemperatureLogging(),
                s.isBoostTemperatureLogging(),
                s.isAccelerationLogging(),
                s.isBoostPressureLogging(),
                s.isScoreLogging(),
                s.isAccelGripLogging()
        };
    }

    /** The log has samples for the graph page. */
    public boolean hasDriveGraphData() {
        // Only the sample count is checked; the logging flags play no part, so a log with samples
        // but every flag off still returns true.
        return getDetailCount() > 0;
    }

    /**
     * Unlike the other getters, each mode is tested on its own with a false default: the user log
     * is read only when mode is exactly MY_TRIP, and any other value not matched here returns
     * false.
     */
    public boolean isScoreLogging2() {
        boolean result = false;
        if (mode == RenbeRiaListType.FAVORITE) {
            result = favoriteLog.getRenbeRiaSettings().isScoreLogging();
        }
        if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            result = favoriteSearchResult.getRenbeRiaSettings().isScoreLogging();
        }
        if (mode == RenbeRiaListType.MY_TRIP) {
            result = userLog.getRenbeRiaSettings().isScoreLogging();
        }
        return result;
    }

    /**
     * The if/else ends in an else, so any mode that is not one of the two favorite kinds reads the
     * user log's animation setting.
     */
    public boolean isAnimation2() {
        boolean result;
        if (mode == RenbeRiaListType.FAVORITE) {
            result = favoriteLog.getRenbeRiaSettings().isAnimation();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            result = favoriteSearchResult.getRenbeRiaSettings().isAnimation();
        } else {
            result = userLog.getRenbeRiaSettings().isAnimation();
        }
        return result;
    }

    /**
     * Resolves the model from the active log's meter ID through VehicleModel.getVehicleModel; it
     * matches getMeterId() passed to that lookup.
     */
    public VehicleModel2 getVehicleModel(Context context) {
        VehicleModel2 vm;
        if (mode == RenbeRiaListType.FAVORITE) {
            vm = VehicleModel.getVehicleModel(context, favoriteLog.getMeterID());
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            vm = VehicleModel.getVehicleModel(context, favoriteSearchResult.getMeterID());
        } else {
            vm = VehicleModel.getVehicleModel(context, userLog.getMeterID());
        }
        return vm;
    }


    // ===== Per-index detail access =====

    public int getEngineRpm(int index) {
        // Uncached per-index read; an index outside 0..getDetailCount()-1 is passed straight to
        // the detail list.
        int value;
        if (mode == RenbeRiaListType.FAVORITE) {
            value = favoriteDetails.get(index).getEngine_rmp();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            value = favoriteSearchDetails.get(index).getEngine_rmp();
        } else {
            value = userDetails.get(index).getEngine_rmp();
        }
        return value;
    }

    /**
     * Memoized read: the first call for an index reads the detail and stores it boxed as an
     * Integer, and later calls are served from wheelSpeedCache until eviction.
     */
    public int getWheelSpeed(int index) {
        Integer key = index;
        LruMap cache = wheelSpeedCache;
        // containsKey is used rather than testing get() for null, and the stored value is unboxed
        // by the int cast on return.
        if (cache.containsKey(key)) {
            return (int) cache.get(key);
        }
        int value;
        if (mode == RenbeRiaListType.FAVORITE) {
            value = favoriteDetails.get(index).getWheel_speed();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            value = favoriteSearchDetails.get(index).getWheel_speed();
        } else {
            value = userDetails.get(index).getWheel_speed();
        }
        // The key is put after the read succeeds, so an index whose read throws is never cached.
        cache.put(index, value);
        return value;
    }

    /**
     * Like the other uncached getters, this reads the detail list on every call.
     */
    public int getGearPosition(int index) {
        int value;
        if (mode == RenbeRiaListType.FAVORITE) {
            value = favoriteDetails.get(index).getGear_position();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            value = favoriteSearchDetails.get(index).getGear_position();
        } else {
            value = userDetails.get(index).getGear_position();
        }
        return value;
    }

    public int getThrottlePosition(int index) {
        int value;
        if (mode == RenbeRiaListType.FAVORITE) {
            value = favoriteDetails.get(index).getThrottle_position();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            value = favoriteSearchDetails.get(index).getThrottle_position();
        } else {
            value = userDetails.get(index).getThrottle_position();
        }
        return value;
    }

    /**
     * Returns the float from the active mode's detail without caching or conversion.
     */
    public float getBrakePressureFrCaliper(int index) {
        float value;
        if (mode == RenbeRiaListType.FAVORITE) {
            value = favoriteDetails.get(index).getBrake_pressure_fr_caliper();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            value = favoriteSearchDetails.get(index).getBrake_pressure_fr_caliper();
        } else {
            value = userDetails.get(index).getBrake_pressure_fr_caliper();
        }
        return value;
    }

    public float getWaterTemperature(int index) {
        float value;
        if (mode == RenbeRiaListType.FAVORITE) {
            value = favoriteDetails.get(index).getWater_temperature();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            value = favoriteSearchDetails.get(index).getWater_temperature();
        } else {
            value = userDetails.get(index).getWater_temperature();
        }
        return value;
    }

    public float getBoostTemperature(int index) {
        float value;
        if (mode == RenbeRiaListType.FAVORITE) {
            value = favoriteDetails.get(index).getBoost_temperature();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            value = favoriteSearchDetails.get(index).getBoost_temperature();
        } else {
            value = userDetails.get(index).getBoost_temperature();
        }
        return value;
    }

    /**
     * Same memoizing pattern as getWheelSpeed, but values are boxed as Float and unboxed by the
     * float cast.
     */
    public float getAcceleration2(int index) {
        Integer key = index;
        LruMap cache = accelerationCache;
        if (cache.containsKey(key)) {
            return (float) cache.get(key);
        }
        float value;
        if (mode == RenbeRiaListType.FAVORITE) {
            value = favoriteDetails.get(index).getAcceleration();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            value = favoriteSearchDetails.get(index).getAcceleration();
        } else {
            value = userDetails.get(index).getAcceleration();
        }
        // Shares the eviction rule of every LruMap: once more than 500 indices are stored, the
        // earliest-inserted index is dropped first.
        cache.put(key, value);
        return value;
    }

    /**
     * Uncached int read; the same index range applies as in the other per-index getters.
     */
    public int getBoostPressure(int index) {
        int value;
        if (mode == RenbeRiaListType.FAVORITE) {
            value = favoriteDetails.get(index).getBoost_pressure();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            value = favoriteSearchDetails.get(index).getBoost_pressure();
        } else {
            value = userDetails.get(index).getBoost_pressure();
        }
        return value;
    }

    /**
     * The detail's accel grip position is returned as a double.
     */
    public double getAccelGripPosition(int index) {
        double value;
        if (mode == RenbeRiaListType.FAVORITE) {
            value = favoriteDetails.get(index).getAccel_grip_position();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            value = favoriteSearchDetails.get(index).getAccel_grip_position();
        } else {
            value = userDetails.get(index).getAccel_grip_position();
        }
        return value;
    }

    /**
     * Cached like getAcceleration2, but in the user-log branch a failed read is replaced instead
     * of being thrown.
     */
    public float getLatitude(int index) {
        Integer key = index;
        LruMap cache = latitudeCache;
        if (cache.containsKey(key)) {
            return (float) cache.get(key);
        }
        float value;
        if (mode == RenbeRiaListType.FAVORITE) {
            value = favoriteDetails.get(index).getLatitude_position();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            value = favoriteSearchDetails.get(index).getLatitude_position();
        } else {
            // Only the user-log branch has this fallback; a failing index in either favorite mode
            // still throws to the caller.
            try {
                value = userDetails.get(index).getLatitude_position();
            } catch (Exception ex) {
                // Fall back to the app's last known location, or 0 when there is none.
                Location lastLocation = MyApplication.instance.lastLocation;
                if (lastLocation == null) {
                    value = 0;
                } else {
                    value = (float) lastLocation.getLatitude();
                }
            }
        }
        cache.put(key, value);
        return value;
    }

    /**
     * Mirrors getLatitude for longitude, with its own cache and the same user-log fallback.
     */
    public float getLongitude(int index) {
        Integer key = index;
        LruMap cache = longitudeCache;
        if (cache.containsKey(key)) {
            return (float) cache.get(key);
        }
        float value;
        if (mode == RenbeRiaListType.FAVORITE) {
            value = favoriteDetails.get(index).getLongitude_position();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            value = favoriteSearchDetails.get(index).getLongitude_position();
        } else {
            // If any exception comes from reading the sample, the result is the app's last known
            // longitude as a float, or 0 when no location is known.
            try {
                value = userDetails.get(index).getLongitude_position();
            } catch (Exception ex) {
                // Fall back to the app's last known location, or 0 when there is none.
                Location lastLocation = MyApplication.instance.lastLocation;
                if (lastLocation == null) {
                    value = 0;
                } else {
                    value = (float) lastLocation.getLongitude();
                }
            }
        }
        cache.put(key, value);
        return value;
    }

    /**
     * Cached int read with no fallback; a failing index throws in every mode.
     */
    public int getLeanAngle(int index) {
        Integer key = index;
        LruMap cache = leanAngleCache;
        if (cache.containsKey(key)) {
            return (int) cache.get(key);
        }
        int value;
        if (mode == RenbeRiaListType.FAVORITE) {
            value = favoriteDetails.get(index).getLean_angle();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            value = favoriteSearchDetails.get(index).getLean_angle();
        } else {
            value = userDetails.get(index).getLean_angle();
        }
        cache.put(key, value);
        return value;
    }

    /**
     * Cached like the others; only the user-log branch guards the read.
     */
    public int getRideologyScore(int index) {
        Integer key = index;
        LruMap cache = rideologyScoreCache;
        if (cache.containsKey(key)) {
            return (int) cache.get(key);
        }
        int value;
        if (mode == RenbeRiaListType.FAVORITE) {
            value = favoriteDetails.get(index).getRideology_score();
        } else if (mode == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            value = favoriteSearchDetails.get(index).getRideology_score();
        } else {
            // Any exception from reading the user sample yields a score of 0 instead of
            // propagating.
            try {
                value = userDetails.get(index).getRideology_score();
            } catch (Exception e) {
                value = 0;
            }
        }
        // A 0 produced by the catch above is cached for this index just like a real score.
        cache.put(key, value);
        return value;
    }
}
