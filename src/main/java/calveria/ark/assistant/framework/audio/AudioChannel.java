package calveria.ark.assistant.framework.audio;

/**
 * Channel layout of recorded and played PCM; getValue is the number of channels.
 */
public enum AudioChannel {
    CHANNEL_MONO(1),
    CHANNEL_STEREO(2);

    private final int mValue;

    AudioChannel(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
