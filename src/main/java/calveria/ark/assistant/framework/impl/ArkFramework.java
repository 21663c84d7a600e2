/*
 * Wraps the native dialog manager behind the Framework interface. App calls such as initialize,
 * start, stop, listening and configuration updates are forwarded to NativeDialogManager, and each
 * DmResultCode is turned into an ErrorCode passed back through a callback or a Result. The object
 * registers itself as the manager's dialog and recognition callback. Incoming prompt audio and
 * events are routed by instance name to the dialog audio player, to the message listener for the
 * TTS instance, or to app-created PrompterImpl objects. The lifecycle moves from UNINITIALIZED to
 * INITIALIZED to RUNNING and back, with the state kept under its own lock. Dictation during a
 * running dialog pauses or stops the dialog, and a dedicated recovery thread resumes or restarts
 * it once recognition ends.
 */
package calveria.ark.assistant.framework.impl;

import android.Manifest;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import calveria.ark.assistant.api.prompter.PrompterInstance;
import calveria.ark.assistant.api.prompter.TtsVoice;
import calveria.ark.assistant.api.prompter.VoiceType;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.common.callback.IResultCallback;
import calveria.ark.assistant.common.callback.Result;
import calveria.ark.assistant.dm.DmTokenProvider;
import calveria.ark.assistant.dm.NativeDialogManager;
import calveria.ark.assistant.dm.data.CloudParamType;
import calveria.ark.assistant.dm.data.DmConfiguration;
import calveria.ark.assistant.dm.data.DmFatalErrorCode;
import calveria.ark.assistant.dm.data.DmGroup;
import calveria.ark.assistant.dm.data.DmInitParams;
import calveria.ark.assistant.dm.data.DmPrompterInstance;
import calveria.ark.assistant.dm.data.DmResultCode;
import calveria.ark.assistant.dm.data.LocationType;
import calveria.ark.assistant.dm.data.PrompterVoice;
import calveria.ark.assistant.dm.data.RecognitionErrorCode;
import calveria.ark.assistant.dm.data.SpeechAudioType;
import calveria.ark.assistant.framework.AssistantState;
import calveria.ark.assistant.framework.ErrorListener;
import calveria.ark.assistant.framework.Framework;
import calveria.ark.assistant.framework.FrameworkMessageListener;
import calveria.ark.assistant.framework.audio.AudioChannel;
import calveria.ark.assistant.framework.audio.AudioFormat;
import calveria.ark.assistant.framework.audio.player.AudioPlayerProvider;
import calveria.ark.assistant.framework.audio.player.IAudioPlayer;
import calveria.ark.assistant.framework.audio.recorder.AudioRecorderProvider;
import calveria.ark.assistant.framework.audio.recorder.IAudioRecorder;
import calveria.ark.assistant.framework.data.AssistantConfiguration;
import calveria.ark.assistant.framework.data.AudioPlaybackMode;
import calveria.ark.assistant.framework.data.AudioRecordingMode;
import calveria.ark.assistant.framework.data.CloudRequestParamType;
import calveria.ark.assistant.framework.data.Config;
import calveria.ark.assistant.framework.data.DialogGroup;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.framework.data.FatalErrorInfo;
import calveria.ark.assistant.framework.data.HybridTtsDomain;
import calveria.ark.assistant.framework.data.LogConsumer;
import calveria.ark.assistant.framework.data.RppLocationType;
import calveria.ark.assistant.framework.data.VoiceConfig;
import calveria.ark.assistant.framework.data.wuw.WuwConfig;
import calveria.ark.assistant.framework.data.wuw.WuwInfo;
import calveria.ark.assistant.framework.impl.player.DefaultAudioPlayerProvider;
import calveria.ark.assistant.framework.impl.prompter.PrompterImpl;
import calveria.ark.assistant.framework.impl.prompter.TextToSpeechPrompter;
import calveria.ark.assistant.framework.impl.recorder.AudioRecorderManager;
import calveria.ark.assistant.framework.impl.recorder.DefaultAudioRecorderProvider;
import calveria.ark.assistant.framework.impl.updater.IDataUpdater;
import calveria.ark.assistant.framework.impl.updater.UpdateListenerImpl;
import calveria.ark.assistant.framework.impl.updater.UpdaterImpl;
import calveria.ark.assistant.framework.prompter.IPrompter;
import calveria.ark.assistant.framework.prompter.PrompterError;
import calveria.ark.assistant.framework.speech.SpeechAudioListener;
import calveria.ark.assistant.framework.speech.SpeechAudioListenerProvider;
import calveria.ark.assistant.framework.updater.IUpdateListener;
import calveria.ark.assistant.framework.vpa.VpaAudioListener;
import calveria.ark.assistant.framework.vpa.VpaAudioListenerProvider;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.library.exception.ArkAssistantException;

import com.calveria.csdk.ext.curl.CurlJNI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance owns its own NativeDialogManager, listeners, prompters, audio player and recorder.
 * Public calls may arrive on app threads while the callback methods arrive from the native side,
 * so shared pieces are guarded by separate lock objects, volatile flags or concurrent collections.
 */
public class ArkFramework implements NativeDialogManager.DMCallback,
    NativeDialogManager.RecognitionCallback, Framework {

    private static final String TAG = ArkFramework.class.getSimpleName();

    /**
     * Passed as the last argument to mAudioLogger.initialize, next to the fixed value used there
     * for microphone audio.
     */
    private static final int PROMPTER_AUDIO_CHUNK_SIZE = 1024;

    /**
     * Name handed to the audio logger with every VPA buffer that onVpaAudio receives.
     */
    private static final String VPA_AUDIO_FILE_NAME = "vpa";

    /**
     * Configured in initialize. Its per-stream files are closed on prompt end, abort, stop and
     * recorder shutdown, and the logger is destroyed only after a successful native destroy.
     */
    private final AudioLogger mAudioLogger = new AudioLogger();

    /**
     * Held while the recorder is created in onStartRecording and while it is torn down in
     * destroyAudioRecorder, so these two steps cannot interleave on mAudioRecorderManager.
     */
    private final Object mRecorderLock = new Object();

    /**
     * Guards mAudioPlayer across initialization, release and the dialog-prompter callbacks that
     * feed, stop or end it. Without it, a callback could use a player that is being released.
     */
    private final Object mPlayerLock = new Object();

    /**
     * Guards the lazy resolution of mTtsPrompterInstance, which happens in both
     * getAvailablePrompterInstances and getTtsPrompterInstance.
     */
    private final Object mPrompterNameLock = new Object();

    /**
     * Guards every read and write of mCurrentState.
     */
    private final Object mAssistantStateLock = new Object();

    /**
     * Guards mRecoveryHandler and mRecoveryThreadDestroyed. It is also held for the whole wait
     * inside recoverVoiceAssistant, so only one recovery runs at a time and destroy waits for a
     * recovery that is in progress.
     */
    private final Object mRecoveryHandlerLock = new Object();

    /**
     * Set when startListening paused a running dialog to dictate in the dialog's own language.
     * handleVoiceAssistantRecovery then resumes the dialog. Cleared at the start of every
     * startListening call.
     */
    private volatile boolean mPausedByDictation;

    /**
     * Set when startListening stopped a running dialog to dictate in another language. Recovery
     * then restarts the dialog with the saved configuration. Cleared by startListening and by a
     * successful stopVoiceAssistant.
     */
    private volatile boolean mStoppedByDictation;

    /**
     * Set by an explicit pause, including one the native side reports as already paused. Cleared
     * by a successful resume, stop or destroy. While it is set, startListening refuses to run and
     * recovery will not resume a dictation pause.
     */
    private volatile boolean mPaused;

    /**
     * Config stored by a successful initialize and cleared by destroy. createPrompter,
     * startVoiceAssistant and initializeAudioRecorder all bail out while it is null.
     */
    private Config mInitConfig;

    /**
     * Created on the first onStartRecording and reused while it stays initialized. Set to null by
     * destroyAudioRecorder.
     */
    private AudioRecorderManager mAudioRecorderManager;

    /**
     * Handler bound to the recovery HandlerThread. recoverVoiceAssistant creates it lazily;
     * destroy quits its looper.
     */
    private Handler mRecoveryHandler;

    /**
     * Simple class name of the active recorder, used as the folder name for logged microphone
     * audio.
     */
    private String mMicAudioFolderName;

    /**
     * Simple class name of the active audio player, used as the folder name for logged dialog
     * prompt audio.
     */
    private String mDialogPromptAudioFolderName;

    /**
     * Once destroy sets this, recoverVoiceAssistant returns immediately for the rest of this
     * object's life, so no task is ever posted to a quit looper.
     */
    private boolean mRecoveryThreadDestroyed;

    /**
     * Set by a successful initialize and cleared by destroy. Receives requests, notifications,
     * recognition progress, and the prompt traffic of the TTS instance.
     */
    private FrameworkMessageListener mMessageListener;

    /**
     * Receives fatal native errors and recorder initialization failures. While it is null these
     * are only logged.
     */
    private ErrorListener mErrorListener;

    /**
     * Created in startVoiceAssistant when a provider exists. Whether it exists is passed to the
     * native configuration as isReceiveSpeechAudio, and onSpeechAudio drops audio while it is
     * null.
     */
    private SpeechAudioListener mSpeechAudioListener;

    /**
     * Created in startVoiceAssistant when a provider exists. While it is null, onVpaAudio neither
     * forwards nor logs VPA audio.
     */
    private VpaAudioListener mVpaAudioListener;

    /**
     * Player for dialog prompter audio. It exists only while a dialog runs with a playback mode
     * other than PAL; when it is null, dialog prompt audio is dropped.
     */
    private IAudioPlayer mAudioPlayer;

    /**
     * Prompters created through createPrompter, keyed by prompter instance name. Callback methods
     * look up their target here by the name the native side reports.
     */
    private final Map<String, PrompterImpl> mPrompterMap = new ConcurrentHashMap<>(16);

    /**
     * Configuration of the last successful start. stopVoiceAssistant keeps it, so recovery can
     * restart a dialog that dictation stopped. It also supplies the default ASR language and the
     * default dialog group. destroy clears it.
     */
    private AssistantConfiguration mAssistantConfiguration;

    // states
    private AssistantState mCurrentState = AssistantState.UNINITIALIZED;

    // prompter name list
    private List<PrompterInstance> mAvailablePrompterInstances = new ArrayList<>();

    // tts prompter instance
    private PrompterInstance mTtsPrompterInstance;

    // dialog prompter instances
    private final Map<String, PrompterInstance> mDialogPrompterInstanceMap = new ConcurrentHashMap<>();

    /**
     * Created with this object and never replaced. This object registers itself as callback in
     * initialize and again in each startListening call.
     */
    private final NativeDialogManager mNativeDialogManager = new NativeDialogManager();

    /**
     * At most one updater exists at a time: createUpdater refuses while this is set, and
     * destroyUpdater and destroy clear it.
     */
    private IDataUpdater mUpdater;

    /**
     * Holds the first prompter instance name of each dialog group, rebuilt on every successful
     * start. Prompt callbacks whose instance name is in this set go to mAudioPlayer instead of to
     * a PrompterImpl.
     */
    private final Set<String> mDialogPrompterNames = new CopyOnWriteArraySet<>();

    /**
     * The one pending clearUserData callback. onEvent completes it once and then clears it; a
     * second clearUserData call before completion replaces it.
     */
    private IResultCallback<Void, ErrorCode> mClearUserDataCallback;

    /**
     * The recovery thread, updater and app prompters are torn down before the native destroy, so
     * they are gone even if that call fails. Listeners, config, player, recorder and state are
     * reset only after native success, which returns the object to UNINITIALIZED so that
     * initialize can be called again.
     */
    @Override
    public void destroy(IResultCallback<Void, ErrorCode> result) {
        // Quitting the looper ends the recovery thread. The flag is set even when no thread was
        // ever created, so any later recoverVoiceAssistant call returns at once.
        synchronized (mRecoveryHandlerLock) {
            if (mRecoveryHandler != null) {
                Logger.info(TAG, "destroy recovery voice assistant thread");
                mRecoveryHandler.getLooper().quit();
            }
            mRecoveryThreadDestroyed = true;
        }
        if (mUpdater instanceof UpdaterImpl) {
            ((UpdaterImpl) mUpdater).destroyUpdater();
        }
        mUpdater = null;
        // A PrompterImpl created for a dialog prompter instance name is removed by the clear below
        // but is not destroyed here. Entries with an empty name are skipped in the same way.
        for (String prompterName : mPrompterMap.keySet()) {
            if (TextUtils.isEmpty(prompterName)) {
                continue;
            }
            PrompterImpl prompter = mPrompterMap.get(prompterName);
            if (prompter == null || mDialogPrompterNames.contains(prompter.getPrompterInstance().getName())) {
                continue;
            }
            prompter.destroy();
        }
        mPrompterMap.clear();

        Utils.logMethodBegin(TAG, "destroy");
        // Only a successful native destroy leads to the local cleanup below; on failure the caller
        // receives the mapped error code.
        DmResultCode dmResultCode = mNativeDialogManager.destroy();
        Logger.info(TAG, Utils.format2Argv("destroy", dmResultCode.name()));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            destroyAudioPlayer();
            destroyAudioRecorder();
            mAudioLogger.destroy();
            mMessageListener = null;
            mErrorListener = null;
            mSpeechAudioListener = null;
            mVpaAudioListener = null;
            mInitConfig = null;
            mAssistantConfiguration = null;
            mClearUserDataCallback = null;
            mUpdater = null;
            mPaused = false;
            updateAssistantState(AssistantState.UNINITIALIZED);
            Logger.info(TAG, Utils.format("%s: finish", "destroy"));
            Utils.notifySuccess(result);
        } else {
            Utils.notifyError(FrameworkUtils.getErrorCode(dmResultCode), result);
        }
    }

    /**
     * Only an empty key is rejected locally. The value JSON is passed to the native side
     * unchecked, even when it is null.
     */
    @Override
    public Result<Void, ErrorCode> overrideConfiguration(String key, String valueJson) {
        Logger.info(TAG, Utils.format("overrideConfiguration: key = %s, value = %s", key, valueJson));
        if (TextUtils.isEmpty(key)) {
            Logger.error(TAG, "overrideConfiguration: key is empty");
            return Utils.buildErrorResult(ErrorCode.PARAMETER_INVALID);
        }
        DmResultCode resultCode = mNativeDialogManager.overrideConfiguration(key, valueJson);
        Logger.info(TAG, Utils.format("overrideConfiguration: %s", resultCode.name()));
        if (FrameworkUtils.isSuccess(resultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }
        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(resultCode));
    }

    /**
     * When groupName is empty it is resolved to the only configured dialog group. For example, a
     * configuration holding the single group "main" sends the event to "main". Zero groups,
     * several groups, or no running configuration all yield PARAMETER_INVALID.
     */
    @Override
    public void sendAppEvent(String groupName, String event,
                             IResultCallback<Void, ErrorCode> result) {
        if (TextUtils.isEmpty(event)) {
            Logger.error(TAG, Utils.format2Argv("sendAppEvent", "app event jsonData is null"));
            Utils.notifyError(ErrorCode.PARAMETER_INVALID, result);
            return;
        }
        Logger.debug(TAG, Utils.format2Argv("sendAppEvent", event));
        if (TextUtils.isEmpty(groupName)) {
            // Reads the field once into a local variable, so a concurrent destroy that clears it
            // cannot change the value between the null check and its use.
            AssistantConfiguration configuration = mAssistantConfiguration;
            if (configuration == null) {
                Logger.error(TAG, Utils.format("%s: assistantConfiguration is null", "sendAppEvent"));
                Utils.notifyError(ErrorCode.PARAMETER_INVALID, result);
                return;
            }
            List<DialogGroup> groups = configuration.getDialogGroups();
            if (groups == null || groups.isEmpty()) {
                Logger.error(TAG, Utils.format("%s: dialogGroups is null or empty", "sendAppEvent"));
                Utils.notifyError(ErrorCode.PARAMETER_INVALID, result);
                return;
            }
            if (groups.size() > 1) {
                Logger.error(TAG, Utils.format("%s: there are multiple dialog groups, application should pass the groupName explicitly.",
                        "sendAppEvent"));
                Utils.notifyError(ErrorCode.PARAMETER_INVALID, result);
                return;
            }
            groupName = groups.get(0).getName();
        }
        DmResultCode dmResultCode = mNativeDialogManager.sendAppEvent(groupName, event);
        Logger.info(TAG, Utils.format2Argv("sendAppEvent", dmResultCode.name()));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            Utils.notifySuccess(result);
        } else {
            Utils.notifyError(FrameworkUtils.getErrorCode(dmResultCode), result);
        }
    }

    /**
     * Unlike sendAppEvent, the group name is passed to the native side as given, with no default
     * group resolution.
     */
    @Override
    public void sendResponse(String groupName, String response,
                             IResultCallback<Void, ErrorCode> result) {
        if (TextUtils.isEmpty(response)) {
            Logger.error(TAG, Utils.format2Argv("sendResponse", "response jsonData is null"));
            Utils.notifyError(ErrorCode.PARAMETER_INVALID, result);
            return;
        }
        Logger.debug(TAG, Utils.format2Argv("sendResponse", response));
        DmResultCode dmResultCode = mNativeDialogManager.sendResponse(groupName, response);
        Logger.info(TAG, Utils.format2Argv("sendResponse", dmResultCode.name()));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            Utils.notifySuccess(result);
        } else {
            Utils.notifyError(FrameworkUtils.getErrorCode(dmResultCode), result);
        }
    }

    @Override
    public void setDynamicWords(String groupName, List<String> dynamicWordList,
                                IResultCallback<Void, ErrorCode> result) {
        // A null list is sent as an empty array, so the native call always receives an array.
        String[] dynamicWords = (dynamicWordList == null ? new String[0] :
            dynamicWordList.toArray(new String[0]));
        Logger.info(TAG, Utils.format("%s: groupName: %s, %s", "setDynamicWords", groupName,
            Arrays.toString(dynamicWords)));
        DmResultCode dmResultCode = mNativeDialogManager.setDynamicWords(groupName, dynamicWords);
        Logger.info(TAG, Utils.format2Argv("setDynamicWords", dmResultCode.name()));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            Utils.notifySuccess(result);
        } else {
            Utils.notifyError(FrameworkUtils.getErrorCode(dmResultCode), result);
        }
    }

    /**
     * The voice config is serialized to JSON before the native call. A serialization failure is
     * reported as UNKNOWN instead of being thrown.
     */
    @Override
    public Result<Void, ErrorCode> setVoiceConfig(String groupName, VoiceConfig voiceConfig) {
        if (voiceConfig == null) {
            Logger.error(TAG, Utils.format("%s: groupName: %s, voiceConfig is null",
                "setVoiceConfig", groupName));
            return Utils.buildErrorResult(ErrorCode.PARAMETER_INVALID);
        }
        try {
            String voiceConfigJson = voiceConfig.toJsonString();
            DmResultCode resultCode = mNativeDialogManager.setTtsVoice(groupName, voiceConfigJson);
            Logger.info(TAG, Utils.format("%s: %s, voiceConfig: %s", "setVoiceConfig",
                resultCode.name(), voiceConfig));
            if (FrameworkUtils.isSuccess(resultCode)) {
                return new Result.Builder<Void, ErrorCode>().buildSuccess();
            }
            return Utils.buildErrorResult(FrameworkUtils.getErrorCode(resultCode));
        } catch (JSONException e) {
            Logger.error(TAG, "setVoiceConfig: exception", e);
            return Utils.buildErrorResult(ErrorCode.UNKNOWN);
        }

    }

    @Override
    public void setWuwConfig(WuwConfig wuwConfig, IResultCallback<Void, ErrorCode> result) {
        if (wuwConfig == null) {
            Logger.error(TAG, Utils.format("%s: wuwConfig is null", "setWuwConfig"));
            Utils.notifyError(ErrorCode.PARAMETER_INVALID, result);
            return;
        }
        String configJson = wuwConfig.toJsonString();
        Logger.info(TAG, Utils.format2Argv("setWuwConfig", configJson));
        DmResultCode dmResultCode = mNativeDialogManager.setWuw(configJson);
        Logger.info(TAG, Utils.format2Argv("setWuwConfig", dmResultCode.name()));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            Utils.notifySuccess(result);
        } else {
            Utils.notifyError(FrameworkUtils.getErrorCode(dmResultCode), result);
        }
    }

    /**
     * A null namespace is passed as an empty string. The context data is passed unchanged.
     */
    @Override
    public Result<Void, ErrorCode> updateEllmContext(String namespace, String contextData) {
        DmResultCode resultCode = mNativeDialogManager.updateEllmContext(namespace == null ? "" : namespace,
            contextData);
        Logger.info(TAG, Utils.format2Argv("updateEllmContext", resultCode.name()));
        if (FrameworkUtils.isSuccess(resultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }
        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(resultCode));
    }

    @Override
    public void updateDynamicContent(String groupName, String type, String updateType,
                                     List<String> values, IResultCallback<Void, ErrorCode> result) {
        // A null or empty list is sent as an empty array. The log below reports only the number of
        // values, not the values themselves.
        String[] valList = values != null && !values.isEmpty() ? values.toArray(new String[0]) : new String[0];
        Logger.debug(TAG, Utils.format("%s: groupName: %s, contentType: %s, deviceUuid: %s",
                "updateDynamicContent", groupName, type, updateType));
        DmResultCode dmResultCode = mNativeDialogManager.updateDynamicContent(groupName, type, updateType, valList);
        Logger.info(TAG, Utils.format("%s: %s, groupName: %s, contentType: %s, update list num: %s",
                "updateDynamicContent", dmResultCode.name(), groupName, type, valList.length));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            Utils.notifySuccess(result);
        } else {
            Utils.notifyError(FrameworkUtils.getErrorCode(dmResultCode), result);
        }
    }

    /**
     * Behaviour depends on the state. When INITIALIZED, it dictates directly and a language is
     * required. When RUNNING, the dialog is first paused if the dictation language equals the
     * dialog's ASR language, and otherwise stopped. For example, with a dialog in "en-US", a null
     * language falls back to "en-US" and pauses, while "de-DE" stops the dialog. Recovery later
     * undoes the pause or stop.
     */
    @Override
    public void startListening(String language, String domain,
                               IResultCallback<Void, ErrorCode> result) {
        Logger.info(TAG, Utils.format("startListening: language: %s, zone: %s", language, domain));
        // The check happens before the flags are reset, so a rejected call leaves the flags of any
        // earlier dictation untouched.
        if (mPaused) {
            Logger.error(TAG, "startListening: Assistant is already paused.");
            Utils.notifyError(ErrorCode.ASSISTANT_ALREADY_PAUSED, result);
            return;
        }
        DmResultCode dmResultCode;
        // Each new dictation starts with both flags cleared, so a recovery triggered by this call
        // acts only on what this call itself did.
        mPausedByDictation = false;
        mStoppedByDictation = false;
        if (getAssistantState() == AssistantState.INITIALIZED) {
            if (TextUtils.isEmpty(language)) {
                Logger.error(TAG, "startListening: language is empty");
                Utils.notifyError(ErrorCode.LANGUAGE_NULL, result);
                return;
            }
            // support dictation function
            dmResultCode = mNativeDialogManager.startListening(this, language, domain);
            Logger.info(TAG, Utils.format("startListening: %s", dmResultCode));
        } else if (getAssistantState() == AssistantState.RUNNING) {
            // support dictation and dialog function
            String dialogLanguage = mAssistantConfiguration == null ? null :
                mAssistantConfiguration.getAsrLanguage();
            if (TextUtils.isEmpty(language)) {
                if (TextUtils.isEmpty(dialogLanguage)) {
                    Logger.error(TAG, "startListening: dialogLanguage is empty");
                    Utils.notifyError(ErrorCode.LANGUAGE_NULL, result);
                    return;
                }
                Logger.info(TAG, Utils.format("startListening: dialogLanguage: %s", dialogLanguage));
                language = dialogLanguage;
            }
            // When language is still null here, dialogLanguage must have been non-empty, so equals
            // never runs on null. The comparison decides between pausing and stopping the dialog.
            if (language.equals(dialogLanguage)) {
                dmResultCode = mNativeDialogManager.pause();
                if (!FrameworkUtils.isSuccess(dmResultCode)) {
                    Logger.error(TAG, "startListening: pause voice assistant failed: " + dmResultCode);
                    Utils.notifyError(FrameworkUtils.getErrorCode(dmResultCode), result);
                    return;
                }
                Logger.info(TAG, "startListening: pause voice assistant successful");
                // Set only after a successful pause. If the pause fails, the method returns before
                // listening starts and recovery has nothing to undo.
                mPausedByDictation = true;
            } else {
                // The flag is set after stopping so that a later recovery knows to restart the
                // dialog. The result of the stop is not passed to the caller.
                stopVoiceAssistant(null);
                mStoppedByDictation = true;
            }
            // Listening is started after the dialog has been paused or stopped. If it fails,
            // recovery runs immediately to bring the dialog back, and the caller still receives
            // the listening error.
            dmResultCode = mNativeDialogManager.startListening(this, language, domain);
            Logger.info(TAG, Utils.format("startListening: %s", dmResultCode));
            if (!isSuccess(dmResultCode)) {
                recoverVoiceAssistant();
            }
        } else {
            // Any other state, such as UNINITIALIZED or a pending initialization, is reported as
            // not initialized without calling the native side.
            dmResultCode = DmResultCode.ACE_NOT_INITIALIZED;
            Logger.error(TAG, "startListening: assistant is not initialized");
        }
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            Utils.notifySuccess(result);
        } else {
            Utils.notifyError(FrameworkUtils.getErrorCode(dmResultCode), result);
        }
    }

    /**
     * After cancelling, recovery is requested so that a dialog paused or stopped for dictation
     * comes back. recoverVoiceAssistant returns at once when neither dictation flag is set.
     */
    @Override
    public void cancelListening(IResultCallback<Void, ErrorCode> result) {
        DmResultCode dmResultCode;
        if (Utils.isInitialized(getAssistantState())) {
            dmResultCode = mNativeDialogManager.cancelListening();
            Logger.info(TAG, Utils.format("cancelListening: %s", dmResultCode));
            recoverVoiceAssistant();
        } else {
            dmResultCode = DmResultCode.ACE_NOT_INITIALIZED;
        }
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            Utils.notifySuccess(result);
        } else {
            Utils.notifyError(FrameworkUtils.getErrorCode(dmResultCode), result);
        }
    }

    /**
     * Unlike cancelListening, no recovery is started here. The dialog is brought back later, when
     * onRecognizedSpeech reports a final result or onError fires.
     */
    @Override
    public void stopListening(IResultCallback<Void, ErrorCode> result) {
        DmResultCode dmResultCode;
        if (Utils.isInitialized(getAssistantState())) {
            dmResultCode = mNativeDialogManager.stopListening();
            Logger.info(TAG, Utils.format("stopListening: %s", dmResultCode));
        } else {
            dmResultCode = DmResultCode.ACE_NOT_INITIALIZED;
        }
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            Utils.notifySuccess(result);
        } else {
            Utils.notifyError(FrameworkUtils.getErrorCode(dmResultCode), result);
        }
    }

    /**
     * Listening is stopped first, and that result is ignored. mPaused is set on success and also
     * when the native side reports it was already paused, although the caller still receives the
     * error in that second case.
     */
    @Override
    public Result<Void, ErrorCode> pauseVoiceAssistant() {
        stopListening(null);
        DmResultCode resultCode = mNativeDialogManager.pause();
        Logger.info(TAG, Utils.format2Argv("pauseVoiceAssistant", resultCode.name()));
        if (FrameworkUtils.isSuccess(resultCode)) {
            mPaused = true;
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }
        // the assistant counts as paused even when it was paused before
        if (resultCode == DmResultCode.ACE_ALREADY_PAUSED) {
            mPaused = true;
        }
        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(resultCode));
    }

    /**
     * mPaused is cleared only when the native resume succeeds, so a failed resume keeps
     * startListening blocked.
     */
    @Override
    public Result<Void, ErrorCode> resumeVoiceAssistant() {
        DmResultCode resultCode = mNativeDialogManager.resume();
        Logger.info(TAG, Utils.format2Argv("resumeVoiceAssistant", resultCode.name()));
        if (FrameworkUtils.isSuccess(resultCode)) {
            mPaused = false;
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }
        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(resultCode));
    }

    @Override
    public Result<Void, ErrorCode> requestTrimMemory() {
        DmResultCode resultCode = mNativeDialogManager.requestTrimMemory();
        Logger.info(TAG, Utils.format2Argv("requestTrimMemory", resultCode.name()));
        if (FrameworkUtils.isSuccess(resultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }
        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(resultCode));
    }

    @Override
    public Result<Void, ErrorCode> updateUdeDataConfig(String dataServerUrl, String languageCode,
                                                       String udeInfoBase64) {
        DmResultCode resultCode = mNativeDialogManager.updateUdeDataConfig(dataServerUrl, languageCode, udeInfoBase64);
        Logger.info(TAG, Utils.format2Argv("updateUdeDataConfig", resultCode.name()));
        if (FrameworkUtils.isSuccess(resultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }
        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(resultCode));
    }

    /**
     * The public location type is converted to the native one. A conversion yielding null is
     * reported as PARAMETER_INVALID without calling the native side.
     */
    @Override
    public Result<Void, ErrorCode> updateUdeRppConfig(RppLocationType locationType, String rppServerUrl,
                                                      String rppProjectId, String rppApiKey) {
        LocationType type = FrameworkUtils.convertLocationType(locationType);
        if (type == null) {
            Logger.error(TAG, Utils.format("updateUdeRppConfig: locationType is null"));
            return Utils.buildErrorResult(ErrorCode.PARAMETER_INVALID);
        }
        DmResultCode resultCode = mNativeDialogManager.updateUdeRppConfig(type, rppServerUrl, rppProjectId, rppApiKey);
        Logger.info(TAG, Utils.format2Argv("updateUdeRppConfig", resultCode.name()));
        if (FrameworkUtils.isSuccess(resultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }
        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(resultCode));
    }

    @Override
    public void updateCloudRequestParam(String groupName, CloudRequestParamType cloudParamType, String value,
                                        IResultCallback<Void, ErrorCode> result) {

        // A conversion yielding null stops the call with PARAMETER_INVALID before anything is
        // logged or sent.
        CloudParamType type = FrameworkUtils.getCloudParamType(cloudParamType);
        if (type == null) {
            Logger.error(TAG, Utils.format("%s: cloudParamType is null", "updateCloudRequestParam"));
            Utils.notifyError(ErrorCode.PARAMETER_INVALID, result);
            return;
        }
        Logger.debug(TAG, Utils.format("%s: groupName: %s, cloudRequestParamType: %s, cloudRequestParam: %s",
                "updateCloudRequestParam", groupName, cloudParamType.name(), value));
        DmResultCode dmResultCode = mNativeDialogManager.updateCloudRequestParam(groupName, type, value);
        Logger.info(TAG, Utils.format2Argv("updateCloudRequestParam", dmResultCode.name()));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            Utils.notifySuccess(result);
        } else {
            Utils.notifyError(FrameworkUtils.getErrorCode(dmResultCode), result);
        }
    }

    @Override
    public void setErrorListener(ErrorListener listener) {
        // Replaces any earlier listener. Passing null silences fatal error delivery, which is then
        // only logged.
        this.mErrorListener = listener;
    }

    /**
     * Returns null when the framework is not initialized, when the instance is null, or when the
     * name is in neither the available list nor the dialog prompter map. If a prompter with the
     * same name already exists it is returned as is, and the new audioAttributes are ignored. The
     * TTS instance gets a TextToSpeechPrompter; every other instance gets a plain PrompterImpl.
     */
    @Override
    public IPrompter createPrompter(PrompterInstance prompterInstance, AudioAttributes audioAttributes) {
        // init config is null
        if (mInitConfig == null) {
            Logger.error(TAG, "createPrompter: init config is null"
                + ", prompterInstance = " + prompterInstance);
            return null;
        }
        // prompter instance is null
        if (prompterInstance == null) {
            Logger.error(TAG, "createPrompter: prompterInstance is null");
            return null;
        }
        // confirm prompter instance exists
        PrompterImpl prompter = mPrompterMap.get(prompterInstance.getName());
        if (prompter != null) {
            Logger.warn(TAG, "The prompter already exist"
                + ": prompterInstance = " + prompterInstance);
            return prompter;
        }
        // confirm prompter instance name is available
        if (!FrameworkUtils.isPrompterInstanceNameValid(prompterInstance.getName(), mAvailablePrompterInstances)
            && !FrameworkUtils.isPrompterInstanceNameValid(prompterInstance.getName(), mDialogPrompterInstanceMap.values())) {
            Logger.error(TAG, "createPrompter: prompterName is unavailable"
                + ", prompterInstance = " + prompterInstance);
            return null;
        }
        // create a new prompter
        if (prompterInstance.equals(mTtsPrompterInstance)) {
            prompter = new TextToSpeechPrompter(prompterInstance, audioAttributes,
                mInitConfig.getAudioPlaybackMode(), mNativeDialogManager);
        } else {
            prompter = new PrompterImpl(prompterInstance, audioAttributes,
                mInitConfig.getAudioPlaybackMode(), mNativeDialogManager);
        }
        // Keyed by name, so the prompt callbacks that report this instance name reach the new
        // prompter.
        mPrompterMap.put(prompterInstance.getName(), prompter);
        return prompter;
    }

    /**
     * IPrompter implementations other than PrompterImpl are ignored with a warning. The entry is
     * removed before destroy, so callbacks that arrive during destruction no longer find the
     * prompter and are only logged.
     */
    @Override
    public void destroyPrompter(IPrompter prompter) {
        if (!(prompter instanceof PrompterImpl)) {
            Logger.warn(TAG, "destroyPrompter: prompter is invalid");
            return;
        }
        PrompterImpl prompterImpl = (PrompterImpl) prompter;
        // remove from map
        mPrompterMap.remove(prompterImpl.getPrompterInstance().getName());
        // destroy
        prompterImpl.destroy();
    }

    /**
     * Returns true when there is no listener or the JSON is empty; otherwise the listener's answer
     * is returned to the native side.
     */
    @Override
    public boolean onAbortRequest(String requestJson) {
        if (mMessageListener == null) {
            Logger.error(TAG, "onAbortRequest: messageListener is null");
            return true;
        }
        if (TextUtils.isEmpty(requestJson)) {
            Logger.error(TAG, "onAbortRequest: jsonData is null");
            return true;
        }
        return mMessageListener.onAbortRequest(requestJson);
    }

    @Override
    public void onRequest(String requestJson, String zone, String groupName) {
        if (mMessageListener == null) {
            Logger.error(TAG, "onRequest: messageListener is null");
            return;
        }
        if (TextUtils.isEmpty(requestJson)) {
            Logger.error(TAG, Utils.format("onRequest: zone: %s, groupName: %s, jsonData is empty",
                zone, groupName));
            return;
        }
        // The listener receives the group name first and the zone second, the reverse of this
        // callback's parameter order.
        mMessageListener.onRequestReceived(groupName, zone, requestJson);
    }

    @Override
    public void onNotification(String notificationJson) {
        if (mMessageListener == null) {
            Logger.error(TAG, "onNotification: messageListener is null");
            return;
        }
        if (TextUtils.isEmpty(notificationJson)) {
            Logger.error(TAG, "onNotification: jsonData is null");
            return;
        }
        mMessageListener.onNotificationReceived(notificationJson);
    }

    @Override
    public void onVpaAudio(byte[] vpaAudio, long timeStamp) {
        // Without a listener the buffer is neither logged nor forwarded.
        if (mVpaAudioListener == null) {
            return;
        }
        mAudioLogger.saveVpaAudio(vpaAudio, VPA_AUDIO_FILE_NAME);
        mVpaAudioListener.onVpaAudio(vpaAudio, timeStamp);
    }

    @Override
    public void onReadyForSpeech() {
        Logger.info(TAG, "onReadyForSpeech");
        if (mMessageListener != null) {
            mMessageListener.onReadyForSpeech();
        } else {
            Logger.error(TAG, "onReadyForSpeech: messageListener is null");
        }
    }

    /**
     * Completes a pending clearUserData request. For example, {"event":"user_data_cleared"}
     * reports success and {"event":"clear_user_data_failed"} reports UNKNOWN. The callback is
     * cleared after use, so it fires only once. Any other event, or JSON that cannot be parsed,
     * only produces a log entry.
     */
    @Override
    public void onEvent(String eventJson) {
        Logger.info(TAG, Utils.format("onEvent: %s", eventJson));
        try {
            JSONObject eventObj = new JSONObject(eventJson);
            String eventName = eventObj.optString("event");
            switch (eventName) {
                case "user_data_cleared":
                    if (mClearUserDataCallback != null) {
                        Utils.notifySuccess(mClearUserDataCallback);
                        mClearUserDataCallback = null;
                    }
                    break;
                case "clear_user_data_failed":
                    if (mClearUserDataCallback != null) {
                        Utils.notifyError(ErrorCode.UNKNOWN, mClearUserDataCallback);
                        mClearUserDataCallback = null;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger.error(TAG, "onEvent: parse json exception", e);
        }
    }

    @Override
    public void onBeginningOfSpeech() {
        Logger.info(TAG, "onBeginningOfSpeech");
        if (mMessageListener != null) {
            mMessageListener.onBeginningOfSpeech();
        } else {
            Logger.error(TAG, "onBeginningOfSpeech: messageListener is null");
        }
    }

    @Override
    public void onRmsChanged(int rmsDb) {
        if (mMessageListener != null) {
            mMessageListener.onRmsChanged(rmsDb);
        } else {
            Logger.error(TAG, "onRmsChanged: messageListener is null");
        }
    }

    /**
     * Names are checked in a fixed order: dialog prompters, then the TTS instance, then
     * app-created prompters. Dialog audio is played and logged only while a player exists, TTS
     * audio goes to the message listener, and audio for an unknown name is dropped with an error
     * log.
     */
    @Override
    public void onPromptAudio(String instanceName, byte[] promptAudio, int promptId) {
        // The player lock is held while feeding audio, so destroyAudioPlayer cannot release the
        // player in the middle of a write.
        if (mDialogPrompterNames.contains(instanceName)) {
            synchronized (mPlayerLock) {
                if (mAudioPlayer != null) {
                    mAudioPlayer.onPlayAudio(promptAudio);
                    mAudioLogger.saveDialogPrompterAudio(promptAudio, mDialogPromptAudioFolderName, promptId);
                }
            }
        } else if (mTtsPrompterInstance != null && instanceName.equals(mTtsPrompterInstance.getName())) {
            if (mMessageListener != null) {
                mMessageListener.onPromptAudio(instanceName, promptAudio, promptId);
            }
        } else {
            PrompterImpl prompter = mPrompterMap.get(instanceName);
            if (prompter == null) {
                Logger.error(TAG, Utils.format("onPromptAudio: prompter is null"
                    + ", instanceName = %s, promptId = %d", instanceName, promptId));
                return;
            }
            prompter.onPlayAudio(promptAudio, promptId);
            mAudioLogger.savePrompterAudio(promptAudio, instanceName, promptId);
        }
    }

    /**
     * Routes an abort with the same name order as onPromptAudio. Dialog prompters stop the player
     * with true as the argument, while the TTS instance is ignored here.
     */
    @Override
    public void onAbortPrompt(String instanceName, int promptId) {
        if (mDialogPrompterNames.contains(instanceName)) {
            synchronized (mPlayerLock) {
                if (mAudioPlayer != null) {
                    mAudioPlayer.onStop(true);
                }
                mAudioLogger.closeDialogPrompterFileStream();
            }
        } else if (mTtsPrompterInstance != null && instanceName.equals(mTtsPrompterInstance.getName())) {
            // the tts prompter is not handled here
        } else {
            // The log file stream is closed before the prompter lookup, so it is closed even when
            // no prompter matches the name.
            mAudioLogger.closePrompterFileStream(instanceName);
            PrompterImpl prompter = mPrompterMap.get(instanceName);
            if (prompter == null) {
                Logger.error(TAG, Utils.format("onAbortPrompt: prompter is null"
                    + ", instanceName = %s, promptId = %d", instanceName, promptId));
                return;
            }
            prompter.onAbortPrompt(promptId);
        }
    }

    /**
     * Recovery runs before the listener is told, so a dialog paused or stopped for dictation is
     * already back when the app hears of the error. recoverVoiceAssistant blocks this thread until
     * the recovery task finishes.
     */
    @Override
    public void onError(RecognitionErrorCode code) {
        Logger.error(TAG, Utils.format("onError: %s", code));
        recoverVoiceAssistant();
        if (mMessageListener != null) {
            mMessageListener.onError(code);
        } else {
            Logger.error(TAG, "onError: messageListener is null");
        }
    }

    /**
     * Routes end-of-stream with the same name order as onPromptAudio. Dialog prompters end
     * playback on the player, while the TTS instance is ignored here.
     */
    @Override
    public void onEndOfStream(String instanceName, int promptId) {
        Logger.info(TAG, Utils.format("onEndOfStream: instanceName = %s, promptId = %d", instanceName, promptId));
        if (mDialogPrompterNames.contains(instanceName)) {
            synchronized (mPlayerLock) {
                if (mAudioPlayer != null) {
                    mAudioPlayer.onEndOfStream();
                }
                mAudioLogger.closeDialogPrompterFileStream();
            }
        } else if (mTtsPrompterInstance != null && instanceName.equals(mTtsPrompterInstance.getName())) {
            // the tts prompter is not handled here
        } else {
            // The log stream is closed before the prompter lookup, so it is closed even when no
            // prompter matches the name.
            mAudioLogger.closePrompterFileStream(instanceName);
            PrompterImpl prompter = mPrompterMap.get(instanceName);
            if (prompter == null) {
                Logger.error(TAG, Utils.format("onEndOfStream: prompter is null"
                    + ", instanceName = %s, promptId = %d", instanceName, promptId));
                return;
            }
            prompter.onEndOfStream(promptId);
        }
    }

    /**
     * Only a final result ends the dictation and triggers recovery of the dialog. Partial results
     * are only forwarded.
     */
    @Override
    public void onRecognizedSpeech(String recognitionResult, boolean isFinal) {
        Logger.debug(TAG, Utils.format("onRecognizedSpeech: text: %s, isFinal: %s",
            recognitionResult, isFinal));
        if (isFinal) {
            recoverVoiceAssistant();
        }
        if (mMessageListener != null) {
            mMessageListener.onRecognizedSpeech(recognitionResult, isFinal);
        } else {
            Logger.error(TAG, "onRecognizedSpeech: messageListener is null");
        }
    }

    @Override
    public void onEndOfSpeech() {
        Logger.info(TAG, "onEndOfSpeech");
        if (mMessageListener != null) {
            mMessageListener.onEndOfSpeech();
        } else {
            Logger.error(TAG, "onEndOfSpeech: messageListener is null");
        }
    }

    /**
     * Dialog prompter errors are only logged, while TTS errors go to the message listener. For an
     * app prompter the JSON is parsed, and only an error whose type field is "prompt_error" is
     * forwarded, with its error_msg mapped through PrompterError.fromString. Other types and
     * unparsable JSON are only logged.
     */
    @Override
    public void onPromptError(String instanceName, String errorJson, int promptId) {
        Logger.error(TAG, Utils.format("onPromptError: instanceName = %s, promptId = %d, jsonError = %s",
            instanceName, promptId, errorJson));

        if (mDialogPrompterNames.contains(instanceName)) {
            // errors of dialog prompters are only logged
        } else if (mTtsPrompterInstance != null && instanceName.equals(mTtsPrompterInstance.getName())) {
            if (mMessageListener != null) {
                mMessageListener.onPromptError(instanceName, errorJson, promptId);
            }
        } else {
            PrompterImpl prompter = mPrompterMap.get(instanceName);
            if (prompter == null) {
                Logger.error(TAG, Utils.format("onPromptError: prompter is null"
                    + ", instanceName = %s, promptId = %d, jsonError = %s", instanceName, promptId, errorJson));
                return;
            }
            try {
                JSONObject errorObject = new JSONObject(errorJson);
                String type = errorObject.optString("type");
                String errorMsg = errorObject.optString("error_msg");

                if ("prompt_error".equals(type)) {
                    prompter.onPrompterError(promptId, PrompterError.fromString(errorMsg));
                }
            } catch (JSONException e) {
                Logger.error(TAG, Utils.format("onPromptError: exception, instanceName = %s, promptId = %d, jsonError = %s",
                    instanceName, promptId, errorJson));
                Logger.error(TAG, "onPromptError: exception", e);
            }
        }
    }

    /**
     * The native fatal code is mapped to the public code before it is passed on. Without an error
     * listener the error is only logged.
     */
    @Override
    public void onFatalError(DmFatalErrorCode code, String message) {
        Logger.error(TAG, Utils.format2Argv("onFatalError", message));
        if (mErrorListener != null) {
            FatalErrorInfo errorInfo = new FatalErrorInfo();
            errorInfo.setErrorCode(FrameworkUtils.getFatalErrorCode(code))
                .setErrorMessage(message);
            mErrorListener.onError(errorInfo);
        } else {
            Logger.error(TAG, Utils.format("%s: error listener is null", "onFatalError"));
        }
    }

    /**
     * Dialog prompter events are dropped, while TTS events go to the message listener. For an app
     * prompter the JSON is parsed into a PromptEvent; a null result means the event is not one the
     * prompter handles, so it is skipped.
     */
    @Override
    public void onPromptEvent(String instanceName, String eventJson, int promptId) {
        if (mDialogPrompterNames.contains(instanceName)) {
            // events of dialog prompters are ignored
        } else if (mTtsPrompterInstance != null && instanceName.equals(mTtsPrompterInstance.getName())) {
            if (mMessageListener != null) {
                mMessageListener.onPromptEvent(instanceName, eventJson, promptId);
            }
        } else {
            PrompterImpl prompter = mPrompterMap.get(instanceName);
            if (prompter == null) {
                Logger.error(TAG, Utils.format("onPromptEvent: prompter is null, instanceName: %s, promptId: %d",
                    instanceName, promptId));
                return;
            }
            try {
                PromptEvent promptEvent = FrameworkUtils.parsePromptEvent(eventJson);
                if (promptEvent != null) {
                    Logger.info(TAG, Utils.format("onPromptEvent: instanceName: %s, promptId: %d, promptEvent: %s",
                        instanceName, promptId, promptEvent.name()));
                    prompter.onPromptEvent(promptId, promptEvent);
                }
            } catch (JSONException e) {
                Logger.error(TAG, Utils.format("onPromptEvent: exception, instanceName: %s, promptId: %d",
                    instanceName, promptId), e);
            }
        }
    }

    @Override
    public void onSpeechAudio(SpeechAudioType type, byte[] audioData) {
        if (mSpeechAudioListener == null) {
            return;
        }
        mAudioLogger.saveSpeechAudio(type, audioData);
        // The last argument is true only for a zero-length buffer.
        mSpeechAudioListener.onSpeechAudio(type, audioData, (audioData.length == 0));
    }

    /**
     * Creation happens under the recorder lock, so it cannot overlap with a teardown in
     * destroyAudioRecorder.
     */
    @Override
    public void onStartRecording() {
        Logger.info(TAG, "onStartRecording");
        synchronized (mRecorderLock) {
            initializeAudioRecorder();
        }
    }

    /**
     * The microphone log is closed before the recorder is destroyed. The destroy call blocks until
     * the recorder manager reports that it has finished.
     */
    @Override
    public void onStopRecording() {
        Logger.info(TAG, "onStopRecording");
        mAudioLogger.closeMicFileStream();
        destroyAudioRecorder();
    }

    /**
     * Builds the native init parameters from the config, loads the curl native bindings, and then
     * initializes the native manager with this object as callback. Fields are stored, the audio
     * logger is set up and the state moves to INITIALIZED only when that succeeds; a failure
     * leaves every field as it was.
     */
    @Override
    public void initialize(Config config, FrameworkMessageListener messageListener,
                           DmTokenProvider tokenProvider, IResultCallback<Void, ErrorCode> result) {
        if (config == null) {
            Logger.error(TAG, Utils.format("%s: Config is null", "initialize"));
            Utils.notifyError(ErrorCode.PARAMETER_INVALID, result);
            return;
        }
        Logger.info(TAG, Utils.format2Argv("initialize", config.toString()));
        // get dm initialize params
        DmInitParams.Builder initParamsBuilder = new DmInitParams.Builder();
        initParamsBuilder.setDataPath(config.getDataPath())
                         .setConfigFile(config.getConfigFilePath())
                         .setWritablePath(config.getWritablePath())
                         .setDeviceId(config.getDeviceId())
                         .setUserId(config.getUserId())
                         .setAudioRecordingMode(FrameworkUtils.getDmAudioRecordingMode(config.getAudioRecordingMode()))
                         .setAudioPlaybackMode(FrameworkUtils.getDmAudioPlaybackMode(config.getAudioPlaybackMode()))
                         .setUpdateStorageDir(config.getUpdateStorageDir())
                         .setDeviceModel(config.getDeviceModel());

        // Runs before the native initialize on every call.
        CurlJNI.curlJniOnLoad();
        // initialize
        DmResultCode dmResultCode = mNativeDialogManager.initialize(initParamsBuilder.build(),
                                                                    tokenProvider, this);
        Logger.info(TAG, Utils.format2Argv("initialize", dmResultCode.name()));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            // The list is read only after a successful native initialize, and createPrompter
            // checks names against it.
            DmPrompterInstance[] prompterInstances = mNativeDialogManager.getAvailablePrompterInstances();
            mAvailablePrompterInstances = FrameworkUtils.getPrompterInstances(prompterInstances);
            // store references
            mInitConfig = config;
            mMessageListener = messageListener;
            AudioLogConfig audioLogConfig = new AudioLogConfig.Builder()
                .setAudioDir(Utils.getAudioLogDir(config.getWritablePath()))
                .setSaveInputAudio(config.isSaveInputAudio())
                .setSaveOutputAudio(config.isSaveOutputAudio())
                .setMaximumSize(config.getMaxAudioLogSize())
                .build();
            // The last argument is the prompter audio chunk size.
            mAudioLogger.initialize(audioLogConfig, 1920, PROMPTER_AUDIO_CHUNK_SIZE);
            updateAssistantState(AssistantState.INITIALIZED);
            Utils.notifySuccess(result);
        } else {
            Utils.notifyError(FrameworkUtils.getErrorCode(dmResultCode), result);
        }
    }

    @Override
    public AssistantState getAssistantState() {
        synchronized (mAssistantStateLock) {
            return mCurrentState;
        }
    }

    /**
     * Synchronized on this object, so concurrent starts, including the restart made from the
     * recovery thread, run one after another. Each check that fails after the player was created
     * releases the player before reporting the error. Groups, listeners, hybrid TTS domains and
     * the flags from the configuration are packed into a DmConfiguration for the native start.
     */
    @Override
    public synchronized void startVoiceAssistant(AssistantConfiguration assistantConfiguration,
                                    IResultCallback<Void, ErrorCode> result) {
        if (assistantConfiguration == null) {
            Logger.error(TAG, Utils.format("%s: AssistantConfiguration is null", "startVoiceAssistant"));
            Utils.notifyError(ErrorCode.PARAMETER_INVALID, result);
            return;
        }
        if (getAssistantState() == AssistantState.RUNNING) {
            Logger.error(TAG, Utils.format2Argv("startVoiceAssistant", "voice assistant already started"));
            Utils.notifyError(ErrorCode.ASSISTANT_ALREADY_STARTED, result);
            return;
        }
        if (mInitConfig == null) {
            Logger.error(TAG, Utils.format2Argv("startVoiceAssistant", "config is null"));
            Utils.notifyError(ErrorCode.PARAMETER_INVALID, result);
            return;
        }
        Logger.info(TAG, Utils.format2Argv("startVoiceAssistant", assistantConfiguration.toString()));
        // initialize audio player if playback mode is not PAL
        if (!FrameworkUtils.isPlaybackModePal(mInitConfig.getAudioPlaybackMode())
            && !initializeAudioPlayer(mInitConfig, assistantConfiguration)) {
            Logger.error(TAG, Utils.format2Argv("startVoiceAssistant", "audio player initialize fail"));
            Utils.notifyError(ErrorCode.AUDIO_PLAYER_INIT_FAIL, result);
            return;
        }
        // verify RECORD_AUDIO permission if recording mode is SDK
        if (mInitConfig.getAudioRecordingMode() == AudioRecordingMode.SDK
            && !Utils.checkSelfPermission(Manifest.permission.RECORD_AUDIO)) {
            Logger.error(TAG, Utils.format2Argv("startVoiceAssistant",
                "the " + Manifest.permission.RECORD_AUDIO + " was denied."));
            destroyAudioPlayer();
            Utils.notifyError(ErrorCode.AUDIO_RECORD_PERMISSION_DENIED, result);
            return;
        }
        // dialog group list
        DmGroup[] groups = FrameworkUtils.getDmGroups(assistantConfiguration.getDialogGroups());
        if (groups == null) {
            Logger.error(TAG, Utils.format("%s: %s", "startVoiceAssistant",
                "Parameter(s) is invalid or not matches."));
            destroyAudioPlayer();
            Utils.notifyError(ErrorCode.PARAMETER_INVALID, result);
            return;
        }
        // create speech audio listener if needed
        createSpeechAudioListener();
        createVpaAudioListener();

        //make hybrid tts domain string: the configured domain names apply to every dialog group
        List<HybridTtsDomain> hybridTtsDomains = null;
        // One entry is built per non-null dialog group, each carrying the same configured domain
        // list. When either list is null, no entries are built and the JSON below stays an empty
        // array.
        if (assistantConfiguration.getHybridTtsDomains() != null && assistantConfiguration.getDialogGroups() != null) {
            hybridTtsDomains = new ArrayList<>();
            for (DialogGroup dialogGroup : assistantConfiguration.getDialogGroups()) {
                if (dialogGroup != null) {
                    hybridTtsDomains.add(new HybridTtsDomain(dialogGroup.getName(), assistantConfiguration.getHybridTtsDomains()));
                }
            }
        }
        // Each entry becomes an object with "groupId" and a "domains" array, so two groups with
        // one configured domain produce a two-element array. An entry that fails to serialize is
        // skipped with a warning.
        JSONArray hybridTtsArray = new JSONArray();
        if (hybridTtsDomains != null) {
            hybridTtsDomains.forEach(domain -> {
                if (domain != null) {
                    try {
                        JSONObject jsontts = new JSONObject();
                        jsontts.put("groupId", domain.getGroupId());
                        JSONArray domainArray = new JSONArray();
                        domain.getDomains().forEach(d -> domainArray.put(d));
                        jsontts.put("domains", domainArray);
                        hybridTtsArray.put(jsontts);
                    } catch (JSONException e) {
                        Logger.warn(TAG, "make hybridtts exception thrown");
                    }
                }
            });
        }

        DmConfiguration.Builder dmConfigurationBuilder = new DmConfiguration.Builder();
        // isReceiveSpeechAudio depends on whether createSpeechAudioListener found a provider just
        // above, so that call must come first.
        dmConfigurationBuilder.enableBargeIn(assistantConfiguration.isEnableBargeIn())
            .extra(assistantConfiguration.getExtra())
            // use audio callback if register speech audio listener
            .isReceiveSpeechAudio(mSpeechAudioListener != null)
            .setWuw(assistantConfiguration.getWuwConfig() == null ? null : assistantConfiguration.getWuwConfig().toJsonString())
            .enableDataRetention(assistantConfiguration.isUserDataRetentionEnabled())
            .setLanguage(assistantConfiguration.getAsrLanguage())
            .setHybridTTSDomains(hybridTtsArray.toString())
            .setGroups(groups)
            .setBargeInStrategy(FrameworkUtils.getDmBargeInStrategy(assistantConfiguration.getBargeInStrategy()))
            .setAsrOnly(assistantConfiguration.isAsrOnly());

        DmResultCode dmResultCode = mNativeDialogManager.start(dmConfigurationBuilder.build());
        Logger.info(TAG, Utils.format2Argv("startVoiceAssistant", dmResultCode.name()));
        if (isSuccess(dmResultCode)) {
            // Cleared on every successful start, so names from a previous run no longer route
            // prompt callbacks to the player.
            mDialogPrompterNames.clear();
            mDialogPrompterInstanceMap.clear();
            // In ASR-only mode no dialog prompters are recorded, so the set and map stay empty.
            // Otherwise each group must report at least one prompter instance, or the start is
            // reported as UNKNOWN.
            if (!assistantConfiguration.isAsrOnly()) {
                for (DialogGroup dialogGroup : assistantConfiguration.getDialogGroups()) {
                    DmPrompterInstance[] prompterInstances = mNativeDialogManager.getDialogPrompterInstances(dialogGroup.getName());
                    if (prompterInstances != null && prompterInstances.length != 0) {
                        List<PrompterInstance> prompterInstanceList = FrameworkUtils.getPrompterInstances(prompterInstances);
                        // Only the first instance of each group is used, for audio routing and for
                        // getDialogPrompterInstance.
                        mDialogPrompterNames.add(prompterInstanceList.get(0).getName());
                        mDialogPrompterInstanceMap.put(dialogGroup.getName(), prompterInstanceList.get(0));
                    } else {
                        Logger.error(TAG, Utils.format("%s: dialog prompter instances is empty", "startVoiceAssistant"));
                        Utils.notifyError(ErrorCode.UNKNOWN, result);
                        return;
                    }
                }
            }
            // The available instances are read again after a successful start, so createPrompter
            // and getAvailablePrompterInstances see the list as it stands after the start.
            DmPrompterInstance[] prompterInstances = mNativeDialogManager.getAvailablePrompterInstances();
            mAvailablePrompterInstances = FrameworkUtils.getPrompterInstances(prompterInstances);
            mAssistantConfiguration = assistantConfiguration;
            updateAssistantState(AssistantState.RUNNING);
            Utils.notifySuccess(result);
        } else {
            // The native start failed, so the player created above is released.
            destroyAudioPlayer();
            Utils.notifyError(FrameworkUtils.getErrorCode(dmResultCode), result);
        }
    }

    /**
     * There is no state check, so the native side decides whether stopping is valid. On success
     * the player and recorder are released, audio log streams are closed, listeners are dropped,
     * mPaused and mStoppedByDictation are cleared, and the state returns to INITIALIZED.
     * mAssistantConfiguration is kept. startListening sets mStoppedByDictation only after calling
     * this, since this method clears it.
     */
    @Override
    public void stopVoiceAssistant(IResultCallback<Void, ErrorCode> result) {
        Logger.info(TAG, Utils.format("%s: ", "stopVoiceAssistant"));
        DmResultCode dmResultCode = mNativeDialogManager.stop();
        Logger.info(TAG, Utils.format2Argv("stopVoiceAssistant", dmResultCode.name()));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            destroyAudioPlayer();
            destroyAudioRecorder();
            mAudioLogger.closeMicFileStream();
            mAudioLogger.closeSpeechFileStream();
            mAudioLogger.closeVpaFileStream();
            mSpeechAudioListener = null;
            mVpaAudioListener = null;
            mPaused = false;
            mStoppedByDictation = false;
            updateAssistantState(AssistantState.INITIALIZED);
            Utils.notifySuccess(result);
        } else {
            Utils.notifyError(FrameworkUtils.getErrorCode(dmResultCode), result);
        }
    }

    @Override
    public void updateLocation(String country, String province, String city,
                               IResultCallback<Void, ErrorCode> result) {
        // Only the country is required. Province and city are sent even when they are empty.
        if (TextUtils.isEmpty(country)) {
            Logger.error(TAG, Utils.format("%s: the country is empty", "updateLocation"));
            Utils.notifyError(ErrorCode.PARAMETER_INVALID, result);
        } else {
            Logger.info(TAG, Utils.format("%s: country = %s, state = %s, city = %s", "updateLocation",
                country, province, city));
            DmResultCode dmResultCode = mNativeDialogManager.updateLocation(country, province, city);
            Logger.info(TAG, Utils.format2Argv("updateLocation", dmResultCode.name()));
            if (FrameworkUtils.isSuccess(dmResultCode)) {
                Utils.notifySuccess(result);
            } else {
                Utils.notifyError(FrameworkUtils.getErrorCode(dmResultCode), result);
            }
        }
    }

    @Override
    public String getVersion() {
        return mNativeDialogManager.getVersion();
    }

    /**
     * Always returns a new list, which is empty when the native side returns null or no languages.
     */
    @Override
    public List<String> getAvailableTtsLanguages() {
        List<String> ttsLanguageList = new ArrayList<>();
        String[] languages = mNativeDialogManager.getAvailablePrompterLanguages();
        if (languages == null || languages.length == 0) {
            Logger.error(TAG, Utils.format("%s: language list is empty", "getAvailableTtsLanguages"));
            return ttsLanguageList;
        }
        if (Logger.hasLogLevel(android.util.Log.DEBUG)) {
            Logger.debug(TAG, "getAvailableTtsLanguages: " + TextUtils.join("|", languages));
        }
        ttsLanguageList.addAll(Arrays.asList(languages));
        return ttsLanguageList;
    }

    @Override
    public List<TtsVoice> getAvailableTtsVoices(String language) {
        List<TtsVoice> voiceList = new ArrayList<>();
        PrompterVoice[] prompterVoices = mNativeDialogManager.getAvailablePrompterVoices(language);
        if (prompterVoices == null || prompterVoices.length == 0) {
            Logger.error(TAG, Utils.format("%s: prompter voice list is empty", "getAvailableTtsVoices"));
            return voiceList;
        }
        // Null voices are skipped. The voice type string is mapped with VoiceType.fromString.
        for (PrompterVoice voice : prompterVoices) {
            if (voice == null) {
                Logger.warn(TAG, Utils.format("%s: prompter voice is empty", "getAvailableTtsVoices"));
                continue;
            }
            TtsVoice ttsVoice = new TtsVoice.Builder()
                .setVoiceId(voice.getVoiceId())
                .setLanguage(voice.getLanguage())
                .setVoiceName(voice.getVoiceName())
                .setGender(voice.getGender())
                .setOperatingPoint(voice.getOperatingPoint())
                .setVersion(voice.getVersion())
                .setAvailableDomains(voice.getAvailableDomains())
                .setType(VoiceType.fromString(voice.getType()))
                .setSpeakerName(voice.getSpeakerName())
                .setEngine(voice.getEngine())
                .build();
            voiceList.add(ttsVoice);
        }
        if (Logger.hasLogLevel(android.util.Log.DEBUG)) {
            Logger.debug(TAG, "getAvailableTtsVoices: " + TextUtils.join("|", voiceList));
        }
        return voiceList;
    }

    /**
     * When the TTS service dependency is off or no instances are known, the stored list itself is
     * returned. Otherwise the TTS instance is resolved once and left out of a new list, so that
     * for example [a, tts, b] becomes [a, b].
     */
    @Override
    public List<PrompterInstance> getAvailablePrompterInstances() {
        synchronized (mPrompterNameLock) {
            if (!Component.DEPENDENCY_TEXT_TO_SPEECH_SERVICE || mAvailablePrompterInstances.isEmpty()) {
                if (Logger.hasLogLevel(android.util.Log.DEBUG)) {
                    Logger.debug(TAG, "getAvailablePrompterInstances: "
                        + TextUtils.join("|", mAvailablePrompterInstances));
                }
                return mAvailablePrompterInstances;
            }
            if (mTtsPrompterInstance == null) {
                mTtsPrompterInstance = FrameworkUtils.getTtsPrompterInstance(mAvailablePrompterInstances);
            }
            List<PrompterInstance> promptableList = mAvailablePrompterInstances.stream()
                .filter(instance -> !Objects.equals(instance, mTtsPrompterInstance))
                .collect(Collectors.toList());
            if (Logger.hasLogLevel(android.util.Log.DEBUG)) {
                Logger.debug(TAG, "getAvailablePrompterInstances: " + TextUtils.join("|", promptableList));
            }
            return promptableList;
        }
    }

    @Override
    public Result<Void, ErrorCode> setConsumerDeviceUuid(String groupName, String uuid, List<String> appIds) {
        // The app ids are converted to an array for the native call.
        String[] appIdArray = appIds.toArray(new String[0]);
        DmResultCode dmResultCode = mNativeDialogManager.setConsumerDeviceUuid(groupName, uuid, appIdArray);
        Logger.info(TAG, Utils.format2Argv("setConsumerDeviceUuid", dmResultCode.name()));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }
        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(dmResultCode));
    }

    @Override
    public Result<Void, ErrorCode> configureLogConsumer(LogConsumer logConsumer) {
        if (logConsumer == null) {
            Logger.error(TAG, Utils.format("%s: log consumer is null", "configureLogConsumer"));
            return Utils.buildErrorResult(ErrorCode.PARAMETER_INVALID);
        }
        Logger.info(TAG, Utils.format("%s: logConsumer = %s", "configureLogConsumer", logConsumer));
        DmResultCode dmResultCode = mNativeDialogManager.configureLogConsumer(
            logConsumer.getName(),
            logConsumer.getOutput(),
            logConsumer.getLogModules(),
            logConsumer.getSuppressModules(),
            logConsumer.getZones()
        );
        Logger.info(TAG, Utils.format2Argv("configureLogConsumer", dmResultCode.name()));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        } else {
            return Utils.buildErrorResult(FrameworkUtils.getErrorCode(dmResultCode));
        }
    }

    /**
     * The callback is stored before the native call, so a completion event that arrives during the
     * call finds it. An immediate failure clears it and reports the error; success is reported
     * later, through onEvent.
     */
    @Override
    public void clearUserData(IResultCallback<Void, ErrorCode> result) {
        mClearUserDataCallback = result;
        DmResultCode resultCode = mNativeDialogManager.clearUserData();
        Logger.info(TAG, Utils.format2Argv("clearUserData", resultCode.name()));
        if (!isSuccess(resultCode)) {
            mClearUserDataCallback = null;
            Utils.notifyError(FrameworkUtils.getErrorCode(resultCode), result);
        }
    }

    @Override
    public List<String> getAvailableAsrLanguages() {
        List<String> languageList = new ArrayList<>();
        String[] languages = mNativeDialogManager.getAvailableAsrLanguages();
        if (languages == null || languages.length == 0) {
            Logger.error(TAG, "getAvailableAsrLanguages: language list is empty");
            return languageList;
        }
        if (Logger.hasLogLevel(android.util.Log.DEBUG)) {
            Logger.debug(TAG, "getAvailableAsrLanguages: " + TextUtils.join("|", languages));
        }
        languageList.addAll(Arrays.asList(languages));
        return languageList;
    }

    /**
     * Keyed by dialog group name and rebuilt on each successful start. Returns null for unknown
     * groups and in ASR-only mode.
     */
    @Override
    public PrompterInstance getDialogPrompterInstance(String dialogGroupId) {
        return mDialogPrompterInstanceMap.get(dialogGroupId);
    }

    /**
     * Returns null when the TTS service dependency is off. Otherwise the instance is resolved from
     * the available list on first use and then cached, so a later refresh of that list does not
     * change it.
     */
    @Override
    public PrompterInstance getTtsPrompterInstance() {
        synchronized (mPrompterNameLock) {
            if (!Component.DEPENDENCY_TEXT_TO_SPEECH_SERVICE) {
                return null;
            }
            if (mTtsPrompterInstance == null) {
                mTtsPrompterInstance = FrameworkUtils.getTtsPrompterInstance(mAvailablePrompterInstances);
            }
            return mTtsPrompterInstance;
        }
    }

    /**
     * When names exist, the list returned is a fixed-size view backed by the native array;
     * otherwise a new empty list is returned.
     */
    @Override
    public List<String> getLogConsumerNames() {
        Utils.logMethodBegin(TAG, "getLogConsumerNames");
        String[] logConsumerNames = mNativeDialogManager.getLogConsumerNames();
        if (logConsumerNames != null) {
            Logger.info(TAG, Utils.format("%s: %s", "getLogConsumerNames", TextUtils.join("|", logConsumerNames)));
            return Arrays.asList(logConsumerNames);
        } else {
            Logger.error(TAG, Utils.format("%s: log consumer names is empty", "getLogConsumerNames"));
            return new ArrayList<>();
        }
    }

    /**
     * An empty or null native string yields null; any other string is parsed by
     * FrameworkUtils.getWuwInfo.
     */
    @Override
    public WuwInfo getWuwInfo() {
        String wuwInfo = mNativeDialogManager.getWuwInfo();
        if (TextUtils.isEmpty(wuwInfo)) {
            Logger.error(TAG, "getWuwInfo: wuw json string is empty");
            return null;
        }
        Logger.info(TAG, "getWuwInfo: " + wuwInfo);
        return FrameworkUtils.getWuwInfo(wuwInfo);
    }

    @Override
    public String getSampleUtt(String groupName) {
        // The result is returned even when it is null or empty; that case is only logged.
        String sampleUtt = mNativeDialogManager.getSampleUtt(groupName);
        if (TextUtils.isEmpty(sampleUtt)) {
            Logger.error(TAG, "getSampleUtt: sampleUtt is null or empty");
        }
        return sampleUtt;
    }

    /**
     * Returns null while another updater exists or when initialization fails. The new updater is
     * stored only after initUpdater succeeds.
     */
    @Override
    public IDataUpdater createUpdater(IUpdateListener listener) {
        if (mUpdater != null) {
            Logger.error(TAG, "createUpdater: updater already exist");
            return null;
        }
        UpdaterImpl updaterImpl = new UpdaterImpl(mNativeDialogManager);
        Result<Void, ErrorCode> result = updaterImpl.initUpdater(new UpdateListenerImpl(listener));
        if (result.isSuccess()) {
            mUpdater = updaterImpl;
            return mUpdater;
        }
        return null;
    }

    /**
     * The stored updater reference is cleared before destroying the one passed in, whichever
     * updater that is.
     */
    @Override
    public Result<Void, ErrorCode> destroyUpdater(IDataUpdater updater) {
        if (updater == null) {
            Logger.error(TAG, Utils.format("%s: the parameter updater is null", "destroyUpdater"));
            return Utils.buildErrorResult(ErrorCode.PARAMETER_INVALID);
        }

        if (!(updater instanceof UpdaterImpl)) {
            Logger.error(TAG, Utils.format("%s: updater is not as UpdaterImpl", "destroyUpdater"));
            return Utils.buildErrorResult(ErrorCode.PARAMETER_INVALID);
        }
        mUpdater = null;
        return ((UpdaterImpl) updater).destroyUpdater();
    }

    /**
     * If no provider is found, the field is left as it was. stopVoiceAssistant sets it to null, so
     * after a stop it stays null.
     */
    private void createSpeechAudioListener() {
        SpeechAudioListenerProvider provider = SpeechAudioListenerProvider.getProvider(Utils.getContext());
        if (provider == null) {
            Logger.warn(TAG, "SpeechAudioProvider is null");
            return;
        }
        mSpeechAudioListener = provider.createSpeechAudioListener();
    }

    /**
     * If no provider is found, the field is left as it was, which is null after a stop or destroy.
     */
    private void createVpaAudioListener() {
        VpaAudioListenerProvider provider = VpaAudioListenerProvider.getProvider(Utils.getContext());
        if (provider == null) {
            Logger.warn(TAG, "VpaAudioListenerProvider is null");
            return;
        }
        mVpaAudioListener = provider.createAudioListener();
    }

    /**
     * APP playback mode requires an app-supplied provider and throws without one; other modes use
     * the default provider. A null player also throws. Audio attributes default to the legacy
     * music stream when the configuration has none. The player is stored only if onInitialize
     * succeeds, and the result tells startVoiceAssistant whether to continue.
     */
    private boolean initializeAudioPlayer(Config config,
                                          AssistantConfiguration assistantConfiguration) {
        synchronized (mPlayerLock) {
            IAudioPlayer audioPlayer;
            AudioPlayerProvider audioPlayerProvider;
            if (config.getAudioPlaybackMode() == AudioPlaybackMode.APP) {
                audioPlayerProvider = AudioPlayerProvider.getProvider(Utils.getContext());
                if (audioPlayerProvider == null) {
                    throw new ArkAssistantException("If playback mode is APP, you should provide the customized audio player by audio player provider.");
                }
            } else {
                audioPlayerProvider = new DefaultAudioPlayerProvider();
            }
            audioPlayer = audioPlayerProvider.createAudioPlayer();
            if (audioPlayer == null) {
                throw new ArkAssistantException("Create audio player is null.");
            }
            mDialogPromptAudioFolderName = audioPlayer.getClass().getSimpleName();
            AudioAttributes audioAttributes = assistantConfiguration.getAudioAttributes();
            if (audioAttributes == null) {
                // on default, just build with stream type
                audioAttributes = new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build();
            }
            // The player is always initialized as mono 16-bit PCM at the fixed rate given here,
            // whatever the prompter instance.
            boolean isSuccess = audioPlayer.onInitialize(AudioChannel.CHANNEL_MONO,
                AudioFormat.PCM_16BIT, 22050, audioAttributes);
            if (isSuccess) {
                mAudioPlayer = audioPlayer;
            }
            return isSuccess;
        }
    }

    /**
     * Called under the recorder lock from onStartRecording. If the manager is already initialized,
     * it only asks for more audio. Otherwise it builds a new manager whose audio callback feeds
     * the native side, chooses the recorder provider by recording mode, and starts initialization,
     * whose result arrives in handleAudioRecorderInitialized.
     */
    private void initializeAudioRecorder() {
        if (mAudioRecorderManager != null && mAudioRecorderManager.isInitialized()) {
            mAudioRecorderManager.getAudioData();
            return;
        }
        Config config = mInitConfig;
        if (config == null) {
            Logger.error(TAG, "initializeAudioRecorder: init config is null");
            return;
        }
        // The field is assigned before initialize is called, so handleAudioRecorderInitialized can
        // reach the manager through it.
        mAudioRecorderManager = new AudioRecorderManager(audioData -> handleRecordedAudio(audioData));
        AudioRecorderProvider audioRecorderProvider;
        if (config.getAudioRecordingMode() == AudioRecordingMode.APP) {
            audioRecorderProvider = AudioRecorderProvider.getProvider(Utils.getContext());
            if (audioRecorderProvider == null) {
                throw new ArkAssistantException("If recording mode is APP, you should provide the customized audio recorder by audio recorder provider.");
            }
        } else {
            audioRecorderProvider = new DefaultAudioRecorderProvider();
        }
        IAudioRecorder audioRecorder = audioRecorderProvider.createAudioRecorder();
        if (audioRecorder == null) {
            throw new ArkAssistantException("Create audio recorder is null.");
        }
        mMicAudioFolderName = audioRecorder.getClass().getSimpleName();
        mAudioRecorderManager.initialize(audioRecorder, result -> handleAudioRecorderInitialized(result));
    }

    private void destroyAudioPlayer() {
        synchronized (mPlayerLock) {
            if (mAudioPlayer != null) {
                mAudioPlayer.onRelease();
                mAudioPlayer = null;
                // The dialog prompt log stream is closed only when a player was actually released.
                mAudioLogger.closeDialogPrompterFileStream();
            }
        }
    }

    /**
     * Blocks the caller until the manager's destroy callback counts the latch down. If the thread
     * is interrupted, the interrupt flag is restored and the field is cleared anyway. A manager
     * that never finished initializing is simply dropped.
     */
    private void destroyAudioRecorder() {
        synchronized (mRecorderLock) {
            if (mAudioRecorderManager != null) {
                if (mAudioRecorderManager.isInitialized()) {
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    mAudioRecorderManager.destroy(result -> countDownLatch.countDown());
                    try {
                        countDownLatch.await();
                    } catch (InterruptedException e) {
                        Logger.error(TAG, "destroyAudioRecorder: await exception", e);
                        Thread.currentThread().interrupt();
                    }
                }
                mAudioRecorderManager = null;
            }
        }
    }

    /**
     * Only ACE_OK counts as success here; the other checks in this class go through
     * FrameworkUtils.isSuccess.
     */
    private boolean isSuccess(DmResultCode dmResultCode) {
        return dmResultCode == DmResultCode.ACE_OK;
    }

    /**
     * The state is changed under its lock, and the change is announced after the lock is released,
     * so listeners run without holding it.
     */
    private void updateAssistantState(AssistantState targetState) {
        synchronized (mAssistantStateLock) {
            Logger.info(TAG, Utils.format("updateAssistantState: %s -> %s",
                mCurrentState.name(), targetState.name()));
            mCurrentState = targetState;
        }
        Utils.notifyAssistantStateChanged(targetState);
    }

    /**
     * On success the manager starts delivering audio. On failure a FATAL_INITIALIZE_AUDIO error
     * goes to the error listener, or is only logged when there is none.
     */
    private void handleAudioRecorderInitialized(Result result) {
        if (result.isSuccess()) {
            mAudioRecorderManager.getAudioData();
        } else {
            if (mErrorListener != null) {
                FatalErrorInfo errorInfo = new FatalErrorInfo();
                errorInfo.setErrorCode(FatalErrorInfo.FatalErrorCode.FATAL_INITIALIZE_AUDIO)
                    .setErrorMessage("Initialize audio recorder error.");
                mErrorListener.onError(errorInfo);
            } else {
                Logger.error(TAG, "errorListener is null");
            }
        }
    }

    /**
     * Each recorded buffer is passed to the native side with its full length and then logged under
     * the recorder's folder name.
     */
    private void handleRecordedAudio(byte[] audioData) {
        mNativeDialogManager.feedAudio(audioData, audioData.length);

        mAudioLogger.saveMicAudio(audioData, mMicAudioFolderName);
    }

    /**
     * Runs on the recovery thread. A dictation pause is undone only when no explicit pause
     * happened since. A dictation stop is undone only while the state is still INITIALIZED and a
     * configuration is saved, by calling startVoiceAssistant with no callback. The latch is
     * counted down on every path, so the waiting caller always continues.
     */
    private void handleVoiceAssistantRecovery(CountDownLatch countDownLatch) {
        if (mPausedByDictation && !mPaused) {
            Logger.info(TAG, "resume voice assistant");
            resumeVoiceAssistant();
            countDownLatch.countDown();
            return;
        }
        AssistantConfiguration assistantConfiguration = mAssistantConfiguration;
        if (mStoppedByDictation && getAssistantState() == AssistantState.INITIALIZED
            && assistantConfiguration != null) {
            Logger.info(TAG, "recover voice assistant");
            startVoiceAssistant(assistantConfiguration, null);
        }
        countDownLatch.countDown();
    }

    /**
     * Returns at once after destroy or when dictation neither paused nor stopped the dialog.
     * Otherwise it creates the recovery thread on first use, posts the recovery task and blocks
     * until that task counts the latch down. The lock is held for the whole wait, so recoveries
     * never overlap.
     */
    private void recoverVoiceAssistant() {
        synchronized (mRecoveryHandlerLock) {
            if (mRecoveryThreadDestroyed) {
                Logger.warn(TAG, "recover thread was destroyed");
                return;
            }
            if (!mPausedByDictation && !mStoppedByDictation) {
                return;
            }
            if (mRecoveryHandler == null) {
                Logger.info(TAG, "create recovery voice assistant thread");
                // Reachable only while the destroyed flag is false, so this assignment keeps it
                // false.
                mRecoveryThreadDestroyed = false;
                HandlerThread recoveryHandlerThread = new HandlerThread("ca_recovery_voice_assistant");
                recoveryHandlerThread.start();
                mRecoveryHandler = new Handler(recoveryHandlerThread.getLooper());
            }
            CountDownLatch countDownLatch = new CountDownLatch(1);
            mRecoveryHandler.post(() -> handleVoiceAssistantRecovery(countDownLatch));
            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                Logger.error(TAG, "recover: wait exception", e);
                Thread.currentThread().interrupt();
            }
            Logger.info(TAG, "recover finish");
        }
    }
}
