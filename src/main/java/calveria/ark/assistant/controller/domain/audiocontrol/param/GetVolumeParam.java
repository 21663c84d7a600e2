/*
 * Holds the stream type of a get-volume request and maps it to and from JSON under "stream_type",
 * with fromJson filling a new instance and toJSONObject writing the same key back.
 */
package calveria.ark.assistant.controller.domain.audiocontrol.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents the data of GetVolumeParam
 */
public class GetVolumeParam implements JsonCompliant {
    private final static String TAG = GetVolumeParam.class.getSimpleName();

    public GetVolumeParam() {
    }

    @Override
    public String toJsonString() throws JSONException {
        return this.toJSONObject().toString();
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Put with a null value drops the key instead of writing JSON null.
        jsonObject.put("stream_type", streamType);
        return jsonObject;
    }

    /**
     * Transform JSONObject to GetVolumeParam
     *
     * @param jsonObject json of the object
     * @return GetVolumeParam from the json
     */
    public static GetVolumeParam fromJson(JSONObject jsonObject) throws JSONException {
        GetVolumeParam getVolumeParam = new GetVolumeParam();

        if (jsonObject != null) {
            // A missing key yields "" from optString, never null.
            getVolumeParam.streamType = jsonObject.optString("stream_type");
        } else {
            // On null input an error is logged and the instance is returned with streamType null.
            Logger.error(TAG, "The jsonObject is null!");
        }

        return getVolumeParam;
    }

    /**
     * The audio stream type
     */
    protected String streamType;

    /**
     * Accepts null and stores it unchanged.
     */
    public GetVolumeParam(String streamType) {
        this.streamType = streamType;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }
}
