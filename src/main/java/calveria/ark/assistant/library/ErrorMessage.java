/*
 * Fixed English error texts that Utils.getErrorMessage returns for the ErrorCode constant of the
 * same name, plus a suffix word that Utils.formatException adds to a name.
 */
package calveria.ark.assistant.library;

/**
 * The private constructor below keeps outside code from creating or extending this class, so it
 * serves only as a holder of constants.
 */
public class ErrorMessage
{
    /**
     * Each text from here through ASSISTANT_NOT_PAUSED is returned for the ErrorCode of the same
     * name, except the three listed below. An ErrorCode with no matching case gets its enum name
     * instead.
     */
    public static final String WRITABLE_PATH_INVALID = "Writable path is not exists or not accessible or not absolute path.";
    public static final String DATAPACK_PATH_INVALID = "Data path is not exists or not accessible.";
    public static final String DATAPACK_VERSION_INCOMPATIBLE = "datapack is not compatible with the sdk version";
    public static final String DATAPACK_INVALID = "Datapack contains errors (missing modules, json config errors etc.), please check with log for details.";
    public static final String PARAMETER_INVALID = "Parameter(s) is invalid or not matches.";
    public static final String ASSISTANT_ALREADY_INITIALIZED = "voice assistant already initialized";
    public static final String ASSISTANT_NOT_INITIALIZED = "voice assistant not initialized";
    public static final String ASSISTANT_NOT_STARTED = "voice assistant not started";
    public static final String OOM = "Unable to allocate memory";
    public static final String ASSISTANT_ALREADY_STARTED = "voice assistant already started";
    public static final String BIND_SPEECH_SERVICE_ERROR = "The system couldn't find the service or your client doesn't have permission to bind to it.";
    public static final String AUDIO_RECORD_PERMISSION_DENIED = "the android.permission.RECORD_AUDIO was denied.";
    public static final String AUDIO_RECORD_INIT_FAIL = "Initialize audio recorder error.";
    public static final String AUDIO_PLAYER_INIT_FAIL = "audio player initialize fail";
    public static final String INVALID_OPERATION = "Invalid operation";
    public static final String VIS_NOT_READY = "VIS is not ready";
    public static final String UPDATE_STORAGE_PATH_INVALID = "The update path is invalid.";
    public static final String CONFIG_NULL = "config is null";
    public static final String ASSISTANT_CONFIGURATION_NULL = "AssistantConfiguration is null";
    public static final String LANGUAGE_NULL = "Language is empty";
    /**
     * Utils.getErrorMessage has no case for these three texts, so that method never returns them.
     */
    public static final String APPEVENT_JSON_JSON_NULL = "app event jsonData is null";
    public static final String RESPONSE_JSON_NULL = "response jsonData is null";
    public static final String FRAMEWORK_NULL = "framework is null";
    public static final String ASSISTANT_ALREADY_PAUSED = "Assistant is already paused.";
    public static final String ASSISTANT_NOT_PAUSED = "Assistant is not in paused state.";

    /**
     * Utils.formatException adds this after a colon, so formatException("start") gives "start:
     * exception".
     */
    public static final String EXCEPTION = "exception";

    private ErrorMessage()
    {
        // private constructor
    }
}
