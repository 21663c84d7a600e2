package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** This class is meant to provide a struct for Java programming.
 * A OpeningHoursInfo object is for storing a POI parameter.*/
public class OpeningHoursInfo implements JsonCompliant {
    private static final String TAG = OpeningHoursInfo.class.getSimpleName(); /**<a tag for debugging mode*/
    protected String day; /**<the day of the week*/
    protected List<TimeInfo> periods; /**<days of the week and their periods information*/

    /** The constructor.*/
    public OpeningHoursInfo() {
    }

    /** Create a OpeningHoursInfo from a JSONObject
     * @param jsonObject a JSONObject for constructing an instance for this object
     * @return a new OpeningHoursInfo */
    public static OpeningHoursInfo fromJson(JSONObject jsonObject) throws JSONException {
        // Never returns null. For a non-null argument, periods is always a non-null list, empty
        // when "periods" is missing or not an array. A null argument leaves periods null.
        OpeningHoursInfo openingHoursInfo = new OpeningHoursInfo();
        if (jsonObject != null) {
            openingHoursInfo.day = jsonObject.optString("day");
            JSONArray periodsJson = jsonObject.optJSONArray("periods");
            List<TimeInfo> periods = new ArrayList<>();
            if (periodsJson != null) {
                for (int i = 0; i < periodsJson.length(); i++) {
                    // optJSONObject returns null for an element that is not a JSON object, and
                    // that null is passed on to TimeInfo.fromJson as is.
                    periods.add(TimeInfo.fromJson(periodsJson.optJSONObject(i)));
                }
            }
            openingHoursInfo.periods = periods;

        } else
            Logger.error(TAG,"The jsonObject is null!");

        return openingHoursInfo;
    }

    /** Get the day of the week from the POI opening hours
     * @return days of the week
     * */
    public String getDay() {
        return day;
    }

    /** Get the period information of those days
     * @return List of the TimeInfo*/
    public List<TimeInfo> getPeriods() {
        return periods;
    }

    /** Set the days of the week
     * @param s a string value of days*/
    public void setDay(String s) {
        this.day = s;
    }

    /** Set the period information of the days.
     * @param p list of the period information*/
    public void setPeriods(List<TimeInfo> p) {
        this.periods = p;
    }

    /** Get the object contents in JSON format.
     * @return a JSONObject of this object */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("day", day);

        JSONArray periodsJson = new JSONArray();
        // Every element of periods must be non-null, because each one is dereferenced. A null list
        // is written as an empty array, so "periods" is always present.
        if (periods != null) {
            for (int i = 0; i < periods.size(); i++) {
                periodsJson.put(periods.get(i).toJSONObject());
            }
        }
        jsonObject.put("periods", periodsJson);

        return jsonObject;
    }

    /** Get the object contents in JSON String format.
     * @return a JSON string of this object */
    public String toJsonString() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("day", day);

        // Builds the same output as toJSONObject, so the two must be changed together.
        JSONArray periodsJson = new JSONArray();
        if (periods != null) {
            for (int i = 0; i < periods.size(); i++) {
                periodsJson.put(periods.get(i).toJSONObject());
            }
        }
        jsonObject.put("periods", periodsJson);

        return jsonObject.toString();
    }

    /** A constructor for convenience.
     * @param day day of the week
     * @param periods list of period information*/
    public OpeningHoursInfo(String day, List<TimeInfo> periods) {
        this.day = day;
        this.periods = periods;
    }

}
