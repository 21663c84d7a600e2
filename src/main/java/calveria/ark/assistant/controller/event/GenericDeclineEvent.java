/*
 * Creates a GENERIC_DECLINE app event carrying only its name; because the constructor is private,
 * the empty Builder is the only way to get one.
 */
package calveria.ark.assistant.controller.event;

import calveria.ark.assistant.api.event.AppEvent;

public class GenericDeclineEvent extends AppEvent {
    private final static String TAG = GenericDeclineEvent.class.getSimpleName();

    private GenericDeclineEvent() {
        super("GENERIC_DECLINE");
    }

    public static class Builder {

        public Builder() {

        }

        public GenericDeclineEvent build() {
            return new GenericDeclineEvent();
        }
    }
}
