package calveria.ark.assistant.dm.data;

/**
 * Kind of captured speech audio handed to SpeechAudioListener (its lower-case name names the AudioLogger file).
 */
public enum SpeechAudioType {
    WUW,
    COMMAND
}
