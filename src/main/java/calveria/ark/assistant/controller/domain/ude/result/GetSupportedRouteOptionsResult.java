/*
 * Converts the supported route options between a "route_option_list" JSON array and a List of
 * RouteOptionInfo. fromJson walks the array by index through RouteOptionInfo.fromJson, and
 * toJSONObject walks the list by index through each entry's toJSONObject, so element order is kept
 * both ways. The setter stores the caller's list itself and the getter returns that same list, so
 * later changes to it show up in the next serialization.
 */
package calveria.ark.assistant.controller.domain.ude.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.RouteOptionInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result holding the supported route options.
 */
public class GetSupportedRouteOptionsResult extends BaseResult {
    private static final String TAG = GetSupportedRouteOptionsResult.class.getSimpleName();

    protected List<RouteOptionInfo> routeOptionList;

    /**
     * Constructor of {@link GetSupportedRouteOptionsResult}.
     */
    public GetSupportedRouteOptionsResult() {}

    public static GetSupportedRouteOptionsResult fromJson(JSONObject jsonObject) throws JSONException {
        GetSupportedRouteOptionsResult result = new GetSupportedRouteOptionsResult();
        if (jsonObject != null) {
            // A missing key or a non-array value gives null here, which leaves the list empty but
            // not null.
            JSONArray jsonArray = jsonObject.optJSONArray("route_option_list");
            List<RouteOptionInfo> routeOptionList = new ArrayList<>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optJSONObject returns null for an element that is not a JSON object, and
                    // that null goes to RouteOptionInfo.fromJson as is.
                    routeOptionList.add(RouteOptionInfo.fromJson(jsonArray.optJSONObject(i)));
                }
            }
            result.routeOptionList = routeOptionList;
        } else {
            // Only a null input leaves routeOptionList null; every non-null input yields a list,
            // possibly empty.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    /**
     * Get the supported route options from Ark.
     *
     * @return Instance of {@link List<RouteOptionInfo>}.
     */
    public List<RouteOptionInfo> getRouteOptionList() {
        return routeOptionList;
    }

    /**
     * Set the supported route options to Ark.
     *
     * @param routeOptionList Instance of {@link List<RouteOptionInfo>}.
     */
    public void setRouteOptionList(List<RouteOptionInfo> routeOptionList) {
        this.routeOptionList = routeOptionList;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        if (routeOptionList != null) {
            for (int i = 0; i < routeOptionList.size(); i++) {
                jsonArray.put(routeOptionList.get(i).toJSONObject());
            }
        }
        // The key is always written: a null list serializes to {"route_option_list":[]}, which
        // fromJson reads back as an empty list, not null.
        jsonObject.put("route_option_list", jsonArray);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        // A new JSONObject is built on each call, so the string reflects the list as it is at that
        // moment.
        return toJSONObject().toString();
    }

    public GetSupportedRouteOptionsResult(List<RouteOptionInfo> routeOptionList) {
        this.routeOptionList = routeOptionList;
    }
}
