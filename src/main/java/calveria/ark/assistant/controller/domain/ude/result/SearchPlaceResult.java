/*
 * Converts the places returned by a search between a "place_list" JSON array and a List of
 * PlaceInfo. Parsing and serializing both walk by index, so a three-element array becomes a
 * three-element list in the same order and back again. Element layout is left to
 * PlaceInfo.fromJson and PlaceInfo.toJSONObject.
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
 * Result holding the places found by a search.
 */
public class SearchPlaceResult extends BaseResult {
    private static final String TAG = SearchPlaceResult.class.getSimpleName();

    protected List<PlaceInfo> placeList;

    /**
     * Constructor of {@link SearchPlaceResult}.
     */
    public SearchPlaceResult() {}

    public static SearchPlaceResult fromJson(JSONObject jsonObject) throws JSONException {
        SearchPlaceResult result = new SearchPlaceResult();
        if (jsonObject != null) {
            // optJSONArray gives null for a missing or non-array key; the list then stays empty.
            JSONArray jsonArray = jsonObject.optJSONArray("place_list");
            List<PlaceInfo> placeList = new ArrayList<>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each slot is read with optJSONObject, which yields null for a non-object
                    // element before PlaceInfo.fromJson sees it.
                    placeList.add(PlaceInfo.fromJson(jsonArray.optJSONObject(i)));
                }
            }
            result.placeList = placeList;
        } else {
            // Null input is logged and returns a result whose placeList is null, unlike the empty
            // list produced when only the key is missing.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    /**
     * Get the found places from Ark.
     *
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
        this.placeList = placeList;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        if (placeList != null) {
            for (int i = 0; i < placeList.size(); i++) {
                jsonArray.put(placeList.get(i).toJSONObject());
            }
        }
        // The key is always present in the output, as [] when placeList is null or empty.
        jsonObject.put("place_list", jsonArray);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        // A fresh JSONObject is built on every call, so the string reflects the current placeList.
        return toJSONObject().toString();
    }

    public SearchPlaceResult(List<PlaceInfo> placeList) {
        this.placeList = placeList;
    }
}
