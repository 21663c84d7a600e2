package calveria.ark.assistant.framework.impl;

import calveria.ark.assistant.dm.data.SpeechAudioType;

/**
 * Writes a chunk of captured audio on the audio-logger thread: 0 microphone (source is the device
 * name), 1 VPA (the VPA name), 2 speech (the SpeechAudioType).
 */
final class AudioWriteTask implements Runnable {
    private final AudioLogger mAudioLogger;
    private final Object mSource;
    private final byte[] mAudio;
    private final int mCase;

    AudioWriteTask(AudioLogger audioLogger, Object source, byte[] audio, int whichCase) {
        mAudioLogger = audioLogger;
        mSource = source;
        mAudio = audio;
        mCase = whichCase;
    }

    @Override
    public void run() {
        switch (mCase) {
            case 0:
                AudioLogger.runSaveMicAudio(mAudioLogger, (String) mSource, mAudio);
                break;
            case 1:
                AudioLogger.runSaveVpaAudio(mAudioLogger, (String) mSource, mAudio);
                break;
            default:
                AudioLogger.runSaveSpeechAudio(mAudioLogger, (SpeechAudioType) mSource, mAudio);
                break;
        }
    }
}
