/*
 * Java face of the native dialog library: every method is a JNI call, and the dialog, speech,
 * prompt and updater work runs in native code. Results come back as DmResultCode values or arrays.
 * Asynchronous events flow the other way through the three nested callback interfaces, which
 * callers implement and hand over in initialize, startListening, initUpdater and
 * enterRecoveryMode. Instance methods go through an object of this class, while the recovery
 * methods are static and receive their own token provider and updater callback.
 */
package calveria.ark.assistant.dm;

import calveria.ark.assistant.dm.data.CloudParamType;
import calveria.ark.assistant.dm.data.DmConfiguration;
import calveria.ark.assistant.dm.data.DmFatalErrorCode;
import calveria.ark.assistant.dm.data.DmInitParams;
import calveria.ark.assistant.dm.data.DmPromptDataType;
import calveria.ark.assistant.dm.data.DmPrompterInstance;
import calveria.ark.assistant.dm.data.DmRecoveryModeParams;
import calveria.ark.assistant.dm.data.DmResultCode;
import calveria.ark.assistant.dm.data.LocationType;
import calveria.ark.assistant.dm.data.NativeUpdateInfo;
import calveria.ark.assistant.dm.data.NativeUpdateResultCode;
import calveria.ark.assistant.dm.data.PrompterVoice;
import calveria.ark.assistant.dm.data.RecognitionErrorCode;
import calveria.ark.assistant.dm.data.SpeechAudioType;

public class NativeDialogManager {
    static {
        System.loadLibrary("dialog_jni");
    }

    public native DmResultCode abortPrompt(String promptId);

    public native DmResultCode abortUpdate(String componentId);

    public native DmResultCode acceptDownload(String componentId);

    public native DmResultCode acceptInstall(String componentId);

    public native DmResultCode cancelListening();

    public native DmResultCode checkUpdate(String[] componentIds, boolean isForce, boolean autoDownload);

    public native DmResultCode clearUserData();

    public native DmResultCode configureLogConsumer(String consumerName, String subConfiguration, String logLevel, String logDetail, String consumerActiveState);

    public native DmResultCode deleteUpdate(String componentId, String[] dataNames);

    public native DmResultCode destroy();

    public native DmResultCode destroyUpdater();

    /**
     * Pushes raw audio to the native side, with frameCount passed separately from the buffer
     * instead of taken from its length. The void return means no result code reports a rejected
     * frame.
     */
    public native void feedAudio(byte[] frameBuffer, int frameCount);

    public native String[] getAvailableAsrLanguages();

    public native DmPrompterInstance[] getAvailablePrompterInstances();

    public native String[] getAvailablePrompterLanguages();

    public native PrompterVoice[] getAvailablePrompterVoices(String languageCode);

    public native String getCurrentVersion(String componentId);

    public native DmPrompterInstance[] getDialogPrompterInstances(String dialogId);

    public native NativeUpdateInfo[] getDownloadStatus(String[] componentIds);

    public native String[] getLogConsumerNames();

    public native String getSampleUtt(String domain);

    public native String getVersion();

    public native String getWuwInfo();

    /**
     * Hands over the UpdaterCallback object that native code can call back into.
     */
    public native DmResultCode initUpdater(UpdaterCallback callback);

    /**
     * Takes the init parameters together with the token provider and the DMCallback; both objects
     * go to native code, which can invoke their methods.
     */
    public native DmResultCode initialize(DmInitParams configuration, DmTokenProvider tokenProvider, DMCallback callback);

    public native DmResultCode overrideConfiguration(String itemName, String value);

    public native DmResultCode pause();

    public native DmResultCode pausePrompt(String promptId);

    /**
     * Sends prompt content in data, typed by dataType, along with its variables name, language and
     * playback mode; range is a plain int array passed through unchanged.
     */
    public native DmResultCode playPrompt(String promptId, DmPromptDataType dataType, String data, String varsName, String lang, DmInitParams.AudioPlaybackMode audioPlaybackMode, boolean isStart, int[] range);

    public native DmResultCode prepareVoice(String voiceName, String langName, String mode);

    /**
     * Static native methods bind to the class rather than an instance, so the recovery calls below
     * work without creating a NativeDialogManager.
     */
    public static native DmResultCode abortRecovery();

    /**
     * Recovery gets its own DmTokenProvider and UpdaterCallback instead of sharing the ones given
     * to initialize or initUpdater.
     */
    public static native DmResultCode enterRecoveryMode(DmRecoveryModeParams modeParams, DmTokenProvider tokenProvider, UpdaterCallback callback);

    public static native DmResultCode exitRecoveryMode();

    public static native DmResultCode resumeRecovery();

    public static native DmResultCode stopRecovery();

    public native DmResultCode rejectDownload(String componentId);

    public native DmResultCode rejectInstall(String componentId);

    public native DmResultCode requestTrimMemory();

    public native DmResultCode resume();

    public native DmResultCode resumePrompt(String promptId);

    public native DmResultCode resumeUpdate(String componentId);

    public native DmResultCode sendAppEvent(String eventTopic, String eventData);

    public native DmResultCode sendResponse(String dialogId, String varsyntax);

    public native DmResultCode setConsumerDeviceUuid(String consumerName, String deviceUuid, String[] uuids);

    public native DmResultCode setDynamicWords(String name, String[] words);

    public native DmResultCode setPrompterParameter(String promptId, int parameterType, int parameterValue);

    public native DmResultCode setTtsVoice(String voiceName, String langName);

    public native DmResultCode setWuw(String value);

    public native DmResultCode start(DmConfiguration configuration);

    /**
     * Recognition events go to the RecognitionCallback passed here; app_language and app_domain
     * are plain strings with no Java-side check.
     */
    public native DmResultCode startListening(RecognitionCallback callback, String app_language, String app_domain);

    public native DmResultCode stop();

    public native DmResultCode stopListening();

    public native DmResultCode stopUpdate();

    public native DmResultCode updateCloudRequestParam(String dialogId, CloudParamType paramType, String paramValue);

    public native DmResultCode updateDynamicContent(String dialogId, String contentType, String action, String[] varsName);

    public native DmResultCode updateEllmContext(String direction, String varsName);

    public native DmResultCode updateLocation(String dialogId, String locationProvider, String name);

    public native DmResultCode updateUdeDataConfig(String profileId, String cfgPlaceName, String cfgPlaceType);

    public native DmResultCode updateUdeRppConfig(LocationType locationType, String profileId, String cfgPlaceName, String cfgPlaceType);

    /**
     * Implemented by callers and passed to startListening. onRecognizedSpeech carries the
     * utterance text plus an isFinal flag, and onRmsChanged carries an int level.
     */
    public interface RecognitionCallback {

        void onBeginningOfSpeech();

        void onEndOfSpeech();

        void onError(RecognitionErrorCode recognitionErrorCode);

        void onReadyForSpeech();

        void onRecognizedSpeech(String recognizedUtt, boolean isFinal);

        void onRmsChanged(int rms);
    }

    /**
     * Implemented by callers and passed to initialize. Many events carry a promptId or dialogId
     * string. onAbortRequest is the only method that returns a value to native code, a boolean.
     */
    public interface DMCallback {
        void onAbortPrompt(String promptId, int reason);

        boolean onAbortRequest(String dialogId);

        void onEndOfStream(String streamId, int status);

        void onEvent(String vars);

        void onFatalError(DmFatalErrorCode fatalErrorCode, String message);

        void onNotification(String notification);

        void onPromptAudio(String promptId, byte[] audio, int audioSize);

        void onPromptError(String promptId, String dialogId, int error);

        void onPromptEvent(String promptId, String streamStatus, int interruptBargeInResultCode);

        void onRequest(String dialogId, String dialogIdType, String templateName);

        void onSpeechAudio(SpeechAudioType speechAudioType, byte[] audio);

        void onStartRecording();

        void onStopRecording();

        void onVpaAudio(byte[] audio, long time);
    }

    /**
     * Implemented by callers and passed to initUpdater or enterRecoveryMode. Six of the twelve
     * events report a componentId with a NativeUpdateResultCode, and onDownloadProgress gives size
     * and total as longs plus a resume flag.
     */
    public interface UpdaterCallback {

        void onCheckUpdateFinished(boolean isForce, NativeUpdateInfo[] error, NativeUpdateResultCode resultCode);

        void onCheckUpdateStarted();

        void onConfirmed(String componentId, NativeUpdateResultCode resultCode);

        void onDataDeleted(String componentId, NativeUpdateResultCode resultCode);

        void onDownloadFinished(String componentId, NativeUpdateResultCode resultCode);

        void onDownloadProgress(String componentId, long size, long total, boolean resume);

        void onDownloadStarted(String componentId);

        void onRecoveryFinished(String componentId, NativeUpdateResultCode resultCode);

        void onRecoveryStarted();

        void onUpdateAborted(String componentId, NativeUpdateResultCode resultCode);

        void onUpdateFinished(String componentId, NativeUpdateResultCode resultCode);

        void onUpdateInstallable(NativeUpdateInfo info, boolean isEnabled);
    }
}
