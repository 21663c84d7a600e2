package calveria.ark.assistant.library.exception;

/**
 * Thrown by the SDK's builders and audio set-up when they are given a value they cannot use.
 */
public class ArkAssistantException extends RuntimeException {

    public ArkAssistantException(String message) {
        super(message);
    }
}
