package calveria.ark.assistant.library;

public final class Constant
{
    /**
     * invalid prompt id
     */
    public static final int INVALID_PROMPT_ID = -1;

    /**
     * module name
     */
    public static final String MODULE_VIS = "vis";

    /**
     * Device id used when no specific device UUID is given.
     */
    public static final String DEFAULT_DEVICE_UUID = "default";

    /**
     * state changed broadcast
     */
    public static final String ACTION_ASSISTANT_STATE_CHANGED = "calveria.ark.action.ASSISTANT_STATE_CHANGED";
    /**
     * Extra key of ACTION_ASSISTANT_STATE_CHANGED; it holds the AssistantState as a Parcelable.
     */
    public static final String KEY_ASSISTANT_STATE = "key_assistant_state";

    /**
     * prefix to identify TTS instance name
     */
    public static final String TTS_INSTANCE_NAME_PREFIX = "android_tts";

    private Constant()
    {
        // private constructor
    }
}
