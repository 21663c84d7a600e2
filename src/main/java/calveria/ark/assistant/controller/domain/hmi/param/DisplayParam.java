/*
 * Holds a scenario name and an arbitrary JSON data object, read from and written back to JSON
 * under the keys scenario and data; PhoneDialingNumberParam keeps one of these as its request
 * param.
 */
package calveria.ark.assistant.controller.domain.hmi.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/**
    Params of Display.
 */
public class DisplayParam implements JsonCompliant {
    /**
     * Tag for the null-input error logged by fromJson.
     */
    private static final String TAG = DisplayParam.class.getSimpleName();
    protected String scenario;
    /**
     * Kept as a raw JSONObject so each scenario can parse its own payload from it.
     */
    protected JSONObject data;

    public DisplayParam() {}

    public DisplayParam(String scenario, JSONObject data) {
        this.scenario = scenario;
        this.data = data;
    }

    /**
     * A missing scenario becomes an empty string via optString, while a missing or non-object data
     * becomes null. A null input is logged and yields a param with both fields null rather than an
     * exception.
     */
    public static DisplayParam fromJson(JSONObject jsonObject) throws JSONException {
        DisplayParam displayParam = new DisplayParam();
        if (jsonObject != null) {
            displayParam.setScenario(jsonObject.optString("scenario"));
            displayParam.setData(jsonObject.optJSONObject("data"));
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return displayParam;
    }

    public JSONObject getData() {
        return  data;
    }

    public String getScenario() {
        return  scenario;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setScenario(String scenario) {
        this.scenario = scenario;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("scenario", scenario);
        jsonObject.put("data", data);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }
}
