package calveria.ark.assistant.framework.data;

/**
 * Response when the wake-up word is heard: an earcon or a spoken text.
 */
public enum WakeupRespType {
    EARCON,
    TEXT
}
