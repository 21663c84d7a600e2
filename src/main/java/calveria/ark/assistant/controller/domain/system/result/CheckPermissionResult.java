/*
 * Holds whether a permission was granted and maps that single boolean to and from a JSON object
 * under the key "granted", so toJSONObject output read back through fromJson gives the same value.
 */
package calveria.ark.assistant.controller.domain.system.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckPermissionResult extends BaseResult {

    private static final String TAG = CheckPermissionResult.class.getSimpleName();

    // Members
    protected boolean granted;

    public CheckPermissionResult() {
    }

    /**
     * Always returns an instance: a missing "granted" key reads as false through optBoolean, and a
     * null input is only logged, also leaving granted false.
     */
    public static CheckPermissionResult fromJson(JSONObject jsonObject) throws JSONException {
        CheckPermissionResult model = new CheckPermissionResult();
        if (jsonObject != null) {
            model.granted = jsonObject.optBoolean("granted");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return model;
    }

    public boolean getGranted() { return granted; }
    public void setGranted(boolean granted) {this.granted = granted;}

    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("granted", granted);
        return jsonObject;
    }

    public String toJsonString() throws JSONException {

        return toJSONObject().toString();
    }

    public CheckPermissionResult(boolean granted) {
        this.granted = granted;
    }

}
