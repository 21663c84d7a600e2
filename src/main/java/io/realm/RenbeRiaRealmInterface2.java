/*
 * Declares the accessor pairs for one stored record, a realmGet$ and realmSet$ method per field,
 * so that an implementing class can read and write each value. Scalar fields use boxed types, so
 * null is allowed, except speed_average, which is a primitive float. Two fields hold lists of
 * linked records and one holds a single linked settings record. The start and end times are Dates,
 * while pause_time and resume_time are plain Strings.
 */
package io.realm;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.PrivateArea;
import java.util.Date;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaSettings;

/**
 * Getter and setter names share the field name after the $ sign, so a field added on one side
 * needs its twin on the other. The getters come first in alphabetical order, followed by the
 * setters in the same order.
 */
public interface RenbeRiaRealmInterface2 {
    String realmGet$advertise_name();

    Integer realmGet$comp_registration();

    String realmGet$data_label();

    Integer realmGet$distance();

    Date realmGet$end_datetime();

    String realmGet$ending_city();

    Integer realmGet$gps_data_counts();

    Integer realmGet$high_rate_data_counts();

    Integer realmGet$is_public();

    Integer realmGet$like_count();

    Integer realmGet$max_lean_angle_left();

    Integer realmGet$max_lean_angle_right();

    String realmGet$memorial_photos_url();

    String realmGet$meterID();

    Integer realmGet$mid_rate_data_counts();

    Float realmGet$mileage_average();

    String realmGet$model_name();

    String realmGet$nickname();

    Integer realmGet$normal_rate_data_counts();

    String realmGet$note();

    String realmGet$pause_time();

    String realmGet$power_type();

    /**
     * Returns a raw RealmList, while the matching setter only accepts RealmList<PrivateArea>, so
     * callers must cast the elements themselves.
     */
    RealmList realmGet$private_locations();

    Date realmGet$registered_time();

    String realmGet$resume_time();

    Integer realmGet$rideology_total_score();

    /**
     * Also returns a raw RealmList; the setter narrows it to RealmList<UserRenbeRiaDetail>.
     */
    RealmList realmGet$riding_log_detail();

    /**
     * Links to at most one UserRenbeRiaSettings record rather than to a list.
     */
    UserRenbeRiaSettings realmGet$riding_log_settings();

    /**
     * Primitive float, unlike mileage_average's Float, so this field cannot report or store null;
     * an absent value reads as a number.
     */
    float realmGet$speed_average();

    Date realmGet$start_datetime();

    String realmGet$starting_city();

    Integer realmGet$temp_paused_odo_km();

    Integer realmGet$temp_pausing_distance_km();

    Integer realmGet$temp_start_odo_km();

    String realmGet$thumbnail_path();

    Integer realmGet$total_time();

    String realmGet$tripID();

    String realmGet$vehicleID();

    void realmSet$advertise_name(String str);

    void realmSet$comp_registration(Integer num);

    void realmSet$data_label(String str);

    void realmSet$distance(Integer num);

    void realmSet$end_datetime(Date date);

    void realmSet$ending_city(String str);

    void realmSet$gps_data_counts(Integer num);

    void realmSet$high_rate_data_counts(Integer num);

    void realmSet$is_public(Integer num);

    void realmSet$like_count(Integer num);

    void realmSet$max_lean_angle_left(Integer num);

    void realmSet$max_lean_angle_right(Integer num);

    void realmSet$memorial_photos_url(String str);

    void realmSet$meterID(String str);

    void realmSet$mid_rate_data_counts(Integer num);

    /**
     * Takes a boxed Float, so null can be passed here, which speed_average's setter cannot accept.
     */
    void realmSet$mileage_average(Float f);

    void realmSet$model_name(String str);

    void realmSet$nickname(String str);

    void realmSet$normal_rate_data_counts(Integer num);

    void realmSet$note(String str);

    void realmSet$pause_time(String str);

    void realmSet$power_type(String str);

    void realmSet$private_locations(RealmList<PrivateArea> realmList);

    void realmSet$registered_time(Date date);

    void realmSet$resume_time(String str);

    void realmSet$rideology_total_score(Integer num);

    void realmSet$riding_log_detail(RealmList<UserRenbeRiaDetail> realmList);

    void realmSet$riding_log_settings(UserRenbeRiaSettings userRenbeRiaSettings);

    /**
     * Unboxing a null Float to call this setter would throw NullPointerException.
     */
    void realmSet$speed_average(float f);

    void realmSet$start_datetime(Date date);

    void realmSet$starting_city(String str);

    void realmSet$temp_paused_odo_km(Integer num);

    void realmSet$temp_pausing_distance_km(Integer num);

    void realmSet$temp_start_odo_km(Integer num);

    void realmSet$thumbnail_path(String str);

    void realmSet$total_time(Integer num);

    void realmSet$tripID(String str);

    void realmSet$vehicleID(String str);
}
