package calveria.ark.assistant.framework.audio.player;

import android.media.AudioAttributes;

import calveria.ark.assistant.framework.audio.AudioChannel;
import calveria.ark.assistant.framework.audio.AudioFormat;

/**
 * Sink of prompt audio (PCM). The app may give its own through AudioPlayerProvider; the SDK's
 * default is DefaultAudioPlayer (AudioTrack).
 */
public interface IAudioPlayer {

    /** Returns false when the player cannot play this format; it is then not used. */
    boolean onInitialize(AudioChannel channel, AudioFormat audioFormat, int sampleRateInHz, AudioAttributes attributes);

    void onPlayAudio(byte[] audioData);

    /** The current prompt has no more audio: play out what is buffered. */
    void onEndOfStream();

    /** Stop playing; flush drops the audio still buffered. */
    void onStop(boolean flush);

    void onRelease();
}
