/*
 * Creates a VPA_SESSION_BEGIN app event with no JSON payload; the private constructor makes the
 * empty Builder the only source of instances.
 */
package calveria.ark.assistant.controller.event;

import calveria.ark.assistant.api.event.AppEvent;

public class VpaSessionBeginEvent extends AppEvent {
    private final static String TAG = VpaSessionBeginEvent.class.getSimpleName();

    private VpaSessionBeginEvent() {
        super("VPA_SESSION_BEGIN");
    }

    public static class Builder {
        public Builder() {

        }

        public VpaSessionBeginEvent build() {
            return new VpaSessionBeginEvent();
        }
    }
}
