/*
 * Declares 31 getter and setter pairs, one pair per field, in the realmGet$ and realmSet$ naming
 * that e3 also uses, so an implementer must supply both halves for every field.
 */
package io.realm;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.PrivateArea;
import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSettings;

/**
 * Each getter has a setter of the same type; the boxed Integer fields can be null, while
 * mileage_ave and speed_ave are primitive float and cannot.
 */
public interface e5_2 {
    public Integer realmGet$distance();

    public Date realmGet$end_time();

    public String realmGet$ending_city();

    public Integer realmGet$is_public();

    public Integer realmGet$like_count();

    public Integer realmGet$max_lean_angle_L();

    public Integer realmGet$max_lean_angle_R();

    public String realmGet$memorial_photos_url();

    public String realmGet$meterID();

    public float realmGet$mileage_ave();

    public String realmGet$model_display_name();

    public String realmGet$nickname();

    public String realmGet$note();

    /**
     * pause_time and resume_time are Strings, unlike start_time, end_time and registered_time,
     * which are Date.
     */
    public String realmGet$pause_time();

    public String realmGet$power_type();

    /**
     * The list getters return a raw RealmList, while their setters take RealmList<PrivateArea> and
     * RealmList<FavoriteRenbeRiaDetail>, so elements read through the getters need a cast.
     */
    public RealmList realmGet$private_locations();

    public String realmGet$profile_icon_url();

    public Date realmGet$registered_time();

    public String realmGet$resume_time();

    public Integer realmGet$rideology_total_score();

    public RealmList realmGet$riding_log_detail();

    /**
     * A single linked FavoriteRenbeRiaSettings object, unlike the two list fields.
     */
    public FavoriteRenbeRiaSettings realmGet$riding_log_settings();

    public float realmGet$speed_ave();

    public Date realmGet$start_time();

    public String realmGet$starting_city();

    public String realmGet$thumbnail_url();

    public Integer realmGet$total_time();

    public String realmGet$tripID();

    public String realmGet$trip_name();

    public String realmGet$userID();

    public String realmGet$vehicleID();

    public void realmSet$distance(Integer num);

    public void realmSet$end_time(Date date);

    public void realmSet$ending_city(String str);

    public void realmSet$is_public(Integer num);

    public void realmSet$like_count(Integer num);

    public void realmSet$max_lean_angle_L(Integer num);

    public void realmSet$max_lean_angle_R(Integer num);

    public void realmSet$memorial_photos_url(String str);

    public void realmSet$meterID(String str);

    public void realmSet$mileage_ave(float value);

    public void realmSet$model_display_name(String str);

    public void realmSet$nickname(String str);

    public void realmSet$note(String str);

    public void realmSet$pause_time(String str);

    public void realmSet$power_type(String str);

    public void realmSet$private_locations(RealmList<PrivateArea> realmList);

    public void realmSet$profile_icon_url(String str);

    public void realmSet$registered_time(Date date);

    public void realmSet$resume_time(String str);

    public void realmSet$rideology_total_score(Integer num);

    public void realmSet$riding_log_detail(RealmList<FavoriteRenbeRiaDetail> realmList);

    public void realmSet$riding_log_settings(FavoriteRenbeRiaSettings favoriteRenbeRiaSettings);

    public void realmSet$speed_ave(float value);

    public void realmSet$start_time(Date date);

    public void realmSet$starting_city(String str);

    public void realmSet$thumbnail_url(String str);

    public void realmSet$total_time(Integer num);

    public void realmSet$tripID(String str);

    public void realmSet$trip_name(String str);

    public void realmSet$userID(String str);

    public void realmSet$vehicleID(String str);
}
