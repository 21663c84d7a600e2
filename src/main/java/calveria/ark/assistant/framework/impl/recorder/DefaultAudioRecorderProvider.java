package calveria.ark.assistant.framework.impl.recorder;

import calveria.ark.assistant.framework.audio.recorder.AudioRecorderProvider;
import calveria.ark.assistant.framework.audio.recorder.IAudioRecorder;

/**
 * Used when the app provides no AudioRecorderProvider: records through {@link DefaultAudioRecorder}.
 */
public class DefaultAudioRecorderProvider extends AudioRecorderProvider {

    @Override
    public IAudioRecorder createAudioRecorder() {
        return new DefaultAudioRecorder();
    }
}
