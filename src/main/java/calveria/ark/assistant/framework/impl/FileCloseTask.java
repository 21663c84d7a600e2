package calveria.ark.assistant.framework.impl;

/**
 * Runs one of AudioLogger's close steps on the audio-logger thread: 0 mic file, 1 speech file,
 * 2 VPA file, 3 dialog prompter file, 4 destroy.
 */
final class FileCloseTask implements Runnable {
    private final AudioLogger mAudioLogger;
    private final int mCase;

    FileCloseTask(AudioLogger audioLogger, int whichCase) {
        mAudioLogger = audioLogger;
        mCase = whichCase;
    }

    @Override
    public void run() {
        switch (mCase) {
            case 0:
                AudioLogger.runCloseMicFileStreamImpl(mAudioLogger);
                break;
            case 1:
                AudioLogger.runCloseSpeechFileStreamImpl(mAudioLogger);
                break;
            case 2:
                AudioLogger.runCloseVpaFileStreamImpl(mAudioLogger);
                break;
            case 3:
                AudioLogger.runCloseDialogPrompterFileStreamImpl(mAudioLogger);
                break;
            default:
                AudioLogger.runDestroy(mAudioLogger);
                break;
        }
    }
}
