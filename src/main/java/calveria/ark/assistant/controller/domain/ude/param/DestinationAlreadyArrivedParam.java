/*
 * Holds a single destination PlaceInfo for a destination-already-arrived notice and maps it to and
 * from a JSON object under the destination key. fromJson reads it, toJSONObject writes it, and
 * toJsonString renders that object as text.
 */
package calveria.ark.assistant.controller.domain.ude.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.controller.struct.PlaceInfo;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class DestinationAlreadyArrivedParam implements JsonCompliant {
    private static final String TAG = DestinationAlreadyArrivedParam.class.getSimpleName();
    private static final String JSON_KEY_DESTINATION = "destination";
    protected PlaceInfo destination;

    public DestinationAlreadyArrivedParam() {
    }

    /**
     * destination stays null in two cases: when the argument is null, which is also logged, and
     * when the key is missing or its value is not a JSON object.
     */
    public static DestinationAlreadyArrivedParam fromJson(final JSONObject jsonObject) throws JSONException {
        DestinationAlreadyArrivedParam retVal = new DestinationAlreadyArrivedParam();
        if (jsonObject != null) {
            final JSONObject destinationJsonObject = jsonObject.optJSONObject(JSON_KEY_DESTINATION);
            if (destinationJsonObject != null) {
                retVal.destination = PlaceInfo.fromJson(destinationJsonObject);
            }
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return retVal;
    }

    public PlaceInfo getDestination() {
        return destination;
    }

    public void setDestination(PlaceInfo destinationVal) {
        destination = destinationVal;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (destination != null) {
            jsonObject.put(JSON_KEY_DESTINATION, destination.toJSONObject());
        }
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();    
    }


    public DestinationAlreadyArrivedParam(PlaceInfo destinationVal) {
        destination = destinationVal;
    }


}
