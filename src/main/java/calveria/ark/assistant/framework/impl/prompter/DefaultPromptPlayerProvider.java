/*
 * Supplies a fresh DefaultAudioPlayer for any prompter name. PrompterImpl uses it directly for
 * every playback mode other than APP.
 */
package calveria.ark.assistant.framework.impl.prompter;

import calveria.ark.assistant.framework.audio.player.IAudioPlayer;
import calveria.ark.assistant.framework.impl.player.DefaultAudioPlayer;
import calveria.ark.assistant.framework.prompter.PromptPlayerProvider;

public class DefaultPromptPlayerProvider extends PromptPlayerProvider
{
    @Override
    public IAudioPlayer createPromptPlayer(String prompterName)
    {
        return new DefaultAudioPlayer();
    }
}
