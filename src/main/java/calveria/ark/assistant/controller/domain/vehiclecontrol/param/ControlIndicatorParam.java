/*
 * Converts an indicator/state pair between a JSONObject and this object: fromJson fills both
 * fields from the keys indicator and state, and toJSONObject writes them back under the same keys.
 */
package calveria.ark.assistant.controller.domain.vehiclecontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class ControlIndicatorParam implements JsonCompliant {
    private static final String TAG = ControlIndicatorParam.class.getSimpleName();
    protected String indicator;
    protected String state;

    public ControlIndicatorParam() {
    }

    ;

    public static ControlIndicatorParam fromJson(JSONObject jsonObject)
            throws JSONException {
        ControlIndicatorParam result = new ControlIndicatorParam();
        if (jsonObject != null) {
            // Each missing key becomes "", so {"indicator":"x"} parses to indicator "x" and state
            // "".
            result.indicator = jsonObject.optString("indicator");
            result.state = jsonObject.optString("state");
        } else {
            // No exception is raised for null input; the caller gets an object whose fields are
            // both null.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    public ControlIndicatorParam(String indicator, String state) {
        this.indicator = indicator;
        this.state = state;
    }

    public String getIndicator() {
        return indicator;
    }

    public String getState() {
        return state;
    }

    public void setIndicator(String indicator) {
        this.indicator = indicator;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null field is left out because put removes the key, so new ControlIndicatorParam("x",
        // null) gives {"indicator":"x"}.
        jsonObject.put("indicator", this.indicator);
        jsonObject.put("state", this.state);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
