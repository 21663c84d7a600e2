/*
 * Holds a titled list of places, converting both to and from JSON under "place_list" and "title".
 * Each place is parsed and serialized in array order by PlaceInfo's own fromJson and toJSONObject.
 * A ShowPicklistParam can be attached through setRequestParam, but it is not written to or read
 * from the JSON.
 */
package calveria.ark.assistant.controller.domain.hmi.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.PlaceInfo;
import calveria.ark.assistant.core.JsonCompliant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UdePlaceListParam implements JsonCompliant {
    protected List<PlaceInfo> placeList;
    protected String title;

    /**
     * Set and read only through setRequestParam and getRequestParam, and excluded from both JSON
     * directions.
     */
    protected ShowPicklistParam showPicklistParam;

    public UdePlaceListParam() {
    }

    public UdePlaceListParam(List<PlaceInfo> placeList, String title) {
        this.placeList = placeList;
        this.title = title;
    }

    public static UdePlaceListParam fromJson(JSONObject jsonObject) throws JSONException {
        UdePlaceListParam data = new UdePlaceListParam();
        if (jsonObject == null) {
            Logger.error(TAG, "The jsonObject is null!");
        } else {
            JSONArray placeListArray = jsonObject.optJSONArray("place_list");
            // The list is created before the array is checked, so parsing a non-null input never
            // leaves placeList null: a missing "place_list" gives an empty list.
            List<PlaceInfo> placeListTemp = new ArrayList<>();
            if (placeListArray != null) {
                for (int i = 0; i < placeListArray.length(); ++i) {
                    // optJSONObject yields null for an element that is not an object, and that
                    // null goes straight to PlaceInfo.fromJson.
                    placeListTemp.add(PlaceInfo.fromJson(placeListArray.optJSONObject(i)));
                }
            }
            data.placeList = placeListTemp;
            // A missing title becomes "", so parsing {} and serializing again gives
            // {"place_list":[],"title":""}.
            data.title = jsonObject.optString("title");
        }
        return data;
    }

    public List<PlaceInfo> getPlaceList() {
        return this.placeList;
    }

    public ShowPicklistParam getRequestParam() {
        return this.showPicklistParam;
    }

    public String getTitle() {
        return this.title;
    }

    public void setPlaceList(List<PlaceInfo> placeList) {
        this.placeList = placeList;
    }

    public void setRequestParam(ShowPicklistParam showPicklistParam) {
        this.showPicklistParam = showPicklistParam;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The array is written even when placeList is null, so the output always has "place_list";
        // a null title is dropped by put.
        JSONArray placeListArray = new JSONArray();
        if (placeList != null) {
            for (int i = 0; i < placeList.size(); ++i) {
                placeListArray.put(placeList.get(i).toJSONObject());
            }
        }
        jsonObject.put("place_list", placeListArray);
        jsonObject.put("title", title);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        JSONObject jsonObject = toJSONObject();
        return jsonObject.toString();
    }

    private static final String TAG = UdePlaceListParam.class.getSimpleName();
}
