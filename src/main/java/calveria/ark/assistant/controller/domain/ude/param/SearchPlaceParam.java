/*
 * Carries a place search made of an intention string and a nested LocationSearchInfo, translated
 * to and from JSON under intention and location_info. fromJson parses a received object.
 * toJSONObject, which toJsonString wraps, builds the outgoing object from the same two fields.
 */
package calveria.ark.assistant.controller.domain.ude.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.LocationSearchInfo;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchPlaceParam implements JsonCompliant {
    private static final String TAG = SearchPlaceParam.class.getSimpleName();
    private static final String JSON_KEY_INTENTION = "intention";
    private static final String JSON_KEY_LOCATION_INFO = "location_info";
    protected String intention;
    protected LocationSearchInfo locationInfo;

    public SearchPlaceParam() {
    }

    /**
     * A missing intention becomes the empty string, while a missing or non-object location_info
     * leaves locationInfo null. Null input is logged, and both fields stay null.
     */
    public static SearchPlaceParam fromJson(final JSONObject jsonObject) throws JSONException {
        SearchPlaceParam retVal = new SearchPlaceParam();
        if (jsonObject != null) {
            retVal.intention = jsonObject.optString(JSON_KEY_INTENTION);
            final JSONObject locationInfoJsonObject = jsonObject.optJSONObject(JSON_KEY_LOCATION_INFO);
            if (locationInfoJsonObject != null) {
                retVal.locationInfo = LocationSearchInfo.fromJson(locationInfoJsonObject);
            }
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return retVal;
    }

    public String getIntention() {
        return intention;
    }

    public LocationSearchInfo getLocationInfo() {
        return locationInfo;
    }

    public void setIntention(String intentionVal) {
        intention = intentionVal;
    }

    public void setLocationInfo(LocationSearchInfo locationInfoVal) {
        locationInfo = locationInfoVal;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(JSON_KEY_INTENTION, intention);
        if (locationInfo != null) {
            jsonObject.put(JSON_KEY_LOCATION_INFO, locationInfo.toJSONObject());
        }
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();    
    }


    public SearchPlaceParam(String intentionVal, LocationSearchInfo locationInfoVal) {
        intention = intentionVal;
        locationInfo = locationInfoVal;
    }


}
