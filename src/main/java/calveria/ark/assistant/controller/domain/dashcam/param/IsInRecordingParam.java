/*
 * Maps a single boolean, is_emergency_recording, between a JSONObject and this object. fromJson
 * builds an instance and copies the flag in, and toJSONObject writes it back under the same key.
 * toJsonString serializes that object, so a value survives a round trip unchanged.
 */
package calveria.ark.assistant.controller.domain.dashcam.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class IsInRecordingParam implements JsonCompliant {
    private static final String TAG = IsInRecordingParam.class.getSimpleName();

    /**
     * Starts as false. It stays false when fromJson gets a null object or one without the key.
     */
    protected boolean isEmergencyRecording;

    public static IsInRecordingParam fromJson(final JSONObject jsonObject) throws JSONException {
        IsInRecordingParam isInRecordingParam = new IsInRecordingParam();
        // A null input does not throw. It is logged, and the caller still gets an instance whose
        // flag is false.
        if (jsonObject != null) {
            // NOTE: boolean field can use optBoolean() instead of getBoolean()
            isInRecordingParam.setIsEmergencyRecording(jsonObject.optBoolean("is_emergency_recording"));
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return isInRecordingParam;
    }

    public IsInRecordingParam() {

    }

    public IsInRecordingParam(
        final boolean isEmergencyRecording
    ) {
        this.isEmergencyRecording = isEmergencyRecording;
    }

    public boolean getIsEmergencyRecording() {
        return isEmergencyRecording;
    }

    public void setIsEmergencyRecording(boolean isEmergencyRecording) {
        this.isEmergencyRecording = isEmergencyRecording;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Uses the same key that fromJson reads. For example, true gives
        // {"is_emergency_recording":true}, and passing that back through fromJson yields true
        // again.
        jsonObject.put("is_emergency_recording", isEmergencyRecording);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
