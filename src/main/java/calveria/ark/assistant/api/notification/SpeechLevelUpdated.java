/*
 * Parses a notification carrying an integer "speech_level" from params; optInt yields 0 when the
 * key is missing or not numeric.
 */
package calveria.ark.assistant.api.notification;

import org.json.JSONObject;

public class SpeechLevelUpdated extends AbsNotification {
    private int mSpeechLevel;

    public SpeechLevelUpdated(JSONObject json) {
        super(json);
    }

    public int getSpeechLevel() {
        return mSpeechLevel;
    }

    @Override
    public void parseParam(JSONObject params) {
        mSpeechLevel = params.optInt("speech_level");
    }
}
