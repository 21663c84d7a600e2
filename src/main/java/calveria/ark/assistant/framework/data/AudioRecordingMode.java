package calveria.ark.assistant.framework.data;

/**
 * Who records the microphone: the app's IAudioRecorder (APP), the SDK's default recorder (SDK) or the engine's platform layer (PAL).
 */
public enum AudioRecordingMode {
    APP,
    SDK,
    PAL
}
