package calveria.ark.assistant.framework.speech;

import calveria.ark.assistant.dm.data.SpeechAudioType;

/**
 * Receives the speech audio the engine captured (found through SpeechAudioListenerProvider).
 * isFinal is true on the empty chunk that ends one speech.
 */
public interface SpeechAudioListener {

    void onSpeechAudio(SpeechAudioType type, byte[] audio, boolean isFinal);
}
