/*
 * Runs an audio recorder on its own background thread and streams fixed-size chunks of microphone
 * data to the listener passed to the constructor. initialize starts the thread and queues the
 * recorder's setup on it; getAudioData then starts a loop in which every read queues the next one;
 * destroy stops the loop, releases the recorder and ends the thread. All recorder calls happen on
 * that thread in handleMessage, while callers on other threads only post messages and read
 * mInitialized.
 */
package calveria.ark.assistant.framework.impl.recorder;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.common.callback.IResultCallback;
import calveria.ark.assistant.framework.audio.AudioChannel;
import calveria.ark.assistant.framework.audio.AudioFormat;
import calveria.ark.assistant.framework.audio.recorder.IAudioRecorder;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.library.Utils;

/**
 * Audio recorder are used to get voice data for recognition.
 */
public final class AudioRecorderManager implements Handler.Callback {
    public static final String TAG = "AudioRecorderManager";

    /**
     * Passed to Thread.setPriority, whose scale is 1 to 10, so 8 is above the normal priority of
     * 5.
     */
    private static final int THREAD_PRIORITY = 8;

    /**
     * With the mono, 16-bit, 16000 Hz setup requested in handleMessage, 16000 × 2 = 32000 bytes
     * make one second, so 1920 bytes is 60 ms of audio per read.
     */
    public static final int MIC_AUDIO_CHUNK_SIZE = 1920;

    /**
     * Message codes for handleMessage; each one selects one of the three steps run on the recorder
     * thread.
     */
    private static final int FLAG_INITIALIZE = 11;
    private static final int FLAG_GET_AUDIO = 13;
    private static final int FLAG_DESTROY = 16;

    /**
     * Created in initialize, so any call that uses it needs initialize to have run first.
     */
    private Handler mHandler;

    private final IAudioListener mAudioListener;

    private IAudioRecorder mAudioRecorder;

    /**
     * Written by caller threads and read on the recorder thread, so volatile makes a change
     * visible to both. It becomes true before the recorder itself has finished initializing.
     */
    private volatile boolean mInitialized = false;

    /**
     * Bundles the recorder and the result callback so both travel in the single obj field of the
     * initialize message.
     */
    public static class MessageWrapper {
        private IAudioRecorder mAudioRecorder;
        private IResultCallback<Void, ErrorCode> mCallBack;

        private MessageWrapper() {
        }

        public IAudioRecorder getAudioRecorder() {
            return mAudioRecorder;
        }

        public IResultCallback<Void, ErrorCode> getCallBack() {
            return mCallBack;
        }

        public void setAudioRecorder(IAudioRecorder audioRecorder) {
            mAudioRecorder = audioRecorder;
        }

        public void setCallBack(IResultCallback<Void, ErrorCode> callBack) {
            mCallBack = callBack;
        }
    }

    public AudioRecorderManager(IAudioListener audioListener) {
        mAudioListener = audioListener;
    }

    /**
     * Removes any queued read first, so at most one retry is pending, then schedules it 100 ms
     * later instead of spinning on a recorder that gives no data.
     */
    private void delayGetAudio() {
        mHandler.removeMessages(FLAG_GET_AUDIO);
        mHandler.sendEmptyMessageDelayed(FLAG_GET_AUDIO, 100);
    }

    private void getAudio() {
        if (!isInitialized()) {
            Logger.error(TAG, "getAudio: the audio recorder not initialized");
            mHandler.removeMessages(FLAG_GET_AUDIO);
            return;
        }
        // Reached when the initialize message failed and cleared mAudioRecorder while mInitialized
        // stayed true; the loop stops here.
        if (mAudioRecorder == null) {
            Logger.warn(TAG, "getAudio: audio recorder is null");
            mHandler.removeMessages(FLAG_GET_AUDIO);
            return;
        }
        final long startTime = SystemClock.elapsedRealtime();
        byte[] audioData = mAudioRecorder.onGetAudio(MIC_AUDIO_CHUNK_SIZE);
        final long spendTime = SystemClock.elapsedRealtime() - startTime;
        // The read blocks on the thread, so a call of 5 seconds or more is logged with its
        // duration and the byte count it returned.
        if (spendTime >= 5000L) {
            Logger.error(TAG, Utils.format("getAudio: It takes %s ms to get audio data: %s", spendTime,
                    (audioData == null ? 0 : audioData.length)));
        }
        // A null chunk still schedules a retry; returning without one would leave no read queued
        // and the loop would stop.
        if (audioData == null) {
            Logger.error(TAG, "getAudio: get audio data is null");
            // Prevent dead messages
            delayGetAudio();
            return;
        }
        if (mAudioListener != null) {
            mAudioListener.onAudioAvailable(audioData);
        }
        // Queues the next read straight away, which keeps reading continuously; the blocking read
        // in the recorder sets the pace, and the check keeps duplicates out.
        if (!mHandler.hasMessages(FLAG_GET_AUDIO)) {
            mHandler.sendEmptyMessage(FLAG_GET_AUDIO);
        }
    }

    private void onReleaseAudioRecorder() {
        if (mAudioRecorder != null) {
            mAudioRecorder.onRelease();
            mAudioRecorder = null;
        }
    }

    /**
     * The flag is cleared before the queue is flushed, so a read that runs meanwhile stops in
     * getAudio instead of posting again. The destroy message goes to the front so it runs before
     * anything queued after the flush.
     */
    public void destroy(IResultCallback<Void, ErrorCode> callback) {
        if (!isInitialized()) {
            Logger.error(TAG, "destroy: the audio recorder not initialized");
            return;
        }
        Logger.info(TAG, "destroy");
        mInitialized = false;
        mHandler.removeCallbacksAndMessages(null);
        Message message = Message.obtain();
        message.what = FLAG_DESTROY;
        message.obj = callback;
        mHandler.sendMessageAtFrontOfQueue(message);
    }

    /**
     * Starts the read loop only if no read is already queued, so repeated calls do not start
     * parallel loops.
     */
    public void getAudioData() {
        if (!isInitialized()) {
            Logger.error(TAG, "getAudioData: the audio recorder not initialized");
            return;
        }
        Logger.info(TAG, "getAudioData");
        if (!mHandler.hasMessages(FLAG_GET_AUDIO)) {
            mHandler.sendEmptyMessage(FLAG_GET_AUDIO);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case FLAG_INITIALIZE:
                MessageWrapper messageWrapper = (MessageWrapper) msg.obj;
                IResultCallback<Void, ErrorCode> callback = messageWrapper.getCallBack();
                mAudioRecorder = messageWrapper.getAudioRecorder();
                Logger.info(TAG, "initialize audio recorder: " + mAudioRecorder.getClass().getSimpleName());
                // The format requested here (mono, 16-bit PCM, 16000 Hz) is what
                // MIC_AUDIO_CHUNK_SIZE is sized against.
                if (mAudioRecorder.onInitialize(AudioChannel.CHANNEL_MONO, AudioFormat.PCM_16BIT,
                        16000)) {
                    Utils.notifySuccess(callback);
                } else {
                    // Clearing the recorder makes later reads stop at the null check in getAudio.
                    mAudioRecorder = null;
                    Logger.error(TAG, "Initialize audio recorder error.");
                    Utils.notifyError(ErrorCode.AUDIO_RECORD_INIT_FAIL, callback);
                }
                break;
            case FLAG_GET_AUDIO:
                getAudio();
                break;
            case FLAG_DESTROY:
                Logger.info(TAG, "destroy manager");
                // Flushes again on the recorder thread to drop any read posted after destroy
                // flushed the queue.
                mHandler.removeCallbacksAndMessages(null);
                onReleaseAudioRecorder();
                final Object object = msg.obj;
                if (object instanceof IResultCallback) {
                    Utils.notifySuccess((IResultCallback<Void, ErrorCode>) object);
                }
                // Quitting the looper ends the thread, so mHandler cannot be used again until
                // initialize creates a new one.
                mHandler.getLooper().quit();
                break;
        }
        return true;
    }

    public void initialize(IAudioRecorder audioRecorder, IResultCallback<Void, ErrorCode> callback) {
        // A second call reports an error to the callback and leaves the running thread alone; a
        // call after destroy is allowed because destroy clears the flag.
        if (isInitialized()) {
            Logger.error(TAG, "the audio recorder already initialized");
            Utils.notifyError(ErrorCode.UNKNOWN, callback);
            return;
        }
        if (audioRecorder == null) {
            throw new IllegalArgumentException("the audio recorder cannot be null");
        }
        Logger.info(TAG, "initialize");
        // Set before the thread starts, so calls made before the initialize message runs are
        // already accepted and queue behind it.
        mInitialized = true;
        final HandlerThread handlerThread = new HandlerThread("ca_audio_recorder");
        handlerThread.setPriority(THREAD_PRIORITY);
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper(), this);
        final MessageWrapper messageWrapper = new MessageWrapper();
        messageWrapper.setCallBack(callback);
        messageWrapper.setAudioRecorder(audioRecorder);
        final Message message = Message.obtain();
        message.what = FLAG_INITIALIZE;
        message.obj = messageWrapper;
        mHandler.sendMessage(message);
    }

    public boolean isInitialized() {
        return mInitialized;
    }
}
