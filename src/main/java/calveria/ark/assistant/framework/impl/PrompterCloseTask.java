package calveria.ark.assistant.framework.impl;

/**
 * Closes the audio file of one named prompter on the audio-logger thread (case 1, the only one).
 */
final class PrompterCloseTask implements Runnable {
    private final AudioLogger mAudioLogger;
    private final String mPrompterName;

    PrompterCloseTask(int whichCase, AudioLogger audioLogger, String prompterName) {
        mAudioLogger = audioLogger;
        mPrompterName = prompterName;
    }

    @Override
    public void run() {
        AudioLogger.runClosePrompterFileStream(mAudioLogger, mPrompterName);
    }
}
