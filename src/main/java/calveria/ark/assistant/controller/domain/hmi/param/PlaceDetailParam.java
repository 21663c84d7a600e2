/*
 * Carries one place for an HMI request and converts it to and from JSON, nesting the place's own
 * JSON under "place_info". The display parameter is set and read beside the place through
 * setRequestParam and getRequestParam, but it is not part of the JSON.
 */
package calveria.ark.assistant.controller.domain.hmi.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.PlaceInfo;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaceDetailParam implements JsonCompliant {
    protected PlaceInfo placeInfo;

    /**
     * Kept only in memory: neither fromJson nor toJSONObject touches it, so it does not survive
     * serialization.
     */
    protected DisplayParam displayParam;

    public PlaceDetailParam() {
    }

    public PlaceDetailParam(PlaceInfo placeInfo) {
        this.placeInfo = placeInfo;
    }

    public static PlaceDetailParam fromJson(JSONObject jsonObject) throws JSONException {
        PlaceDetailParam data = new PlaceDetailParam();
        // A null input is logged and still returns a fresh instance with a null placeInfo, so the
        // caller never receives null from here.
        if (jsonObject == null) {
            Logger.error(TAG, "The jsonObject is null!");
        } else {
            // optJSONObject returns null both when the key is missing and when its value is not an
            // object, and both cases leave placeInfo unset.
            JSONObject placeInfoObject = jsonObject.optJSONObject("place_info");
            if (placeInfoObject != null) {
                data.placeInfo = PlaceInfo.fromJson(placeInfoObject);
            }
        }
        return data;
    }

    public PlaceInfo getPlaceInfo() {
        return this.placeInfo;
    }

    public DisplayParam getRequestParam() {
        return this.displayParam;
    }

    public void setPlaceInfo(PlaceInfo placeInfo) {
        this.placeInfo = placeInfo;
    }

    public void setRequestParam(DisplayParam displayParam) {
        this.displayParam = displayParam;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (placeInfo != null) {
            jsonObject.put("place_info", placeInfo.toJSONObject());
        }
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        JSONObject jsonObject = toJSONObject();
        return jsonObject.toString();
    }

    private static final String TAG = PlaceDetailParam.class.getSimpleName();
}
