/*
 * Creates a PREVIOUS_PAGE app event with no JSON data; the no-argument Builder is the only
 * construction path and returns a fresh event on each build.
 */
package calveria.ark.assistant.controller.event;

import calveria.ark.assistant.api.event.AppEvent;

public class PreviousPageEvent extends AppEvent {
    private final static String TAG = PreviousPageEvent.class.getSimpleName();

    private PreviousPageEvent() {
        super("PREVIOUS_PAGE");
    }

    public static class Builder {
        public Builder() {

        }

        public PreviousPageEvent build() {
            return new PreviousPageEvent();
        }
    }
}
