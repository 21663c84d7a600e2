/*
 * Describes a location relative to a reference: a location_reference string plus optional
 * LocationSearchInfo and PlaceInfo parts. It converts them to and from JSON by passing each nested
 * part to that part's own fromJson and toJSONObject. Nested keys are read only when they hold JSON
 * objects and written only when non-null, so either part can be absent in both directions.
 */
package calveria.ark.assistant.controller.struct;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class RelativeLocationInfo implements JsonCompliant {
    private static final String TAG = "RelativeLocationInfo";

    protected String locationReference;

    protected LocationSearchInfo locationSearchInfo;

    protected PlaceInfo placeInfo;

    public RelativeLocationInfo() {
    }

    /**
     * Returns a non-null instance and logs a null argument. The reference string is always set, as
     * an empty string when absent, while each nested field stays null unless its key maps to a
     * JSON object. A nested value of another type, such as an array, is silently ignored.
     */
    public static RelativeLocationInfo fromJson(JSONObject jsonObject) throws JSONException {
        RelativeLocationInfo relativeLocationInfo = new RelativeLocationInfo();

        if (jsonObject != null) {
            relativeLocationInfo.setLocationReference(jsonObject.optString("location_reference"));

            JSONObject templObject = jsonObject.optJSONObject("location_search_info");
            if (templObject != null) {
                relativeLocationInfo.setLocationSearchInfo(LocationSearchInfo.fromJson(templObject));
            }

            templObject = jsonObject.optJSONObject("place_info");
            if (templObject != null) {
                relativeLocationInfo.setPlaceInfo(PlaceInfo.fromJson(templObject));
            }

        } else Logger.error(TAG, "The jsonObject is null!");

        return relativeLocationInfo;
    }

    public String getLocationReference() {
        return locationReference;
    }

    public LocationSearchInfo getLocationSearchInfo() {
        return locationSearchInfo;
    }

    public PlaceInfo getPlaceInfo() {
        return placeInfo;
    }

    public void setLocationReference(String locationReference) {
        this.locationReference = locationReference;
    }

    public void setLocationSearchInfo(LocationSearchInfo locationSearchInfo) {
        this.locationSearchInfo = locationSearchInfo;
    }

    public void setPlaceInfo(PlaceInfo placeInfo) {
        this.placeInfo = placeInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject object = new JSONObject();
        // Unlike the nested parts, location_reference is put without a null check, and org.json
        // drops the key if the field is null.
        object.put("location_reference", this.locationReference);
        if (this.locationSearchInfo != null)
            object.put("location_search_info", this.locationSearchInfo.toJSONObject());
        if (this.placeInfo != null) object.put("place_info", this.placeInfo.toJSONObject());

        return object;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }

    public RelativeLocationInfo(String locationReference, LocationSearchInfo locationSearchInfo, PlaceInfo placeInfo) {
        this.locationReference = locationReference;
        this.locationSearchInfo = locationSearchInfo;
        this.placeInfo = placeInfo;
    }
}
