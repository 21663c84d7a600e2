/*
 * Converts the places found by a category search between a "place_list" JSON array and a List of
 * PlaceInfo. fromJson builds each element through PlaceInfo.fromJson in array order, and
 * toJSONObject rebuilds the array in list order through each element's toJSONObject. One list
 * object is shared with callers through the getter and setter.
 */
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
 * Result holding the places found by category.
 */
public class SearchPlaceByCategoryResult extends BaseResult {
    private static final String TAG = SearchPlaceByCategoryResult.class.getSimpleName();

    protected List<PlaceInfo> placeList;

    /**
     * Constructor of {@link SearchPlaceByCategoryResult}.
     */
    public SearchPlaceByCategoryResult() {}

    public static SearchPlaceByCategoryResult fromJson(JSONObject jsonObject) throws JSONException {
        SearchPlaceByCategoryResult result = new SearchPlaceByCategoryResult();
        if (jsonObject != null) {
            // An absent or non-array "place_list" yields null here, which gives an empty list
            // rather than a null one.
            JSONArray jsonArray = jsonObject.optJSONArray("place_list");
            List<PlaceInfo> placeList = new ArrayList<>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    placeList.add(PlaceInfo.fromJson(jsonArray.optJSONObject(i)));
                }
            }
            result.placeList = placeList;
        } else {
            // With null input the result keeps placeList null; the error is logged and nothing is
            // thrown.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    /**
     * Get the found places from Ark.
     * @return Instance of {@link List<PlaceInfo>}.
     */
    public List<PlaceInfo> getPlaceList() {
        return placeList;
    }

    /**
     * Set the found places to Ark.
     * @param placeList Instance of {@link List<PlaceInfo>}.
     */
    public void setPlaceList(List<PlaceInfo> placeList) {
        // The list is stored as given, not copied, so later changes by the caller appear in
        // toJSONObject output.
        this.placeList = placeList;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // A null list is written as an empty array, so a null list and an empty one both give
        // {"place_list":[]}.
        if (placeList != null) {
            for (int i = 0; i < placeList.size(); i++) {
                jsonArray.put(placeList.get(i).toJSONObject());
            }
        }
        jsonObject.put("place_list", jsonArray);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        // Each call builds a fresh JSONObject from the current placeList.
        return toJSONObject().toString();
    }

    public SearchPlaceByCategoryResult(List<PlaceInfo> placeList) {
        this.placeList = placeList;
    }
}
