package calveria.ark.assistant.framework.audio;

/**
 * Sample format of recorded and played PCM; getValue is the number of bits per sample.
 */
public enum AudioFormat {
    PCM_8BIT(8),
    PCM_16BIT(16);

    private final int mValue;

    AudioFormat(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
