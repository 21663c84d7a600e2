/*
 * Parses a dialog lifecycle notification whose params hold an "event" name and an optional "extra"
 * object; the name is mapped to an Event constant.
 */
package calveria.ark.assistant.api.notification;

import android.text.TextUtils;

import calveria.ark.assistant.common.Logger;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class DialogEvent extends AbsNotification {

    public enum Event {
        CONVERSATION_BEGIN,
        CONVERSATION_END,
        SESSION_BEGIN,
        SESSION_END,
        SESSION_PAUSE,
        SESSION_RESUME,
        PROMPT_BEGIN,
        PROMPT_LIPS_INFO,
        PROMPT_END,
        STREAMING_BEGIN,
        STREAMING_END,
        SNOOZING_BEGIN,
        SNOOZING_END,
        ACTIVE_ZONE_CHANGED;

        /**
         * Filled once at class initialisation with every constant, keyed by its enum name.
         */
        private static final Map<String, Event> EVENT_MAP = new HashMap<>(16);

        static {
            for (Event item : Event.values()) {
                EVENT_MAP.put(item.toString(), item);
            }
        }

        /**
         * Upper-cases with a fixed locale, so "session_begin" finds SESSION_BEGIN under any device
         * locale; unknown names return null without logging.
         */
        public static Event fromString(String str) {
            return EVENT_MAP.get(str.toUpperCase(Locale.US));
        }
    }

    private Event mEvent;
    private JSONObject mExtra;

    public DialogEvent(JSONObject json) {
        super(json);
    }

    public Event getEvent() {
        return mEvent;
    }

    public JSONObject getExtra() {
        return mExtra;
    }


    @Override
    public void parseParam(JSONObject params) {
        String event = params.optString("event");
        // The guard keeps an empty or missing value away from fromString; mEvent stays null in
        // that case.
        if (!TextUtils.isEmpty(event)) {
            mEvent = Event.fromString(event);
        } else {
            Logger.error(TAG, "event is empty");
        }

        mExtra = params.optJSONObject("extra");
    }
}
