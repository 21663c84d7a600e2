/*
 * Carries one prompt-audio chunk with its prompter name and prompt id until it runs. run() then
 * passes all three to one of AudioLogger's static savers, chosen by mCase.
 */
package calveria.ark.assistant.framework.impl;

/**
 * Writes a chunk of prompt audio on the audio-logger thread: 0 dialog prompter, 1 other prompter.
 */
final class PrompterWriteTask implements Runnable {
    private final AudioLogger mAudioLogger;
    private final String mPrompterName;
    private final int mPromptId;
    private final byte[] mAudio;
    private final int mCase;

    PrompterWriteTask(AudioLogger audioLogger, String prompterName, int promptId, byte[] audio, int whichCase) {
        mAudioLogger = audioLogger;
        mPrompterName = prompterName;
        mPromptId = promptId;
        mAudio = audio;
        mCase = whichCase;
    }

    @Override
    public void run() {
        // Only 0 selects the dialog prompter saver. Every other value, not just 1, goes to
        // runSavePrompterAudio.
        if (mCase == 0) {
            AudioLogger.runSaveDialogPrompterAudio(mAudioLogger, mPrompterName, mPromptId, mAudio);
        } else {
            AudioLogger.runSavePrompterAudio(mAudioLogger, mPrompterName, mPromptId, mAudio);
        }
    }
}
