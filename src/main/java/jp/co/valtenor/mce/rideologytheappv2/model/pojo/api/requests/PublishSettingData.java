/*
 * Collects one user's visibility choices for an API request: the user ID, ten independent boolean
 * flags and one map coordinate held as a maps-library LatLng. Values only pass through plain
 * getters and setters with no cross-checks. For example, setting current_location_is_public to
 * false leaves privateArea untouched, and setting privateArea leaves every flag unchanged.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.requests;

import com.google.android.gms.maps.model.LatLng;

public class PublishSettingData {
    /**
     * Names the user these settings belong to and stays null until setUserId is called.
     */
    private String userId;

    /**
     * Each flag is a primitive boolean that defaults to false, so a freshly built object marks
     * every item as not public until its setter is called with true.
     */
    private boolean birth_is_public;
    private boolean region_is_public;
    private boolean riding_since_is_public;
    private boolean model_is_public;
    private boolean ranking_is_public;
    private boolean location_ranking_is_public;
    private boolean short_comment_is_public;
    private boolean log_info_is_public;
    private boolean gender_is_public;
    private boolean current_location_is_public;

    /**
     * Holds a single point only, with no radius or bounds stored beside it. It stays null when
     * never set.
     */
    private LatLng privateArea;

    public LatLng getPrivateArea() {
        return privateArea;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Boolean getters take the JavaBeans is prefix on top of the field name, which gives doubled
     * names such as isBirth_is_public.
     */
    public boolean isBirth_is_public() {
        return birth_is_public;
    }

    public boolean isCurrent_location_is_public() {
        return current_location_is_public;
    }

    public boolean isGender_is_public() {
        return gender_is_public;
    }

    public boolean isLocation_ranking_is_public() {
        return location_ranking_is_public;
    }

    public boolean isLog_info_is_public() {
        return log_info_is_public;
    }

    public boolean isModel_is_public() {
        return model_is_public;
    }

    public boolean isRanking_is_public() {
        return ranking_is_public;
    }

    public boolean isRegion_is_public() {
        return region_is_public;
    }

    public boolean isRiding_since_is_public() {
        return riding_since_is_public;
    }

    public boolean isShort_comment_is_public() {
        return short_comment_is_public;
    }

    public void setBirth_is_public(boolean birth_is_public) {
        this.birth_is_public = birth_is_public;
    }

    public void setCurrent_location_is_public(boolean current_location_is_public) {
        this.current_location_is_public = current_location_is_public;
    }

    public void setGender_is_public(boolean gender_is_public) {
        this.gender_is_public = gender_is_public;
    }

    public void setLocation_ranking_is_public(boolean location_ranking_is_public) {
        this.location_ranking_is_public = location_ranking_is_public;
    }

    public void setLog_info_is_public(boolean log_info_is_public) {
        this.log_info_is_public = log_info_is_public;
    }

    public void setModel_is_public(boolean model_is_public) {
        this.model_is_public = model_is_public;
    }

    /**
     * Keeps the reference passed in. LatLng is immutable, so the caller cannot later change this
     * object's point through that reference.
     */
    public void setPrivateArea(LatLng privateArea) {
        this.privateArea = privateArea;
    }

    public void setRanking_is_public(boolean ranking_is_public) {
        this.ranking_is_public = ranking_is_public;
    }

    public void setRegion_is_public(boolean region_is_public) {
        this.region_is_public = region_is_public;
    }

    public void setRiding_since_is_public(boolean riding_since_is_public) {
        this.riding_since_is_public = riding_since_is_public;
    }

    public void setShort_comment_is_public(boolean short_comment_is_public) {
        this.short_comment_is_public = short_comment_is_public;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
