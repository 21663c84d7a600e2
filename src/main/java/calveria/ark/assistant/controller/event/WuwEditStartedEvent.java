/*
 * A payload-free application event that is created only through its nested Builder, because the
 * constructor is private.
 */
package calveria.ark.assistant.controller.event;

import calveria.ark.assistant.api.event.AppEvent;

public class WuwEditStartedEvent extends AppEvent {
    private static final String TAG = WuwEditStartedEvent.class.getSimpleName();

    /**
     * The constructor fixes the event name handed to AppEvent, so every built instance carries
     * that same name.
     */
    private WuwEditStartedEvent() {
        super("WUW_EDIT_STARTED");
    }

    public static class Builder {

        public Builder() {
        }

        public WuwEditStartedEvent build() {
            WuwEditStartedEvent event = new WuwEditStartedEvent();
            return event;
        }
    }
}
