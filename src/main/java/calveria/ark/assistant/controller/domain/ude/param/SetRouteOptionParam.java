/*
 * Wraps a single route_option string for a route option change, converted to and from JSON by
 * fromJson, toJSONObject and toJsonString.
 */
package calveria.ark.assistant.controller.domain.ude.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class SetRouteOptionParam implements JsonCompliant {
    private static final String TAG = SetRouteOptionParam.class.getSimpleName();
    private static final String JSON_KEY_ROUTE_OPTION = "route_option";
    protected String routeOption;

    public SetRouteOptionParam() {
    }

    /**
     * Returns an instance even for null input, logging an error and leaving routeOption null. A
     * missing key gives the empty string.
     */
    public static SetRouteOptionParam fromJson(final JSONObject jsonObject) throws JSONException {
        SetRouteOptionParam retVal = new SetRouteOptionParam();
        if (jsonObject != null) {
            retVal.routeOption = jsonObject.optString(JSON_KEY_ROUTE_OPTION);
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return retVal;
    }

    public String getRouteOption() {
        return routeOption;
    }

    public void setRouteOption(String routeOptionVal) {
        routeOption = routeOptionVal;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(JSON_KEY_ROUTE_OPTION, routeOption);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();    
    }


    public SetRouteOptionParam(String routeOptionVal) {
        routeOption = routeOptionVal;
    }


}
