package calveria.ark.assistant.framework.impl.player;

import calveria.ark.assistant.framework.audio.player.AudioPlayerProvider;
import calveria.ark.assistant.framework.audio.player.IAudioPlayer;

/**
 * Used when the app provides no AudioPlayerProvider: plays through {@link DefaultAudioPlayer}.
 */
public class DefaultAudioPlayerProvider extends AudioPlayerProvider {

    @Override
    public IAudioPlayer createAudioPlayer() {
        return new DefaultAudioPlayer();
    }
}
