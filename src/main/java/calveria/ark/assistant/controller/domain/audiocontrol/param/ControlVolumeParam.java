/*
 * Holds the action and stream type of a volume control request and maps them to and from JSON
 * under the keys "action" and "stream_type". fromJson builds a new instance from a parsed object,
 * and toJSONObject writes the same keys back for serialization.
 */
package calveria.ark.assistant.controller.domain.audiocontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents the data of ControlVolumeParam
 */
public class ControlVolumeParam implements JsonCompliant {
    private final static String TAG = ControlVolumeParam.class.getSimpleName();

    public ControlVolumeParam() {
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put with a null value removes the key, so unset fields are omitted rather
        // than written as null.
        jsonObject.put("action", action);
        jsonObject.put("stream_type", streamType);
        return jsonObject;
    }

    /**
     * Transform JSONObject to ControlVolumeParam
     *
     * @param jsonObject json of the object
     * @return ControlVolumeParam from the json
     */
    public static ControlVolumeParam fromJson(JSONObject jsonObject) throws JSONException {
        // On null input only an error is logged; the returned instance keeps null fields instead
        // of throwing.
        ControlVolumeParam controlVolumeParam = new ControlVolumeParam();

        if (jsonObject != null) {
            // optString yields "" for a missing key, so after parsing an object the fields are
            // never null; a numeric value such as 3 becomes "3".
            controlVolumeParam.action = jsonObject.optString("action");
            controlVolumeParam.streamType = jsonObject.optString("stream_type");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }

        return controlVolumeParam;
    }

    /**
     * Action to apply on the stream type volume
     */
    protected String action;

    /**
     * The audio stream type
     */
    protected String streamType;

    public ControlVolumeParam(String action, String streamType) {
        this.action = action;
        this.streamType = streamType;
    }

    public String getAction() {
        return action;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }
}
