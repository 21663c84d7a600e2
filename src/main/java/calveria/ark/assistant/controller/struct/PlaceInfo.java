/*
 * Holds one place and converts it to and from a flat JSON object whose keys are snake_case forms
 * of the fields, such as "unit_of_distance" and "house_number". fromJson reads each scalar with a
 * default, builds the street list element by element and hands a nested "details" object to
 * PlaceDetailsInfo.fromJson. toJSONObject writes the same keys back and delegates "details" to
 * that class's toJSONObject. Setters and getters store and return values as given, the street list
 * and details object by reference.
 */
package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A place (search result, destination, waypoint): its name, type, position, distance, id,
 * address parts and details.
 */
public class PlaceInfo implements JsonCompliant {
    private static final String TAG = PlaceInfo.class.getSimpleName();

    protected boolean isPreferred;
    protected String name;
    protected String type;
    protected double latitude;
    protected double longitude;
    protected double distance;
    protected int id;
    protected String unitOfDistance;
    protected String address;
    protected List<String> street;
    protected String city;
    protected String state;
    protected String houseNumber;
    protected String country;
    protected PlaceDetailsInfo details;

    public PlaceInfo() {
    }

    /**
     * Never returns null; a null object is logged and gives an empty instance. Missing keys read as
     * "", 0 or false, missing nested objects and lists as null.
     */
    public static PlaceInfo fromJson(JSONObject jsonObject) throws JSONException {
        PlaceInfo result = new PlaceInfo();
        if (jsonObject != null) {
            // optBoolean gives false when "is_preferred" is missing, so an absent flag reads as
            // not preferred.
            result.isPreferred = jsonObject.optBoolean("is_preferred");
            result.name = jsonObject.optString("name");
            result.type = jsonObject.optString("type");
            // Missing or non-numeric coordinates read as 0.0, which looks the same as a real point
            // at latitude 0, longitude 0.
            result.latitude = jsonObject.optDouble("latitude", 0.0);
            result.longitude = jsonObject.optDouble("longitude", 0.0);
            // distance is kept as a bare number with its unit held separately in unit_of_distance;
            // no conversion happens, so 1.5 with "km" stays 1.5.
            result.distance = jsonObject.optDouble("distance", 0.0);
            // A missing id reads as 0.
            result.id = jsonObject.optInt("id");
            result.unitOfDistance = jsonObject.optString("unit_of_distance");
            result.address = jsonObject.optString("address");
            // A missing or non-array "street" leaves street null, while [] gives an empty list.
            JSONArray streetArray = jsonObject.optJSONArray("street");
            if (streetArray != null) {
                result.street = new ArrayList<>();
                for (int i = 0; i < streetArray.length(); i++) {
                    // Each element is read with optString, so an entry such as 12 is kept as the
                    // text "12".
                    result.street.add(streetArray.optString(i));
                }
            }
            result.city = jsonObject.optString("city");
            result.state = jsonObject.optString("state");
            result.houseNumber = jsonObject.optString("house_number");
            result.country = jsonObject.optString("country");
            // details is only built when the key holds an object; otherwise it stays null and
            // toJSONObject then leaves it out.
            JSONObject detailsJson = jsonObject.optJSONObject("details");
            if (detailsJson != null) {
                result.details = PlaceDetailsInfo.fromJson(detailsJson);
            }
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public boolean isIsPreferred() {
        return isPreferred;
    }

    public void setIsPreferred(boolean isPreferred) {
        this.isPreferred = isPreferred;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUnitOfDistance() {
        return unitOfDistance;
    }

    public void setUnitOfDistance(String unitOfDistance) {
        this.unitOfDistance = unitOfDistance;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<String> getStreet() {
        return street;
    }

    public void setStreet(List<String> street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public PlaceDetailsInfo getDetails() {
        return details;
    }

    public void setDetails(PlaceDetailsInfo details) {
        this.details = details;
    }

    /**
     * Null strings, objects and lists are left out.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Primitive fields are always written, even at their defaults, so a parsed place with no
        // "id" still serializes "id": 0.
        jsonObject.put("is_preferred", isPreferred);
        // Strings read by fromJson are "" rather than null when missing, so after a round trip
        // they come back as "" entries; {"name":"Cafe"} yields "city":"".
        jsonObject.put("name", name);
        jsonObject.put("type", type);
        // JSONObject.put with a double throws JSONException for NaN or infinite values, so such a
        // value set through a setter makes serialization fail.
        jsonObject.put("latitude", latitude);
        jsonObject.put("longitude", longitude);
        jsonObject.put("distance", distance);
        jsonObject.put("id", id);
        jsonObject.put("unit_of_distance", unitOfDistance);
        jsonObject.put("address", address);
        if (street != null) {
            JSONArray streetArray = new JSONArray();
            for (String item : street) {
                // Street entries are copied in list order, and a null entry is appended as null.
                streetArray.put(item);
            }
            jsonObject.put("street", streetArray);
        }
        jsonObject.put("city", city);
        jsonObject.put("state", state);
        jsonObject.put("house_number", houseNumber);
        jsonObject.put("country", country);
        if (details != null) {
            jsonObject.put("details", details.toJSONObject());
        }
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        // Builds a fresh JSONObject on each call, so the text reflects the fields at that moment.
        return toJSONObject().toString();
    }
}
