package calveria.ark.assistant.framework.data;

/**
 * When speech may interrupt a prompt (mirrors DmConfiguration.BargeInStrategy).
 */
public enum BargeInStrategy {
    BS_CMD,
    BS_MAYBE_COMMAND,
    BS_SPEECH
}
