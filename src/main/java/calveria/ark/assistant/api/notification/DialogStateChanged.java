/*
 * Parses a notification carrying a list of current dialog states; each object in the
 * "current_state" array becomes a DialogState that pairs a State constant with its optional extra
 * object, in array order.
 */
package calveria.ark.assistant.api.notification;

import calveria.ark.assistant.common.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DialogStateChanged extends AbsNotification {

    public enum State {
        PAUSED,
        IDLE,
        LISTENING_WUW,
        LISTENING_CMD,
        CAPTURING,
        PROCESSING,
        RECORDING;

        /**
         * Keyed by enum name; lookups upper-case their input with a fixed locale, so
         * "listening_wuw" finds LISTENING_WUW and unknown text yields null.
         */
        private static final Map<String, State> STATE_MAP = new HashMap<>(16);

        static {
            for (State item : State.values()) {
                STATE_MAP.put(item.toString(), item);
            }
        }

        public static DialogStateChanged.State fromString(String str) {
            return STATE_MAP.get(str.toUpperCase(Locale.US));
        }
    }

    public static class DialogState {
        private final State mState;
        private final JSONObject mExtra;

        public DialogState(State state, JSONObject extra) {
            mState = state;
            mExtra = extra;
        }

        public JSONObject getExtra() {
            return mExtra;
        }

        public State getState() {
            return mState;
        }
    }

    private List<DialogState> mDialogStates;

    public DialogStateChanged(JSONObject jso) {
        super(jso);
    }

    public List<DialogState> getDialogStates() {
        return mDialogStates;
    }

    @Override
    public void parseParam(JSONObject params) {
        // Created before any check, so getDialogStates returns an empty list rather than null when
        // the array is missing or empty.
        mDialogStates = new ArrayList<>();

        JSONArray stateJsonArray = params.optJSONArray("current_state");
        if (stateJsonArray == null || stateJsonArray.length() == 0) {
            Logger.error(TAG, "stateJsonArray is empty");
            return;
        }

        for (int i = 0; i < stateJsonArray.length(); ++i) {
            JSONObject stateJsonObject = stateJsonArray.optJSONObject(i);
            // Entries that are not objects are skipped, so the list can be shorter than the array.
            if (stateJsonObject == null) {
                Logger.error(TAG, "The jsonObject in stateJsonArray is null");
                continue;
            }

            String state = stateJsonObject.optString("state");
            JSONObject extra = stateJsonObject.optJSONObject("extra");

            // An unknown or missing state still adds an entry with a null State; for
            // [{"state":"idle"},{"state":"x"}] the list holds IDLE, then null.
            DialogState dialogState = new DialogState(State.fromString(state), extra);
            mDialogStates.add(dialogState);
        }
    }
}
