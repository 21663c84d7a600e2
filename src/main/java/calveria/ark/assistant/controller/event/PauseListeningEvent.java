/*
 * Builds a PAUSE_LISTENING app event carrying only its name; no JSON data is set, and every
 * instance comes from the argument-free Builder.
 */
package calveria.ark.assistant.controller.event;

import calveria.ark.assistant.api.event.AppEvent;

public class PauseListeningEvent extends AppEvent {
    private final static String TAG = PauseListeningEvent.class.getSimpleName();

    private PauseListeningEvent() {
        super("PAUSE_LISTENING");
    }

    public static class Builder {
        public Builder() {

        }

        public PauseListeningEvent build() {
            return new PauseListeningEvent();
        }
    }
}
