package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines audio types.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AudioTypeEnum {

    /**
     * None.
     */
    String NONE = "NONE";

    /**
     * Assistant.
     */
    String ASSISTANT = "ASSISTANT";

    /**
     * Notification audio like SMS.
     */
    String NOTIFICATION = "NOTIFICATION";

    /**
     * Alert audio like timer.
     */
    String ALERT = "ALERT";

    /**
     * Media audio like online media.
     */
    String MEDIA = "MEDIA";

    /**
     * Stereo audio like bluetooth.
     */
    String STEREO = "STEREO";

    /**
     * Navigation audio like directions.
     */
    String NAVIGATION = "NAVIGATION";

    /**
     * Music audio.
     */
    String MUSIC = "MUSIC";

    /**
     * Audio book.
     */
    String AUDIO_BOOK = "AUDIO_BOOK";

    /**
     * Podcast.
     */
    String PODCAST = "PODCAST";

    /**
     * Online radio.
     */
    String ONLINE_RADIO = "ONLINE_RADIO";

    /**
     * Local radio.
     */
    String RADIO = "RADIO";
}
