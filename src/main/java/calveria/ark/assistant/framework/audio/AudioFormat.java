package calveria.ark.assistant.framework.audio;

/**
 * Sample format of recorded and played PCM.
 */
public enum AudioFormat {
    PCM_8BIT,
    PCM_16BIT
}
