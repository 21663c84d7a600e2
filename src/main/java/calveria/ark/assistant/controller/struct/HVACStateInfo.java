package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/** This class is meant to provide a struct for Java programming.
 * A HVACStateInfo object is for storing a hvac_state parameter.*/
public class HVACStateInfo implements JsonCompliant {
    private static final String TAG = HVACStateInfo.class.getSimpleName(); /**<a tag for debugging mode*/
    protected String state; /**<for the current state of hvac*/

    /** The constructor.*/
    public HVACStateInfo() {
    }

    /** Create a HVACStateInfo from a JSONObject
     * @param jsonObject a JSONObject for constructing an instance for this object
     * @return a new HVACStateInfo */
    public static HVACStateInfo fromJson(JSONObject jsonObject) throws JSONException {
        // Never returns null. A null argument is only logged, and the result keeps state as null.
        HVACStateInfo hvacStateInfo = new HVACStateInfo();
        if (jsonObject != null) {
            // A missing "state" key yields an empty string rather than null, so a parsed object
            // differs from one made by the default constructor.
            hvacStateInfo.state = jsonObject.optString("state");

        } else
            Logger.error(TAG,"The jsonObject is null!");

        return hvacStateInfo;
    }

    /** Get the current state of hvac.
     * @return current setting */
    public String getState() {
        return state;
    }

    /** Set the current state for hvac;
     * @param s a string for current state of hvac*/
    public void setState(String s) {
        this.state = s;
    }

    /** Get the object contents in JSON format;.
     * @return a JSONObject of this object */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null state makes put drop the key, and the result is then "{}".
        jsonObject.put("state", state);

        return jsonObject;
    }

    /** Get the object contents in JSON string format.
     * @return a JSON string of this object */
    public String toJsonString() throws JSONException {
        // Builds the same keys as toJSONObject, so a change to one must be repeated in the other.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("state", state);

        return jsonObject.toString();
    }

    /** A constructor for convenience.
     * @param s a string value for current hvac state*/
    public HVACStateInfo(String s) {
        this.state = s;
    }

}
