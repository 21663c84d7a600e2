package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/** This class is meant to provide a struct for Java programming.
 * A PhoneNumberInfo object is for storing a POI parameter.*/
public class PhoneNumberInfo implements JsonCompliant {
    /**
     * number and numberType are kept exactly as received. No format or allowed-value check is made
     * on either.
     */
    private static final String TAG = PhoneNumberInfo.class.getSimpleName(); /**<a tag for debugging mode*/
    protected String number; /**<the phone number of the POI**/
    protected String numberType; /**<the number is landline or mobile or not classified**/
    protected boolean isPreferred; /**<whether is the preferred contact number**/

    /** The constructor.*/
    public PhoneNumberInfo() {
    }

    /** Create a PhoneNumberInfo from a JSONObject
     * @param jsonObject a JSONObject for constructing an instance for this object
     * @return a new PhoneNumberInfo */
    public static PhoneNumberInfo fromJson(JSONObject jsonObject) throws JSONException {
        // Never returns null. A null argument is only logged, and the result keeps null strings
        // and false for isPreferred.
        PhoneNumberInfo phoneNumberInfo = new PhoneNumberInfo();
        if (jsonObject != null) {
            // A missing "number" or "number_type" becomes an empty string, and a missing or
            // unparsable "is_preferred" becomes false.
            phoneNumberInfo.number = jsonObject.optString("number");
            phoneNumberInfo.numberType = jsonObject.optString("number_type");
            phoneNumberInfo.isPreferred = jsonObject.optBoolean("is_preferred");

        } else
            Logger.error(TAG,"The jsonObject is null!");

        return phoneNumberInfo;
    }

    /** Get the preferred boolean value.
     * @return a boolean value whether the number is the preferred*/
    public boolean getIsPreferred() {
        return isPreferred;
    }

    /** Get the phone number of the POI.
     * @return a string representation of phone number*/
    public String getNumber() {
        return number;
    }

    /** Get its number type whether is mobile or landline.
     * @return a string value of number type*/
    public String getNumberType() {
        return numberType;
    }

    /** Set the number's preference value
     * @param p a boolean value*/
    public void setIsPreferred(boolean p) {
        this.isPreferred = p;
    }

    /** Set the phone number of the POI
     * @param s the number in string value*/
    public void setNumber(String s) {
        this.number = s;
    }

    /** Set the number's type for the POI
     * @param s the type value of the number*/
    public void setNumberType(String s) {
        this.numberType = s;
    }

    /** Get the object contents in JSON format.
     * @return a JSONObject of this object */
    public JSONObject toJSONObject() throws JSONException {
        // A null number or numberType is dropped by put, but "is_preferred" is always written,
        // since it is a primitive.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("number", number);
        jsonObject.put("number_type", numberType);
        jsonObject.put("is_preferred", isPreferred);

        return jsonObject;
    }

    /** Get the object contents in JSON string format.
     * @return a JSON string of this object */
    public String toJsonString() throws JSONException {
        // Builds the same keys as toJSONObject, so a change to one must be repeated in the other.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("number", number);
        jsonObject.put("number_type", numberType);
        jsonObject.put("is_preferred", isPreferred);

        return jsonObject.toString();
    }

    /** A constructor for convenience.
     * @param number number of telephone
     * @param numberType the type of all the phone number
     * @param isPreferred boolean value for this number is preferred or not*/
    public PhoneNumberInfo(String number, String numberType, boolean isPreferred) {
        this.number = number;
        this.numberType = numberType;
        this.isPreferred = isPreferred;
    }

}
