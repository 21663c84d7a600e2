package calveria.ark.assistant.framework.audio;

/**
 * Channel layout of recorded and played PCM.
 */
public enum AudioChannel {
    CHANNEL_MONO,
    CHANNEL_STEREO
}
