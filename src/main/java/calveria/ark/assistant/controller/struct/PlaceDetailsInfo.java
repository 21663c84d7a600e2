/*
 * Holds details for a place (phone number, postal code, rating, price, status, and lists of
 * categories, opening hours, fuel types and plug types) and converts them to and from org.json
 * objects using snake_case keys. fromJson builds an instance through the setters and reads each
 * key with the lenient opt* accessors, so absent or mistyped keys become defaults instead of
 * exceptions. toJSONObject writes the same keys back and hands each opening-hours entry to
 * OpeningHoursInfo.toJSONObject. The two methods must stay symmetric, so a key renamed in one must
 * be renamed in the other. toJsonString is toJSONObject rendered as text.
 */
package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaceDetailsInfo implements JsonCompliant {
    private static final String TAG = "PlaceDetailsInfo";

    protected String phoneNumber;

    protected String postalCode;

    protected double rating;

    protected String price;

    /**
     * Each list field can be null when set directly, but fromJson always stores a non-null list,
     * possibly empty, and toJSONObject writes an empty array for a null list.
     */
    protected List<String> category;

    protected String status;

    protected List<OpeningHoursInfo> openingHours;

    protected List<String> fuelType;

    protected List<String> plugType;


    /**
     * Leaves every reference field null and rating at 0.0; fromJson starts from this state and
     * fills the fields through the setters.
     */
    public PlaceDetailsInfo() {
    }

    /**
     * Never returns null: a null argument is logged through Logger under TAG and yields the empty
     * instance. The opt* accessors do not throw for missing or mistyped keys, so a string key that
     * is absent becomes an empty string rather than null.
     */
    public static PlaceDetailsInfo fromJson(JSONObject jsonObject) throws JSONException {
        PlaceDetailsInfo placeDetailsInfo = new PlaceDetailsInfo();

        if (jsonObject != null) {
            placeDetailsInfo.setPhoneNumber(jsonObject.optString("phone_number"));
            placeDetailsInfo.setPostalCode(jsonObject.optString("postal_code"));
            // A missing or non-numeric rating is stored as 0.0, not NaN.
            placeDetailsInfo.setRating(jsonObject.optDouble("rating", 0.0));
            placeDetailsInfo.setPrice(jsonObject.optString("price"));


            // optJSONArray returns null when the key is missing or does not hold an array, and the
            // guard below then leaves an empty list. optString(i) turns non-string elements into
            // their string form, so [1, "cafe"] becomes ["1", "cafe"].
            JSONArray tempArray = jsonObject.optJSONArray("category");
            List<String> tempCategory = new ArrayList<>();
            if (tempArray != null)
                for (int i = 0; i < tempArray.length(); ++i) {
                    tempCategory.add(tempArray.optString(i));
                }
            placeDetailsInfo.setCategory((tempCategory));

            placeDetailsInfo.setStatus(jsonObject.optString("status"));

            // optJSONObject(i) gives null for an element that is not an object, and that null is
            // passed straight to OpeningHoursInfo.fromJson.
            tempArray = jsonObject.optJSONArray("opening_hours");
            List<OpeningHoursInfo> tempOpeningHoursInfo = new ArrayList<>();
            if (tempArray != null)
                for (int i = 0; i < tempArray.length(); ++i) {
                    tempOpeningHoursInfo.add(OpeningHoursInfo.fromJson(tempArray.optJSONObject(i)));
                }
            placeDetailsInfo.setOpeningHours(tempOpeningHoursInfo);

            tempArray = jsonObject.optJSONArray("fuel_type");
            List<String> tempFuelType = new ArrayList<>();
            if (tempArray != null)
                for (int i = 0; i < tempArray.length(); ++i) {
                    tempFuelType.add(tempArray.optString(i));
                }
            placeDetailsInfo.setFuelType(tempFuelType);

            tempArray = jsonObject.optJSONArray("plug_type");
            List<String> tempPlugType = new ArrayList<>();
            if (tempArray != null)
                for (int i = 0; i < tempArray.length(); ++i) {
                    tempPlugType.add(tempArray.optString(i));
                }
            placeDetailsInfo.setPlugType((tempPlugType));
        } else Logger.error(TAG, "The jsonObject is null!");

        return placeDetailsInfo;
    }

    /**
     * Getters return the stored list itself, so a caller's changes show up in this object and in
     * later toJSONObject output.
     */
    public List<String> getCategory() {
        return category;
    }

    public List<String> getFuelType() {
        return fuelType;
    }

    public List<OpeningHoursInfo> getOpeningHours() {
        return openingHours;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public List<String> getPlugType() {
        return plugType;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPrice() {
        return price;
    }

    public double getRating() {
        return rating;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Setters keep the caller's list reference without copying; null is accepted and serialized as
     * an empty array.
     */
    public void setCategory(List<String> category) {
        this.category = category;
    }

    public void setFuelType(List<String> fuelType) {
        this.fuelType = fuelType;
    }

    public void setOpeningHours(List<OpeningHoursInfo> openingHours) {
        this.openingHours = openingHours;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPlugType(List<String> plugType) {
        this.plugType = plugType;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Strings are passed to put as they are, and org.json's put removes a key whose value is
        // null. A field left null by the no-arg constructor is therefore omitted, while one read
        // by fromJson is written as a string.
        JSONObject object = new JSONObject();
        object.put("phone_number", this.phoneNumber);
        object.put("postal_code", this.postalCode);
        // put rejects NaN and infinities with JSONException, so rating must be finite here. 0.0 is
        // what fromJson stores when "rating" is absent.
        object.put("rating", this.rating);
        object.put("price", this.price);


        // Each list is rebuilt element by element into a fresh JSONArray, and a null list still
        // produces its key with an empty array, so the output always carries all four array keys.
        JSONArray tempArray = new JSONArray();
        if (this.category != null)
            for (int i = 0; i < this.category.size(); ++i) {
                tempArray.put(this.category.get(i));
            }
        object.put("category", tempArray);

        object.put("status", this.status);

        tempArray = new JSONArray();
        // Every element must be non-null because toJSONObject is called on it, and a JSONException
        // from a nested entry propagates out of this method.
        if (this.openingHours != null)
            for (int i = 0; i < this.openingHours.size(); ++i) {
                tempArray.put(this.openingHours.get(i).toJSONObject());
            }
        object.put("opening_hours", tempArray);

        tempArray = new JSONArray();
        if (this.fuelType != null)
            for (int i = 0; i < this.fuelType.size(); ++i) {
                tempArray.put(this.fuelType.get(i));
            }
        object.put("fuel_type", tempArray);


        tempArray = new JSONArray();
        if (this.plugType != null)
            for (int i = 0; i < this.plugType.size(); ++i) {
                tempArray.put(this.plugType.get(i));
            }
        object.put("plug_type", tempArray);

        return object;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    /**
     * Stores all nine values as given, list references included, with no null checks or copying.
     */
    public PlaceDetailsInfo(String phoneNumber, String postalCode, double rating, String price, List<String> category, String status, List<OpeningHoursInfo> openingHours, List<String> fuelType, List<String> plugType) {
        this.phoneNumber = phoneNumber;
        this.postalCode = postalCode;
        this.rating = rating;
        this.price = price;
        this.category = category;
        this.status = status;
        this.openingHours = openingHours;
        this.fuelType = fuelType;
        this.plugType = plugType;
    }
}
