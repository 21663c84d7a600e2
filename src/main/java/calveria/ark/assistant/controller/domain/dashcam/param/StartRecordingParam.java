/*
 * Converts the is_emergency_recording flag between a JSONObject and a Java object. fromJson fills
 * a new instance from the key, and toJSONObject and toJsonString produce the same one-key object,
 * so the two directions match.
 */
package calveria.ark.assistant.controller.domain.dashcam.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class StartRecordingParam implements JsonCompliant {
    private static final String TAG = StartRecordingParam.class.getSimpleName();

    /**
     * Holds false unless set. That is also the result of fromJson on a null object, a missing key,
     * or a value optBoolean cannot read as a boolean.
     */
    protected boolean isEmergencyRecording;

    public static StartRecordingParam fromJson(final JSONObject jsonObject) throws JSONException {
        StartRecordingParam startRecordingParam = new StartRecordingParam();
        // When the object is null, the method logs and returns the default instance rather than
        // failing, so callers always get a non-null result.
        if (jsonObject != null) {
            // NOTE: boolean field can use optBoolean() instead of getBoolean()
            startRecordingParam.setIsEmergencyRecording(jsonObject.optBoolean("is_emergency_recording"));
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return startRecordingParam;
    }

    public StartRecordingParam() {

    }

    public StartRecordingParam(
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
        // Writes the key that fromJson reads. For example, an instance built with false serializes
        // to {"is_emergency_recording":false}.
        jsonObject.put("is_emergency_recording", isEmergencyRecording);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
