/*
 * Holds the stream type and target volume of a setVolume request and maps them to and from JSON
 * under "stream_type" and "value". fromJson fills a new instance from a parsed object;
 * toJSONObject writes both keys back.
 */
package calveria.ark.assistant.controller.domain.audiocontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents the data of SetVolumeParam
 */
public class SetVolumeParam implements JsonCompliant {
    private final static String TAG = SetVolumeParam.class.getSimpleName();

    public SetVolumeParam() {
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("stream_type", streamType);
        // value is a primitive int, so this key is always written, as 0 when never set.
        jsonObject.put("value", value);
        return jsonObject;
    }

    /**
     * Transform JSONObject to SetVolumeParam
     *
     * @param jsonObject json of the object
     * @return SetVolumeParam from the json
     */
    public static SetVolumeParam fromJson(JSONObject jsonObject) throws JSONException {
        // With null input only an error is logged; streamType stays null and value 0.
        SetVolumeParam setVolumeParam = new SetVolumeParam();

        if (jsonObject != null) {
            // optString gives "" when the key is missing.
            setVolumeParam.streamType = jsonObject.optString("stream_type");
            // optInt returns 0 for a missing or unparsable value and converts others, e.g. "40" to
            // 40 and 40.9 to 40.
            setVolumeParam.value = jsonObject.optInt("value");
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }

        return setVolumeParam;
    }

    /**
     * The audio stream type value
     */
    protected String streamType;

    /**
     * Volume to set
     */
    protected int value;

    public SetVolumeParam(String streamType, int value) {
        this.streamType = streamType;
        this.value = value;
    }

    public String getStreamType() {
        return streamType;
    }

    public int getValue() {
        return value;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
