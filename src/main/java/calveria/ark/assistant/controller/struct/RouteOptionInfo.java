/*
 * Holds a route option string and its label and converts them to and from JSON under route_option
 * and label. fromJson never returns null and logs a null argument, and optString turns missing
 * keys into empty strings. toJSONObject writes both fields back under the same keys and omits any
 * field that is still null.
 */
package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class RouteOptionInfo implements JsonCompliant {
    private static final String TAG = "RouteOptionInfo";

    protected String routeOption;

    protected String label;

    public RouteOptionInfo() {
    }

    public static RouteOptionInfo fromJson(JSONObject jsonObject) throws JSONException {
        RouteOptionInfo routeOptionInfo = new RouteOptionInfo();

        if (jsonObject != null) {
            routeOptionInfo.setRouteOption(jsonObject.optString("route_option"));
            routeOptionInfo.setLabel(jsonObject.optString("label"));
        } else Logger.error(TAG, "The jsonObject is null!");

        return routeOptionInfo;
    }

    public String getLabel() {
        return label;
    }

    public String getRouteOption() {
        return routeOption;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRouteOption(String routeOption) {
        this.routeOption = routeOption;
    }

    /**
     * These key spellings must match the ones read in fromJson, or a round trip loses the values.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("route_option", this.routeOption);
        object.put("label", this.label);

        return object;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public RouteOptionInfo(String routeOption, String label) {
        this.routeOption = routeOption;
        this.label = label;
    }
}
