package calveria.ark.assistant.controller.domain.ude.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.PlaceInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result holding the way points of the current route.
 */
public class GetWaypointsResult extends BaseResult {
    private static final String TAG = GetWaypointsResult.class.getSimpleName();

    protected List<PlaceInfo> wayPointsList;

    /**
     * Constructor of {@link GetWaypointsResult}.
     */
    public GetWaypointsResult() {}

    /**
     * Never returns null. The list is null only when the object itself is null; an absent or
     * non-array "way_points_list" gives an empty list.
     */
    public static GetWaypointsResult fromJson(JSONObject jsonObject) throws JSONException {
        GetWaypointsResult result = new GetWaypointsResult();
        if (jsonObject != null) {
            JSONArray jsonArray = jsonObject.optJSONArray("way_points_list");
            List<PlaceInfo> wayPointsList = new ArrayList<>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A non-object element is passed on as null, so the list keeps one entry per
                    // array slot and the array's order.
                    wayPointsList.add(PlaceInfo.fromJson(jsonArray.optJSONObject(i)));
                }
            }
            result.wayPointsList = wayPointsList;
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    /**
     * Get the way points that are in the vehicle's current route from Ark.
     *
     * @return Instance of {@link List<PlaceInfo>}.
     */
    public List<PlaceInfo> getWayPointsList() {
        return wayPointsList;
    }

    /**
     * Set the way points that are in the vehicle's current route to Ark.
     *
     * @param wayPointsList Instance of {@link List<PlaceInfo>}.
     */
    public void setWayPointsList(List<PlaceInfo> wayPointsList) {
        // Keeps the given list itself; later changes to it show up in toJSONObject.
        this.wayPointsList = wayPointsList;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Written even for a null list, so null and empty both become [] and read back as an empty
        // list.
        JSONArray jsonArray = new JSONArray();
        if (wayPointsList != null) {
            for (int i = 0; i < wayPointsList.size(); i++) {
                jsonArray.put(wayPointsList.get(i).toJSONObject());
            }
        }
        jsonObject.put("way_points_list", jsonArray);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public GetWaypointsResult(List<PlaceInfo> wayPointsList) {
        this.wayPointsList = wayPointsList;
    }
}
