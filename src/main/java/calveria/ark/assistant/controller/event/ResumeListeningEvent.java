/*
 * Produces a RESUME_LISTENING app event holding just its name and no data; the private constructor
 * leaves the empty Builder as the single way in.
 */
package calveria.ark.assistant.controller.event;

import calveria.ark.assistant.api.event.AppEvent;

public class ResumeListeningEvent extends AppEvent {
    private final static String TAG = ResumeListeningEvent.class.getSimpleName();

    private ResumeListeningEvent() {
        super("RESUME_LISTENING");
    }

    public static class Builder {
        public Builder() {

        }

        public ResumeListeningEvent build() {
            return new ResumeListeningEvent();
        }
    }
}
