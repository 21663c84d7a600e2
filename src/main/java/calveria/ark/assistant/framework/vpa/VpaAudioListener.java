package calveria.ark.assistant.framework.vpa;

/**
 * Interface class for listening to audio data.
 */
public interface VpaAudioListener
{
    /**
     * Callback to receive finished data set for specified time range.
     *
     * @param byteBuf
     *      One audio data set.
     * @param startMs
     *      Start time of this data set.
     */
    void onVpaAudio(byte[] byteBuf, long startMs);
}
