/*
 * Declares 33 getter and setter pairs through which a trip record's persisted properties are read
 * and written. The properties cover identifiers, start, pause, resume and end times, totals and
 * averages, lean angles, sharing and like data, photo and icon links, start and end cities, and
 * three linked values. Each setter takes the same type its getter returns. A class implementing
 * this interface therefore has to supply both halves for every property.
 */
package io.realm;

import java.util.Date;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSettings;

/**
 * Accessors of the FavoriteRenbeRia model that its proxy overrides: realmGet$ and realmSet$ followed
 * by the property name.
 */
public interface b5 {
    String realmGet$tripID();

    void realmSet$tripID(String tripID);

    String realmGet$userID();

    void realmSet$userID(String userID);

    String realmGet$meterID();

    void realmSet$meterID(String meterID);

    String realmGet$vehicleID();

    void realmSet$vehicleID(String vehicleID);

    /**
     * start_time and end_time are Date values, while pause_time and resume_time are Strings, so
     * the two kinds of time can't be compared without converting one of them.
     */
    Date realmGet$start_time();

    void realmSet$start_time(Date start_time);

    String realmGet$pause_time();

    void realmSet$pause_time(String pause_time);

    String realmGet$resume_time();

    void realmSet$resume_time(String resume_time);

    Date realmGet$end_time();

    void realmSet$end_time(Date end_time);

    String realmGet$power_type();

    void realmSet$power_type(String power_type);

    String realmGet$trip_name();

    void realmSet$trip_name(String trip_name);

    String realmGet$model_display_name();

    void realmSet$model_display_name(String model_display_name);

    /**
     * Boxed Integer properties such as this one can hold null, unlike the primitive float averages
     * and the boolean like_status, which always carry a value.
     */
    Integer realmGet$rideology_total_score();

    void realmSet$rideology_total_score(Integer rideology_total_score);

    Integer realmGet$total_time();

    void realmSet$total_time(Integer total_time);

    Integer realmGet$distance();

    void realmSet$distance(Integer distance);

    float realmGet$mileage_ave();

    void realmSet$mileage_ave(float mileage_ave);

    float realmGet$speed_ave();

    void realmSet$speed_ave(float speed_ave);

    Integer realmGet$max_lean_angle_L();

    void realmSet$max_lean_angle_L(Integer max_lean_angle_L);

    Integer realmGet$max_lean_angle_R();

    void realmSet$max_lean_angle_R(Integer max_lean_angle_R);

    String realmGet$note();

    void realmSet$note(String note);

    Integer realmGet$is_public();

    void realmSet$is_public(Integer is_public);

    String realmGet$thumbnail_url();

    void realmSet$thumbnail_url(String thumbnail_url);

    String realmGet$memorial_photos_url();

    void realmSet$memorial_photos_url(String memorial_photos_url);

    String realmGet$starting_city();

    void realmSet$starting_city(String starting_city);

    String realmGet$ending_city();

    void realmSet$ending_city(String ending_city);

    String realmGet$nickname();

    void realmSet$nickname(String nickname);

    String realmGet$profile_icon_url();

    void realmSet$profile_icon_url(String profile_icon_url);

    Integer realmGet$like_count();

    void realmSet$like_count(Integer like_count);

    Date realmGet$registered_time();

    void realmSet$registered_time(Date registered_time);

    Date realmGet$reference_time();

    void realmSet$reference_time(Date reference_time);

    /**
     * Links a single FavoriteRenbeRiaSettings object, the model whose rows g5_2 reads and writes.
     */
    FavoriteRenbeRiaSettings realmGet$riding_log_settings();

    void realmSet$riding_log_settings(FavoriteRenbeRiaSettings riding_log_settings);

    /**
     * Both list properties use the raw RealmList type, so their element type is not checked at
     * compile time here.
     */
    RealmList realmGet$riding_log_detail();

    void realmSet$riding_log_detail(RealmList riding_log_detail);

    RealmList realmGet$private_locations();

    void realmSet$private_locations(RealmList private_locations);

    boolean realmGet$like_status();

    void realmSet$like_status(boolean like_status);
}
