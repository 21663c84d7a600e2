/*
 * Carries a waypoint change request: an ordered list of PlaceInfo waypoints plus action and route
 * option strings, converted to and from org.json objects under the keys waypoint_list, action and
 * route_option. fromJson builds an instance from a received object. The constructors and setters
 * fill one for toJSONObject, and toJsonString turns that object into text. The list is kept by
 * reference through the setter, the getter and the constructor, so changes a caller makes to it
 * later show up in the next serialization.
 */
package calveria.ark.assistant.controller.domain.ude.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.PlaceInfo;
import calveria.ark.assistant.core.JsonCompliant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangeWaypointParam implements JsonCompliant {
    private static final String TAG = ChangeWaypointParam.class.getSimpleName();
    private static final String JSON_KEY_WAYPOINT_LIST = "waypoint_list";
    private static final String JSON_KEY_ACTION = "action";
    private static final String JSON_KEY_ROUTE_OPTION = "route_option";
    protected List<PlaceInfo> waypointList;
    protected String action;
    protected String routeOption;

    public ChangeWaypointParam() {
    }

    /**
     * A missing or non-array waypoint_list yields an empty list, never null, and a missing action
     * or route_option reads as the empty string through optString. A null argument is only logged,
     * and the instance returned keeps all three fields null.
     */
    public static ChangeWaypointParam fromJson(final JSONObject jsonObject) throws JSONException {
        ChangeWaypointParam retVal = new ChangeWaypointParam();
        if (jsonObject != null) {
            final JSONArray waypointListJsonObject = jsonObject.optJSONArray(JSON_KEY_WAYPOINT_LIST);
            List<PlaceInfo> waypointListVal = new ArrayList<PlaceInfo>();
            if (waypointListJsonObject != null) {
                // Each array element goes through optJSONObject by index, so order is kept: for an
                // array of two objects the list gets two PlaceInfo entries in the same order.
                for (int i = 0; i < waypointListJsonObject.length(); i++) { 
                    waypointListVal.add(PlaceInfo.fromJson(waypointListJsonObject.optJSONObject(i)));
                } 
            }
            retVal.waypointList = waypointListVal; 
            retVal.action = jsonObject.optString(JSON_KEY_ACTION);
            retVal.routeOption = jsonObject.optString(JSON_KEY_ROUTE_OPTION);
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return retVal;
    }

    public String getAction() {
        return action;
    }

    public String getRouteOption() {
        return routeOption;
    }

    public List<PlaceInfo> getWaypointList() {
        return waypointList;
    }

    public void setAction(String actionVal) {
        action = actionVal;
    }

    public void setRouteOption(String routeOptionVal) {
        routeOption = routeOptionVal;
    }

    public void setWaypointList(List<PlaceInfo> waypointListVal) {
        waypointList = waypointListVal;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONArray waypointListListArray = new JSONArray();
        if (waypointList != null) { 
            for (int i = 0; i < waypointList.size(); i++) {
                // Each element is dereferenced, so the list must not hold null entries.
                waypointListListArray.put(waypointList.get(i).toJSONObject());
            }
        } 
        jsonObject.put(JSON_KEY_WAYPOINT_LIST, waypointListListArray);
        jsonObject.put(JSON_KEY_ACTION, action);
        jsonObject.put(JSON_KEY_ROUTE_OPTION, routeOption);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();    
    }


    public ChangeWaypointParam(List<PlaceInfo> waypointListVal, String actionVal, String routeOptionVal) {
        waypointList = waypointListVal;
        action = actionVal;
        routeOption = routeOptionVal;
    }


}
