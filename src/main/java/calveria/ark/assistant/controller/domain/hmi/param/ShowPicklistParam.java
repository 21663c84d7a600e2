/*
 * Pairs a scenario string with a free-form JSON payload and moves both to and from JSON under
 * "scenario" and "data". The payload stays a raw JSONObject and is not parsed into a typed
 * structure.
 */
package calveria.ark.assistant.controller.domain.hmi.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowPicklistParam implements JsonCompliant {

    protected String scenario;
    protected JSONObject data;

    public ShowPicklistParam() {
    }

    public ShowPicklistParam(String scenario, JSONObject data) {
        this.scenario = scenario;
        this.data = data;
    }

    public static ShowPicklistParam fromJson(JSONObject jsonObject) throws JSONException {
        ShowPicklistParam data = new ShowPicklistParam();
        if (jsonObject == null) {
            Logger.error(TAG, "The jsonObject is null!");
        } else {
            // optString turns a missing scenario into "", while optJSONObject leaves data null
            // when the key is absent or its value is not an object.
            data.scenario = jsonObject.optString("scenario");
            data.data = jsonObject.optJSONObject("data");
        }
        return data;
    }

    public JSONObject getData() {
        return this.data;
    }

    public String getScenario() {
        return this.scenario;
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
        // org.json drops a key whose value is null, so a null scenario or data gives no entry; a
        // scenario parsed by fromJson is at least "" and so is always written back.
        jsonObject.put("scenario", scenario);
        jsonObject.put("data", data);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        // Builds a fresh object on each call and returns its compact text form.
        JSONObject jsonObject = toJSONObject();
        return jsonObject.toString();
    }

    private static final String TAG = ShowPicklistParam.class.getSimpleName();
}
