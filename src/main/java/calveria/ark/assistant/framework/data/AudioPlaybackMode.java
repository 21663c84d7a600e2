package calveria.ark.assistant.framework.data;

/**
 * Who plays prompt audio: the app's IAudioPlayer (APP), the SDK's default player (SDK) or the engine's platform layer (PAL).
 */
public enum AudioPlaybackMode {
    APP,
    SDK,
    PAL
}
