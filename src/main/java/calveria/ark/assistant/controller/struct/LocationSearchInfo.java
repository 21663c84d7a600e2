package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** This class is meant to provide a struct for Java programming.
 * A LocationSearchInfo object is for storing a place_search parameter.*/
public class LocationSearchInfo implements JsonCompliant {
    /**
     * Field names are camelCase, but the JSON keys are snake_case ("place_name", "house_number",
     * "postal_code", "business_part"). The mapping is written out in fromJson and in both
     * serializers and must match in all three.
     */
    private static final String TAG = LocationSearchInfo.class.getSimpleName(); /**<a tag for debugging mode*/
    protected BrandValueInfo mappedBrand; /**<mapped brand of the location search result*/
    protected String placeName; /**<place name of the location search result*/
    protected String country; /**<country of the location search result*/
    protected String state; /**<state of the location search result*/
    protected String admin2; /**<administration 2 of the location search result*/
    protected String city; /**<city of the location search result*/
    protected String district; /**<district of the location search result*/
    protected List<String> street; /**<street of the location search result*/
    protected String houseNumber; /**<house number of the location search result*/
    protected String postalCode; /**<postal code of the location search result*/
    protected double latitude; /**<latitude of the location search result*/
    protected double longitude; /**<longitude of the location search result*/
    protected String businessPart; /**<business part of the location search result*/

    /** The constructor.*/
    public LocationSearchInfo() {
    }

    /** Create a LocationSearchInfo from a JSONObject
     * @param jsonObject a JSONObject for constructing an instance for this object
     * @return a new LocationSearchInfo */
    public static LocationSearchInfo fromJson(JSONObject jsonObject) throws JSONException {
        // Never returns null. A null argument is only logged, and every field keeps its Java
        // default, including 0.0 for both coordinates and a null street list.
        LocationSearchInfo locationSearchInfo = new LocationSearchInfo();
        if (jsonObject != null) {
            // "mapped_brand" is parsed only when it is a JSON object. Otherwise mappedBrand stays
            // null and is left out on output.
            JSONObject mapped_brandJson = jsonObject.optJSONObject("mapped_brand");
            if (mapped_brandJson != null) {
                locationSearchInfo.mappedBrand = BrandValueInfo.fromJson(mapped_brandJson);
            }
            locationSearchInfo.placeName = jsonObject.optString("place_name");
            locationSearchInfo.country = jsonObject.optString("country");
            locationSearchInfo.state = jsonObject.optString("state");
            locationSearchInfo.admin2 = jsonObject.optString("admin2");
            locationSearchInfo.city = jsonObject.optString("city");
            locationSearchInfo.district = jsonObject.optString("district");
            // After parsing, street is always a non-null list: it is empty when the key is missing
            // or not an array. Each element goes through optString, so a numeric entry such as 12
            // is stored as "12".
            JSONArray streetJson = jsonObject.optJSONArray("street");
            List<String> street = new ArrayList<>();
            if (streetJson != null) {
                for (int i = 0; i < streetJson.length(); i++) {
                    street.add(streetJson.optString(i));
                }
            }
            locationSearchInfo.street = street;
            locationSearchInfo.houseNumber = jsonObject.optString("house_number");
            locationSearchInfo.postalCode = jsonObject.optString("postal_code");
            // optDouble yields NaN, not 0, for a missing or non-numeric coordinate. Because put
            // rejects NaN, an object parsed without "latitude" or "longitude" makes toJSONObject
            // throw JSONException.
            locationSearchInfo.latitude = jsonObject.optDouble("latitude");
            locationSearchInfo.longitude = jsonObject.optDouble("longitude");
            locationSearchInfo.businessPart = jsonObject.optString("business_part");

        } else
            Logger.error(TAG,"The jsonObject is null!");

        return locationSearchInfo;
    }

    /** Get the admin2 of the search place name from the LocatioSearch
     * @return admin2 */
    public String getAdmin2() {
        return admin2;
    }

    /** Get the current search place of the business part.
     * @return business part */
    public String getBusinessPart() {
        return businessPart;
    }

    /** Get the city of the current place searched.
     * @return city */
    public String getCity() {
        return city;
    }

    /** Get the country code for the current search.
     * @return a country code */
    public String getCountry() {
        return country;
    }

    /** Get the district for the current search.
     * @return a district */
    public String getDistrict() {
        return district;
    }

    /** Get the house number for the current search.
     * @return house number */
    public String getHouseNumber() {
        return houseNumber;
    }

    /** Get the current latitude.
     * @return a latitude */
    public double getLatitude() {
        return latitude;
    }

    /** Get the current longitude.
     * @return longitude */
    public double getLongitude() {
        return longitude;
    }

    /** The mapped brand of the current region.
     * @return mapped brand*/
    public BrandValueInfo getMappedBrand() {
        return mappedBrand;
    }

    /** Get the place name for current search.
     * @return plave name */
    public String getPlaceName() {
        return placeName;
    }

    /** Get the postal code for the search palce.
     * @return a postal code*/
    public String getPostalCode() {
        return postalCode;
    }

    /** Get the region state place name.
     * @return a region state*/
    public String getState() {
        return state;
    }

    /** Get the current searched location's street.
     * @return a street*/
    public List<String> getStreet() {
        // Returns the stored list itself, so changes made through it alter this object.
        return street;
    }


    /** set the admin2 field of the LocatioSearch
     * @param s admin2 */
    public void setAdmin2(String s) {
        this.admin2 = s;
    }

    /** Set the business part of the current search place.
     * @param s a string value for business part
     * */
    public void setBusinessPart(String s) {
        this.businessPart = s;
    }

    /** Set the searched city name.
     * @param s a string value for city name
     * */
    public void setCity(String s) {
        this.city = s;
    }

    /** Set the country code for the search city.
     * @param s a string value for a country code
     * */
    public void setCountry(String s) {
        this.country = s;
    }

    /** Set the district of the searched city.
     * @param s district of the city
     * */
    public void setDistrict(String s) {
        this.district = s;
    }

    /** Set the house number for the searched area.
     * @param s house number
     * */
    public void setHouseNumber(String s) {
        this.houseNumber = s;
    }

    /** Set the latitude for the searched area.
     * @param d latitude of the searched area
     * */
    public void setLatitude(double d) {
        this.latitude = d;
    }

    /** Set the longitude of the searched area
     * @param d longitude of the searched area
     * */
    public void setLongitude(double d) {
        this.longitude = d;
    }

    /** Set the mapped brand for the search area.
     * @param mapped_brand brand of the searched area
     * */
    public void setMappedBrand(BrandValueInfo mapped_brand) {
        this.mappedBrand = mapped_brand;
    }

    /** Set the place name for current searched place.
     * @param s a string value for place name
     * */
    public void setPlaceName(String s) {
        this.placeName = s;
    }

    /** Set the postal code for current search location.
     * @param s a string value for postal code
     * */
    public void setPostalCode(String s) {
        this.postalCode = s;
    }

    /** Set the region state for current searched area.
     * @param s a string value for the state
     * */
    public void setState(String s) {
        this.state = s;
    }

    /** Set the street for current searched area.
     * @param s a string list value for street
     * */
    public void setStreet(List<String> s) {
        this.street = s;
    }

    /** Get the object contents in JSON format.
     * @return a JSONObject of this object */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (mappedBrand != null) {
            jsonObject.put("mapped_brand", mappedBrand.toJSONObject());
        }
        jsonObject.put("place_name", placeName);
        jsonObject.put("country", country);
        jsonObject.put("state", state);
        jsonObject.put("admin2", admin2);
        jsonObject.put("city", city);
        jsonObject.put("district", district);

        // A null street list is written as an empty array, so "street" is always present. Null
        // string fields are instead dropped by put.
        JSONArray streetJson = new JSONArray();
        if(street != null) {
            for (int i = 0; i < street.size(); i++) {
                streetJson.put(street.get(i));
            }
        }
        jsonObject.put("street", streetJson);
        jsonObject.put("house_number", houseNumber);
        jsonObject.put("postal_code", postalCode);
        // put throws JSONException for NaN or infinite doubles, so both coordinates must be finite
        // here, for example 48.1 and 11.6.
        jsonObject.put("latitude", latitude);
        jsonObject.put("longitude", longitude);
        jsonObject.put("business_part", businessPart);

        return jsonObject;
    }

    /** Get the object contents in JSON string format.
     * @return a JSON string of this object */
    public String toJsonString() throws JSONException {
        // Builds the same keys as toJSONObject, so a change to one must be repeated in the other.
        JSONObject jsonObject = new JSONObject();
        if (mappedBrand != null) {
            jsonObject.put("mapped_brand", mappedBrand.toJSONObject());
        }
        jsonObject.put("place_name", placeName);
        jsonObject.put("country", country);
        jsonObject.put("state", state);
        jsonObject.put("admin2", admin2);
        jsonObject.put("city", city);
        jsonObject.put("district", district);

        JSONArray streetJson = new JSONArray();
        if(street != null) {
            for (int i = 0; i < street.size(); i++) {
                streetJson.put(street.get(i));
            }
        }
        jsonObject.put("street", streetJson);
        jsonObject.put("house_number", houseNumber);
        jsonObject.put("postal_code", postalCode);
        jsonObject.put("latitude", latitude);
        jsonObject.put("longitude", longitude);
        jsonObject.put("business_part", businessPart);

        return jsonObject.toString();
    }

    /** A constructor for convenience.
     * @param mappedBrand the brand map of the search location
     * @param placeName the place name for current searched place
     * @param country a string value for country code of search place
     * @param state a string value for the state name
     * @param admin2 a string value for administration 2
     * @param city a string value for city name of the state
     * @param district a string value for the district of the state
     * @param street a string list value for the street name
     * @param houseNumber a string value for house number of the street
     * @param postalCode address postal code
     * @param latitude latitude of the searched place
     * @param longitude longitude of the searched place
     * @param businessPart business part of the current searched place*/
    public LocationSearchInfo(BrandValueInfo mappedBrand, String placeName, String country, String state, String admin2, String city, String district, List<String> street, String houseNumber, String postalCode, double latitude, double longitude, String businessPart) {
        this.mappedBrand = mappedBrand;
        this.placeName = placeName;
        this.country = country;
        this.state = state;
        this.admin2 = admin2;
        this.city = city;
        this.district = district;
        // The list is kept by reference, not copied, so later changes by the caller show up in
        // this object.
        this.street = street;
        this.houseNumber = houseNumber;
        this.postalCode = postalCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.businessPart = businessPart;
    }

}
