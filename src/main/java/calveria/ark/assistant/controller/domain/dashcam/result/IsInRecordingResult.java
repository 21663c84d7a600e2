/*
 * Result object carrying one boolean under the key is_in_recording, built from or written to a
 * JSONObject. fromJson fills a new instance, and toJSONObject and toJsonString emit only that key.
 */
package calveria.ark.assistant.controller.domain.dashcam.result;

import calveria.ark.assistant.api.BaseResult;
import calveria.ark.assistant.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class IsInRecordingResult extends BaseResult {
    private static final String TAG = IsInRecordingResult.class.getSimpleName();

    /**
     * False until set. fromJson leaves it false when the key is missing or the object is null.
     */
    protected boolean isInRecording;

    public static IsInRecordingResult fromJson(final JSONObject jsonObject) throws JSONException {
        IsInRecordingResult isInRecordingResult = new IsInRecordingResult();
        // On null input, the method logs and returns a default instance, so the reported value is
        // false, not an error.
        if (jsonObject != null) {
            // NOTE: boolean field can use optBoolean() instead of getBoolean()
            isInRecordingResult.setIsInRecording(jsonObject.optBoolean("is_in_recording"));
        } else {
            Logger.error(TAG, "The jsonObject is null!");
        }
        return isInRecordingResult;
    }

    public IsInRecordingResult() {

    }

    public IsInRecordingResult(
        final boolean isInRecording
    ) {
        this.isInRecording = isInRecording;
    }

    public boolean getIsInRecording() {
        return isInRecording;
    }

    public void setIsInRecording(boolean isInRecording) {
        this.isInRecording = isInRecording;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Only this key is written. Any state held by BaseResult does not appear in the output,
        // e.g. true serializes to {"is_in_recording":true}.
        jsonObject.put("is_in_recording", isInRecording);
        return jsonObject;
    }

    @Override
    public String toJsonString() throws JSONException {
        return toJSONObject().toString();
    }
}
