/*
 * Parses an event notification from a third-party VPA: params give an "event" name, which is
 * mapped to an Event constant, and an optional "extra" object holding a phrase, a zone and several
 * timestamps. Without "extra", the phrase and zone stay null and every timestamp stays 0.
 */
package calveria.ark.assistant.api.notification;

import android.text.TextUtils;

import calveria.ark.assistant.common.Logger;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class ThirdPartyVpaEvent extends AbsNotification {

    /**
     * Keys read inside the "extra" object; the three WUW constants name wire keys that start with
     * "vpa_".
     */
    private static final String KEY_PHRASE = "phrase";
    private static final String KEY_ZONE = "zone";
    private static final String KEY_TIMESTAMP = "timestamp";
    private static final String KEY_WUW_TAG_BEGIN_TIME = "vpa_tag_begin_time";
    private static final String KEY_WUW_BEGIN_TIME = "vpa_wuw_begin_time";
    private static final String KEY_WUW_END_TIME = "vpa_wuw_end_time";

    public enum Event {
        WUW_DETECTED,
        SPEECH_DETECTED;

        private static final Map<String, Event> EVENT_MAP = new HashMap<>(16);

        static {
            for (Event item : Event.values()) {
                EVENT_MAP.put(item.toString(), item);
            }
        }

        /**
         * Upper-cases with a fixed locale, so "wuw_detected" gives WUW_DETECTED; any other text
         * returns null.
         */
        public static Event fromString(String str) {
            return EVENT_MAP.get(str.toUpperCase(Locale.US));
        }
    }

    private Event mEvent;
    protected String mPhrase;  // can be wuw or utterance
    protected String mZone;
    private long mSpeechTimestamp;
    private long mWuwTagBeginTimestamp;  // TAG begin time when wuw detected
    private long mWuwBeginTimestamp;     // WUW begin time when wuw detected
    private long mWuwEndTimestamp;       // WUW end time when wuw detected

    public ThirdPartyVpaEvent(JSONObject json) {
        super(json);
    }

    public Event getEvent() {
        return mEvent;
    }

    public String getPhrase() {
        return mPhrase;
    }

    public long getSpeechTimestamp() {
        return mSpeechTimestamp;
    }

    public long getWuwBeginTimestamp() {
        return mWuwBeginTimestamp;
    }

    public long getWuwEndTimestamp() {
        return mWuwEndTimestamp;
    }

    public long getWuwTagBeginTimestamp() {
        return mWuwTagBeginTimestamp;
    }

    /**
     * Turns a null zone, as left when "extra" is absent, into an empty string; toString still
     * prints the raw field.
     */
    public String getZone() {
        return mZone == null ? "" : mZone;
    }

    @Override
    public void parseParam(JSONObject params) {
        String event = params.optString("event");
        // An empty or missing "event" skips fromString and leaves mEvent null.
        if (!TextUtils.isEmpty(event)) {
            mEvent = Event.fromString(event);
        } else {
            Logger.error(TAG, "event is empty");
        }

        // For {"event":"wuw_detected","extra":{"phrase":"hi","timestamp":1000}} this sets the
        // phrase to "hi", the zone to "" from optString, the speech timestamp to 1000 and the
        // three WUW timestamps to 0.
        JSONObject extra = params.optJSONObject("extra");
        if (extra != null) {
            mPhrase = extra.optString(KEY_PHRASE);
            mZone = extra.optString(KEY_ZONE);
            mSpeechTimestamp = extra.optLong(KEY_TIMESTAMP);
            mWuwTagBeginTimestamp = extra.optLong(KEY_WUW_TAG_BEGIN_TIME);
            mWuwBeginTimestamp = extra.optLong(KEY_WUW_BEGIN_TIME);
            mWuwEndTimestamp = extra.optLong(KEY_WUW_END_TIME);
        }
    }

    @Override
    public String toString() {
        return "ThirdPartyVpaEvent{" +
                "mEvent=" + mEvent +
                ", mPhrase='" + mPhrase + '\'' +
                ", mZone='" + mZone + '\'' +
                ", mSpeechTimestamp=" + mSpeechTimestamp +
                ", mWuwTagBeginTimestamp=" + mWuwTagBeginTimestamp +
                ", mWuwBeginTimestamp=" + mWuwBeginTimestamp +
                ", mWuwEndTimestamp=" + mWuwEndTimestamp +
                '}';
    }
}
