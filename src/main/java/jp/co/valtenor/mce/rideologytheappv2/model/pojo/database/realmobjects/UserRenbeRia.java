/*
 * Holds one ride log as a Realm object: identifiers, start and end times, pause and resume
 * timestamps, distance, speed and lean-angle results, city names and per-rate sample counters.
 * Every public getter and setter goes through a matching realmGet$ or realmSet$ method that reads
 * or writes the backing field. Pause and resume times are stored as JSON strings and converted to
 * and from List<String> with Gson on each access. Private areas are converted between
 * TripsRestAPI.PrivateLocation arrays and a RealmList of PrivateArea objects created in the
 * default Realm. setAll copies most fields from another instance onto this one, and the
 * add*DataCounts methods increment counters that must already hold non-null values.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RenbeRiaRealmInterface2;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import com.google.gson.Gson;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

/**
 * DBデータクラス  RenbeRia
 */
@Instrumented
public class UserRenbeRia extends RealmObject implements RenbeRiaRealmInterface2 {
    /**
     * Callers reach this through getRiding_log_id and setRiding_log_id, not under its own name.
     */
    private String tripID;
    /**
     * isExistData excludes the record when this is 1. It must be non-null when isExistData runs,
     * because the comparison unboxes it.
     */
    private Integer comp_registration;

    /**
     * Raw list whose elements getPrivateLocations casts to PrivateArea. The realmSet$ signature
     * narrows it to RealmList<PrivateArea>.
     */
    private RealmList private_locations;
    private String meterID;
    /**
     * Exposed through getVehicle_id and setVehicle_id.
     */
    private String vehicleID;
    private Date start_datetime;
    /**
     * Holds the JSON encoding of a List<String>, so a two-element list is stored as one JSON array
     * of two strings. It is read and written as a list only through getPause_time and
     * setPause_time.
     */
    private String pause_time;
    /**
     * Same JSON-encoded list format as pause_time, handled by getResume_time and setResume_time.
     */
    private String resume_time;
    /**
     * A null end time makes isExistData return false.
     */
    private Date end_datetime;
    private Integer total_time;
    private Integer distance;
    private Float mileage_average;
    /**
     * This is a primitive, unlike the other numeric fields, so it defaults to 0 instead of null
     * and its getter never returns null.
     */
    private float speed_average;
    private Integer max_lean_angle_left;
    private Integer max_lean_angle_right;
    private Integer rideology_total_score;
    private String thumbnail_path;
    private String memorial_photos_url;
    private Integer is_public;
    private String note;
    private String starting_city;
    private String ending_city;
    private String nickname;
    private Integer like_count;
    private Date registered_time;
    /**
     * realmSet$riding_log_detail types its elements as UserRenbeRiaDetail. setAll hands over the
     * other trip's list as that trip's getter returns it.
     */
    private RealmList riding_log_detail;
    private UserRenbeRiaSettings riding_log_settings;
    private Integer temp_start_odo_km;//走行開始時の odo_km
    /**
     * getPausingDisntanceKm reports null here as 0.
     */
    private Integer temp_pausing_distance_km;//ポーズ中の移動距離インターバル
    private Integer temp_paused_odo_km;//該当走行ログのポーズ開始時の数値 odo_km

    /**
     * The four counters are raised one step at a time by their add methods, which unbox them, so
     * each must hold a number before its first add call.
     */
    private Integer normal_rate_data_counts;
    private Integer mid_rate_data_counts;
    private Integer high_rate_data_counts;
    private Integer gps_data_counts;

    /**
     * isPowerTypeEv and isPowerTypeEngineBle5 compare this with exact, case-sensitive strings, and
     * null matches neither.
     */
    private String power_type;

    private String data_label;    // データの用途用タグ
    private String advertise_name;
    private String model_name;


    /**
     * Only a Realm proxy instance gets its object context injected. A plain new UserRenbeRia
     * skips this and stays unmanaged.
     */
    public UserRenbeRia() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * The public name differs from the field: this reads tripID.
     */
    public String getRiding_log_id(){
        return realmGet$tripID();
    }

    public void setRiding_log_id(String tripID) {
        realmSet$tripID(tripID);
    }

    public RealmList getRiding_log_detail() {
        return realmGet$riding_log_detail();
    }

    public void setRiding_log_detail(RealmList riding_log_detail) {
        realmSet$riding_log_detail(riding_log_detail);
    }

    public Integer getComp_registration() {
        return realmGet$comp_registration();
    }

    public void setComp_registration(Integer comp_registration) {
        realmSet$comp_registration(comp_registration);
    }

    public String getMeterID() {
        return realmGet$meterID();
    }

    public void setMeterID(String meterID) {
        realmSet$meterID(meterID);
    }

    /**
     * Reads vehicleID.
     */
    public String getVehicle_id() {
        return realmGet$vehicleID();
    }

    public void setVehicle_id(String vehicleID) {
        realmSet$vehicleID(vehicleID);
    }

    /**
     * Both conditions are needed. For example, comp_registration 0 with an end time set gives
     * true, comp_registration 1 gives false whatever the end time, and a null end time gives
     * false. A null comp_registration throws NullPointerException when unboxed for the != 1 test,
     * before end_datetime is checked.
     */
    public boolean isExistData() {
        return realmGet$comp_registration() != 1 && realmGet$end_datetime() != null;
    }

    public Date getStart_datetime() {
        return realmGet$start_datetime();
    }

    public void setStart_datetime(Date start_datetime) {
        realmSet$start_datetime(start_datetime);
    }

    /**
     * Decodes the stored JSON with a fresh Gson on every call, so each call returns a new list and
     * edits to it are not written back. Pass the list to setPause_time again to store changes. A
     * null stored string yields null.
     */
    public List<String> getPause_time() {
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return GsonInstrumentation.fromJson(new Gson(), realmGet$pause_time(), type);
    }

    /**
     * Encodes the whole list as one JSON string, replacing any previous value. A null list is
     * stored as the JSON literal null, which getPause_time reads back as null.
     */
    public void setPause_time(List<String> pause_time) {
        realmSet$pause_time(GsonInstrumentation.toJson(new Gson(), pause_time));
    }

    /**
     * Same decode as getPause_time, applied to the resume_time string. Pause and resume lists are
     * stored separately, so nothing here keeps their lengths matched.
     */
    public List<String> getResume_time() {
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return GsonInstrumentation.fromJson(new Gson(), realmGet$resume_time(), type);
    }

    /**
     * Replaces the stored resume list with the JSON encoding of the given list.
     */
    public void setResume_time(List<String> resume_time) {
        realmSet$resume_time(GsonInstrumentation.toJson(new Gson(), resume_time));
    }

    public Date getEnd_datetime() {
        return realmGet$end_datetime();
    }

    public void setEnd_datetime(Date end_datetime) {
        realmSet$end_datetime(end_datetime);
    }

    public Integer getDistance() {
        return realmGet$distance();
    }

    public void setDistance(Integer value) {
        realmSet$distance(value);
    }

    public Integer getTotal_time() {
        return realmGet$total_time();
    }

    public void setTotal_time(Integer value) {
        realmSet$total_time(value);
    }

    public Float getMileage_average() {
        return realmGet$mileage_average();
    }

    public void setMileage_average(Float value) {
        realmSet$mileage_average(value);
    }

    /**
     * Never null, unlike the boxed getters, because speed_average is a primitive float.
     */
    public float getSpeed_average() {
        return realmGet$speed_average();
    }

    public void setSpeed_average(float value) {
        realmSet$speed_average(value);
    }

    public Integer getMax_lean_angle_left() {
        return realmGet$max_lean_angle_left();
    }

    public void setMax_lean_angle_left(Integer value) {
        realmSet$max_lean_angle_left(value);
    }

    public Integer getMax_lean_angle_right() {
        return realmGet$max_lean_angle_right();
    }

    public void setMax_lean_angle_right(Integer value) {
        realmSet$max_lean_angle_right(value);
    }

    public Integer getRideology_total_score() {
        return realmGet$rideology_total_score();
    }

    public void setRideology_total_score(Integer value) {
        realmSet$rideology_total_score(value);
    }

    public String getThumbnail_path() {
        return realmGet$thumbnail_path();
    }

    public void setThumbnail_path(String value) {
        realmSet$thumbnail_path(value);
    }

    public String getMemorial_photos_url() {
        return realmGet$memorial_photos_url();
    }

    public void setMemorial_photos_url(String value) {
        realmSet$memorial_photos_url(value);
    }

    public Integer getIs_public() {
        return realmGet$is_public();
    }

    public void setIs_public(Integer value) {
        realmSet$is_public(value);
    }

    public String getNote() {
        return realmGet$note();
    }

    public void setNote(String value) {
        realmSet$note(value);
    }

    public String getStarting_city() {
        return realmGet$starting_city();
    }

    public void setStarting_city(String value) {
        realmSet$starting_city(value);
    }

    public String getEnding_city() {
        return realmGet$ending_city();
    }

    public void setEnding_city(String value) {
        realmSet$ending_city(value);
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public Integer getLike_count() {
        return realmGet$like_count();
    }

    public void setLike_count(Integer value) {
        realmSet$like_count(value);
    }

    public Date getRegistered_time() {
        return realmGet$registered_time();
    }

    public void setRegistered_time(Date value) {
        realmSet$registered_time(value);
    }

    /**
     * The int argument is boxed, so this setter cannot store null. Only setAll or a direct
     * realmSet$temp_start_odo_km call can.
     */
    public void setStartOdoKm(int value) {
        realmSet$temp_start_odo_km(value);
    }

    public Integer getStartOdoKm() {
        return realmGet$temp_start_odo_km();
    }

    public void setPausingDistanceKm(int value) {
        realmSet$temp_pausing_distance_km(value);
    }

    /**
     * Unlike getStartOdoKm and getPausedOdoKm, which may return null, this returns 0 when no
     * pausing distance was stored. The getter is called twice: once for the null test and once for
     * the value.
     */
    public int getPausingDisntanceKm() {
        return realmGet$temp_pausing_distance_km() != null ? realmGet$temp_pausing_distance_km() : 0;
    }

    /**
     * Stores the boxed int, which getPausedOdoKm reads back as an Integer.
     */
    public void setPausedOdoKm(int value) {
        realmSet$temp_paused_odo_km(value);
    }

    public Integer getPausedOdoKm() {
        return realmGet$temp_paused_odo_km();
    }

    /**
     * Returns the linked settings object, or null when none was set. setAll does not copy it.
     */
    public UserRenbeRiaSettings getRenbeRiaSettings() {
        return realmGet$riding_log_settings();
    }

    public void setRenbeRiaSettings(UserRenbeRiaSettings logSettings) {
        realmSet$riding_log_settings(logSettings);
    }

    /**
     * Stops at Integer.MAX_VALUE: at 2147483647 the call leaves the value unchanged, where a plain
     * +1 would wrap to -2147483648. The counter is unboxed twice, so a null counter throws
     * NullPointerException.
     */
    public void addNormalRateDataCounts(){
        if(realmGet$normal_rate_data_counts() < Integer.MAX_VALUE)realmSet$normal_rate_data_counts(realmGet$normal_rate_data_counts()+1);
    }

    public Integer getNormalRateDataCounts(){
        return realmGet$normal_rate_data_counts();
    }

    public void setNormalRateDataCounts(Integer normalRateDataCounts) {
        realmSet$normal_rate_data_counts(normalRateDataCounts);
    }

    /**
     * Same capped increment as addNormalRateDataCounts, applied to the mid-rate counter.
     */
    public void addMidRateDataCounts(){
        if(realmGet$mid_rate_data_counts() < Integer.MAX_VALUE)realmSet$mid_rate_data_counts(realmGet$mid_rate_data_counts()+1);
    }

    public Integer getMidRateDataCounts(){
        return realmGet$mid_rate_data_counts();
    }

    public void setMidRateDataCounts(Integer midRateDataCounts) {
        realmSet$mid_rate_data_counts(midRateDataCounts);
    }

    /**
     * Same capped increment, applied to the high-rate counter.
     */
    public void addHighRateDataCounts(){
        if(realmGet$high_rate_data_counts() < Integer.MAX_VALUE)realmSet$high_rate_data_counts(realmGet$high_rate_data_counts()+1);
    }

    public Integer getHighRateDataCounts(){
        return realmGet$high_rate_data_counts();
    }

    public void setHighRateDataCounts(Integer highRateDataCounts) {
        realmSet$high_rate_data_counts(highRateDataCounts);
    }

    /**
     * Same capped increment for the GPS counter. Each call adds exactly one until the cap is
     * reached.
     */
    public void addGpsDataCounts(){
        if(realmGet$gps_data_counts() < Integer.MAX_VALUE)realmSet$gps_data_counts(realmGet$gps_data_counts()+1);
    }

    public Integer getGpsDataCounts(){
        return realmGet$gps_data_counts();
    }

    public void setGpsDataCounts(Integer gpsDataCounts) {
        realmSet$gps_data_counts(gpsDataCounts);
    }

    public String getPower_type() {
        return realmGet$power_type();
    }

    public void setPower_type(String power_type) {
        realmSet$power_type(power_type);
    }

    public String getData_label() {
        return realmGet$data_label();
    }

    public void setData_label(String data_label) {
        realmSet$data_label(data_label);
    }

    public String getAdvertise_name() {
        return realmGet$advertise_name();
    }

    public void setAdvertise_name(String advertise_name) {
        realmSet$advertise_name(advertise_name);
    }

    public String getModel_name() {
        return realmGet$model_name();
    }

    public void setModel_name(String model_name) {
        realmSet$model_name(model_name);
    }

    /**
     * A null array returns early and leaves the current list untouched, while an empty array
     * replaces it with an empty list. Each entry becomes a new PrivateArea made by createObject on
     * the default Realm, which Realm allows only inside a write transaction, so the calling thread
     * must have one open. Example: two PrivateLocation entries give a two-element list, each area
     * built from its entry's upper-left and lower-right latitude and longitude pairs.
     */
    public void setPrivateLocations(TripsRestAPI.PrivateLocation[] privateLocations) {
        if (privateLocations == null) {
            return;
        }

        // Filled here and assigned only after the loop, so the field is replaced in one step.
        RealmList privateAreas = new RealmList();
        // Opened only for the createObject calls and closed again before the field is set.
        final Realm realm = Realm.getDefaultInstance();
        for (TripsRestAPI.PrivateLocation privateLocation : privateLocations) {
            final PrivateArea privateArea = realm.createObject(PrivateArea.class);
            privateArea.setUpperLeft(privateLocation.upper_left_latitude, privateLocation.upper_left_longitude);
            privateArea.setLowerRight(privateLocation.lower_right_latitude, privateLocation.lower_right_longitude);
            privateAreas.add(privateArea);
        }
        //リリースする
        realm.close();

        // Replaces the previous list reference. This method does not delete the PrivateArea
        // objects the old list held.
        realmSet$private_locations(privateAreas);
    }

    /**
     * Rebuilds TripsRestAPI.PrivateLocation values from the stored PrivateArea objects by copying
     * their four corner coordinates. It returns null when no list is set and a zero-length array
     * for an empty list. Each call creates new objects, so editing them changes nothing stored.
     */
    public TripsRestAPI.PrivateLocation[] getPrivateLocations() {
        if (realmGet$private_locations() == null) {
            return null;
        }

        TripsRestAPI.PrivateLocation[] privateAreas = new TripsRestAPI.PrivateLocation[realmGet$private_locations().size()];
        for (int i = 0; i < realmGet$private_locations().size(); i++) {
            // The raw list yields Object elements, so each is cast to PrivateArea, and an element
            // of another type would throw ClassCastException.
            PrivateArea privateArea = (PrivateArea) realmGet$private_locations().get(i);
            TripsRestAPI.PrivateLocation privateAreaTmp = new TripsRestAPI.PrivateLocation();
            privateAreaTmp.lower_right_latitude = privateArea.getLowerRightLatitude();
            privateAreaTmp.lower_right_longitude = privateArea.getLowerRightLongitude();
            privateAreaTmp.upper_left_latitude = privateArea.getUpperLeftLatitude();
            privateAreaTmp.upper_left_longitude = privateArea.getUpperLeftLongitude();
            privateAreas[i] = privateAreaTmp;
        }

        return privateAreas;
    }

    /**
     * このtripが電動車か否かを判断する
     * ※power_type="ev" の場合電動車と判断
     *
     * @return 電動車:true それ以外:false
     */
    public boolean isPowerTypeEv() {
        // equals is case-sensitive, so "EV" returns false.
        if (realmGet$power_type() == null) return false;
        else return realmGet$power_type().equals("ev");
    }

    /**
     * このtripが旧BLEエンジン車か否かを判断する
     * ※power_type="engine_ble5" の場合旧BLEエンジン車と判断
     *
     * @return 旧BLEエンジン車:true それ以外:false
     */
    public boolean isPowerTypeEngineBle5() {
        // Only the exact lower-case string returns true. The null test comes first because equals
        // is called on the stored value.
        if (realmGet$power_type() == null) return false;
        else return realmGet$power_type().equals("engine_ble5");
    }

    /**
     * storage data from trip.
     *
     * @param trip
     */
    public void setAll(UserRenbeRia trip) {
        // Copies most fields from trip into this object through the realmSet$ methods.
        // private_locations, riding_log_settings, temp_pausing_distance_km and temp_paused_odo_km
        // are not copied and keep their current values. trip must be non-null.
        realmSet$tripID(trip.getRiding_log_id());
        realmSet$comp_registration(trip.getComp_registration());
        realmSet$vehicleID(trip.getVehicle_id());
        realmSet$meterID(trip.getMeterID());
        realmSet$power_type(trip.getPower_type());
        realmSet$data_label(trip.getData_label());
        realmSet$advertise_name(trip.getAdvertise_name());
        realmSet$model_name(trip.getModel_name());
        realmSet$start_datetime(trip.getStart_datetime());
        // Pause and resume times are decoded from trip's JSON and re-encoded here, not copied as
        // raw strings. A null source string therefore becomes the JSON literal null.
        setPause_time(trip.getPause_time());
        setResume_time(trip.getResume_time());
        realmSet$end_datetime(trip.getEnd_datetime());
        realmSet$distance(trip.getDistance());
        realmSet$total_time(trip.getTotal_time());
        realmSet$mileage_average(trip.getMileage_average());
        // getSpeed_average returns a primitive, so this copied value is never null.
        realmSet$speed_average(trip.getSpeed_average());
        realmSet$max_lean_angle_left(trip.getMax_lean_angle_left());
        realmSet$max_lean_angle_right(trip.getMax_lean_angle_right());
        realmSet$rideology_total_score(trip.getRideology_total_score());
        realmSet$thumbnail_path(trip.getThumbnail_path());
        realmSet$memorial_photos_url(trip.getMemorial_photos_url());
        realmSet$is_public(trip.getIs_public());
        realmSet$note(trip.getNote());
        realmSet$starting_city(trip.getStarting_city());
        realmSet$ending_city(trip.getEnding_city());
        realmSet$nickname(trip.getNickname());
        realmSet$like_count(trip.getLike_count());
        realmSet$registered_time(trip.getRegistered_time());
        // The detail list is handed over as trip's getter returns it, not rebuilt element by
        // element.
        realmSet$riding_log_detail(trip.getRiding_log_detail());
        // Of the three temp_ odometer fields, only the start value is copied.
        realmSet$temp_start_odo_km(trip.getStartOdoKm());
        realmSet$normal_rate_data_counts(trip.getNormalRateDataCounts());
        realmSet$mid_rate_data_counts(trip.getMidRateDataCounts());
        realmSet$high_rate_data_counts(trip.getHighRateDataCounts());
        realmSet$gps_data_counts(trip.getGpsDataCounts());
        realmSet$power_type(trip.getPower_type());
    }

    /**
     * Every public getter above reads through a realmGet$ method like this one rather than the
     * field directly. An override in a subclass, such as the RealmObjectProxy the constructor
     * checks for, therefore changes what those getters return.
     */
    @Override
    public String realmGet$advertise_name() {
        return advertise_name;
    }

    @Override
    public Integer realmGet$comp_registration() {
        return comp_registration;
    }

    @Override
    public String realmGet$data_label() {
        return data_label;
    }

    @Override
    public Integer realmGet$distance() {
        return distance;
    }

    @Override
    public Date realmGet$end_datetime() {
        return end_datetime;
    }

    @Override
    public String realmGet$ending_city() {
        return ending_city;
    }

    @Override
    public Integer realmGet$gps_data_counts() {
        return gps_data_counts;
    }

    @Override
    public Integer realmGet$high_rate_data_counts() {
        return high_rate_data_counts;
    }

    @Override
    public Integer realmGet$is_public() {
        return is_public;
    }

    @Override
    public Integer realmGet$like_count() {
        return like_count;
    }

    @Override
    public Integer realmGet$max_lean_angle_left() {
        return max_lean_angle_left;
    }

    @Override
    public Integer realmGet$max_lean_angle_right() {
        return max_lean_angle_right;
    }

    @Override
    public String realmGet$memorial_photos_url() {
        return memorial_photos_url;
    }

    @Override
    public String realmGet$meterID() {
        return meterID;
    }

    @Override
    public Integer realmGet$mid_rate_data_counts() {
        return mid_rate_data_counts;
    }

    @Override
    public Float realmGet$mileage_average() {
        return mileage_average;
    }

    @Override
    public String realmGet$model_name() {
        return model_name;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public Integer realmGet$normal_rate_data_counts() {
        return normal_rate_data_counts;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    /**
     * Returns the raw JSON text, unlike getPause_time, which decodes it into a list.
     */
    @Override
    public String realmGet$pause_time() {
        return pause_time;
    }

    @Override
    public String realmGet$power_type() {
        return power_type;
    }

    /**
     * getPrivateLocations calls this on every loop pass instead of keeping the list in a local
     * variable.
     */
    @Override
    public RealmList realmGet$private_locations() {
        return private_locations;
    }

    @Override
    public Date realmGet$registered_time() {
        return registered_time;
    }

    /**
     * Returns the raw JSON text of the resume list, unlike getResume_time.
     */
    @Override
    public String realmGet$resume_time() {
        return resume_time;
    }

    @Override
    public Integer realmGet$rideology_total_score() {
        return rideology_total_score;
    }

    @Override
    public RealmList realmGet$riding_log_detail() {
        return riding_log_detail;
    }

    @Override
    public UserRenbeRiaSettings realmGet$riding_log_settings() {
        return riding_log_settings;
    }

    /**
     * Primitive float, matching getSpeed_average.
     */
    @Override
    public float realmGet$speed_average() {
        return speed_average;
    }

    @Override
    public Date realmGet$start_datetime() {
        return start_datetime;
    }

    @Override
    public String realmGet$starting_city() {
        return starting_city;
    }

    @Override
    public Integer realmGet$temp_paused_odo_km() {
        return temp_paused_odo_km;
    }

    /**
     * May return null, which getPausingDisntanceKm maps to 0.
     */
    @Override
    public Integer realmGet$temp_pausing_distance_km() {
        return temp_pausing_distance_km;
    }

    @Override
    public Integer realmGet$temp_start_odo_km() {
        return temp_start_odo_km;
    }

    @Override
    public String realmGet$thumbnail_path() {
        return thumbnail_path;
    }

    @Override
    public Integer realmGet$total_time() {
        return total_time;
    }

    /**
     * Backs getRiding_log_id. setAll reads the other trip's value through that getter.
     */
    @Override
    public String realmGet$tripID() {
        return tripID;
    }

    @Override
    public String realmGet$vehicleID() {
        return vehicleID;
    }

    /**
     * Each realmSet$ method assigns its field directly. The public setters and setAll all write
     * through these methods, so an override in a subclass takes effect for all of them.
     */
    @Override
    public void realmSet$advertise_name(String advertise_name) {
        this.advertise_name = advertise_name;
    }

    @Override
    public void realmSet$comp_registration(Integer comp_registration) {
        this.comp_registration = comp_registration;
    }

    @Override
    public void realmSet$data_label(String data_label) {
        this.data_label = data_label;
    }

    @Override
    public void realmSet$distance(Integer distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$end_datetime(Date end_datetime) {
        this.end_datetime = end_datetime;
    }

    @Override
    public void realmSet$ending_city(String ending_city) {
        this.ending_city = ending_city;
    }

    @Override
    public void realmSet$gps_data_counts(Integer gps_data_counts) {
        this.gps_data_counts = gps_data_counts;
    }

    @Override
    public void realmSet$high_rate_data_counts(Integer high_rate_data_counts) {
        this.high_rate_data_counts = high_rate_data_counts;
    }

    @Override
    public void realmSet$is_public(Integer is_public) {
        this.is_public = is_public;
    }

    @Override
    public void realmSet$like_count(Integer like_count) {
        this.like_count = like_count;
    }

    @Override
    public void realmSet$max_lean_angle_left(Integer max_lean_angle_left) {
        this.max_lean_angle_left = max_lean_angle_left;
    }

    @Override
    public void realmSet$max_lean_angle_right(Integer max_lean_angle_right) {
        this.max_lean_angle_right = max_lean_angle_right;
    }

    @Override
    public void realmSet$memorial_photos_url(String memorial_photos_url) {
        this.memorial_photos_url = memorial_photos_url;
    }

    @Override
    public void realmSet$meterID(String meterID) {
        this.meterID = meterID;
    }

    @Override
    public void realmSet$mid_rate_data_counts(Integer mid_rate_data_counts) {
        this.mid_rate_data_counts = mid_rate_data_counts;
    }

    @Override
    public void realmSet$mileage_average(Float mileage_average) {
        this.mileage_average = mileage_average;
    }

    @Override
    public void realmSet$model_name(String model_name) {
        this.model_name = model_name;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$normal_rate_data_counts(Integer normal_rate_data_counts) {
        this.normal_rate_data_counts = normal_rate_data_counts;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    /**
     * Expects JSON text, which setPause_time produces. A string that is not JSON would make
     * getPause_time fail when Gson decodes it.
     */
    @Override
    public void realmSet$pause_time(String pause_time) {
        this.pause_time = pause_time;
    }

    @Override
    public void realmSet$power_type(String power_type) {
        this.power_type = power_type;
    }

    /**
     * The parameter is typed RealmList<PrivateArea> although the field is raw. setPrivateLocations
     * passes the list it builds from new PrivateArea objects.
     */
    @Override
    public void realmSet$private_locations(RealmList<PrivateArea> private_locations) {
        this.private_locations = private_locations;
    }

    @Override
    public void realmSet$registered_time(Date registered_time) {
        this.registered_time = registered_time;
    }

    @Override
    public void realmSet$resume_time(String resume_time) {
        this.resume_time = resume_time;
    }

    @Override
    public void realmSet$rideology_total_score(Integer rideology_total_score) {
        this.rideology_total_score = rideology_total_score;
    }

    /**
     * The parameter is typed RealmList<UserRenbeRiaDetail>, and setAll passes the other trip's
     * list here.
     */
    @Override
    public void realmSet$riding_log_detail(RealmList<UserRenbeRiaDetail> riding_log_detail) {
        this.riding_log_detail = riding_log_detail;
    }

    @Override
    public void realmSet$riding_log_settings(UserRenbeRiaSettings riding_log_settings) {
        this.riding_log_settings = riding_log_settings;
    }

    /**
     * Takes a primitive float, so null cannot be stored.
     */
    @Override
    public void realmSet$speed_average(float speed_average) {
        this.speed_average = speed_average;
    }

    @Override
    public void realmSet$start_datetime(Date start_datetime) {
        this.start_datetime = start_datetime;
    }

    @Override
    public void realmSet$starting_city(String starting_city) {
        this.starting_city = starting_city;
    }

    @Override
    public void realmSet$temp_paused_odo_km(Integer temp_paused_odo_km) {
        this.temp_paused_odo_km = temp_paused_odo_km;
    }

    /**
     * setPausingDistanceKm always passes a boxed int here, so null can only arrive through a
     * direct call.
     */
    @Override
    public void realmSet$temp_pausing_distance_km(Integer temp_pausing_distance_km) {
        this.temp_pausing_distance_km = temp_pausing_distance_km;
    }

    @Override
    public void realmSet$temp_start_odo_km(Integer temp_start_odo_km) {
        this.temp_start_odo_km = temp_start_odo_km;
    }

    @Override
    public void realmSet$thumbnail_path(String thumbnail_path) {
        this.thumbnail_path = thumbnail_path;
    }

    @Override
    public void realmSet$total_time(Integer total_time) {
        this.total_time = total_time;
    }

    /**
     * Written by setRiding_log_id and by setAll.
     */
    @Override
    public void realmSet$tripID(String tripID) {
        this.tripID = tripID;
    }

    /**
     * Written by setVehicle_id and by setAll.
     */
    @Override
    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

}
