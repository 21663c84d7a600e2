/*
 * Creates a GENERIC_CONFIRM app event with no JSON payload; the Builder takes no settings and each
 * build call returns a new instance.
 */
package calveria.ark.assistant.controller.event;

import calveria.ark.assistant.api.event.AppEvent;

public class GenericConfirmEvent extends AppEvent {
    private final static String TAG = GenericConfirmEvent.class.getSimpleName();

    private GenericConfirmEvent() {
        super("GENERIC_CONFIRM");
    }

    public static class Builder {

        public Builder() {

        }

        public GenericConfirmEvent build() {
            return new GenericConfirmEvent();
        }
    }
}
