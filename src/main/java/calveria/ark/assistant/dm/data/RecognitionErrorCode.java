package calveria.ark.assistant.dm.data;

/**
 * Dictation (startListening) errors; the ordinal is what reaches IDictationManagerListener.onError.
 */
public enum RecognitionErrorCode {
    ERROR_AUDIO,
    ERROR_NO_MATCH,
    ERROR_SPEECH_TIMEOUT,
    ERROR_NETWORK,
    ERROR_SERVER,
    ERROR_CLIENT,
    ERROR_BUSY
}
