/*
 * Holds one trip record as a Realm object: ids, start, pause, resume and end times, ride
 * statistics, descriptive text, image links, a linked settings object and two related lists. The
 * public getters and setters route through realmGet$/realmSet$ pairs, overridden from a supertype,
 * that read or write the backing fields directly, so a Realm proxy subclass can supply its own
 * storage behind the same API. Pause and resume times cross a JSON conversion at the setter and
 * getter, and each getter call parses the string again. Private locations are converted between
 * TripsRestAPI.PrivateLocation arrays and PrivateArea objects, and setAll copies another instance
 * into this one through the public accessors.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.e5_2;

import java.util.Date;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

@Instrumented
public class FavoriteRenbeRiaSearchResult extends RealmObject
        implements e5_2 {

    /**
     * Reached only through getTrip_id/setTrip_id, so the accessor names use a different spelling
     * from this field and its realmGet$/realmSet$ pair.
     */
    private String tripID;

    private String vehicleID;
    private String userID;
    private String meterID;
    /**
     * The isPowerType checks compare this value case-sensitively against the exact strings "ev"
     * and "engine_ble5"; any other value, including "EV", makes both checks false.
     */
    private String power_type;


    private Date start_time;
    // Pause and resume times are stored as JSON arrays of strings.
    private String pause_time;
    private String resume_time;
    private Date end_time;
    private Date registered_time;
    private String trip_name;
    private String model_display_name;
    /**
     * The boxed Integer fields can hold null, so a caller that unboxes getTotal_time, getDistance
     * or a lean angle into an int must check first; speed_ave and mileage_ave are primitive floats
     * and read as 0 until set.
     */
    private Integer rideology_total_score;
    private Integer total_time;
    private float speed_ave;
    private float mileage_ave;
    private Integer max_lean_angle_R;
    private Integer max_lean_angle_L;
    private Integer distance;
    private String note;
    private String thumbnail_url;
    private String memorial_photos_url;
    private String starting_city;
    private String ending_city;
    private String nickname;
    private String profile_icon_url;
    private Integer like_count;
    private Integer is_public;

    /**
     * A single linked settings object, exposed under the name
     * getRenbeRiaSettings/setRenbeRiaSettings rather than after this field.
     */
    private FavoriteRenbeRiaSettings riding_log_settings;
    /**
     * Written only as a whole list by setPrivateLocations and read back by getPrivateLocations,
     * which converts it to API objects.
     */
    private RealmList<PrivateArea> private_locations;
    /**
     * Declared as a raw RealmList, while realmSet$riding_log_detail takes
     * RealmList<FavoriteRenbeRiaDetail>; the public getter and setter pass the list through
     * unchanged.
     */
    private RealmList riding_log_detail;

    /**
     * The instanceof test is false for objects built with new, so only Realm-generated proxy
     * subclasses get their object context injected, before any accessor runs.
     */
    public FavoriteRenbeRiaSearchResult() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTrip_id() {
        return realmGet$tripID();
    }

    public String getVehicle_id() {
        return realmGet$vehicleID();
    }

    public String getUser_id() {
        return realmGet$userID();
    }

    public String getPower_type() {
        return realmGet$power_type();
    }

    public Date getStart_time() {
        return realmGet$start_time();
    }

    public Integer getDistance() {
        return realmGet$distance();
    }

    public String getModel_display_name() {
        return realmGet$model_display_name();
    }

    public Integer getRideology_total_score() {
        return realmGet$rideology_total_score();
    }

    public float getMileage_ave() {
        return realmGet$mileage_ave();
    }

    public Integer getMax_lean_angle_R() {
        return realmGet$max_lean_angle_R();
    }

    public Integer getMax_lean_angle_L() {
        return realmGet$max_lean_angle_L();
    }


    /**
     * A missing power type yields false instead of throwing. The value is read twice, once for the
     * null test and once for the comparison, so "ev" gives true and null or "engine_ble5" gives
     * false.
     */
    public boolean isPowerTypeEv(){
        if(realmGet$power_type() == null) return false;
        return realmGet$power_type().equals("ev");
    }
    /**
     * Same null rule and case-sensitive comparison as isPowerTypeEv, against "engine_ble5".
     */
    public boolean isPowerTypeEngineBle5(){
        if(realmGet$power_type() == null) return false;
        return realmGet$power_type().equals("engine_ble5");
    }

    public Integer getTotal_time() {
        return realmGet$total_time();
    }

    public String getMemorial_photos_url() {
        return realmGet$memorial_photos_url();
    }

    public String getTrip_name() {
        return realmGet$trip_name();
    }

    public Date getRegistered_time() {
        return realmGet$registered_time();
    }

    public FavoriteRenbeRiaSettings getRenbeRiaSettings() {
        return realmGet$riding_log_settings();
    }

    /**
     * Parses the stored JSON string into a new list with a fresh Gson instance on every call, so a
     * stored ["x","y"] comes back as a two-element list. Edits to the returned list are not
     * stored; pass the list to setResume_time to keep them.
     */
    public List<String> getResume_time() {
        return GsonInstrumentation.fromJson(new Gson(), realmGet$resume_time(), new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Same per-call parse as getResume_time, applied to the pause string; the result is a new,
     * unlinked list each time.
     */
    public List<String> getPause_time() {
        return GsonInstrumentation.fromJson(new Gson(), realmGet$pause_time(), new TypeToken<List<String>>() {
        }.getType());
    }

    public RealmList getRiding_log_detail() {
        return realmGet$riding_log_detail();
    }

    public String getMeterID() {
        return realmGet$meterID();
    }

    public String getNote() {
        return realmGet$note();
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public String getProfileIconUrl(){
        return realmGet$profile_icon_url();
    }

    public Integer getLike_count() {
        return realmGet$like_count();
    }

    public Integer getIs_public() {
        return realmGet$is_public();
    }

    public Date getEnd_time() {
        return realmGet$end_time();
    }

    public float getSpeed_ave() {
        return realmGet$speed_ave();
    }

    public String getStarting_city() {
        return realmGet$starting_city();
    }


    public String getEnding_city() {
        return realmGet$ending_city();
    }

    public String getThumbnail_url() {
        return realmGet$thumbnail_url();
    }

    /**
     * Returns null when no list is set, an empty array for an empty list, and otherwise one new
     * PrivateLocation per PrivateArea in list order. For example, a list of 3 areas gives an array
     * of length 3 whose element i is built from area i.
     */
    public TripsRestAPI.PrivateLocation[] getPrivateLocations() {
        if(realmGet$private_locations() == null) return null;
        TripsRestAPI.PrivateLocation[] privateLocations = new TripsRestAPI.PrivateLocation[realmGet$private_locations().size()];

        // The size and each element are fetched through realmGet$private_locations on every pass,
        // so a proxy subclass is consulted each time rather than once.
        for (int i = 0; i < realmGet$private_locations().size(); i++) {
            PrivateArea pv = realmGet$private_locations().get(i);
            TripsRestAPI.PrivateLocation newLocation = new TripsRestAPI.PrivateLocation();
            // Only the four corner coordinates are copied, field by field, from the area into the
            // API object.
            newLocation.lower_right_latitude = pv.getLowerRightLatitude();
            newLocation.lower_right_longitude = pv.getLowerRightLongitude();
            newLocation.upper_left_latitude = pv.getUpperLeftLatitude();
            newLocation.upper_left_longitude = pv.getUpperLeftLongitude();
            privateLocations[i] = newLocation;
        }

        return privateLocations;
    }

    public void setEnd_time(Date end_time) {
        realmSet$end_time(end_time);
    }

    public void setTrip_id(String trip_id) {
        realmSet$tripID(trip_id);
    }

    public void setVehicle_id(String vehicle_id) {
        realmSet$vehicleID(vehicle_id);
    }

    public void setUser_id(String user_id) {
        realmSet$userID(user_id);
    }

    public void setPower_type(String power_type) {
        realmSet$power_type(power_type);
    }

    public void setStart_time(Date start_time) {
        realmSet$start_time(start_time);
    }

    public void setDistance(Integer distance) {
        realmSet$distance(distance);
    }

    public void setModel_display_name(String model_display_name) {
        realmSet$model_display_name(model_display_name);
    }

    public void setRideology_total_score(Integer rideology_total_score) {
        realmSet$rideology_total_score(rideology_total_score);
    }

    public void setMileage_ave(float mileage_ave) {
        realmSet$mileage_ave(mileage_ave);
    }

    public void setMax_lean_angle_R(Integer max_lean_angle_R) {
        realmSet$max_lean_angle_R(max_lean_angle_R);
    }

    public void setMax_lean_angle_L(Integer max_lean_angle_L) {
        realmSet$max_lean_angle_L(max_lean_angle_L);
    }

    public void setTotal_time(Integer total_time) {
        realmSet$total_time(total_time);
    }

    public void setMemorial_photos_url(String memorial_photos_url) {
        realmSet$memorial_photos_url(memorial_photos_url);
    }

    public void setTrip_name(String trip_name) {
        realmSet$trip_name(trip_name);
    }

    public void setRegistered_time(Date registered_time) {
        realmSet$registered_time(registered_time);
    }

    public void setRenbeRiaSettings(FavoriteRenbeRiaSettings riding_log_settings) {
        realmSet$riding_log_settings(riding_log_settings);
    }

    /**
     * Serializes the list to a JSON array of strings in list order; getResume_time reverses this,
     * so order survives the round trip.
     */
    public void setResume_time(List<String> resume_time) {
        realmSet$resume_time(GsonInstrumentation.toJson(new Gson(), resume_time));
    }

    /**
     * Same serialization as setResume_time, for the pause list.
     */
    public void setPause_time(List<String> pause_time) {
        realmSet$pause_time(GsonInstrumentation.toJson(new Gson(), pause_time));
    }

    public void setRiding_log_detail(RealmList riding_log_detail) {
        realmSet$riding_log_detail(riding_log_detail);
    }

    public void setMeterID(String meterID) {
        realmSet$meterID(meterID);
    }

    public void setNote(String note) {
        realmSet$note(note);
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public void setProfileIconUrl(String profileIcon) {
        realmSet$profile_icon_url(profileIcon);
    }

    public void setLike_count(Integer like_count) {
        realmSet$like_count(like_count);
    }

    public void setIs_public(Integer is_public) {
        realmSet$is_public(is_public);
    }

    public void setSpeed_ave(float speed_ave) {
        realmSet$speed_ave(speed_ave);
    }

    public void setStarting_city(String starting_city) {
        realmSet$starting_city(starting_city);
    }

    public void setEnding_city(String ending_city) {
        realmSet$ending_city(ending_city);
    }

    public void setThumbnail_url(String thumbnail_url) {
        realmSet$thumbnail_url(thumbnail_url);
    }

    /**
     * A null array returns at once and leaves the current list in place, while an empty array
     * replaces it with an empty list. Each location becomes a PrivateArea created in the default
     * Realm, with its upper-left and lower-right corners taken from the matching
     * latitude/longitude pairs. The new list then replaces the field as a whole.
     */
    public void setPrivateLocations(TripsRestAPI.PrivateLocation[] privateLocations) {
        if(privateLocations == null) return;

        RealmList<PrivateArea> privateAreas = new RealmList<>();
        // getDefaultInstance must be balanced by a close call, which follows once every area has
        // been created.
        Realm realm = Realm.getDefaultInstance();

        for (TripsRestAPI.PrivateLocation privateLocation : privateLocations) {

            PrivateArea pv = realm.createObject(PrivateArea.class);
            // setUpperLeft and setLowerRight take latitude first, then longitude, which matches
            // the field pairs read here.
            pv.setUpperLeft(privateLocation.upper_left_latitude, privateLocation.upper_left_longitude);
            pv.setLowerRight(privateLocation.lower_right_latitude, privateLocation.lower_right_longitude);
            privateAreas.add(pv);
        }

        realm.close();
        // Storing happens last, so the field changes only after every location has been converted.
        realmSet$private_locations(privateAreas);
    }

    /**
     * Copies another instance into this one through its public getters and the setters, so every
     * value takes the same realmSet$ path a caller's would. Pause and resume times make a full
     * JSON round trip, parsed from temp and serialized again here. The riding log detail list is
     * passed through as-is.
     */
    public void setAll(FavoriteRenbeRiaSearchResult temp) {

        setTrip_id(temp.getTrip_id());
        setVehicle_id(temp.getVehicle_id());
        setUser_id(temp.getUser_id());
        setMeterID(temp.getMeterID());
        setPower_type(temp.getPower_type());
        setStart_time(temp.getStart_time());
        setPause_time(temp.getPause_time());
        setResume_time(temp.getResume_time());
        setEnd_time(temp.getEnd_time());
        setTrip_name(temp.getTrip_name());
        setModel_display_name(temp.getModel_display_name());
        setRideology_total_score(temp.getRideology_total_score());
        setTotal_time(temp.getTotal_time());
        setMax_lean_angle_L(temp.getMax_lean_angle_L());
        setMax_lean_angle_R(temp.getMax_lean_angle_R());
        setNote(temp.getNote());
        setIs_public(temp.getIs_public());
        setThumbnail_url(temp.getThumbnail_url());
        setMemorial_photos_url(temp.getMemorial_photos_url());
        setStarting_city(temp.getStarting_city());
        setEnding_city(temp.getEnding_city());
        setNickname(temp.getNickname());
        setProfileIconUrl(temp.getProfileIconUrl());
        setLike_count(temp.getLike_count());
        setRegistered_time(temp.getRegistered_time());
        setRiding_log_detail(temp.getRiding_log_detail());
        setPower_type(temp.getPower_type());
    }

    /**
     * Plain field reads; the public accessors above call these rather than the fields so that a
     * Realm proxy override of them takes effect.
     */
    @Override
    public Integer realmGet$distance() {
        return distance;
    }

    @Override
    public Date realmGet$end_time() {
        return end_time;
    }

    @Override
    public String realmGet$ending_city() {
        return ending_city;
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
    public Integer realmGet$max_lean_angle_L() {
        return max_lean_angle_L;
    }

    @Override
    public Integer realmGet$max_lean_angle_R() {
        return max_lean_angle_R;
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
    public float realmGet$mileage_ave() {
        return mileage_ave;
    }

    @Override
    public String realmGet$model_display_name() {
        return model_display_name;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public String realmGet$pause_time() {
        return pause_time;
    }

    @Override
    public String realmGet$power_type() {
        return power_type;
    }

    @Override
    public RealmList<PrivateArea> realmGet$private_locations() {
        return private_locations;
    }

    @Override
    public String realmGet$profile_icon_url() {
        return profile_icon_url;
    }

    @Override
    public Date realmGet$registered_time() {
        return registered_time;
    }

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
    public FavoriteRenbeRiaSettings realmGet$riding_log_settings() {
        return riding_log_settings;
    }

    @Override
    public float realmGet$speed_ave() {
        return speed_ave;
    }

    @Override
    public Date realmGet$start_time() {
        return start_time;
    }

    @Override
    public String realmGet$starting_city() {
        return starting_city;
    }

    @Override
    public String realmGet$thumbnail_url() {
        return thumbnail_url;
    }

    @Override
    public Integer realmGet$total_time() {
        return total_time;
    }

    @Override
    public String realmGet$tripID() {
        return tripID;
    }

    @Override
    public String realmGet$trip_name() {
        return trip_name;
    }

    @Override
    public String realmGet$userID() {
        return userID;
    }

    @Override
    public String realmGet$vehicleID() {
        return vehicleID;
    }

    /**
     * Plain field writes, one for each read above; a proxy override of these is what the public
     * setters reach.
     */
    @Override
    public void realmSet$distance(Integer distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$end_time(Date end_time) {
        this.end_time = end_time;
    }

    @Override
    public void realmSet$ending_city(String ending_city) {
        this.ending_city = ending_city;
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
    public void realmSet$max_lean_angle_L(Integer max_lean_angle_L) {
        this.max_lean_angle_L = max_lean_angle_L;
    }

    @Override
    public void realmSet$max_lean_angle_R(Integer max_lean_angle_R) {
        this.max_lean_angle_R = max_lean_angle_R;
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
    public void realmSet$mileage_ave(float mileage_ave) {
        this.mileage_ave = mileage_ave;
    }

    @Override
    public void realmSet$model_display_name(String model_display_name) {
        this.model_display_name = model_display_name;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public void realmSet$pause_time(String pause_time) {
        this.pause_time = pause_time;
    }

    @Override
    public void realmSet$power_type(String power_type) {
        this.power_type = power_type;
    }

    @Override
    public void realmSet$private_locations(RealmList<PrivateArea> private_locations) {
        this.private_locations = private_locations;
    }

    @Override
    public void realmSet$profile_icon_url(String profile_icon_url) {
        this.profile_icon_url = profile_icon_url;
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

    @Override
    public void realmSet$riding_log_detail(RealmList<FavoriteRenbeRiaDetail> riding_log_detail) {
        this.riding_log_detail = riding_log_detail;
    }

    @Override
    public void realmSet$riding_log_settings(FavoriteRenbeRiaSettings riding_log_settings) {
        this.riding_log_settings = riding_log_settings;
    }

    @Override
    public void realmSet$speed_ave(float speed_ave) {
        this.speed_ave = speed_ave;
    }

    @Override
    public void realmSet$start_time(Date start_time) {
        this.start_time = start_time;
    }

    @Override
    public void realmSet$starting_city(String starting_city) {
        this.starting_city = starting_city;
    }

    @Override
    public void realmSet$thumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    @Override
    public void realmSet$total_time(Integer total_time) {
        this.total_time = total_time;
    }

    @Override
    public void realmSet$tripID(String tripID) {
        this.tripID = tripID;
    }

    @Override
    public void realmSet$trip_name(String trip_name) {
        this.trip_name = trip_name;
    }

    @Override
    public void realmSet$userID(String userID) {
        this.userID = userID;
    }

    @Override
    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }
}
