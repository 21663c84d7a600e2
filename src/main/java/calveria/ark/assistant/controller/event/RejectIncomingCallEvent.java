/*
 * Creates a REJECT_INCOMING_CALL app event that carries only its name; the private constructor
 * means every instance comes from the empty Builder.
 */
package calveria.ark.assistant.controller.event;

import calveria.ark.assistant.api.event.AppEvent;

public class RejectIncomingCallEvent extends AppEvent {
    private final static String TAG = RejectIncomingCallEvent.class.getSimpleName();

    private RejectIncomingCallEvent() {
        super("REJECT_INCOMING_CALL");
    }

    public static class Builder {
        public Builder() {

        }

        public RejectIncomingCallEvent build() {
            return new RejectIncomingCallEvent();
        }
    }
}
