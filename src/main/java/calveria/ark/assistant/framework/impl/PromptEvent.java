/*
 * Lists prompt lifecycle events and resolves event names to constants case-insensitively.
 */
package calveria.ark.assistant.framework.impl;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum PromptEvent {
    PROMPT_CREATED,
    PROMPT_PLAY_STARTED,
    PROMPT_PLAY_ENDED,
    PROMPT_GENERATION_STARTED,
    PROMPT_GENERATION_ENDED,
    PROMPT_ABORTED,
    PROMPT_FINISHED,
    PROMPT_DESTROYED,
    ;

    /**
     * Keyed by each constant's name, which is what toString returns here.
     */
    private static final Map<String, PromptEvent> EVENT_MAP = new HashMap<>(16);

    static {
        PromptEvent[] promptEvents = values();
        for (PromptEvent promptEvent : promptEvents) {
            EVENT_MAP.put(promptEvent.toString(), promptEvent);
        }
    }

    /**
     * Upper-cases with Locale.US so that locale rules cannot change the letters. Returns null for
     * unknown names; a null argument throws.
     */
    public static PromptEvent fromString(String event) {
        return EVENT_MAP.get(event.toUpperCase(Locale.US));
    }
}
