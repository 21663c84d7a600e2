/*
 * Holds descriptive data about a place (contact, rating, opening hours, time zone, categories,
 * price, amenities, reservation and charging details) and renders it as a JSON object with
 * snake_case keys. Instances are made only through the nested Builder. Its setters fill builder
 * fields, build() copies them into the final fields, and toJSONObject() later reads them. For
 * nested values it delegates to the toJSONObject() of Rating, OpeningHours, TimeZone and
 * EvChargingDetail. Absent values are left out of the output rather than written as JSON null.
 */
package calveria.ark.assistant.api.context.navi;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides further information about a place.
 */
public class PlaceDetail implements JsonCompliant {
    /**
     * Log tag for the warning emitted when an opening-hours entry is null during serialization.
     */
    private static final String TAG = PlaceDetail.class.getSimpleName();

    private final String mPhoneNumber;
    private final Rating mRating;
    private final List<OpeningHours> mOpeningHours;
    private final TimeZone mTimeZone;
    private final List<String> mCategoryList;
    private final String mPrice;
    private final List<Amenity> mAmenities;
    private final String mWifi;
    private final Boolean mRestrooms;
    private final Boolean mReservable;
    private final String mReservationInformation;
    private final EvChargingDetail mEvChargingDetail;
    private final String mMiscDetail;

    /**
     * Copies every builder field as-is. Lists are shared by reference, so a caller who changes a
     * list after build() also changes what toJSONObject() emits.
     */
    private PlaceDetail(Builder builder) {
        mPhoneNumber = builder.mPhoneNumber;
        mRating = builder.mRating;
        mOpeningHours = builder.mOpeningHours;
        mTimeZone = builder.mTimeZone;
        mCategoryList = builder.mCategoryList;
        mPrice = builder.mPrice;
        mAmenities = builder.mAmenities;
        mWifi = builder.mWifi;
        mRestrooms = builder.mRestrooms;
        mReservable = builder.mReservable;
        mReservationInformation = builder.mReservationInformation;
        mEvChargingDetail = builder.mEvChargingDetail;
        mMiscDetail = builder.mMiscDetail;
    }

    /**
     * Gets a builder to build a new PlaceDetail.
     *
     * @return builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builds a new object on each call. String fields are put unconditionally, and org.json's put
     * removes the key when the value is null. An unset phone number, price, wifi, reservation
     * information or misc detail therefore leaves no key. Nested objects, Booleans and lists get
     * explicit null checks instead.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("phone_number", mPhoneNumber);
        if (mRating != null) {
            result.put("rating", mRating.toJSONObject());
        }
        // An empty list yields no key, but a non-empty list of only nulls yields an empty array.
        // For [null, h] the loop warns once and the array holds just h's object.
        if (mOpeningHours != null && !mOpeningHours.isEmpty()) {
            JSONArray openingHours = new JSONArray();
            for (OpeningHours openingHour : mOpeningHours) {
                if (openingHour == null) {
                    Logger.warn(TAG, "openingHour is null");
                    continue;
                }
                openingHours.put(openingHour.toJSONObject());
            }
            result.put("opening_hours", openingHours);
        }
        if (mTimeZone != null) {
            result.put("time_zone", mTimeZone.toJSONObject());
        }
        if (mCategoryList != null && !mCategoryList.isEmpty()) {
            JSONArray categoryList = new JSONArray();
            for (String category : mCategoryList) {
                categoryList.put(category);
            }
            result.put("categories", categoryList);
        }
        result.put("price", mPrice);
        if (mAmenities != null && !mAmenities.isEmpty()) {
            JSONArray amenities = new JSONArray();
            for (Amenity amenity : mAmenities) {
                amenities.put(amenity);
            }
            result.put("amenities", amenities);
        }
        result.put("wifi", mWifi);
        // These Booleans stay null unless the matching builder setter ran, so 'restrooms' and
        // 'reservable' appear only when explicitly set, false included.
        if (mRestrooms != null) {
            result.put("restrooms", mRestrooms);
        }
        if (mReservable != null) {
            result.put("reservable", mReservable);
        }
        result.put("reservation_information", mReservationInformation);
        if (mEvChargingDetail != null) {
            result.put("ev_charging_detail", mEvChargingDetail.toJSONObject());
        }
        result.put("misc_detail", mMiscDetail);

        return result;
    }

    /**
     * Serializes a freshly built object, so each call reflects the current contents of any shared
     * lists.
     */
    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    /**
     * Mutable, unvalidated holder in which every field starts null. build() may be called with
     * nothing set, giving an object whose JSON is empty.
     */
    public static final class Builder {

        private String mPhoneNumber;
        private Rating mRating;
        private List<OpeningHours> mOpeningHours;
        private TimeZone mTimeZone;
        private List<String> mCategoryList;
        private String mPrice;
        private List<Amenity> mAmenities;
        private String mWifi;
        private Boolean mRestrooms;
        private Boolean mReservable;
        private String mReservationInformation;
        private EvChargingDetail mEvChargingDetail;
        private String mMiscDetail;

        private Builder() {
        }

        public PlaceDetail build() {

            return new PlaceDetail(this);
        }

        public Builder setAmenities(List<Amenity> amenities) {
            mAmenities = amenities;
            return this;
        }

        public Builder setCategoryList(List<String> categoryList) {
            mCategoryList = categoryList;
            return this;
        }

        public Builder setEvChargingDetail(EvChargingDetail evChargingDetail) {
            mEvChargingDetail = evChargingDetail;
            return this;
        }

        public Builder setMiscDetail(String miscDetail) {
            mMiscDetail = miscDetail;
            return this;
        }

        public Builder setOpeningHours(List<OpeningHours> openingHours) {
            mOpeningHours = openingHours;
            return this;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            mPhoneNumber = phoneNumber;
            return this;
        }

        public Builder setPrice(String price) {
            mPrice = price;
            return this;
        }

        public Builder setRating(Rating rating) {
            mRating = rating;
            return this;
        }

        /**
         * Takes a primitive and boxes it, so once this is called the field can no longer be null
         * and the key is always emitted; setRestrooms behaves the same way.
         */
        public Builder setReservable(boolean reservable) {
            mReservable = reservable;
            return this;
        }

        public Builder setReservationInformation(String reservationInformation) {
            mReservationInformation = reservationInformation;
            return this;
        }

        public Builder setRestrooms(boolean restrooms) {
            mRestrooms = restrooms;
            return this;
        }

        public Builder setTimeZone(TimeZone timeZone) {
            mTimeZone = timeZone;
            return this;
        }

        public Builder setWifi(String wifi) {
            mWifi = wifi;
            return this;
        }
    }
}
