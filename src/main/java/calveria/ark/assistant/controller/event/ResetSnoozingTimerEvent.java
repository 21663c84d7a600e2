/*
 * Builds a RESET_SNOOZING_TIMER app event with no JSON payload; callers obtain it only through the
 * settings-free Builder, one new instance per build call.
 */
package calveria.ark.assistant.controller.event;

import calveria.ark.assistant.api.event.AppEvent;

public class ResetSnoozingTimerEvent extends AppEvent {
    private final static String TAG = ResetSnoozingTimerEvent.class.getSimpleName();

    private ResetSnoozingTimerEvent() {
        super("RESET_SNOOZING_TIMER");
    }

    public static class Builder {
        public Builder() {

        }

        public ResetSnoozingTimerEvent build() {
            return new ResetSnoozingTimerEvent();
        }
    }
}
