package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A measured value and its unit (temperature, pressure, wind speed, amounts).
 */
public class MeasurementInfo implements JsonCompliant {
    private static final String TAG = MeasurementInfo.class.getSimpleName();

    protected double value;
    protected String unit;

    public MeasurementInfo() {
    }

    /**
     * Never returns null; a null object is logged and gives an empty instance. Missing keys read as
     * "", 0 or false, missing nested objects and lists as null.
     */
    public static MeasurementInfo fromJson(JSONObject jsonObject) throws JSONException {
        MeasurementInfo result = new MeasurementInfo();
        if (jsonObject != null) {
            result.value = jsonObject.optDouble("value", 0.0);
            result.unit = jsonObject.optString("unit");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Null strings, objects and lists are left out.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("value", value);
        jsonObject.put("unit", unit);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
