/*
 * Builds a CANCEL_DIALOG app event whose JSON payload carries one boolean, play_idle_tone, set
 * through the nested Builder before build calls the private constructor.
 */
package calveria.ark.assistant.controller.event;

import calveria.ark.assistant.api.event.AppEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelDialogEvent extends AppEvent {
    private final static String TAG = CancelDialogEvent.class.getSimpleName();

    private CancelDialogEvent(Builder builder) {
        super("CANCEL_DIALOG");
        // If serialization throws, the stack trace is printed and setJsonData is skipped, so this
        // constructor stores no payload.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("play_idle_tone", builder.playIdleTone);
            this.setJsonData(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static class Builder {
        /**
         * Defaults to false when setPlayIdleTone is never called, giving a payload of
         * {"play_idle_tone":false}.
         */
        protected boolean playIdleTone;

        public Builder() {

        }

        public Builder setPlayIdleTone(boolean playIdleTone) {
            this.playIdleTone = playIdleTone;
            return this;
        }

        public CancelDialogEvent build() {
            return new CancelDialogEvent(this);
        }
    }
}
