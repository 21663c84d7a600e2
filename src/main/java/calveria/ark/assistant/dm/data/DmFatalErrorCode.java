package calveria.ark.assistant.dm.data;

/**
 * Fatal errors the dialog engine reports through DMCallback.onFatalError (FrameworkUtils.getFatalErrorCode maps them).
 */
public enum DmFatalErrorCode {
    FATAL_UNKNOWN,
    FATAL_RECOGNITION_START_FAILED,
    FATAL_AUDIO_OUTPUT_TIMEOUT,
    FATAL_AUDIO_INPUT_TIMEOUT,
    FATAL_RECOGNITION_TIMEOUT
}
