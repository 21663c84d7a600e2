/*
 * Holds an action string and a map option string for a map option change, read from and written to
 * JSON under action and map_option through fromJson, toJSONObject and toJsonString.
 */
package calveria.ark.assistant.controller.domain.ude.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class SetMapOptionParam implements JsonCompliant {
    private static final String TAG = SetMapOptionParam.class.getSimpleName();
    private static final String JSON_KEY_ACTION = "action";
    private static final String JSON_KEY_MAP_OPTION = "map_option";
    protected String action;
    protected String mapOption;

    public SetMapOptionParam() {
    }

    /**
     * Both strings default to empty when their keys are missing. A null argument is logged and
     * leaves both fields null.
     */
    public static SetMapOptionParam fromJson(final JSONObject jsonObject) throws JSONException {
        SetMapOptionParam retVal = new SetMapOptionParam();
        if (jsonObject != null) {
            retVal.action = jsonObject.optString(JSON_KEY_ACTION);
            retVal.mapOption = jsonObject.optString(JSON_KEY_MAP_OPTION);
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return retVal;
    }

    public String getAction() {
        return action;
    }

    public String getMapOption() {
        return mapOption;
    }

    public void setAction(String actionVal) {
        action = actionVal;
    }

    public void setMapOption(String mapOptionVal) {
        mapOption = mapOptionVal;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(JSON_KEY_ACTION, action);
        jsonObject.put(JSON_KEY_MAP_OPTION, mapOption);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();    
    }


    public SetMapOptionParam(String actionVal, String mapOptionVal) {
        action = actionVal;
        mapOption = mapOptionVal;
    }


}
