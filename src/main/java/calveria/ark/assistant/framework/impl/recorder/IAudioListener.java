package calveria.ark.assistant.framework.impl.recorder;

/**
 * Receives each chunk that AudioRecorderManager read from the recorder.
 */
public interface IAudioListener {

    void onAudioAvailable(byte[] audioData);
}
