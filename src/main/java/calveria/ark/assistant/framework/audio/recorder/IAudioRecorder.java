package calveria.ark.assistant.framework.audio.recorder;

import calveria.ark.assistant.framework.audio.AudioChannel;
import calveria.ark.assistant.framework.audio.AudioFormat;

/**
 * Source of microphone audio (PCM). The app may give its own through AudioRecorderProvider; the
 * SDK's default is DefaultAudioRecorder (AudioRecord).
 */
public interface IAudioRecorder {

    /** Returns false when the recorder cannot record this format; it is then not used. */
    boolean onInitialize(AudioChannel audioChannel, AudioFormat audioFormat, int samplingRate);

    /** Blocks until up to size bytes are read; null or empty when nothing could be read. */
    byte[] onGetAudio(int size);

    void onRelease();
}
