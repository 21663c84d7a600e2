package calveria.ark.assistant.framework.prompter;

/**
 * Prompter parameters; the ordinal is the engine's parameter id.
 */
public enum PrompterParameterType {
    VOLUME,
    SPEED,
    PITCH
}
