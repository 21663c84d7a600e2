/*
 * JSON key names and fixed values used to build and read the assistant's events, messages,
 * prompts, wake-word settings, version data and notifications. Utils uses EVENT_NAME and
 * EVENT_PARAMS in createEvent, the MESSAGE_ keys and MESSAGE_TYPE_RESPONSE in createResponseJson,
 * and PARALLEL_SESSION_IDS in getParallelDialogSessionIds. Many constants in different groups
 * share one string, such as "name", "params", "type", "event", "data" and "error_msg". The groups
 * only sort them for the reader; a JSON object cannot tell which constant wrote a key.
 */
package calveria.ark.assistant.library;

public class JsonKey
{
    /**
     * Same string as PROMPT_EVENT_NAME and NOTIFICATION_EVENT.
     */
    public static final String KEY_EVENT = "event";
    public static final String EVENT_NAME = "name";
    public static final String EVENT_PARAMS = "params";

    /**
     * Same strings as EVENT_NAME and EVENT_PARAMS. createResponseJson writes a message's id, name,
     * type and results under these keys.
     */
    public static final String MESSAGE_NAME = "name";
    public static final String MESSAGE_PARAMS = "params";
    public static final String MESSAGE_ID = "id";
    public static final String MESSAGE_TYPE = "type";
    public static final String MESSAGE_RESULTS = "results";

    /**
     * Possible values under MESSAGE_TYPE. createResponseJson always writes MESSAGE_TYPE_RESPONSE.
     */
    public static final String MESSAGE_TYPE_REQUEST = "REQUEST";
    public static final String MESSAGE_TYPE_NOTIFICATION = "NOTIFICATION";
    public static final String MESSAGE_TYPE_RESPONSE = "RESPONSE";

    /**
     * PROMPT_EVENT_TYPE and PROMPT_ERROR_TYPE are both "type", the same key as MESSAGE_TYPE.
     */
    public static final String PROMPT_EVENT_TYPE = "type";
    public static final String PROMPT_EVENT_TYPE_VALUE = "prompt_event";
    public static final String PROMPT_EVENT_TYPE_MARKER_VALUE = "prompt_marker_event";
    public static final String PROMPT_EVENT_NAME = "event";
    public static final String PROMPT_EVENT_TEXT_REWRITE_DONE = "text_rewrite_done";
    public static final String PROMPT_EVENT_WORD_MARK = "wordmark";

    public static final String PROMPT_ERROR_TYPE = "type";
    public static final String PROMPT_ERROR_TYPE_VALUE = "prompt_error";
    public static final String PROMPT_ERROR_CODE = "error_code";
    public static final String PROMPT_ERROR_MESSAGE = "error_msg";

    /**
     * PROMPT_KEY_DATA and RESULTS_DATA are both "data", and PROMPT_ERROR_MESSAGE and
     * RESULTS_ERROR_MSG are both "error_msg".
     */
    public static final String PROMPT_KEY_DATA = "data";
    public static final String PROMPT_KEY_MARKER_REWRITE_TEXT = "text";
    public static final String PROMPT_KEY_MARKER_STARTPOS = "marker_startPos";
    public static final String PROMPT_KEY_MARKER_ENDPOS = "marker_endPos";
    public static final String PROMPT_KEY_MARKER_TIMESTAMP = "marker_timestamp";

    public static final String RESULTS_CODE = "result_code";
    public static final String RESULTS_ERROR_MSG = "error_msg";
    public static final String RESULTS_DATA = "data";

    public static final String DOMAIN_NAME = "domain";

    public static final String DIALOG_SESSION_ID = "dialog_session_id";
    /**
     * Utils.getParallelDialogSessionIds reads this key as a JSON array of strings. If the key is
     * missing or is not an array, that method returns an empty list.
     */
    public static final String PARALLEL_SESSION_IDS = "parallel_session_ids";

    public static final String CLEAR_USER_DATA_SUCCESS = "user_data_cleared";
    public static final String CLEAR_USER_DATA_FAILED = "clear_user_data_failed";

    /**
     * The wake-word type names are used as they stand. Only the first is spelled WUW_TYPE; the
     * rest use WUW_TYP.
     */
    public static final String WUW_TYPE_SDS = "wuw_sds";
    public static final String WUW_TYP_VPA = "wuw_vpa";
    public static final String WUW_TYP_SHORTCUT = "wuw_shortcut";
    public static final String WUW_TYP_CUSTOMIZED = "wuw_customized";
    public static final String WUW_TYP_ANTI = "wuw_anti";
    public static final String WUW_ID = "id";
    public static final String WUW_ACTIVATED = "activated";
    public static final String WUW_TAG_THRESHOLD = "tag_threshold";
    public static final String WUW_WORD_THRESHOLD = "word_threshold";
    public static final String WUW_ORTHOGRAPHY = "orthography";

    /**
     * VERSION_COMPONENT_NAME is "name", the same string as EVENT_NAME and MESSAGE_NAME.
     */
    public static final String VERSION_COMMIT = "commit";
    public static final String VERSION_TAG = "tag";
    public static final String VERSION_NAME = "version";
    public static final String VERSION_COMPONENTS = "components";
    public static final String VERSION_COMPONENT_NAME = "name";

    /**
     * Same "event" string as KEY_EVENT.
     */
    public static final String NOTIFICATION_EVENT = "event";
    public static final String NOTIFICATION_EXTRA = "extra";
    public static final String NOTIFICATION_RECOGNITION_SESSION_ID = "recognition_session_id";
    public static final String NOTIFICATION_IS_FINAL = "is_final";
    public static final String NOTIFICATION_SPEECH_LEVEL = "speech_level";
    public static final String NOTIFICATION_UTTERANCE = "utterance";
    public static final String NOTIFICATION_ASR_SOURCE = "source";
    public static final String NOTIFICATION_CURRENT_STATE = "current_state";
    public static final String NOTIFICATION_DCC_TYPE = "dcc_type";
    public static final String NOTIFICATION_DCC_DEVICE_UUID = "device_uuid";
    public static final String NOTIFICATION_GROUP_NAME = "group";
    public static final String NOTIFICATION_STATE = "state";
    public static final String NOTIFICATION_ZONE = "zone";
    public static final String NOTIFICATION_SUBTYPE = "subtype";

    /**
     * The private constructor keeps outside code from creating or extending this key holder.
     */
    private JsonKey()
    {
        // private constructor
    }
}
