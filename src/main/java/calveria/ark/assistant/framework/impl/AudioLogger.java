/*
 * Writes raw audio streams (microphone, VPA, speech, prompter and dialog prompter) to timestamped
 * .pcm files under the configured directory, doing all file work on one background HandlerThread.
 * The public save and close methods run on the caller's thread. They only check state and post a
 * task to mHandler. The private do* and *Impl methods, which own the FileOutput fields and the
 * prompter map, are reached only through the static run* entry points. initialize must be called
 * first; before it, when neither save flag is set, or after destroy, mHandler is null and every
 * call is ignored. Each file that closes successfully is registered with the LogFileLimiter, which
 * is also run once at startup on the same thread.
 */
package calveria.ark.assistant.framework.impl;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import calveria.ark.assistant.common.LogFileLimiter;
import calveria.ark.assistant.common.LogFileLimiterTask;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.dm.data.SpeechAudioType;
import calveria.ark.assistant.framework.AudioChunkPool;
import calveria.ark.assistant.library.Utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

public class AudioLogger {
    private static final String TAG = AudioLogger.class.getSimpleName();

    /**
     * Rollover threshold for mic and VPA files: 10 * 1024 * 1024 = 10,485,760 bytes. Once a file
     * on disk reaches this size, the next chunk starts a new file.
     */
    private static final int MAX_MIC_AUDIO_SIZE_PER_FILE = 10 * 1024 * 1024;
    /**
     * Matches the names built with mDateFormat, whose quoted literal appends .pcm, so the
     * limiter's pattern covers the files this class creates.
     */
    private static final String REGEX_AUDIO_FILE = ".*\\.pcm";

    private static final int MIC_MAX_CHUNK_COUNT = 10;
    private static final int PROMPTER_MAX_CHUNK_COUNT = 50;

    /**
     * SimpleDateFormat isn't thread-safe; it is used only by the create*AudioFile methods, which
     * are reached only from the do* methods.
     */
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss_SSS'.pcm'", Locale.US);
    private AudioChunkPool mMicChunkPool;
    private FileOutput mMicFileOutput;
    private FileOutput mDialogPrompterFileOutput;
    /**
     * Open prompter streams keyed by prompter name. An entry lasts from that name's first chunk
     * until closePrompterFileStream or destroy.
     */
    private final HashMap<String, FileOutput> mPrompterFileOutputMap = new HashMap<>(16);
    private AudioChunkPool mPrompterChunkPool;
    private FileOutput mSpeechFileOutput;
    private FileOutput mVpaFileOutput;

    private Handler mHandler;
    private AudioLogConfig mAudioLogConfig;
    private LogFileLimiter mLogFileLimiter;

    /**
     * Pairs a file with a buffered stream. Files.newOutputStream creates the file or truncates an
     * existing one, and buffered bytes reach the disk fully only on close.
     */
    public static class FileOutput {
        private final File mFile;
        private final OutputStream mOutputStream;

        public FileOutput(File file) throws IOException {
            mFile = file;
            mOutputStream = new BufferedOutputStream(Files.newOutputStream(file.toPath()));
        }

        public void close() throws IOException {
            mOutputStream.close();
        }

        public File getFile() {
            return mFile;
        }

        public void write(byte[] bytes) throws IOException {
            mOutputStream.write(bytes, 0, bytes.length);
        }
    }

    /**
     * Each close method only queues work. The stream is closed later on the handler thread, after
     * any writes already posted, because the handler runs posted tasks in order.
     */
    public void closeDialogPrompterFileStream() {
        if (mHandler == null) {
            return;
        }
        mHandler.post(new FileCloseTask(this, 3));
    }

    public void closeMicFileStream() {
        if (mHandler == null) {
            return;
        }
        mHandler.post(new FileCloseTask(this, 0));
    }

    /**
     * Closes only the stream for this prompter name; other prompters' files stay open.
     */
    public void closePrompterFileStream(String name) {
        if (mHandler == null) {
            return;
        }
        mHandler.post(new PrompterCloseTask(1, this, name));
    }

    public void closeSpeechFileStream() {
        if (mHandler == null) {
            return;
        }
        mHandler.post(new FileCloseTask(this, 1));
    }

    public void closeVpaFileStream() {
        if (mHandler == null) {
            return;
        }
        mHandler.post(new FileCloseTask(this, 2));
    }

    public void destroy() {
        Handler handler = mHandler;
        if (handler != null) {
            handler.post(new FileCloseTask(this, 4));
            // quitSafely lets messages already queued, including the task just posted, run before
            // the looper stops. Clearing mHandler makes later calls return early.
            handler.getLooper().quitSafely();
            mHandler = null;
        }
    }

    public void initialize(AudioLogConfig audioLogConfig, int micChunkSize, int prompterChunkSize) {
        // With a null config nothing is set up, so every later save or close returns at its
        // null-handler check.
        if (audioLogConfig == null) {
            return;
        }
        mAudioLogConfig = audioLogConfig;
        // The thread and limiter exist only if at least one direction is saved. With both flags
        // false, mHandler stays null and the logger does nothing.
        if (audioLogConfig.isSaveInputAudio() || mAudioLogConfig.isSaveOutputAudio()) {
            HandlerThread handlerThread = new HandlerThread("ca_audio_logger");
            handlerThread.start();
            mHandler = new Handler(handlerThread.getLooper());
            mLogFileLimiter = new LogFileLimiter(mAudioLogConfig.getAudioDir(), Pattern.compile(REGEX_AUDIO_FILE), mAudioLogConfig.getMaximumSize());
            // Posted before any write can be posted, so the limiter task runs ahead of all file
            // work.
            mHandler.post(new LogFileLimiterTask(1, mLogFileLimiter));
        }
        // Pools are created per flag. Each save method checks the same flag before using its pool,
        // so none of them reaches a pool that was never created.
        if (mAudioLogConfig.isSaveInputAudio()) {
            mMicChunkPool = new AudioChunkPool(micChunkSize, MIC_MAX_CHUNK_COUNT);
        }
        if (mAudioLogConfig.isSaveOutputAudio()) {
            mPrompterChunkPool = new AudioChunkPool(prompterChunkSize, PROMPTER_MAX_CHUNK_COUNT);
        }
    }

    public void saveDialogPrompterAudio(byte[] prompterAudio, String prompterName, int promptId) {
        Handler handler = mHandler;
        if (handler != null && mAudioLogConfig != null && mAudioLogConfig.isSaveOutputAudio()) {
            // The audio travels in a chunk taken from the prompter pool; doSaveDialogPrompterAudio
            // returns that chunk after writing.
            byte[] bArr = mPrompterChunkPool.getAudioChunk(prompterAudio);
            handler.post(new PrompterWriteTask(this, prompterName, promptId, bArr, 0));
        }
    }

    public void saveMicAudio(byte[] micAudio, String deviceName) {
        Handler handler = mHandler;
        if (handler != null && mAudioLogConfig != null && mAudioLogConfig.isSaveInputAudio()) {
            // Uses a pooled mic chunk, which doSaveMicAudio returns once the write is done.
            byte[] bArr = mMicChunkPool.getAudioChunk(micAudio);
            handler.post(new AudioWriteTask(this, deviceName, bArr, 0));
        }
    }

    public void savePrompterAudio(byte[] prompterAudio, String prompterName, int promptId) {
        Handler handler = mHandler;
        if (handler != null && mAudioLogConfig != null && mAudioLogConfig.isSaveOutputAudio()) {
            byte[] bArr = mPrompterChunkPool.getAudioChunk(prompterAudio);
            handler.post(new PrompterWriteTask(this, prompterName, promptId, bArr, 1));
        }
    }

    public void saveSpeechAudio(SpeechAudioType speechType, byte[] speechAudio) {
        Handler handler = mHandler;
        if (handler != null && mAudioLogConfig != null && mAudioLogConfig.isSaveInputAudio()) {
            // Posts the caller's own array rather than a pooled copy, so the handler thread reads
            // that array later. An empty array closes the current speech file.
            handler.post(new AudioWriteTask(this, speechType, speechAudio, 2));
        }
    }

    public void saveVpaAudio(byte[] audioInput, String vpaName) {
        Handler handler = mHandler;
        if (handler != null && mAudioLogConfig != null && mAudioLogConfig.isSaveInputAudio()) {
            // Copies into a fresh array instead of a pooled chunk, so doSaveVpaAudio has nothing
            // to return to a pool.
            int length = audioInput.length;
            byte[] bArr = new byte[length];
            System.arraycopy(audioInput, 0, bArr, 0, length);
            handler.post(new AudioWriteTask(this, vpaName, bArr, 1));
        }
    }

    // Entry points for the tasks posted to the logger's handler thread.
    public static void runCloseMicFileStreamImpl(AudioLogger audioLogger) {
        audioLogger.closeMicFileStreamImpl();
    }

    public static void runCloseSpeechFileStreamImpl(AudioLogger audioLogger) {
        audioLogger.closeSpeechFileStreamImpl();
    }

    public static void runCloseVpaFileStreamImpl(AudioLogger audioLogger) {
        audioLogger.closeVpaFileStreamImpl();
    }

    public static void runCloseDialogPrompterFileStreamImpl(AudioLogger audioLogger) {
        audioLogger.closeDialogPrompterFileStreamImpl();
    }

    public static void runDestroy(AudioLogger audioLogger) {
        audioLogger.doDestroy();
    }

    public static void runClosePrompterFileStream(AudioLogger audioLogger, String str) {
        audioLogger.doClosePrompterFileStream(str);
    }

    public static void runSavePrompterAudio(AudioLogger audioLogger, String str, int promptId, byte[] audio) {
        audioLogger.doSavePrompterAudio(str, promptId, audio);
    }

    public static void runSaveDialogPrompterAudio(AudioLogger audioLogger, String str, int promptId, byte[] audio) {
        audioLogger.doSaveDialogPrompterAudio(str, promptId, audio);
    }

    public static void runSaveSpeechAudio(AudioLogger audioLogger, SpeechAudioType speechAudioType, byte[] audio) {
        audioLogger.doSaveSpeechAudio(speechAudioType, audio);
    }

    public static void runSaveVpaAudio(AudioLogger audioLogger, String str, byte[] audio) {
        audioLogger.doSaveVpaAudio(str, audio);
    }

    public static void runSaveMicAudio(AudioLogger audioLogger, String str, byte[] audio) {
        audioLogger.doSaveMicAudio(str, audio);
    }

    /**
     * Builds <dir>/<name or dialog_prompter>/dialog_prompter_<promptId>_<timestamp>.pcm; for
     * example, an empty name and promptId 7 give
     * <dir>/dialog_prompter/dialog_prompter_7_<timestamp>.pcm. Returns null when
     * Utils.createOrExistsFile reports false, and the caller then drops the chunk.
     */
    private File createDialogPrompterAudioFile(String name, int promptId) {
        String path = Utils.format(
            "%s/%s/dialog_prompter_%s_%s", 
            mAudioLogConfig.getAudioDir(), 
            TextUtils.isEmpty(name) ? "dialog_prompter" : name, 
            promptId, 
            mDateFormat.format(new Date())
        );
        File file = new File(path);
        if (!Utils.createOrExistsFile(file)) {
            Logger.error(TAG, "create dialog prompter file failed");
            return null;
        }
        Logger.info(TAG, Utils.format("dialog prompter audio new file: %s", file.getAbsolutePath()));
        return file;
    }

    /**
     * Same layout as the dialog prompter file, with prompter as both the fallback folder name and
     * the file prefix.
     */
    private File createPrompterAudioFile(String name, int promptId) {
        String path = Utils.format(
            "%s/%s/prompter_%s_%s", 
            mAudioLogConfig.getAudioDir(), 
            TextUtils.isEmpty(name) ? "prompter" : name, 
            promptId, 
            mDateFormat.format(new Date())
        );
        File file = new File(path);
        if (!Utils.createOrExistsFile(file)) {
            Logger.error(TAG, "create prompter file failed");
            return null;
        }
        Logger.info(TAG, Utils.format("prompter audio new file: %s", file.getAbsolutePath()));
        return file;
    }

    /**
     * Unlike the mic and prompter files, an empty name gets no fallback folder here.
     */
    private File createVpaAudioFile(String name) {
        String path = Utils.format(
            "%s/%s/vpa_%s", 
            mAudioLogConfig.getAudioDir(), 
            name, 
            mDateFormat.format(new Date())
        );
        File file = new File(path);
        if (!Utils.createOrExistsFile(file)) {
            Logger.error(TAG, "create vpa file failed");
            return null;
        }
        Logger.info(TAG, Utils.format("vpa audio new file: %s", file.getAbsolutePath()));
        return file;
    }

    /**
     * Uses the folder mic when the name is empty. Each rollover calls this again, and the
     * millisecond timestamp gives the new file a different name from the old one.
     */
    private File createMicAudioFile(String name) {
        String path = Utils.format(
            "%s/%s/dialog_%s", 
            mAudioLogConfig.getAudioDir(), 
            TextUtils.isEmpty(name) ? "mic" : name, 
            mDateFormat.format(new Date())
        );
        File file = new File(path);
        if (!Utils.createOrExistsFile(file)) {
            Logger.error(TAG, "create mic file failed");
            return null;
        }
        Logger.info(TAG, Utils.format("mic audio new file: %s", file.getAbsolutePath()));
        return file;
    }

    /**
     * The lowercased type name is used both as the subfolder and as the file prefix.
     */
    private File createSpeechAudioFile(String name) {
        String path = Utils.format(
            "%s/%s/%s_%s", 
            mAudioLogConfig.getAudioDir(), 
            name, 
            name, 
            mDateFormat.format(new Date())
        );
        File file = new File(path);
        if (!Utils.createOrExistsFile(file)) {
            Logger.error(TAG, "create speech audio file failed");
            return null;
        }
        return file;
    }

    private void closeDialogPrompterFileStreamImpl() {
        FileOutput fileOutput = mDialogPrompterFileOutput;
        if (fileOutput != null) {
            try {
                fileOutput.close();
                // The file is handed to the limiter only after a successful close. On IOException
                // it is logged and not registered, but the field is still cleared, so the next
                // chunk opens a new file.
                mLogFileLimiter.addNewFile(fileOutput.getFile());
            } catch (IOException e) {
                Logger.error(TAG, "closeDialogPrompterFileStreamImpl: exception", e);
            }
        }
        mDialogPrompterFileOutput = null;
    }

    private void closeMicFileStreamImpl() {
        FileOutput fileOutput = mMicFileOutput;
        if (fileOutput != null) {
            try {
                fileOutput.close();
                mLogFileLimiter.addNewFile(fileOutput.getFile());
            } catch (IOException e) {
                Logger.error(TAG, "closeMicFileStreamImpl: exception", e);
            }
        }
        mMicFileOutput = null;
    }

    private void closePrompterFileStreamImpl(String str) {
        // Removing the entry before closing drops it even if close throws, so a later chunk for
        // this name starts a new file.
        FileOutput remove = mPrompterFileOutputMap.remove(str);
        if (remove != null) {
            try {
                remove.close();
                mLogFileLimiter.addNewFile(remove.getFile());
            } catch (IOException e) {
                Logger.error(TAG, "closePrompterFileStreamImpl: exception", e);
            }
        }
    }

    private void closeSpeechFileStreamImpl() {
        FileOutput fileOutput = mSpeechFileOutput;
        if (fileOutput != null) {
            try {
                fileOutput.close();
                mLogFileLimiter.addNewFile(fileOutput.getFile());
            } catch (IOException e) {
                Logger.error(TAG, "closeSpeechFileStreamImpl: exception", e);
            }
        }
        mSpeechFileOutput = null;
    }

    private void closeVpaFileStreamImpl() {
        FileOutput fileOutput = mVpaFileOutput;
        if (fileOutput != null) {
            try {
                fileOutput.close();
                mLogFileLimiter.addNewFile(fileOutput.getFile());
            } catch (IOException e) {
                Logger.error(TAG, "closeVpaFileStreamImpl: exception", e);
            }
        }
        mVpaFileOutput = null;
    }

    private void doDestroy() {
        // Closes every open stream so that each file is flushed and registered with the limiter.
        closeMicFileStreamImpl();
        closeDialogPrompterFileStreamImpl();
        closeSpeechFileStreamImpl();
        closeVpaFileStreamImpl();
        // Iterate over a copy, closing removes the entry from the map.
        for (String key : new ArrayList<>(mPrompterFileOutputMap.keySet())) {
            closePrompterFileStreamImpl(key);
        }
    }

    private void doSaveDialogPrompterAudio(String str, int promptId, byte[] bArr) {
        try {
            try {
                // The first chunk opens the stream, so its name and promptId decide the file.
                // Later chunks are appended whatever name or id they carry, until the stream is
                // closed.
                FileOutput fileOutput = mDialogPrompterFileOutput;
                if (fileOutput == null) {
                    File file = createDialogPrompterAudioFile(str, promptId);
                    if (file == null) {
                        return;
                    }
                    fileOutput = new FileOutput(file);
                    mDialogPrompterFileOutput = fileOutput;
                }
                fileOutput.write(bArr);
            } catch (Exception e) {
                Logger.error(TAG, "saveDialogPrompterAudio: exception", e);
            }
        } finally {
            // Returns the pooled chunk on every path, including the early return when file
            // creation fails and a failed write.
            mPrompterChunkPool.returnAudioChunk(bArr);
        }
    }

    private void doSavePrompterAudio(String str, int promptId, byte[] bArr) {
        try {
            try {
                // One file per prompter name. promptId affects only the file name, chosen when the
                // stream for that name is first opened.
                FileOutput fileOutput = mPrompterFileOutputMap.get(str);
                if (fileOutput == null) {
                    File file = createPrompterAudioFile(str, promptId);
                    if (file == null) {
                        return;
                    }
                    fileOutput = new FileOutput(file);
                    mPrompterFileOutputMap.put(str, fileOutput);
                }
                fileOutput.write(bArr);
            } catch (Exception e) {
                Logger.error(TAG, "savePrompterAudio: exception", e);
            }
        } finally {
            mPrompterChunkPool.returnAudioChunk(bArr);
        }
    }

    private void doSaveSpeechAudio(SpeechAudioType speechAudioType, byte[] bArr) {
        try {
            try {
                // The first chunk's type names the file. A chunk of another type that arrives
                // before the empty end chunk is appended to the same file.
                FileOutput fileOutput = mSpeechFileOutput;
                if (fileOutput == null) {
                    File file = createSpeechAudioFile(speechAudioType.name().toLowerCase(Locale.US));
                    if (file == null) {
                        return;
                    }
                    fileOutput = new FileOutput(file);
                    mSpeechFileOutput = fileOutput;
                }
                fileOutput.write(bArr);
            } catch (Exception e) {
                Logger.error(TAG, "saveSpeechAudio: exception", e);
            }
        } finally {
            // An empty chunk marks the end of the speech audio.
            if (bArr.length == 0) {
                closeSpeechFileStreamImpl();
            }
        }
    }

    private void doSaveVpaAudio(String str, byte[] bArr) {
        try {
            FileOutput fileOutput = mVpaFileOutput;
            if (fileOutput == null) {
                File file = createVpaAudioFile(str);
                if (file == null) {
                    return;
                }
                fileOutput = new FileOutput(file);
                mVpaFileOutput = fileOutput;
            } else if (fileOutput.getFile().exists()) {
                if (fileOutput.getFile().length() >= MAX_MIC_AUDIO_SIZE_PER_FILE) {
                    // Closing first registers the full file with the limiter before its
                    // replacement is created.
                    closeVpaFileStreamImpl();
                    File vpaAudioFile = createVpaAudioFile(str);
                    if (vpaAudioFile == null) {
                        return;
                    }
                    fileOutput = new FileOutput(vpaAudioFile);
                    mVpaFileOutput = fileOutput;
                }
            }
            fileOutput.write(bArr);
        } catch (Exception e) {
            Logger.error(TAG, "saveVpaAudio: exception", e);
        }
    }

    private void doSaveMicAudio(String str, byte[] bArr) {
        try {
            FileOutput fileOutput = mMicFileOutput;
            if (fileOutput == null) {
                File file = createMicAudioFile(str);
                if (file == null) {
                    return;
                }
                fileOutput = new FileOutput(file);
                mMicFileOutput = fileOutput;
            } else if (fileOutput.getFile().exists()) {
                if (fileOutput.getFile().length() >= MAX_MIC_AUDIO_SIZE_PER_FILE) {
                    closeMicFileStreamImpl();
                    File micAudioFile = createMicAudioFile(str);
                    if (micAudioFile == null) {
                        return;
                    }
                    fileOutput = new FileOutput(micAudioFile);
                    mMicFileOutput = fileOutput;
                }
            }
            fileOutput.write(bArr);
        } catch (Exception e) {
            Logger.error(TAG, "saveMicAudio: exception", e);
        } finally {
            // The chunk goes back to the mic pool on every path, including a failed file creation
            // or write.
            mMicChunkPool.returnAudioChunk(bArr);
        }
    }

    private void doClosePrompterFileStream(String str) {
        closePrompterFileStreamImpl(str);
    }
}
