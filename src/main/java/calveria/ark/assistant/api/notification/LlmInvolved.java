/*
 * Parses a notification that carries only a "recognition_session_id" string from params, which is
 * empty when the key is absent.
 */
package calveria.ark.assistant.api.notification;

import org.json.JSONObject;

public class LlmInvolved extends AbsNotification {
    protected String mRecognitionSessionId;

    public LlmInvolved(JSONObject json) {
        super(json);
    }

    public String getRecognitionSessionId() {
        return mRecognitionSessionId;
    }

    @Override
    public void parseParam(JSONObject params) {
        mRecognitionSessionId = params.optString("recognition_session_id");
    }
}
