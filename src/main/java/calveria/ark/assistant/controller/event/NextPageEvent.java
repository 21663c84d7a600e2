/*
 * Produces a NEXT_PAGE app event with no payload; the private constructor leaves the argument-free
 * Builder as the only way to obtain one.
 */
package calveria.ark.assistant.controller.event;

import calveria.ark.assistant.api.event.AppEvent;

public class NextPageEvent extends AppEvent {
    private final static String TAG = NextPageEvent.class.getSimpleName();

    private NextPageEvent() {
        super("NEXT_PAGE");
    }

    public static class Builder {
        public Builder() {

        }

        public NextPageEvent build() {
            return new NextPageEvent();
        }
    }
}
