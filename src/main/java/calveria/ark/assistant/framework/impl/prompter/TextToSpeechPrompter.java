/*
 * Changes PrompterImpl so that every prompt is sent to the native side in APP playback mode,
 * whatever mode is asked for. It never prepares or registers a local player, so audio callbacks
 * for its prompts find no player and are only logged.
 */
package calveria.ark.assistant.framework.impl.prompter;

import android.media.AudioAttributes;

import calveria.ark.assistant.api.prompter.PrompterInstance;
import calveria.ark.assistant.dm.NativeDialogManager;
import calveria.ark.assistant.dm.data.DmInitParams;
import calveria.ark.assistant.framework.data.AudioPlaybackMode;

public final class TextToSpeechPrompter extends PrompterImpl
{
    public TextToSpeechPrompter(PrompterInstance prompterInstance, AudioAttributes audioAttributes, AudioPlaybackMode defaultPlaybackMode, NativeDialogManager nativeDialogManager)
    {
        super(prompterInstance, audioAttributes, defaultPlaybackMode, nativeDialogManager);
    }

    @Override
    public DmInitParams.AudioPlaybackMode getDmPlaybackMode(AudioPlaybackMode playbackMode)
    {
        return DmInitParams.AudioPlaybackMode.APP;
    }

    /**
     * Because this returns false, initializePlayer is never reached, so no app provider is needed
     * even though APP mode is reported.
     */
    @Override
    public boolean needInitializeAudioPlayer(AudioPlaybackMode playbackMode)
    {
        return false;
    }
}
