/*
 * Describes a route request: a destination, an ordered list of intermediate way points, a route
 * option string and an alternative flag, mapped to and from JSON under destination, way_points,
 * route_option and alternative. fromJson decodes a received object field by field. The
 * constructors and setters fill an instance for toJSONObject and toJsonString. The list key here
 * is way_points, spelled differently from waypoint_list in the waypoint change request.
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

public class GetRoutesParam implements JsonCompliant {
    private static final String TAG = GetRoutesParam.class.getSimpleName();
    private static final String JSON_KEY_DESTINATION = "destination";
    private static final String JSON_KEY_WAY_POINTS = "way_points";
    private static final String JSON_KEY_ROUTE_OPTION = "route_option";
    private static final String JSON_KEY_ALTERNATIVE = "alternative";
    protected PlaceInfo destination;
    protected List<PlaceInfo> wayPoints;
    protected String routeOption;
    /**
     * This is a primitive, so it reads false whenever fromJson gets a null object or the key is
     * missing.
     */
    protected boolean alternative;

    public GetRoutesParam() {
    }

    /**
     * After parsing a non-null object the defaults are: destination null if absent or not an
     * object, way points an empty list, route option the empty string, and alternative false.
     */
    public static GetRoutesParam fromJson(final JSONObject jsonObject) throws JSONException {
        GetRoutesParam retVal = new GetRoutesParam();
        if (jsonObject != null) {
            final JSONObject destinationJsonObject = jsonObject.optJSONObject(JSON_KEY_DESTINATION);
            if (destinationJsonObject != null) {
                retVal.destination = PlaceInfo.fromJson(destinationJsonObject);
            }
            final JSONArray wayPointsJsonObject = jsonObject.optJSONArray(JSON_KEY_WAY_POINTS);
            List<PlaceInfo> wayPointsVal = new ArrayList<PlaceInfo>();
            if (wayPointsJsonObject != null) {
                for (int i = 0; i < wayPointsJsonObject.length(); i++) { 
                    // Elements keep their array order, and toJSONObject sends them back out in
                    // that same order.
                    wayPointsVal.add(PlaceInfo.fromJson(wayPointsJsonObject.optJSONObject(i)));
                } 
            }
            retVal.wayPoints = wayPointsVal; 
            retVal.routeOption = jsonObject.optString(JSON_KEY_ROUTE_OPTION);
            retVal.alternative = jsonObject.optBoolean(JSON_KEY_ALTERNATIVE, false);
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return retVal;
    }

    public boolean getAlternative() {
        return alternative;
    }

    public PlaceInfo getDestination() {
        return destination;
    }

    public String getRouteOption() {
        return routeOption;
    }

    public List<PlaceInfo> getWayPoints() {
        return wayPoints;
    }

    public void setAlternative(boolean alternativeVal) {
        alternative = alternativeVal;
    }

    public void setDestination(PlaceInfo destinationVal) {
        destination = destinationVal;
    }

    public void setRouteOption(String routeOptionVal) {
        routeOption = routeOptionVal;
    }

    public void setWayPoints(List<PlaceInfo> wayPointsVal) {
        wayPoints = wayPointsVal;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (destination != null) {
            jsonObject.put(JSON_KEY_DESTINATION, destination.toJSONObject());
        }
        JSONArray wayPointsListArray = new JSONArray();
        if (wayPoints != null) { 
            for (int i = 0; i < wayPoints.size(); i++) {
                // A null entry in wayPoints would be dereferenced here, so the list must not
                // contain nulls.
                wayPointsListArray.put(wayPoints.get(i).toJSONObject());
            }
        } 
        jsonObject.put(JSON_KEY_WAY_POINTS, wayPointsListArray);
        jsonObject.put(JSON_KEY_ROUTE_OPTION, routeOption);
        jsonObject.put(JSON_KEY_ALTERNATIVE, alternative);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();    
    }


    public GetRoutesParam(PlaceInfo destinationVal, List<PlaceInfo> wayPointsVal, String routeOptionVal, boolean alternativeVal) {
        destination = destinationVal;
        wayPoints = wayPointsVal;
        routeOption = routeOptionVal;
        alternative = alternativeVal;
    }


}
