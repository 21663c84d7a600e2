/*
 * Holds one boolean, is_emergency_recording, and converts it to and from JSON. fromJson reads the
 * key into a fresh instance, toJSONObject emits it under that same key, and toJsonString returns
 * the string form of that object.
 */
package calveria.ark.assistant.controller.domain.dashcam.param;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.JsonCompliant;

import org.json.JSONException;
import org.json.JSONObject;

public class StopRecordingParam implements JsonCompliant {
    private static final String TAG = StopRecordingParam.class.getSimpleName();

    /**
     * Defaults to false. fromJson leaves it there for a null object or an absent key, because
     * optBoolean answers false in that case.
     */
    protected boolean isEmergencyRecording;

    public static StopRecordingParam fromJson(final JSONObject jsonObject) throws JSONException {
        StopRecordingParam stopRecordingParam = new StopRecordingParam();
        // A null object is only logged. The returned instance keeps its false default instead of
        // signalling an error.
        if (jsonObject != null) {
            // NOTE: boolean field can use optBoolean() instead of getBoolean()
            stopRecordingParam.setIsEmergencyRecording(jsonObject.optBoolean("is_emergency_recording"));
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return stopRecordingParam;
    }

    public StopRecordingParam() {

    }

    public StopRecordingParam(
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
        // The output key matches the one fromJson reads, so {"is_emergency_recording":true} read
        // in and written out gives the same object.
        jsonObject.put("is_emergency_recording", isEmergencyRecording);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
