package calveria.ark.assistant.controller.domain.ude.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result holding the current route option.
 */
public class GetRouteOptionResult extends BaseResult {
    private static final String TAG = GetRouteOptionResult.class.getSimpleName();

    protected String routeOption;

    /**
     * Constructor of {@link GetRouteOptionResult}.
     */
    public GetRouteOptionResult() {}

    /**
     * Never returns null; a null object is logged and leaves routeOption null.
     */
    public static GetRouteOptionResult fromJson(JSONObject jsonObject) throws JSONException {
        GetRouteOptionResult result = new GetRouteOptionResult();
        if (jsonObject != null) {
            // A missing key reads as an empty string, not null, so callers see "" when no option
            // was given.
            result.routeOption = jsonObject.optString("route_option");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    /**
     * Get the route option from Ark.
     *
     * @return The current route option.
     */
    public String getRouteOption() {
        return routeOption;
    }

    /**
     * Set the route option to Ark.
     *
     * @param routeOption The current route option.
     */
    public void setRouteOption(String routeOption) {
        this.routeOption = routeOption;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put drops the key when the value is null, so an unset routeOption yields {}
        // rather than a null entry.
        jsonObject.put("route_option", routeOption);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public GetRouteOptionResult(String routeOption) {
        this.routeOption = routeOption;
    }
}
