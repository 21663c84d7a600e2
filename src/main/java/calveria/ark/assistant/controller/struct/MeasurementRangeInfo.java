package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/** This class is meant to provide a struct for Java programming.
 * A MeasurementRangeInfo object is for storing a range of measurements.*/
public class MeasurementRangeInfo implements JsonCompliant {
    /**
     * Holds two independent measurements. No ordering between high and low is checked, and either
     * side may be null.
     */
    private static final String TAG = MeasurementRangeInfo.class.getSimpleName(); /**<a tag for debugging mode*/

    protected MeasurementInfo high; /**<the high value of the measurementInfo range*/
    protected MeasurementInfo low; /**<the low value of the measurementInfo range*/

    /** The constructor.*/
    public MeasurementRangeInfo() {
    }

    /** Create a MeasurementRangeInfo from a JSONObject
     * @param jsonObject a JSONObject for constructing an instance for this object
     * @return a new MeasurementRangeInfo */
    public static MeasurementRangeInfo fromJson(JSONObject jsonObject) throws JSONException {
        MeasurementRangeInfo measurementRangeInfo = new MeasurementRangeInfo();
        if (jsonObject != null) {

            // A missing or non-object "high" or "low" leaves that side null instead of failing, so
            // a one-sided range parses without error.
            JSONObject highJson = jsonObject.optJSONObject("high");
            if (highJson != null) {
                measurementRangeInfo.high = MeasurementInfo.fromJson(highJson);
            }
            JSONObject lowJson = jsonObject.optJSONObject("low");
            if (lowJson != null) {
                measurementRangeInfo.low = MeasurementInfo.fromJson(lowJson);
            }

        } else
            Logger.error(TAG,"The jsonObject is null!");

        return measurementRangeInfo;
    }

    /** The high value of the measurementInfo range.
     * @return a MeasurementInfo object*/
    public MeasurementInfo getHigh() {
        return high;
    }

    /** The low value of the measurementInfo range.
     * @return a MeasurementInfo object*/
    public MeasurementInfo getLow() {
        return low;
    }

    /** Set the high value of the measurementInfo range.
     * @param h a measurementInfo with the high value*/
    public void setHigh(MeasurementInfo h) {
        this.high = h;
    }

    /** Set the low value of the measurementInfo range.
     * @param l a measurementInfo with the low value*/
    public void setLow(MeasurementInfo l) {
        this.low = l;
    }

    /** Get the object contents in JSON format.
     * @return a JSONObject of this object */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        // Null sides are omitted, so a range with neither side serializes to "{}".
        if (high != null)
            jsonObject.put("high", high.toJSONObject());
        if (low != null)
            jsonObject.put("low", low.toJSONObject());

        return jsonObject;
    }

    /** Get the object contents in a JSON String format.
     * @return a JSON string of this object */
    public String toJsonString() throws JSONException {
        // Builds the same output as toJSONObject, so the two must be changed together.
        JSONObject jsonObject = new JSONObject();

        if (high != null)
            jsonObject.put("high", high.toJSONObject());
        if (low != null)
            jsonObject.put("low", low.toJSONObject());

        return jsonObject.toString();
    }

    /** A constructor for convenience purpose only.
     * @param h a measurementInfo with the high value
     * @param l a measurementInfo with the low value*/
    public MeasurementRangeInfo(MeasurementInfo h, MeasurementInfo l) {
        // The argument order is high first, then low, which is the reverse of reading a range from
        // low to high.
        this.high = h;
        this.low = l;
    }

}
