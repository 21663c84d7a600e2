package calveria.ark.assistant.controller.domain.audiocontrol;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Request names of the AudioControl domain.
 */

@Retention(RetentionPolicy.SOURCE)
public @interface AudioControlRequestsEnum {

    /**
     * Request type: The request provides information about the currently active media type
     * before a conversation is started
     */
    String GET_ACTIVE_MEDIA_TYPE_BEFORE_CONVERSATION = "getActiveMediaTypeBeforeConversation";

    /**
     * Request type: The request provides information about the state of a specific media type
     * before a conversation is started
     */
    String GET_MEDIA_STATE_BEFORE_CONVERSATION = "getMediaStateBeforeConversation";

    /**
     * Request type: The request queries for the current volume
     */
    String GET_VOLUME = "getVolume";

    /**
     * Request type: The request queries the mute status
     */
    String QUERY_MUTE_STATUS = "queryMuteStatus";

    /**
     * Request type: The request queries the audio stream type
     */
    String QUERY_AUDIO_STREAM_TYPE = "queryAudioStreamType";

    /**
     * Request type: The request sets the volume
     */
    String SET_VOLUME = "setVolume";

    /**
     * Request type: The request applies a volume control action.
     */
    String CONTROL_VOLUME = "controlVolume";
}
