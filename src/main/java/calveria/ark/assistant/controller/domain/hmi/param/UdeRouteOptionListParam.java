/*
 * Holds a list of route options and converts it to and from JSON under "route_option_list". Each
 * option is parsed and serialized element by element through RouteOptionInfo's own fromJson and
 * toJSONObject, keeping array order. A ShowPicklistParam rides alongside through setRequestParam
 * and getRequestParam but never appears in the JSON.
 */
package calveria.ark.assistant.controller.domain.hmi.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.RouteOptionInfo;
import calveria.ark.assistant.core.JsonCompliant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UdeRouteOptionListParam implements JsonCompliant {
    protected List<RouteOptionInfo> routeOptionList;

    /**
     * Excluded from both fromJson and toJSONObject, so it must be set again after parsing.
     */
    protected ShowPicklistParam showPicklistParam;

    public UdeRouteOptionListParam() {
    }

    public UdeRouteOptionListParam(List<RouteOptionInfo> routeOptionList) {
        this.routeOptionList = routeOptionList;
    }

    public static UdeRouteOptionListParam fromJson(JSONObject jsonObject) throws JSONException {
        UdeRouteOptionListParam data = new UdeRouteOptionListParam();
        // A null input is logged and yields an instance with a null list, unlike a non-null input
        // without the key, which yields an empty list.
        if (jsonObject == null) {
            Logger.error(TAG, "The jsonObject is null!");
        } else {
            JSONArray routeOptionListArray = jsonObject.optJSONArray("route_option_list");
            // Built before the array is checked, so a missing or non-array "route_option_list"
            // still leaves an empty, non-null list.
            List<RouteOptionInfo> routeOptionListTemp = new ArrayList<>();
            if (routeOptionListArray != null) {
                for (int i = 0; i < routeOptionListArray.length(); ++i) {
                    // An element that is not a JSON object comes back from optJSONObject as null
                    // and is handed on to RouteOptionInfo.fromJson unchanged.
                    routeOptionListTemp.add(RouteOptionInfo.fromJson(routeOptionListArray.optJSONObject(i)));
                }
            }
            data.routeOptionList = routeOptionListTemp;
        }
        return data;
    }

    public ShowPicklistParam getRequestParam() {
        return this.showPicklistParam;
    }

    public List<RouteOptionInfo> getRouteOptionList() {
        return this.routeOptionList;
    }

    public void setRequestParam(ShowPicklistParam showPicklistParam) {
        this.showPicklistParam = showPicklistParam;
    }

    public void setRouteOptionList(List<RouteOptionInfo> routeOptionList) {
        this.routeOptionList = routeOptionList;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Created even when the list is null, so a null list and an empty list both serialize as
        // {"route_option_list":[]}.
        JSONArray routeOptionListArray = new JSONArray();
        if (routeOptionList != null) {
            for (int i = 0; i < routeOptionList.size(); ++i) {
                routeOptionListArray.put(routeOptionList.get(i).toJSONObject());
            }
        }
        jsonObject.put("route_option_list", routeOptionListArray);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        JSONObject jsonObject = toJSONObject();
        return jsonObject.toString();
    }

    private static final String TAG = UdeRouteOptionListParam.class.getSimpleName();
}
