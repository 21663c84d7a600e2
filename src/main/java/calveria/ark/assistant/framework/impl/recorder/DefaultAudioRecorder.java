/*
 * Wraps the platform AudioRecord as an IAudioRecorder. onInitialize maps the framework's channel
 * and format values to AudioRecord constants, builds the recorder with the voice-recognition
 * source and starts recording; onGetAudio then reads blocking chunks into a reused buffer, and
 * onRelease frees the recorder.
 */
package calveria.ark.assistant.framework.impl.recorder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.framework.audio.AudioChannel;
import calveria.ark.assistant.framework.audio.AudioFormat;
import calveria.ark.assistant.framework.audio.recorder.IAudioRecorder;
import calveria.ark.assistant.library.Utils;

/**
 * The default audio recorder which use the {@link AudioRecord}.
 */
public class DefaultAudioRecorder implements IAudioRecorder {

    private static final String TAG = "DefaultAudioRecorder";

    /**
     * The {@link AudioRecord} object.
     */
    private AudioRecord mAudioRecord;

    /**
     * The audio buffer for read data from the {@link AudioRecord} object.
     */
    private byte[] mAudioBuffer;

    @Override
    public byte[] onGetAudio(int size) {
        if (mAudioRecord == null) {
            Logger.error(TAG, "onGetAudio: audio recorder is null");
            return null;
        }
        // The buffer is kept and reused while the requested size stays the same. A full read
        // returns this same array, which the next call overwrites, so callers must use the data
        // before reading again.
        if (mAudioBuffer == null || mAudioBuffer.length != size) {
            mAudioBuffer = new byte[size];
        }
        final int bytesRead = mAudioRecord.read(mAudioBuffer, 0, size);
        // A short positive read is copied into a right-sized array so callers can take the length
        // as the data size. A zero or negative count, which AudioRecord.read uses for errors,
        // gives null.
        if (bytesRead == size) {
            return mAudioBuffer;
        } else if (bytesRead > 0) {
            Logger.warn(TAG, Utils.format("just read partial data, bytesRead = %s", bytesRead));
            final byte[] audioData = new byte[bytesRead];
            System.arraycopy(mAudioBuffer, 0, audioData, 0, bytesRead);
            return audioData;
        } else {
            Logger.error(TAG, Utils.format("read audio error, bytesRead = %s", bytesRead));
            return null;
        }
    }

    /**
     * Get audio source which use the {@link AudioRecord} call.
     *
     * @return return the audio source value
     */
    public int onGetAudioSource() {
        return MediaRecorder.AudioSource.VOICE_RECOGNITION;
    }

    /**
     * The lint warning is suppressed because RECORD_AUDIO is checked by hand on the first line of
     * the method.
     */
    @SuppressLint("MissingPermission")
    @Override
    public boolean onInitialize(AudioChannel audioChannel, AudioFormat audioFormat, int samplingRate) {
        if (!Utils.checkSelfPermission(Manifest.permission.RECORD_AUDIO)) {
            Logger.error(TAG, "Initialize audio recorder failed, the android.permission.RECORD_AUDIO was denied.");
            return false;
        }
        // Any channel other than CHANNEL_MONO maps to stereo, and any format other than PCM_8BIT
        // maps to 16-bit.
        final int channel = ((audioChannel == AudioChannel.CHANNEL_MONO) ? android.media.AudioFormat.CHANNEL_IN_MONO
                : android.media.AudioFormat.CHANNEL_IN_STEREO);
        final int encoding = (audioFormat == AudioFormat.PCM_8BIT ? android.media.AudioFormat.ENCODING_PCM_8BIT
                : android.media.AudioFormat.ENCODING_PCM_16BIT);
        int bufferSize = AudioRecord.getMinBufferSize(samplingRate, channel, encoding);
        // getMinBufferSize returns a negative error code for an unsupported setup. The fallback
        // sizes the buffer for 600 ms: samples per millisecond, times bytes per sample (format
        // value divided by 8 bits), times the channel value, times 600.
        if (bufferSize < 0) {
            Logger.info(TAG, Utils.format("getMinBufferSize error = %s", bufferSize));
            bufferSize = samplingRate / 1000 * (audioFormat.getValue() / Byte.SIZE) * audioChannel.getValue() * 600;
        }
        // Catches exceptions from the AudioRecord constructor and from startRecording, so a
        // failure returns false instead of throwing.
        try {
            mAudioRecord = new AudioRecord(onGetAudioSource(), samplingRate, channel, encoding, bufferSize);
            final int audioState = mAudioRecord.getState();
            if (audioState != AudioRecord.STATE_INITIALIZED) {
                Logger.error(TAG, Utils.format("audio record init error = %s", audioState));
                return false;
            }
            // Recording starts during initialization, so onGetAudio can read as soon as this
            // returns true.
            mAudioRecord.startRecording();
            final int recordingState = mAudioRecord.getRecordingState();
            if (recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                Logger.error(TAG, Utils.format("start recording failed, recordingState = %s", recordingState));
                return false;
            }
            Logger.info(TAG, "init audio record success");
        } catch (Exception e) {
            Logger.error(TAG, "init audio record exception", e);
            return false;
        }
        return true;
    }

    @Override
    public void onRelease() {
        Logger.info(TAG, Utils.format("%s: onRelease", TAG));
        // The recorder is released only when it reached STATE_INITIALIZED.
        if (isInitAudioRecord()) {
            mAudioRecord.release();
            mAudioRecord = null;
        }
        mAudioBuffer = null;
    }

    private boolean isInitAudioRecord() {
        return mAudioRecord != null && mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED;
    }
}
