/*
 * Carries one optional PlaceInfo between JSON and Java under the key "place_info". fromJson hands
 * the nested object to PlaceInfo.fromJson, and toJSONObject writes it back through
 * PlaceInfo.toJSONObject, so PlaceInfo decides the inner layout in both directions.
 */
package calveria.ark.assistant.controller.domain.ude.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.PlaceInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result holding the place found for an address type.
 */
public class GetAddressByTypeResult extends BaseResult {
    private static final String TAG = GetAddressByTypeResult.class.getSimpleName();

    protected PlaceInfo placeInfo;

    /**
     * Constructor of {@link GetAddressByTypeResult}.
     */
    public GetAddressByTypeResult() {}

    public static GetAddressByTypeResult fromJson(JSONObject jsonObject) throws JSONException {
        GetAddressByTypeResult result = new GetAddressByTypeResult();
        if (jsonObject != null) {
            // optJSONObject gives null when the key is absent or not an object, so such input
            // leaves placeInfo null instead of throwing.
            JSONObject jsonObject1 = jsonObject.optJSONObject("place_info");
            if (jsonObject1 != null) {
                PlaceInfo placeInfo = PlaceInfo.fromJson(jsonObject1);
                result.placeInfo = placeInfo;
            }
        } else {
            // A null input is only logged; the caller still gets a result whose placeInfo is null.
            Logger.error(TAG, "The jsonObject is null!");
        }
        return result;
    }

    /**
     * Get the place information from Ark.
     *
     * @return Instance of {@link PlaceInfo}.
     */
    public PlaceInfo getPlaceInfo() {
        return placeInfo;
    }

    /**
     * Set the place information to Ark.
     *
     * @param placeInfo Instance of {@link PlaceInfo}.
     */
    public void setPlaceInfo(PlaceInfo placeInfo) {
        this.placeInfo = placeInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The key is left out when placeInfo is null, so that result serializes to {} and fromJson
        // of {} gives placeInfo null again.
        if (placeInfo != null) {
            jsonObject.put("place_info", placeInfo.toJSONObject());
        }
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public GetAddressByTypeResult(PlaceInfo placeInfo) {
        this.placeInfo = placeInfo;
    }
}
