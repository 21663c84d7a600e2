package calveria.ark.assistant.framework.prompter;

/**
 * Play state of a prompt reported to prompter callbacks.
 */
public enum PlayState {
    STARTED,
    PAUSED,
    STOPPED
}
