/*
 * Creates a VPA_SESSION_END app event carrying only its name; every instance comes from the
 * argument-free Builder, one per build call.
 */
package calveria.ark.assistant.controller.event;

import calveria.ark.assistant.api.event.AppEvent;

public class VpaSessionEndEvent extends AppEvent {
    private final static String TAG = VpaSessionEndEvent.class.getSimpleName();

    private VpaSessionEndEvent() {
        super("VPA_SESSION_END");
    }

    public static class Builder {
        public Builder() {

        }

        public VpaSessionEndEvent build() {
            return new VpaSessionEndEvent();
        }

    }
}
