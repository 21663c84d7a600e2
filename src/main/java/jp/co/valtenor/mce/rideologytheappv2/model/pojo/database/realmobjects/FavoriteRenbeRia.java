/*
 * Stores one favorited riding log as a Realm object: trip identifiers, start and end times,
 * scores, ride statistics, profile and social fields, a settings object and two lists. The public
 * getters and setters wrap realmGet$/realmSet$ accessor pairs, so a Realm-generated proxy can
 * route reads and writes to the database while a plain instance uses its own fields. Pause and
 * resume times are kept as JSON strings and exposed as string lists through Gson. Private
 * locations are converted between arrays of TripsRestAPI.PrivateLocation and a RealmList of
 * PrivateArea objects. setAll copies another instance's values into this one through the same
 * setters.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.b5;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;

/**
 * Favorite Riding log pojo
 */

public class FavoriteRenbeRia extends RealmObject implements b5 {
    /**
     * The public accessors call this getTrip_id and setTrip_id, while the realm accessor keeps the
     * field name tripID.
     */
    private String tripID;

    /**
     * userID and vehicleID are exposed as getUser_id and getVehicle_id (with matching setters),
     * while meterID keeps its own name in getMeterID.
     */
    private String userID;
    private String meterID;
    private String vehicleID;
    /**
     * Both times are stored as Date objects and passed through unchanged, with no conversion or
     * time zone handling in this class.
     */
    private Date start_time;
    private String pause_time; // string of json list
    private String resume_time; // string of json list
    private Date end_time;
    private String power_type; // "ev" or "engine_ble5"

    private String trip_name;
    private String model_display_name;
    /**
     * These boxed Integer figures can hold null when a value was never set, unlike the primitive
     * fields below.
     */
    private Integer rideology_total_score;
    private Integer total_time;
    private Integer distance;
    /**
     * mileage_ave and speed_ave are primitive floats, so an unset average reads as 0.0f rather
     * than null.
     */
    private float mileage_ave;
    private float speed_ave;
    private Integer max_lean_angle_L;
    private Integer max_lean_angle_R;
    private String note;
    private Integer is_public;
    private String thumbnail_url;
    private String memorial_photos_url;
    private String starting_city;
    private String ending_city;
    private String nickname;
    private String profile_icon_url;
    private Integer like_count;
    private Date registered_time;
    private Date reference_time;
    /**
     * Exposed as getRenbeRiaSettings and setRenbeRiaSettings rather than under the field name.
     */
    private FavoriteRenbeRiaSettings riding_log_settings;
    /**
     * A raw RealmList, so the declaration fixes no element type, and getRiding_log_detail returns
     * it unchecked.
     */
    private RealmList riding_log_detail;
    /**
     * A raw RealmList whose elements getPrivateLocations casts to PrivateArea, and which
     * setPrivateLocations rebuilds from an array.
     */
    private RealmList private_locations;
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean like_status;

    /**
     * Realm creates proxy subclasses of this class for managed objects. The check lets such a
     * proxy bind its object context while it is being constructed, and a plain new
     * FavoriteRenbeRia() skips it and stays unmanaged.
     */
    public FavoriteRenbeRia() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Copies the values of the given {@link FavoriteRenbeRia} into this one,
     * except the private locations and the riding log settings.
     *
     * @param favoriteRenbeRia The {@link FavoriteRenbeRia} that contains the value
     */
    public void setAll(FavoriteRenbeRia favoriteRenbeRia) {
        // The identifier, power type and start time fields are copied through the public setters,
        // which only delegate to the realm setters.
        setTrip_id(favoriteRenbeRia.getTrip_id());
        setVehicle_id(favoriteRenbeRia.getVehicle_id());
        setUser_id(favoriteRenbeRia.getUser_id());
        setMeterID(favoriteRenbeRia.getMeterID());
        setPower_type(favoriteRenbeRia.getPower_type());
        setStart_time(favoriteRenbeRia.getStart_time());
        // The pause and resume times are parsed from JSON by the getter and serialized again by
        // the setter. A stored null comes back from the getter as null and is then written as the
        // JSON text null, which parses back to null.
        setPause_time(favoriteRenbeRia.getPause_time());
        setResume_time(favoriteRenbeRia.getResume_time());
        // From here on the copy calls the realm setters directly, which has the same effect as the
        // public setters because those only delegate.
        realmSet$end_time(favoriteRenbeRia.getEnd_time());
        realmSet$trip_name(favoriteRenbeRia.getTrip_name());
        realmSet$model_display_name(favoriteRenbeRia.getModel_display_name());
        realmSet$rideology_total_score(favoriteRenbeRia.getRideology_total_score());
        realmSet$total_time(favoriteRenbeRia.getTotal_time());
        realmSet$distance(favoriteRenbeRia.getDistance());
        realmSet$mileage_ave(favoriteRenbeRia.getMileage_ave());
        realmSet$speed_ave(favoriteRenbeRia.getSpeed_ave());
        realmSet$max_lean_angle_L(favoriteRenbeRia.getMax_lean_angle_L());
        realmSet$max_lean_angle_R(favoriteRenbeRia.getMax_lean_angle_R());
        realmSet$note(favoriteRenbeRia.getNote());
        realmSet$is_public(favoriteRenbeRia.getIs_public());
        realmSet$thumbnail_url(favoriteRenbeRia.getThumbnail_url());
        realmSet$memorial_photos_url(favoriteRenbeRia.getMemorial_photos_url());
        realmSet$starting_city(favoriteRenbeRia.getStarting_city());
        realmSet$ending_city(favoriteRenbeRia.getEnding_city());
        realmSet$nickname(favoriteRenbeRia.getNickname());
        realmSet$profile_icon_url(favoriteRenbeRia.getProfileIconUrl());
        realmSet$like_count(favoriteRenbeRia.getLike_count());
        realmSet$registered_time(favoriteRenbeRia.getRegistered_time());
        realmSet$reference_time(favoriteRenbeRia.getReference_time());
        realmSet$riding_log_detail(favoriteRenbeRia.getRiding_log_detail());
        realmSet$like_status(favoriteRenbeRia.isLike_status());
        realmSet$power_type(favoriteRenbeRia.getPower_type());
    }


    /**
     * Return if the {@link FavoriteRenbeRia#power_type} is "engine_ble5"
     *
     * @return If the {@link FavoriteRenbeRia#power_type} is "engine_ble5" returns true, otherwise false
     */
    public boolean isPowerTypeEngineBle5() {
        // The null check must come first, or equals would throw a NullPointerException. The
        // comparison is case-sensitive, so "ENGINE_BLE5" returns false.
        if (realmGet$power_type() == null) return false;
        return realmGet$power_type().equals("engine_ble5");
    }

    /**
     * Return if the {@link FavoriteRenbeRia#power_type} is "ev"
     *
     * @return If the {@link FavoriteRenbeRia#power_type} is "ev" returns true, otherwise false
     */
    public boolean isPowerTypeEv() {
        // With a null or unrecognized power_type, both this check and isPowerTypeEngineBle5 return
        // false, so callers cannot assume one of them holds.
        if (realmGet$power_type() == null) return false;
        return realmGet$power_type().equals("ev");
    }


    // ------------------------------------------ //
    /*
    * Getter & Setter
    * */
    public String getTrip_id() {
        // Each getter reads through its realmGet$ accessor and not the field, so on a managed
        // proxy the value comes from the database.
        return realmGet$tripID();
    }
    public String getUser_id() {
        return realmGet$userID();
    }
    public String getMeterID() {
        return realmGet$meterID();
    }
    public String getVehicle_id() {
        return realmGet$vehicleID();
    }
    public Date getStart_time() {
        return realmGet$start_time();
    }
    public List<String> getPause_time() {
        // The anonymous TypeToken keeps the generic List<String> type for Gson, so stored text
        // ["a","b"] becomes a two-element list. A null stored string gives null. Each call builds
        // a new list, so to change the stored times you must call setPause_time, not edit the
        // returned list.
        return new Gson().fromJson(realmGet$pause_time(), new TypeToken<List<String>>(){}.getType());
    }
    public List<String> getResume_time() {
        // Resume times are parsed the same way as pause times. The two lists are stored
        // independently and nothing here checks that their lengths match.
        return new Gson().fromJson(realmGet$resume_time(), new TypeToken<List<String>>(){}.getType());
    }
    public Date getEnd_time() {
        return realmGet$end_time();
    }
    public String getTrip_name() {
        return realmGet$trip_name();
    }
    public String getModel_display_name() {
        return realmGet$model_display_name();
    }
    public Integer getRideology_total_score() {
        return realmGet$rideology_total_score();
    }
    public Integer getTotal_time() {
        return realmGet$total_time();
    }
    public Integer getDistance() {
        return realmGet$distance();
    }
    public float getMileage_ave() {
        // A primitive float is returned, so an average that was never set reads as 0.0f.
        return realmGet$mileage_ave();
    }
    public float getSpeed_ave() {
        return realmGet$speed_ave();
    }
    public Integer getMax_lean_angle_L() {
        return realmGet$max_lean_angle_L();
    }
    public Integer getMax_lean_angle_R() {
        return realmGet$max_lean_angle_R();
    }
    public String getNote() {
        return realmGet$note();
    }
    public Integer getIs_public() {
        return realmGet$is_public();
    }
    public String getThumbnail_url() {
        return realmGet$thumbnail_url();
    }
    public String getMemorial_photos_url() {
        return realmGet$memorial_photos_url();
    }
    public String getStarting_city() {
        return realmGet$starting_city();
    }
    public String getEnding_city() {
        return realmGet$ending_city();
    }
    public String getNickname() {
        return realmGet$nickname();
    }
    public String getProfileIconUrl() {
        // The accessor name differs from the field name profile_icon_url.
        return realmGet$profile_icon_url();
    }
    public Integer getLike_count() {
        return realmGet$like_count();
    }
    public Date getRegistered_time() {
        return realmGet$registered_time();
    }
    public Date getReference_time() {
        return realmGet$reference_time();
    }
    public FavoriteRenbeRiaSettings getRenbeRiaSettings() {
        // The settings object is returned as stored, and setAll does not copy it.
        return realmGet$riding_log_settings();
    }
    public RealmList getRiding_log_detail() {
        // The raw list is returned as stored, so callers must cast its elements themselves.
        return realmGet$riding_log_detail();
    }
    public boolean isLike_status() {
        return realmGet$like_status();
    }
    public String getPower_type() {
        return realmGet$power_type();
    }


    public TripsRestAPI.PrivateLocation[] getPrivateLocations() {
        // A missing list gives null, not an empty array, while an empty list gives a zero-length
        // array.
        if (realmGet$private_locations() == null) return null;

        // The array has one slot per stored area, and index i of the result maps to element i of
        // the list, keeping the original order.
        TripsRestAPI.PrivateLocation[] privateLocation = new TripsRestAPI.PrivateLocation[realmGet$private_locations().size()];

        for (int i = 0; i < realmGet$private_locations().size(); i++) {
            // This cast throws ClassCastException if the raw list holds anything other than
            // PrivateArea.
            PrivateArea privateArea = (PrivateArea) realmGet$private_locations().get(i);
            TripsRestAPI.PrivateLocation priv  = new TripsRestAPI.PrivateLocation();
            // Each PrivateArea is turned into a new PrivateLocation by copying its two corner
            // coordinate pairs field by field. Two stored areas, for example, give an array of
            // length 2.
            priv.lower_right_latitude = privateArea.getLowerRightLatitude();
            priv.lower_right_longitude = privateArea.getLowerRightLongitude();
            priv.upper_left_latitude = privateArea.getUpperLeftLatitude();
            priv.upper_left_longitude = privateArea.getUpperLeftLongitude();
            privateLocation[i] = priv;
        }

        return privateLocation;
    }


    public void setTrip_id(String tripID) {
        // Every setter delegates to its realm setter, so a managed proxy can intercept the write.
        realmSet$tripID(tripID);
    }
    public void setUser_id(String userID) {
        realmSet$userID(userID);
    }
    public void setMeterID(String meterId) {
        realmSet$meterID(meterId);
    }
    public void setVehicle_id(String vehicleID) {
        realmSet$vehicleID(vehicleID);
    }
    public void setStart_time(Date start_time) {
        realmSet$start_time(start_time);
    }
    public void setPause_time(List<String> pause_time) {
        // Gson turns the list into JSON text: ["a","b"] is stored as that JSON array, an empty
        // list as [], and null as the text null.
        realmSet$pause_time(new Gson().toJson(pause_time));
    }
    public void setResume_time(List<String> resume_time) {
        realmSet$resume_time(new Gson().toJson(resume_time));
    }
    public void setEnd_time(Date end_time) {
        realmSet$end_time(end_time);
    }
    public void setTrip_name(String trip_name) {
        realmSet$trip_name(trip_name);
    }
    public void setModel_display_name(String model_display_name) {
        realmSet$model_display_name(model_display_name);
    }
    public void setRideology_total_score(Integer rideology_total_score) {
        realmSet$rideology_total_score(rideology_total_score);
    }
    public void setTotal_time(Integer total_time) {
        realmSet$total_time(total_time);
    }
    public void setDistance(Integer distance) {
        realmSet$distance(distance);
    }
    public void setMileage_ave(float mileage_ave) {
        // A primitive float, so there is no way to store a missing average.
        realmSet$mileage_ave(mileage_ave);
    }
    public void setSpeed_ave(float speed_ave) {
        realmSet$speed_ave(speed_ave);
    }
    public void setMax_lean_angle_L(Integer max_lean_angle_L) {
        realmSet$max_lean_angle_L(max_lean_angle_L);
    }
    public void setMax_lean_angle_R(Integer max_lean_angle_R) {
        realmSet$max_lean_angle_R(max_lean_angle_R);
    }
    public void setNote(String note) {
        realmSet$note(note);
    }
    public void setIs_public(Integer is_public) {
        realmSet$is_public(is_public);
    }
    public void setThumbnail_url(String thumbnail_url) {
        realmSet$thumbnail_url(thumbnail_url);
    }
    public void setMemorial_photos_url(String memorial_photos_url) {
        realmSet$memorial_photos_url(memorial_photos_url);
    }
    public void setStarting_city(String starting_city) {
        realmSet$starting_city(starting_city);
    }
    public void setEnding_city(String ending_city) {
        realmSet$ending_city(ending_city);
    }
    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }
    public void setProfileIconUrl(String profile_icon_url) {
        realmSet$profile_icon_url(profile_icon_url);
    }
    public void setLike_count(Integer like_count) {
        realmSet$like_count(like_count);
    }
    public void setRegistered_time(Date registered_time) {
        realmSet$registered_time(registered_time);
    }
    public void setReference_time(Date reference_time) {
        realmSet$reference_time(reference_time);
    }
    public void setRenbeRiaSettings(FavoriteRenbeRiaSettings favoriteRenbeRiaSettings) {
        realmSet$riding_log_settings(favoriteRenbeRiaSettings);
    }
    public void setRiding_log_detail(RealmList riding_log_detail) {
        realmSet$riding_log_detail(riding_log_detail);
    }
    public void setLike_status(boolean like_status) {
        realmSet$like_status(like_status);
    }
    public void setPower_type(String power_type) {
        realmSet$power_type(power_type);
    }

    public void setPrivateLocations(TripsRestAPI.PrivateLocation[] privateLocations) {
        // A null array returns at once and leaves the current private_locations in place, while an
        // empty array replaces them with an empty list.
        if (privateLocations == null) return;

        RealmList<PrivateArea> privLocation = new RealmList<>();
        // Realm's createObject only works inside an active write transaction on this default
        // Realm, otherwise Realm throws IllegalStateException. So the caller must have begun one
        // on the same thread before calling this setter.
        Realm r = Realm.getDefaultInstance();

        for (TripsRestAPI.PrivateLocation priv : privateLocations) {
            // Each area is created as a managed object in the default Realm and then filled from
            // the matching array entry.
            PrivateArea privateArea = r.createObject(PrivateArea.class);

            // Latitude is passed before longitude for both corners, the same pairing that
            // getPrivateLocations reads back.
            privateArea.setUpperLeft(priv.upper_left_latitude, priv.upper_left_longitude);
            privateArea.setLowerRight(priv.lower_right_latitude, priv.lower_right_longitude);

            privLocation.add(privateArea);
        }

        // Closing releases only the reference taken by getDefaultInstance above. Realm counts
        // instances per thread, so a Realm the caller still holds stays open.
        r.close();

        // The new list replaces any earlier private_locations as a whole, rather than being merged
        // with it.
        realmSet$private_locations(privLocation);
    }


    // ------------------------------------------ //
    /*
    * Realm accessors
    * */
    @Override
    public String realmGet$tripID() {
        // In this class each realmGet$/realmSet$ pair simply reads or writes its field. A managed
        // proxy overrides them again to reach the database.
        return tripID;
    }
    @Override
    public void realmSet$tripID(String tripID) {
        this.tripID = tripID;
    }
    @Override
    public String realmGet$userID() {
        return userID;
    }
    @Override
    public void realmSet$userID(String userID) {
        this.userID = userID;
    }
    @Override
    public String realmGet$meterID() {
        return meterID;
    }
    @Override
    public void realmSet$meterID(String meterID) {
        this.meterID = meterID;
    }
    @Override
    public String realmGet$vehicleID() {
        return vehicleID;
    }
    @Override
    public void realmSet$vehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }
    @Override
    public Date realmGet$start_time() {
        return start_time;
    }
    @Override
    public void realmSet$start_time(Date start_time) {
        this.start_time = start_time;
    }
    @Override
    public String realmGet$pause_time() {
        return pause_time;
    }
    @Override
    public void realmSet$pause_time(String pause_time) {
        this.pause_time = pause_time;
    }
    @Override
    public String realmGet$resume_time() {
        return resume_time;
    }
    @Override
    public void realmSet$resume_time(String resume_time) {
        this.resume_time = resume_time;
    }
    @Override
    public Date realmGet$end_time() {
        return end_time;
    }
    @Override
    public void realmSet$end_time(Date end_time) {
        this.end_time = end_time;
    }
    @Override
    public String realmGet$power_type() {
        // This is the value read by both isPowerType checks, with no normalization.
        return power_type;
    }
    @Override
    public void realmSet$power_type(String power_type) {
        this.power_type = power_type;
    }
    @Override
    public String realmGet$trip_name() {
        return trip_name;
    }
    @Override
    public void realmSet$trip_name(String trip_name) {
        this.trip_name = trip_name;
    }
    @Override
    public String realmGet$model_display_name() {
        return model_display_name;
    }
    @Override
    public void realmSet$model_display_name(String model_display_name) {
        this.model_display_name = model_display_name;
    }
    @Override
    public Integer realmGet$rideology_total_score() {
        return rideology_total_score;
    }
    @Override
    public void realmSet$rideology_total_score(Integer rideology_total_score) {
        this.rideology_total_score = rideology_total_score;
    }
    @Override
    public Integer realmGet$total_time() {
        return total_time;
    }
    @Override
    public void realmSet$total_time(Integer total_time) {
        this.total_time = total_time;
    }
    @Override
    public Integer realmGet$distance() {
        return distance;
    }
    @Override
    public void realmSet$distance(Integer distance) {
        this.distance = distance;
    }
    @Override
    public float realmGet$mileage_ave() {
        return mileage_ave;
    }
    @Override
    public void realmSet$mileage_ave(float mileage_ave) {
        this.mileage_ave = mileage_ave;
    }
    @Override
    public float realmGet$speed_ave() {
        return speed_ave;
    }
    @Override
    public void realmSet$speed_ave(float speed_ave) {
        this.speed_ave = speed_ave;
    }
    @Override
    public Integer realmGet$max_lean_angle_L() {
        return max_lean_angle_L;
    }
    @Override
    public void realmSet$max_lean_angle_L(Integer max_lean_angle_L) {
        this.max_lean_angle_L = max_lean_angle_L;
    }
    @Override
    public Integer realmGet$max_lean_angle_R() {
        return max_lean_angle_R;
    }
    @Override
    public void realmSet$max_lean_angle_R(Integer max_lean_angle_R) {
        this.max_lean_angle_R = max_lean_angle_R;
    }
    @Override
    public String realmGet$note() {
        return note;
    }
    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }
    @Override
    public Integer realmGet$is_public() {
        return is_public;
    }
    @Override
    public void realmSet$is_public(Integer is_public) {
        this.is_public = is_public;
    }
    @Override
    public String realmGet$thumbnail_url() {
        return thumbnail_url;
    }
    @Override
    public void realmSet$thumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }
    @Override
    public String realmGet$memorial_photos_url() {
        return memorial_photos_url;
    }
    @Override
    public void realmSet$memorial_photos_url(String memorial_photos_url) {
        this.memorial_photos_url = memorial_photos_url;
    }
    @Override
    public String realmGet$starting_city() {
        return starting_city;
    }
    @Override
    public void realmSet$starting_city(String starting_city) {
        this.starting_city = starting_city;
    }
    @Override
    public String realmGet$ending_city() {
        return ending_city;
    }
    @Override
    public void realmSet$ending_city(String ending_city) {
        this.ending_city = ending_city;
    }
    @Override
    public String realmGet$nickname() {
        return nickname;
    }
    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }
    @Override
    public String realmGet$profile_icon_url() {
        return profile_icon_url;
    }
    @Override
    public void realmSet$profile_icon_url(String profile_icon_url) {
        this.profile_icon_url = profile_icon_url;
    }
    @Override
    public Integer realmGet$like_count() {
        return like_count;
    }
    @Override
    public void realmSet$like_count(Integer like_count) {
        this.like_count = like_count;
    }
    @Override
    public Date realmGet$registered_time() {
        return registered_time;
    }
    @Override
    public void realmSet$registered_time(Date registered_time) {
        this.registered_time = registered_time;
    }
    @Override
    public Date realmGet$reference_time() {
        return reference_time;
    }
    @Override
    public void realmSet$reference_time(Date reference_time) {
        this.reference_time = reference_time;
    }
    @Override
    public FavoriteRenbeRiaSettings realmGet$riding_log_settings() {
        return riding_log_settings;
    }
    @Override
    public void realmSet$riding_log_settings(FavoriteRenbeRiaSettings riding_log_settings) {
        this.riding_log_settings = riding_log_settings;
    }
    @Override
    public RealmList realmGet$riding_log_detail() {
        // The list is returned raw, with no element type enforced here.
        return riding_log_detail;
    }
    @Override
    public void realmSet$riding_log_detail(RealmList riding_log_detail) {
        this.riding_log_detail = riding_log_detail;
    }
    @Override
    public RealmList realmGet$private_locations() {
        // getPrivateLocations reads this list and casts each element to PrivateArea.
        return private_locations;
    }
    @Override
    public void realmSet$private_locations(RealmList private_locations) {
        this.private_locations = private_locations;
    }
    @Override
    public boolean realmGet$like_status() {
        // Backs isLike_status, which setAll copies.
        return like_status;
    }
    @Override
    public void realmSet$like_status(boolean like_status) {
        this.like_status = like_status;
    }

}
