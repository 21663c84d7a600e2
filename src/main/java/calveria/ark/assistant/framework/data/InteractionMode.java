package calveria.ark.assistant.framework.data;

/**
 * How a dialog group is started: wake-up word, push-to-talk or just talk.
 */
public enum InteractionMode {
    WUW,
    PTT,
    JT
}
