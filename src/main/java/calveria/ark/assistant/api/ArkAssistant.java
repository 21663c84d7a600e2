/*
 * Exposes a singleton voice assistant client that drives a remote assistant service reached
 * through mClientImpl.getAssistant(). Synchronous calls check the state, make the remote call on
 * the caller's thread and turn the RemoteResult into a Result. Asynchronous calls are posted to
 * the shared "ca_assistant" handler thread, run there in post order and report through
 * Scheduler.runOnUiThread. The expected order is initialize (bind, link to death, remote
 * initialize), then start (register request handling, then start with wrapped HMI and notification
 * listeners), then stop and destroy. Binder death triggers cleanup and a fatal error to registered
 * listeners, and large payloads are sent in split parts.
 */
package calveria.ark.assistant.api;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import calveria.ark.assistant.api.cloud.ICloudRequestParam;
import calveria.ark.assistant.api.controller.IHostController;
import calveria.ark.assistant.api.data.DynamicWord;
import calveria.ark.assistant.api.data.InitializationResult;
import calveria.ark.assistant.api.data.RecoveryConfig;
import calveria.ark.assistant.api.dynamic.IDynamicContentProvider;
import calveria.ark.assistant.api.event.AppEvent;
import calveria.ark.assistant.api.hmi.HmiListener;
import calveria.ark.assistant.api.notification.NotificationListener;
import calveria.ark.assistant.api.prompter.PrompterInstance;
import calveria.ark.assistant.api.prompter.TtsVoice;
import calveria.ark.assistant.api.token.ITokenProvider;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.common.Scheduler;
import calveria.ark.assistant.common.callback.IResultCallback;
import calveria.ark.assistant.common.callback.Result;
import calveria.ark.assistant.core.DefaultDhi;
import calveria.ark.assistant.core.HmiListenerImpl;
import calveria.ark.assistant.core.NotificationListenerImpl;
import calveria.ark.assistant.core.NotificationListenerManager;
import calveria.ark.assistant.core.ParamChecker;
import calveria.ark.assistant.core.PrompterProxy;
import calveria.ark.assistant.core.RecoveryTokenProviderImpl;
import calveria.ark.assistant.core.TokenProviderProxy;
import calveria.ark.assistant.core.UnhandledRequestListenerImpl;
import calveria.ark.assistant.core.UpdateListenerProxy;
import calveria.ark.assistant.core.UpdaterProxy;
import calveria.ark.assistant.core.dcc.DccUtils;
import calveria.ark.assistant.core.dcc.IDCUpdater;
import calveria.ark.assistant.dm.data.DmRecoveryModeParams;
import calveria.ark.assistant.framework.AssistantState;
import calveria.ark.assistant.framework.data.AssistantConfiguration;
import calveria.ark.assistant.framework.data.Config;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.framework.data.FatalErrorInfo;
import calveria.ark.assistant.framework.data.LogConsumer;
import calveria.ark.assistant.framework.data.RppLocationType;
import calveria.ark.assistant.framework.data.VoiceConfig;
import calveria.ark.assistant.framework.data.wuw.WuwConfig;
import calveria.ark.assistant.framework.data.wuw.WuwInfo;
import calveria.ark.assistant.framework.impl.updater.RecoveryUpdaterImpl;
import calveria.ark.assistant.framework.impl.updater.UpdateListenerImpl;
import calveria.ark.assistant.framework.prompter.BasePrompter;
import calveria.ark.assistant.framework.prompter.IPrompter;
import calveria.ark.assistant.framework.updater.IRecoveryUpdater;
import calveria.ark.assistant.framework.updater.IUpdateListener;
import calveria.ark.assistant.framework.updater.IUpdater;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.library.ipctransaction.ipclist.ListSplitter;
import calveria.ark.assistant.library.ipctransaction.ipcstring.StringSplitter;
import calveria.ark.assistant.service.IErrorListener;
import calveria.ark.assistant.service.IPrompterService;
import calveria.ark.assistant.service.ICallback;
import calveria.ark.assistant.service.RemoteResult;
import calveria.ark.assistant.service.RemoteUpdater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The entry point of the voice assistant SDK. The instance is a singleton obtained by calling
 * {@link #get()}; it is initialized with {@link #initializeVoiceAssistant}, then used to start,
 * control, stop and destroy the assistant.
 *
 * <p>Asynchronous requests are queued on the dedicated "ca_assistant" handler thread and their
 * results are delivered to the given {@link IResultCallback} on the UI thread.
 */
public final class ArkAssistant {
    /**
     * Log tag passed to every Logger call and to Utils.logMethodBegin/logMethodEnd in this class,
     * so all SDK-side lines can be filtered by the simple class name.
     */
    static final String TAG = ArkAssistant.class.getSimpleName();
    /**
     * Reported as the "version" field of the JSON built by getVersion, next to the fixed "name"
     * value.
     */
    static final String VERSION = "1.3.0";
    /**
     * Reported as the "tag" field in getVersion and, joined with COMMIT, logged as sdk_version by
     * initializeVoiceAssistant and enterRecoveryMode so a log can be matched to the SDK build.
     */
    static final String TAG_NAME = "CA-SDK-ANDROID_Branch25cw13__2025_cw37A";
    /**
     * Reported as the "commit" field in getVersion and appended to the sdk_version log line.
     */
    static final String COMMIT = "41ded8b97";

    /**
     * Single looper of the "ca_assistant" thread; every posted request runs here one at a time in
     * post order, so a state check and the remote call that follows it in a run*Impl method do not
     * interleave with another queued request. It is static so the static recovery-mode methods can
     * post to it, and it is also handed to UpdaterProxy and RecoveryUpdaterImpl.
     */
    private static Handler sHandler;

    static {
        // Runs when the class is first loaded, so sHandler exists before any instance method or
        // static recovery-mode call can post to it.
        createAssistantThread();
    }

    /**
     * Owns the link to the remote assistant service: getAssistant() returns the remote interface
     * used by almost every method here, and getAssistantState()/isRunning() supply the state
     * checks that gate each request.
     */
    final ClientImpl mClientImpl;
    /**
     * Filled outside this class; deactivateObservers deactivates each entry, skips null entries
     * with a warning, then empties the list during cleanup.
     */
    final List<IObserver<?>> mObservers = new ArrayList<>(); // content observer

    /**
     * A copy-on-write list lets register/unregister run on any thread while
     * notifyAssistantListeners iterates on the UI thread; the loop works on a snapshot, so a
     * listener that unregisters itself inside a callback causes no
     * ConcurrentModificationException.
     */
    private final List<AssistantListener> mAssistantListenerList = new CopyOnWriteArrayList<>();
    /**
     * Guards mDialogPrompterMap, which getDialogPrompter touches on the caller's thread and
     * clearDialogPrompters clears during cleanup on the handler thread.
     */
    private final Object mDialogPrompterLock = new Object();
    /**
     * Fan-out point for assistant notifications: NotificationListenerImpl forwards into it, and it
     * holds both caller-registered listeners and the active HMI listener.
     */
    private final NotificationListenerManager mNotificationManager =
            new NotificationListenerManager();
    /**
     * Set only by startVoiceAssistantImpl after activate(); deactivateHmi reverses the activation
     * and the notification registration and nulls it, so it is non-null only between a start
     * attempt and cleanup or rollback.
     */
    private HmiListener mHmiListener;
    /**
     * Lazily created cache of dialog prompters keyed by group name; null until the first
     * getDialogPrompter call and set back to null by clearDialogPrompters.
     */
    private Map<String, BasePrompter> mDialogPrompterMap;
    /**
     * Set after a successful bind so binder death calls runBinderDiedImpl; nulled by unlinkToDeath
     * and by runBinderDiedImpl so a dead binder is not unlinked later.
     */
    private IBinder.DeathRecipient mDeathRecipient;

    /**
     * Per-type content updaters chosen by getDCUpdater for notifyContentChanged;
     * destroyDynamicContentProvider destroys each non-null one and nulls it.
     */
    IDCUpdater<List<String>> mContactUpdater;
    IDCUpdater<List<String>> mMusicUpdater;
    IDCUpdater<List<String>> mAppUpdater;
    IDCUpdater<List<String>> mRadioStationUpdater;
    IDCUpdater<List<String>> mDeviceUpdater;
    IDCUpdater<List<String>> mContentUpdater;
    /**
     * Maps a content type to the group names its content is sent to; when the map or the entry is
     * null, runNotifyContentChangedImpl sends each part once with a null group.
     */
    Map<String, List<String>> mGroupsForContentType;
    /**
     * Deactivated and nulled first in destroyDynamicContentProvider, before the per-type updaters
     * are destroyed.
     */
    IDynamicContentProvider mDynamicContentProvider;

    /**
     * Private so that SingletonInstance is the only creator; the ClientImpl is created once and
     * lives as long as the singleton.
     */
    private ArkAssistant() {
        mClientImpl = new ClientImpl();
    }
    /**
     * Returns the singleton instance of the {@code ArkAssistant}.
     *
     * @return The singleton instance.
     */
    public static ArkAssistant get() {
        // The holder class is initialized on the first call, so the instance is created lazily,
        // exactly once, and with the JVM's class-initialization guarantee covering concurrent
        // first callers.
        return SingletonInstance.INSTANCE;
    }

    /**
     * Initializes the voice assistant without a token provider.
     *
     * @param context application context (not null)
     * @param config Assistant configuration passed to assistant engine
     * (not null)
     * @param callback result callback (can be null)
     */
    public void initializeVoiceAssistant(
            Context context,
            Config config,
            IResultCallback<InitializationResult, ErrorCode> callback) {
        // Passing null means initializeVoiceAssistantImpl creates no TokenProviderProxy and hands
        // null to the remote initialize.
        initializeVoiceAssistant(context, config, null, callback);
    }

    /**
     * Initializes the voice assistant.
     *
     * @param context       application context.
     * @param config        assistant configuration.
     * @param provider      optional token provider (can be null)
     * @param callback      result callback (can be null).
     */
    public void initializeVoiceAssistant(
            Context context,
            Config config,
            ITokenProvider provider,
            IResultCallback<InitializationResult, ErrorCode> callback) {
        // Returns at once; context, config and state are all checked later on the handler thread,
        // so every outcome, including validation errors, reaches the caller only through the
        // callback.
        sHandler.post(() -> runInitializeVoiceAssistantImpl(context, config, callback, provider));
    }

    /**
     * Pauses the voice assistant.
     */
    public void pauseVoiceAssistant(IResultCallback<Void, ErrorCode> callback) {
        // The begin line is logged on the caller's thread; the matching end line is logged by
        // runPauseVoiceAssistantImpl after the remote call returns, using the same tag string
        // passed in.
        Utils.logMethodBegin(TAG, "pauseVoiceAssistant");
        sHandler.post(() -> runPauseVoiceAssistantImpl("pauseVoiceAssistant", callback));
    }

    /**
     * Resumes the voice assistant.
     */
    public void resumeVoiceAssistant(IResultCallback<Void, ErrorCode> callback) {
        Utils.logMethodBegin(TAG, "resumeVoiceAssistant");
        // Same split as pause: begin logged here, end logged by runResumeVoiceAssistantImpl, which
        // also rejects the request when the assistant is not running.
        sHandler.post(() -> runResumeVoiceAssistantImpl("resumeVoiceAssistant", callback));
    }

    /**
     * Starts the voice assistant. The assistant must have been initialized.
     *
     * @param configuration the assistant configuration; its ASR language must not be empty
     * @param hmiListener   callback hmi application (not null)
     * @param handler       handler the HMI commands will be called in
     * @param controller    the host controller (not null)
     * @param callback      result callback (can be null)
     */
    public void startVoiceAssistant(
            AssistantConfiguration configuration,
            HmiListener hmiListener,
            Handler handler,
            IHostController controller,
            IResultCallback<Void, ErrorCode> callback) {
        // Argument order differs from this method's signature; runStartVoiceAssistantImpl
        // validates the arguments in its own order on the handler thread.
        sHandler.post(
                () -> runStartVoiceAssistantImpl(
                        hmiListener, controller, configuration, callback, handler));
    }

    /**
     * Updates a context value of the running voice assistant.
     *
     * @param id the context id
     * @param value the context value
     * @return the result of the request
     */
    public Result<Void, ErrorCode> updateEllmContext(String id, String value) {
        // Runs on the caller's thread rather than the handler, so it can overlap with queued
        // asynchronous requests; it requires the running state, not merely initialized.
        if (!mClientImpl.isRunning()) {
            Logger.error(
                    TAG, Utils.format2Argv("updateEllmContext", "voice assistant not started"));
            return Utils.buildErrorResult(ErrorCode.ASSISTANT_NOT_STARTED);
        }

        try {
            Utils.logMethodBegin(TAG, "updateEllmContext");
            // Any exception, including a remote transport failure, is caught below and mapped to
            // ErrorCode.EXCEPTION; otherwise Utils.convertToResult turns the service's
            // RemoteResult into the returned Result.
            RemoteResult remoteResult = mClientImpl.getAssistant().updateEllmContext(id, value);
            Utils.logMethodEnd(TAG, "updateEllmContext");
            return Utils.convertToResult(remoteResult);
        } catch (Exception e) {
            Logger.error(TAG, Utils.formatException("updateEllmContext"), e);
            return Utils.buildErrorResult(ErrorCode.EXCEPTION);
        }
    }

    /**
     * Queries the available Text-to-Speech (TTS) languages.
     *
     * @param callback callback for receiving the list of TTS languages
     */
    public void queryAvailableTtsLanguages(IResultCallback<List<String>, ErrorCode> callback) {
        sHandler.post(() -> runQueryAvailableTtsLanguagesImpl(callback));
    }

    /**
     * Queries the available TTS voices for a given language.
     * @param language the language
     * @param callback the callback invoked with a list of voice data
     */
    public void queryAvailableTtsVoices(String language, IResultCallback<List<TtsVoice>, ErrorCode>
            callback) {
        sHandler.post(() -> runQueryAvailableTtsVoicesImpl(language, callback));
    }

    /**
     * Queries the available ASR languages.
     *
     * <p>You must call {@code initializeVoiceAssistant} first.
     *
     * @param callback callback for receiving the list of ASR languages
     */
    public void queryAvailableAsrLanguages(IResultCallback<List<String>, ErrorCode> callback) {
        sHandler.post(() -> runQueryAvailableAsrLanguagesImpl(callback));
    }

    /**
     * Overrides a configuration option of the voice assistant.
     *
     * @param key the specified named key
     * @param value the string value for the specified key
     *
     * @return the result of the request
     */
    public Result<Void, ErrorCode> overrideConfiguration(String key, String value) {
        // Needs only the initialized state, so configuration can be overridden between initialize
        // and start.
        if (!Utils.isInitialized(getAssistantState())) {
            Logger.error(
                    TAG, Utils.format2Argv("overrideConfiguration", "voice assistant not initialized"));
            return Utils.buildErrorResult(ErrorCode.ASSISTANT_NOT_INITIALIZED);
        }

        try {
            RemoteResult remoteResult = mClientImpl.getAssistant().overrideConfiguration(key, value);
            return Utils.convertToResult(remoteResult);
        } catch (Exception e) {
            Logger.error(TAG, Utils.formatException("overrideConfiguration"), e);
            return Utils.buildErrorResult(ErrorCode.EXCEPTION);
        }
    }

    /**
     * Sets the voice configuration.
     *
     * @param id the identifier
     * @param voiceConfig the new voice config (not null)
     * @return the result of the request
     */
    public Result<Void, ErrorCode> setVoiceConfig(String id, VoiceConfig voiceConfig) {
        // The null check comes before the state check, so a null voiceConfig yields
        // PARAMETER_INVALID even when the assistant is not started.
        if (voiceConfig == null) {
            Logger.error(TAG, Utils.format("%s: voiceConfig is empty", "setVoiceConfig"));
            return Utils.buildErrorResult(ErrorCode.PARAMETER_INVALID);
        }
        if (!mClientImpl.isRunning()) {
            Logger.error(TAG, Utils.format2Argv("setVoiceConfig", "voice assistant not started"));
            return Utils.buildErrorResult(ErrorCode.ASSISTANT_NOT_STARTED);
        }
        try {
            RemoteResult remoteResult = mClientImpl.getAssistant().setVoiceConfig(id, voiceConfig);
            return Utils.convertToResult(remoteResult);
        } catch (Exception e) {
            Logger.error(TAG, Utils.formatException("setVoiceConfig"), e);
            return Utils.buildErrorResult(ErrorCode.EXCEPTION);
        }
    }

    /**
     * Requests the running assistant to trim its memory usage.
     *
     * @return the result of the request
     */
    public Result<Void, ErrorCode> requestTrimMemory() {
        // Synchronous like updateEllmContext: rejected with ASSISTANT_NOT_STARTED unless running,
        // with remote errors converted and exceptions mapped to EXCEPTION.
        if (!mClientImpl.isRunning()) {
            Logger.error(
                    TAG, Utils.format2Argv("requestTrimMemory", "voice assistant not started"));
            return Utils.buildErrorResult(ErrorCode.ASSISTANT_NOT_STARTED);
        }

        try {
            Utils.logMethodBegin(TAG, "requestTrimMemory");
            RemoteResult remoteResult = mClientImpl.getAssistant().requestTrimMemory();
            Utils.logMethodEnd(TAG, "requestTrimMemory");
            return Utils.convertToResult(remoteResult);
        } catch (Exception e) {
            Logger.error(TAG, Utils.formatException("requestTrimMemory"), e);
            return Utils.buildErrorResult(ErrorCode.EXCEPTION);
        }
    }

    /**
     * Sends an application event to the assistant extension.
     *
     * @param groupName the specific domain group name
     * @param appEvent the application event to be sent
     * @param callback the async callback to be called when the request is completed
     */
    public void sendAppEvent(
            String groupName, AppEvent appEvent, IResultCallback<Void, ErrorCode> callback) {
        // runSendAppEventImpl hands everything to mClientImpl.sendAppEvent without any state check
        // in this class, so the callback is completed from there.
        sHandler.post(() -> runSendAppEventImpl(groupName, appEvent, callback));
    }

    /**
     * Sends an application event with an empty group name.
     *
     * @param appEvent the application event to be sent
     * @param callback the async callback to be called when the request is completed
     */
    public void sendAppEvent(AppEvent appEvent, IResultCallback<Void,
            ErrorCode> callback) {
        // The empty string is passed through unchanged as the group name.
        sendAppEvent("", appEvent, callback);
    }

    /**
     * Creates a prompter used for playing audio feedback.
     *
     * @param prompterInstance the prompter instance
     * @param audioSignalTypeVolume the volume control
     */
    public IPrompter createPrompter(PrompterInstance prompterInstance, int audioSignalTypeVolume) {
        // Runs synchronously on the caller's thread through mClientImpl, not through the handler
        // queue.
        return mClientImpl.createPrompter(prompterInstance, audioSignalTypeVolume);
    }

    /**
     * Creates a prompter used for playing audio feedback.
     *
     * @param prompterInstance the prompter instance
     * @param audioAttributes audio attributes for the new prompter
     */
    public IPrompter createPrompter(PrompterInstance prompterInstance, AudioAttributes audioAttributes) {
        // Same as the volume overload, but the prompter is configured by AudioAttributes instead
        // of an audio signal type volume.
        return mClientImpl.createPrompter(prompterInstance, audioAttributes);
    }

    /**
     * Returns the available prompter instances.
     *
     * @return a list of PrompterInstances
     */
    public List<PrompterInstance> getAvailablePrompterInstances() {
        return mClientImpl.getAvailablePrompterInstances();
    }

    /**
     * Destroys the prompter instance.
     *
     * @param prompter to be destroyed.
     */
    public void destroyPrompter(IPrompter prompter) {
        // Synchronous delegation to mClientImpl; dialog prompters cached by getDialogPrompter are
        // dropped separately by clearDialogPrompters.
        mClientImpl.destroyPrompter(prompter);
    }

    /**
     * Registers an assistant state listener.
     *
     * @param listener the new listener
     */
    public void registerAssistantListener(final AssistantListener listener) {
        // Null and duplicate registrations are ignored with a warning, so a listener receives each
        // notification at most once.
        if (listener == null || mAssistantListenerList.contains(listener)) {
            Logger.warn(
                    TAG,
                    "registerAssistantListener: listener is null or already registered");
        } else {
            Logger.info(TAG, "registerAssistantListener: " + listener.hashCode());
            mAssistantListenerList.add(listener);
        }
    }

    /**
     * Unregisters an assistant state listener.
     *
     * @param listener the listener
     */
    public void unregisterAssistantListener(final AssistantListener listener) {
        if (listener == null) {
            Logger.warn(TAG, "unregisterAssistantListener: assistantListener is null");
        } else {
            Logger.info(TAG, "unregisterAssistantListener: " + listener.hashCode());
            // Removing a listener that was never registered leaves the list unchanged.
            mAssistantListenerList.remove(listener);
        }
    }

    /**
     * Registers a notification listener.
     *
     * @param listener the new listener
     */
    public void registerNotificationListener(NotificationListener listener) {
        // The same manager also receives mHmiListener while the assistant is started, so caller
        // listeners and the HMI listener get the same notifications.
        mNotificationManager.registerNotificationListener(listener);
    }

    /**
     * Unregisters a notification listener.
     *
     * @param listener the listener
     */
    public void unregisterNotificationListener(NotificationListener listener) {
        mNotificationManager.unregisterNotificationListener(listener);
    }

    /**
     * Sets the dynamic words for the given group. The words are sent to the assistant in parts.
     *
     * @param groupName the group name
     * @param words the dynamic words to register
     * @param callback result callback (can be null)
     */
    public void setDynamicWords(
            String groupName,
            List<DynamicWord> words,
            IResultCallback<Void, ErrorCode> callback) {
        // The words are converted to plain strings and split on the handler thread only after the
        // running check passes.
        sHandler.post(() -> runSetDynamicWordsImpl(callback, words, groupName));
    }

    /**
     * Clears the user data of the running assistant.
     *
     * @param callback result callback (can be null)
     */
    public void clearUserData(IResultCallback<Void, ErrorCode> callback) {
        // Rejected on the handler thread with ASSISTANT_NOT_STARTED unless the assistant is
        // running.
        sHandler.post(() -> runClearUserDataImpl(callback));
    }

    /**
     * Sets the wuw configuration.
     *
     * @param wuwConfig the wuw configuration (not null)
     * @param callback result callback (can be null)
     */
    public void setWuwConfig(WuwConfig wuwConfig, IResultCallback<Void, ErrorCode> callback) {
        // Checked on the caller's thread, but the error is still posted to the UI thread, so the
        // callback arrives asynchronously on both the error and the success path.
        if (wuwConfig == null) {
            Logger.error(TAG, Utils.format("%s: wuwConfig is null", "setWuwConfig"));
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.PARAMETER_INVALID, callback));
            return;
        }
        sHandler.post(() -> runSetWuwConfigImpl("setWuwConfig", callback, wuwConfig));
    }

    /**
     * Returns the information of wake-up word engine.
     */
    public Result<WuwInfo, ErrorCode> getWuwInfo() {
        // Requires the running state; a null WuwInfo from the service and an exception both end as
        // ErrorCode.EXCEPTION, so only a non-null result is reported as success.
        if (!mClientImpl.isRunning()) {
            Logger.error(TAG, Utils.format2Argv("getWuwInfo", "voice assistant not started"));
            return Utils.buildErrorResult(ErrorCode.ASSISTANT_NOT_STARTED);
        }

        try {
            final WuwInfo wuwInfo = mClientImpl.getAssistant().getWuwInfo();
            if (wuwInfo != null) {
                return new Result.Builder<WuwInfo, ErrorCode>().buildSuccess(wuwInfo);
            }
        } catch (Exception e) {
            Logger.error(TAG, Utils.formatException("getWuwInfo"), e);
        }
        return Utils.buildErrorResult(ErrorCode.EXCEPTION);
    }

    /**
     * Retrieves the version information of the voice assistant.
     * it should be in the format as below:
     * {
     *     "name": "xxxx",
     *     "version": "x.y.z",
     *     "tag": "git tag",
     *     "commit": "commit sha",
     *     "components": [
     *          {
     *               ...
     *           },
     *      ]
     * }
     *
     * @return A JSON-formatted string containing the version details.
     */
    public String getVersion() {
        // Before initialization the empty object is returned, so the result is the string "{}"
        // rather than null.
        JSONObject sdk = new JSONObject();
        if (!Utils.isInitialized(mClientImpl.getAssistantState())) {
            Logger.error(TAG, Utils.format2Argv("getVersion", "voice assistant not initialized"));
            return sdk.toString();
        }

        try {
            sdk.put("name", "ARK Assistant SDK");
            sdk.put("version", VERSION);
            sdk.put("tag", TAG_NAME);
            sdk.put("commit", COMMIT);

            // The service string must itself be a JSON object; if parsing throws, the exception is
            // logged and the object returned still holds name, version, tag and commit but no
            // "components" array.
            String assistantVersion = mClientImpl.getAssistant().getVersion();
            if (!TextUtils.isEmpty(assistantVersion)) {
                JSONArray components = new JSONArray();
                JSONObject extension = new JSONObject(assistantVersion);
                components.put(extension);
                sdk.put("components", components);
            } else {
                Logger.error(TAG, Utils.format("%s: get components is empty", "getVersion"));
            }
        } catch (Exception exception) {
            Logger.error(TAG, Utils.format("%s: ", "getVersion"), exception);
        }

        return sdk.toString();
    }

    /**
     * Gets the current state of the voice assistant.
     *
     * @return AssistantState.
     */
    public AssistantState getAssistantState() {
        // Reads the state from mClientImpl directly, so it may differ from a state check made by a
        // request still queued on the handler.
        return mClientImpl.getAssistantState();
    }

    /**
     * Enters recovery mode without a token provider.
     * @param recoveryConfig the recovery configuration
     * @param updateListener the update listener (not null)
     */
    public static void enterRecoveryMode(RecoveryConfig recoveryConfig,
                                         IUpdateListener updateListener,
                                         IResultCallback<IRecoveryUpdater, ErrorCode> callback) {
        // Static, so recovery mode works without the singleton being initialized or started; a
        // null token provider means no RecoveryTokenProviderImpl is created.
        enterRecoveryMode(recoveryConfig, updateListener, null, callback);
    }

    /**
     * Enters recovery mode.
     * @param recoveryConfig the recovery configuration
     * @param updateListener the update listener (not null)
     * @param tokenProvider  optional token provider (can be null)
     */
    public static void enterRecoveryMode(RecoveryConfig recoveryConfig,
                                         IUpdateListener updateListener,
                                         ITokenProvider tokenProvider,
                                         IResultCallback<IRecoveryUpdater, ErrorCode> callback) {
        // Both checks run on the caller's thread; failures are posted to the UI thread and nothing
        // is queued on the handler.
        if (!ParamChecker.checkRecoveryConfigValid(recoveryConfig)) {
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.PARAMETER_INVALID, callback));
            return;
        }

        if (updateListener == null) {
            Logger.error(
                    TAG, Utils.format("%s: updateListener is null", "enterRecoveryMode"));
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.PARAMETER_INVALID, callback));
            return;
        }

        // Logged on the caller's thread before the request is queued, with the same sdk_version
        // format as initializeVoiceAssistant.
        Logger.info(
                TAG,
                Utils.format(
                        "%s: sdk_version = %s, pid = %d",
                        "enterRecoveryMode",
                        TAG_NAME + "#Release#20250912.2209#" + COMMIT,
                        android.os.Process.myPid()));
        // The updater itself is built on the handler thread by runEnterRecoveryModeImpl.
        sHandler.post(
                () -> runEnterRecoveryModeImpl(
                        recoveryConfig,
                        tokenProvider,
                        updateListener,
                        callback));
    }

    /**
     * Exits recovery mode.
     * @param recoveryUpdater the updater returned by {@link #enterRecoveryMode}
     */
    public static void exitRecoveryMode(IRecoveryUpdater recoveryUpdater,
                                        IResultCallback<Void, ErrorCode> callback) {
        // A null updater is rejected before the type check, both with PARAMETER_INVALID.
        if (recoveryUpdater == null) {
            Logger.error(TAG, Utils.format("%s: updater is null", "exitRecoveryMode"));
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.PARAMETER_INVALID, callback));
            return;
        }

        // Only RecoveryUpdaterImpl instances, which enterRecoveryMode hands out, are accepted,
        // because runExitRecoveryModeImpl casts to that class.
        if (!(recoveryUpdater instanceof RecoveryUpdaterImpl)) {
            Logger.error(
                    TAG, Utils.format("%s: updater is not as RecoveryUpdater", "exitRecoveryMode"));
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.PARAMETER_INVALID, callback));
            return;
        }

        sHandler.post(() -> runExitRecoveryModeImpl(recoveryUpdater, callback));
    }

    /**
     * Gets a sample utterance for the given language.
     *
     * @param language the language
     * @return the sample utterance, or null on failure
     */
    public String getSampleUtt(String language) {
        // Returns null both when not initialized and on an exception, so the caller cannot tell
        // those cases apart from a null returned by the service.
        if (!Utils.isInitialized(getAssistantState())) {
            Logger.error(TAG, Utils.format2Argv("getSampleUtt", "voice assistant not initialized"));
            return null;
        }

        try {
            Logger.info(TAG, Utils.format2Argv("getSampleUtt", "language: " + language));
            return mClientImpl.getAssistant().getSampleUtt(language);
        } catch (Exception e) {
            Logger.error(TAG, Utils.formatException("getSampleUtt"), e);
        }
        return null;
    }

    /**
     * Returns the names of the log consumers.
     */
    public List<String> getLogConsumerNames() {
        // An empty list is returned when not initialized or on an exception; on success the
        // service's list is returned as it comes.
        List<String> names = new ArrayList<>();
        if (!Utils.isInitialized(getAssistantState())) {
            Logger.error(
                    TAG, Utils.format2Argv("getLogConsumerNames", "voice assistant not initialized"));
            return names;
        }

        try {
            return mClientImpl.getAssistant().getLogConsumerNames();
        } catch (Exception e) {
            Logger.error(TAG, Utils.formatException("getLogConsumerNames"), e);
        }
        return names;
    }

    /**
     * Configures the log consumer.
     *
     * @param logConsumer The configuration object for target consumer.
     */
    public Result<Void, ErrorCode> configureLogConsumer(LogConsumer logConsumer) {
        // Needs only the initialized state; a service error is converted through
        // Utils.convertToResult and an exception becomes EXCEPTION.
        if (!Utils.isInitialized(getAssistantState())) {
            Logger.error(
                    TAG,
                    Utils.format2Argv(
                            "configureLogConsumer", "voice assistant not initialized"));
            return Utils.buildErrorResult(ErrorCode.ASSISTANT_NOT_INITIALIZED);
        }

        try {
            RemoteResult remoteResult =
                    mClientImpl.getAssistant().configureLogConsumer(logConsumer);
            return Utils.convertToResult(remoteResult);
        } catch (Exception e) {
            Logger.error(TAG, Utils.formatException("configureLogConsumer"), e);
            return Utils.buildErrorResult(ErrorCode.EXCEPTION);
        }
    }

    /**
     * Stops the voice assistant.
     *
     * @param callback result callback (can be null)
     */

    public void stopVoiceAssistant(IResultCallback<Void, ErrorCode> callback) {
        // Checked and performed on the handler thread; StopResultCallback reports the service's
        // outcome.
        sHandler.post(() -> runStopVoiceAssistantImpl(callback));
    }

    /**
     * Destroys the voice assistant.
     *
     * @param callback result callback (can be null)
     */
    public void destroyVoiceAssistant(IResultCallback<Void, ErrorCode> callback) {
        // Requires only the initialized state, so a started assistant can be destroyed without
        // stopping it first in this class.
        sHandler.post(() -> runDestroyVoiceAssistantImpl(callback));
    }

    /**
     * Notifies the assistant that the content of the given type changed. The content is read
     * from the updater of that type and sent to the assistant in parts.
     *
     * @param contentType the content type
     * @param deviceUuid the device UUID
     */
    public void notifyContentChanged(String contentType, String deviceUuid) {
        Logger.info(TAG, Utils.format("notifyContentChanged: contentType: %s", contentType));

        // Checked on the caller's thread; there is no callback, so an empty type or UUID is only
        // logged and nothing is queued.
        if (TextUtils.isEmpty(contentType)) {
            Logger.error(TAG, "notifyContentChanged: contentType is null");
            return;
        }

        if (TextUtils.isEmpty(deviceUuid)) {
            Logger.error(TAG, "notifyContentChanged: deviceUuid is null");
            return;
        }

        // The rejection of empty values above also keeps getDCUpdater's switch from ever seeing a
        // null type.
        sHandler.post(() -> runNotifyContentChangedByTypeImpl(contentType, deviceUuid));
    }

    /**
     * Notifies the assistant that the content of the given type changed, for the "default"
     * device UUID.
     *
     * @param contentType the content type
     */
    public void notifyContentChanged(String contentType) {
        // Uses the literal "default" as the device UUID.
        notifyContentChanged(contentType, "default");
    }

    /**
     * Notifies the assistant of the location update.
     *
     * @param country the current country (not empty)
     * @param state the current state
     * @param city the current city
     * @param callback result callback
     */
    public void updateLocation(
            String country, String state, String city, IResultCallback<Void, ErrorCode> callback) {
        // Only the country is required; state and city go to the service as given, even when empty
        // or null.
        if (TextUtils.isEmpty(country)) {
            Logger.error(TAG, Utils.format("%s: the country is empty", "updateLocation"));
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.PARAMETER_INVALID, callback));
            return;
        }
        sHandler.post(() -> runUpdateLocationImpl(callback, country, state, city));
    }

    /**
     * Updates the cloud request parameter. The parameter is sent as JSON in parts.
     *
     * @param consumer the group name
     * @param cloudRequestParam the cloud request param
     * @param callback the async callback to be called when the request is completed
     */
    public void updateCloudRequestParam(
            String consumer, ICloudRequestParam cloudRequestParam, IResultCallback<Void, ErrorCode> callback) {
        // No validation happens here; null parameters and state are checked on the handler thread
        // by runUpdateCloudRequestParamImpl.
        Logger.info(TAG, Utils.format("%s: groupName: %s", "updateCloudRequestParam", consumer));
        sHandler.post(() -> runUpdateCloudRequestParamImpl(cloudRequestParam, callback, consumer));
    }

    /**
     * Updates the UDE data configuration with the current location.
     *
     * @param country the current country
     * @param state the current state
     * @param city the current city
     * @param callback result callback
     */
    public void updateUdeDataConfig(
            String country, String state, String city, IResultCallback<Void, ErrorCode> callback) {
        // Arguments are logged at debug level and passed unchecked; the running check is done on
        // the handler thread.
        Logger.debug(
                TAG,
                Utils.format(
                        "updateUdeDataConfig: country: %s, state: %s, city: %s",
                        country, state, city));
        // Posted to the handler, where the running state is checked and the synchronous
        // RemoteResult is reported to the callback.
        sHandler.post(() -> runUpdateUdeDataConfigImpl(callback, country, state, city));
    }

    /**
     * Updates the UDE RPP configuration with the given location type and location.
     *
     * @param rppLocationType the RPP location type
     * @param country the current country
     * @param state the current state
     * @param city the current city
     * @param callback result callback
     */
    public void updateUdeRppConfig(
            RppLocationType rppLocationType,
            String country,
            String state,
            String city,
            IResultCallback<Void, ErrorCode> callback) {
        // Like updateUdeDataConfig, with the location type as an extra argument; nothing is
        // validated on the caller's thread.
        Logger.debug(
                TAG,
                Utils.format(
                        "updateUdeRppConfig: rppLocationType: %s, country: %s, state: %s, city: %s",
                        rppLocationType, country, state, city));
        // The running check and the remote call happen in runUpdateUdeRppConfigImpl on the handler
        // thread.
        sHandler.post(
                () -> runUpdateUdeRppConfigImpl(callback, rppLocationType, country, state, city));
    }

    /**
     * Sets the device UUIDs of a consumer.
     *
     * @param groupName the group name
     * @param consumer the consumer (not empty)
     * @param deviceUuids the device UUIDs (not empty)
     * @param callback result callback (can be null)
     */
    public void setConsumerDeviceUuid(
            String groupName,
            String consumer,
            List<String> deviceUuids,
            IResultCallback<Void, ErrorCode> callback) {
        // Consumer and UUID list are checked on the caller's thread; an empty or null value is
        // reported as PARAMETER_INVALID and nothing is queued.
        if (TextUtils.isEmpty(consumer)) {
            Logger.error(TAG, Utils.format("%s: consumer is empty", "setConsumerDeviceUuid"));
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.PARAMETER_INVALID, callback));
            return;
        }

        // A null list and an empty list are both rejected before anything is copied.
        if (deviceUuids == null || deviceUuids.isEmpty()) {
            Logger.error(TAG, Utils.format("%s: deviceUuids is empty", "setConsumerDeviceUuid"));
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.PARAMETER_INVALID, callback));
            return;
        }

        // Copying into a new ArrayList means changes the caller later makes to its own list do not
        // alter what is logged or sent from the handler thread.
        ArrayList<String> deviceUuidsArrayList = new ArrayList<>(deviceUuids);
        Logger.info(
                TAG,
                Utils.format(
                        "%s: groupName: %s, consumer: %s",
                        "setConsumerDeviceUuid", groupName, consumer));
        // The join of all UUIDs is built only when debug logging is on, avoiding the string work
        // for long lists otherwise.
        if (Logger.hasLogLevel(Log.DEBUG)) {
            Logger.debug(
                    TAG,
                    Utils.format(
                            "%s: deviceUuids: %s",
                            "setConsumerDeviceUuid", TextUtils.join(",", deviceUuidsArrayList)));
        }

        sHandler.post(
                () -> runSetConsumerDeviceUuidImpl(
                        callback, groupName, consumer, deviceUuidsArrayList));
    }

    /**
     * Creates an updater for the running assistant.
     *
     * @param updateListener the listener (not null)
     * @param callback receives the updater or the error code
     */
    public void createUpdater(
            IUpdateListener updateListener, IResultCallback<IUpdater,
            ErrorCode> callback) {
        // A null listener is rejected before posting; the state check needs only initialization
        // and happens on the handler thread.
        if (updateListener == null) {
            Logger.error(
                    TAG, Utils.format("%s: the parameter updateListener is null", "createUpdater"));
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.PARAMETER_INVALID, callback));
            return;
        }
        sHandler.post(() -> runCreateUpdaterImpl("createUpdater", callback, updateListener));
    }

    /**
     * Destroys an updater created by {@link #createUpdater}.
     *
     * @param updater the updater.
     * @param callback result callback (can be null)
     */
    public void destroyUpdater(IUpdater updater, IResultCallback<Void, ErrorCode> callback) {
        // Null is rejected first, then any updater not created by createUpdater, both with
        // PARAMETER_INVALID.
        if (updater == null) {
            Logger.error(
                    TAG, Utils.format("%s: the parameter updater is null", "destroyUpdater"));
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.PARAMETER_INVALID, callback));
            return;
        }
        // runDestroyUpdaterImpl casts to UpdaterProxy to reach the remote updater, so other
        // IUpdater implementations are refused here.
        if (!(updater instanceof UpdaterProxy)) {
            Logger.error(
                    TAG, Utils.format("%s: updater not instanceof UpdaterProxy", "destroyUpdater"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.PARAMETER_INVALID, callback));
            return;
        }
        sHandler.post(() -> runDestroyUpdaterImpl(updater, callback, "destroyUpdater"));
    }

    /**
     * Synchronized with a null check, so a second call only logs a warning and keeps the existing
     * thread and handler.
     */
    private static synchronized void createAssistantThread() {
        if (sHandler != null) {
            Logger.warn(TAG, "ca_assistant thread has been created");
            return;
        }

        // The thread must be started before getLooper(), which waits until the thread's looper
        // exists, so sHandler is bound to a running looper.
        HandlerThread assistantThread = new HandlerThread("ca_assistant");
        assistantThread.start();
        sHandler = new Handler(assistantThread.getLooper());
    }

    /**
     * Dispatches on the UI thread and walks the copy-on-write list, so each listener registered at
     * dispatch time is called once per notification.
     */
    final void notifyAssistantListeners(Consumer<AssistantListener> notifier) {
        if (notifier == null) {
            Logger.error(TAG, "consumer is null");
            return;
        }

        Scheduler.runOnUiThread(() -> {
            for (AssistantListener listener : mAssistantListenerList) {
                notifier.accept(listener);
            }
        });
    }

    /**
     * Runs under the same lock as getDialogPrompter; nulling the map makes the next
     * getDialogPrompter call create a fresh map and fresh prompters.
     */
    final void clearDialogPrompters() {
        synchronized (mDialogPrompterLock) {
            if (mDialogPrompterMap != null) {
                mDialogPrompterMap.clear();
                mDialogPrompterMap = null;
            }
        }
    }

    /**
     * Retrieves the dialog prompter for the specified group name. The prompter is created on
     * first use and cached until the prompters are cleared.
     *
     * @param groupName the group name of the dialog prompter.
     * @return the dialog prompter, or {@code null} if the prompter cannot be retrieved.
     */
    public BasePrompter getDialogPrompter(String groupName) {
        // Runs on the caller's thread and keeps the lock across the remote calls, so concurrent
        // callers wait for one another. A failed creation caches nothing, so the next call for
        // that group retries; a success is cached, so two calls for "nav" return the same
        // PrompterProxy until the prompters are cleared.
        if (TextUtils.isEmpty(groupName)) {
            Logger.error(TAG, "getDialogPrompter: groupName is empty");
            return null;
        }

        if (!mClientImpl.isRunning()) {
            Logger.error(TAG, Utils.format2Argv("getDialogPrompter", "voice assistant not started"));
            return null;
        }

        synchronized (mDialogPrompterLock) {
            // Created lazily here because clearDialogPrompters sets the map to null after the
            // assistant stops.
            if (mDialogPrompterMap == null) {
                mDialogPrompterMap = new HashMap<>();
            }

            if (!mDialogPrompterMap.containsKey(groupName)) {
                try {
                    PrompterInstance prompterInstance =
                            mClientImpl.getAssistant().getDialogPrompterInstance(groupName);
                    if (prompterInstance == null) {
                        Logger.error(TAG, "getDialogPrompter: dialog prompter instance is null");
                        return null;
                    }
                    // A prompter service is requested for that instance with null as the second
                    // argument, and a null service also ends the lookup uncached.
                    IPrompterService prompterService =
                            mClientImpl.getAssistant().createPrompter(prompterInstance, null);
                    if (prompterService == null) {
                        Logger.warn(
                                TAG,
                                "getDialogPrompter: prompterService is null, prompterInstance: "
                                        + prompterInstance);
                        return null;
                    }

                    // The proxy pairs the instance with its remote prompter service and is cached
                    // under the group name.
                    BasePrompter dialogPrompter = new PrompterProxy(prompterInstance, prompterService);
                    mDialogPrompterMap.put(groupName, dialogPrompter);
                } catch (Exception e) {
                    Logger.error(TAG, "getDialogPrompter: exception", e);
                    return null;
                }
            }

            return mDialogPrompterMap.get(groupName);
        }
    }

    /**
     * Unlinks only when both a recipient and a remote assistant exist; any failure is logged, and
     * the recipient is cleared either way.
     */
    final void unlinkToDeath() {
        if (mDeathRecipient != null && mClientImpl.getAssistant() != null) {
            try {
                mClientImpl.getAssistant().asBinder().unlinkToDeath(mDeathRecipient, 0);
            } catch (Exception e) {
                Logger.error(TAG, "unlinkToDeath: exception", e);
            }
        }

        mDeathRecipient = null;
    }

    /**
     * Called by runAssistantStoppedCleanupImpl after binder death; HMI is deactivated first, then
     * the client is destroyed, then observers, dynamic content and dialog prompters are released.
     */
    final void cleanup() {
        deactivateHmi();
        mClientImpl.destroy();
        deactivateObservers();
        destroyDynamicContentProvider();
        clearDialogPrompters();
    }

    /**
     * Undoes what startVoiceAssistantImpl set up: deactivates the HMI listener and removes it from
     * the notification manager; a null listener makes this a no-op, so repeated calls do nothing.
     */
    final void deactivateHmi() {
        if (mHmiListener != null) {
            mHmiListener.deactivate();
            mNotificationManager.unregisterNotificationListener(mHmiListener);
            mHmiListener = null;
        }
    }

    /**
     * Deactivates each non-null observer and then empties the list, so a later cleanup finds
     * nothing left to deactivate.
     */
    final void deactivateObservers() {
        for (IObserver<?> observer : mObservers) {
            if (observer == null) {
                Logger.warn(TAG, "deactivateObservers: observer is null");
                continue;
            }

            observer.deactivate();
        }

        mObservers.clear();
    }

    /**
     * Each reference is released and nulled, so repeated cleanup does not destroy an updater
     * twice, and a later getDCUpdater call returns null for that type.
     */
    final void destroyDynamicContentProvider() {
        if (mDynamicContentProvider != null) {
            mDynamicContentProvider.deactivate();
            mDynamicContentProvider = null;
        }

        if (mContactUpdater != null) {
            mContactUpdater.destroy();
            mContactUpdater = null;
        }

        if (mMusicUpdater != null) {
            mMusicUpdater.destroy();
            mMusicUpdater = null;
        }

        if (mAppUpdater != null) {
            mAppUpdater.destroy();
            mAppUpdater = null;
        }

        if (mRadioStationUpdater != null) {
            mRadioStationUpdater.destroy();
            mRadioStationUpdater = null;
        }

        if (mDeviceUpdater != null) {
            mDeviceUpdater.destroy();
            mDeviceUpdater = null;
        }

        if (mContentUpdater != null) {
            mContentUpdater.destroy();
            mContentUpdater = null;
        }
    }

    /**
     * The known type strings map to their dedicated updaters and any other string falls to
     * mContentUpdater; "DCC_STATION" selects mRadioStationUpdater, while an unlisted type selects
     * the generic content updater.
     */
    private IDCUpdater<List<String>> getDCUpdater(String contentType) {
        return switch (contentType) {
            case "DCC_CONTACT" -> mContactUpdater;
            case "DCC_MUSIC" -> mMusicUpdater;
            case "DCC_APP" -> mAppUpdater;
            case "DCC_STATION" -> mRadioStationUpdater;
            case "DCC_DEVICE" -> mDeviceUpdater;
            default -> mContentUpdater;
        };
    }

    /**
     * Wraps the optional provider in TokenProviderProxy and gives the service an
     * AssistantErrorListener bound to this instance; the outcome arrives later through
     * InitializeResultCallback, and only a thrown exception is reported here, as EXCEPTION.
     */
    private void initializeVoiceAssistantImpl(final Config config,
                                              final ITokenProvider tokenProvider,
                                              final IResultCallback<InitializationResult, ErrorCode> callback) {
        try {
            IErrorListener listener = new AssistantErrorListener(this);

            TokenProviderProxy tokenProviderProxy = null;
            if (tokenProvider != null) {
                tokenProviderProxy = new TokenProviderProxy(tokenProvider);
            }
            mClientImpl.getAssistant().initialize(
                    config, listener, tokenProviderProxy,
                    new InitializeResultCallback(this, "initializeVoiceAssistantImpl", callback));
        } catch (Exception e) {
            Logger.error(
                    TAG, Utils.formatException("initializeVoiceAssistantImpl"), e);
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    /**
     * Runs on the handler thread in a fixed order: require a context, set up Utils, validate
     * config, reject a second initialization, bind the service, link to death, then start remote
     * initialization.
     */
    private void runInitializeVoiceAssistantImpl(Context context,
                                                 Config config,
                                                 final IResultCallback<InitializationResult, ErrorCode> callback,
                                                 ITokenProvider tokenProvider) {
        // A null context is not reported through the callback; requireNonNull throws with this
        // message.
        Objects.requireNonNull(context, "Context must not be null");

        Logger.info(
                TAG,
                Utils.format(
                        "%s: sdk_version = %s, pid = %d",
                        "initializeVoiceAssistant",
                        TAG_NAME + "#Release#20250912.2209#" + COMMIT,
                        android.os.Process.myPid()));

        // Initialize the assistant context
        Utils.init(context);
        // Utils.init must run before anything else here, because later code such as
        // runStartVoiceAssistantImpl reads the context back through Utils.getContext().
        Utils.setClientPid(android.os.Process.myPid());

        // Config validation runs before the state check, so an invalid config is reported even
        // when the assistant is already initialized.
        Result<InitializationResult, ErrorCode> checkResult = ParamChecker.checkConfigValid(config);

        // The checker's own Result is passed to the callback as-is, so its specific error code
        // reaches the caller unchanged.
        if (!checkResult.isSuccess()) {
            Scheduler.runOnUiThread(() -> {
                if (callback != null) {
                    callback.onResult(checkResult);
                }
            });
            return;
        }

        // A second initialize while initialized fails with ASSISTANT_ALREADY_INITIALIZED and does
        // not rebind.
        if (Utils.isInitialized(mClientImpl.getAssistantState())) {
            Logger.error(
                    TAG, Utils.format2Argv("initializeVoiceAssistant", "voice assistant already initialized"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.ASSISTANT_ALREADY_INITIALIZED, callback));
            return;
        }

        // Binds using this app's package name; a false return means the service was not found or
        // could not be bound, reported as BIND_SPEECH_SERVICE_ERROR.
        boolean isSpeechAssistantBound = mClientImpl.bindSpeechServiceImpl(context.getPackageName());
        if (isSpeechAssistantBound) {
            // The recipient is stored so unlinkToDeath can remove it later; a linkToDeath failure
            // is only logged and initialization continues.
            mDeathRecipient = this::runBinderDiedImpl;
            try {
                mClientImpl.getAssistant().asBinder().linkToDeath(mDeathRecipient, 0);
            } catch (Exception e) {
                Logger.error(TAG, "linkToDeath: exception", e);
            }
            initializeVoiceAssistantImpl(config, tokenProvider, callback);
        } else {
            Logger.error(TAG, Utils.format2Argv("initializeVoiceAssistant",
                    "The system couldn't find the service or your client "
                            + "doesn't have permission to bind to it."));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.BIND_SPEECH_SERVICE_ERROR, callback));
        }
    }

    /**
     * Validates in this order: non-null listener and controller (thrown), configuration present,
     * ASR language non-empty, initialized, not already running. A configuration with an empty ASR
     * language on an uninitialized assistant therefore gets LANGUAGE_NULL, not
     * ASSISTANT_NOT_INITIALIZED.
     */
    private void runStartVoiceAssistantImpl(
            HmiListener hmiListener,
            IHostController controller,
            AssistantConfiguration assistantConfiguration,
            IResultCallback<Void, ErrorCode> callback,
            Handler handler) {
        Objects.requireNonNull(hmiListener, "hmiListener must not be null");
        Objects.requireNonNull(controller, "controller must not be null");

        if (assistantConfiguration == null) {
            Logger.error(
                    TAG, Utils.format2Argv("startVoiceAssistant", "AssistantConfiguration is null"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.ASSISTANT_CONFIGURATION_NULL, callback));
            return;
        }

        if (TextUtils.isEmpty(assistantConfiguration.getAsrLanguage())) {
            Logger.error(TAG, Utils.format2Argv("startVoiceAssistant", "Language is empty"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.LANGUAGE_NULL, callback));
            return;
        }

        final AssistantState curState = mClientImpl.getAssistantState();
        if (!Utils.isInitialized(curState)) {
            Logger.error(
                    TAG, Utils.format2Argv("startVoiceAssistant", "voice assistant not initialized"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.ASSISTANT_NOT_INITIALIZED, callback));
            return;
        }

        if (curState == AssistantState.RUNNING) {
            Logger.error(
                    TAG, Utils.format2Argv("startVoiceAssistant", "voice assistant already started"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.ASSISTANT_ALREADY_STARTED, callback));
            return;
        }

        Utils.logMethodBegin(TAG, "startVoiceAssistant");

        // Start runs in two stages: request handling is registered with a DefaultDhi built on the
        // stored Utils context, and only when that reports a Result does
        // runStartVoiceAssistantAfterCheckImpl continue or report its error.
        mClientImpl.registerRequestListener(
                controller,
                new DefaultDhi(hmiListener, Utils.getContext()),
                null,
                checkResult -> runStartVoiceAssistantAfterCheckImpl(
                        assistantConfiguration, hmiListener, handler, controller, callback, checkResult));
    }

    /**
     * Second stage of start, reached only after a successful registration check; the final outcome
     * arrives later through StartResultCallback.
     */
    private void startVoiceAssistantImpl(
            final AssistantConfiguration assistantConfiguration,
            final HmiListener hmiListener,
            final Handler handler,
            final IHostController controller,
            final IResultCallback<Void, ErrorCode> callback) {
        try {
            // Requests the controller does not handle are routed back through this listener, which
            // also holds the remote assistant.
            mClientImpl.getAssistant().setUnhandledRequestListener(
                    new UnhandledRequestListenerImpl(controller, mClientImpl.getAssistant()));

            // The HMI listener is stored, activated and registered for notifications before the
            // remote start, so it is ready when the service starts sending.
            mHmiListener = hmiListener;
            mHmiListener.activate();
            mNotificationManager.registerNotificationListener(mHmiListener);

            // Both wrappers deliver their calls on the caller-supplied handler; HmiListenerImpl
            // also holds the remote assistant.
            NotificationListenerImpl notificationListenerImpl =
                    new NotificationListenerImpl(mNotificationManager, handler);
            HmiListenerImpl hmiListenerImpl =
                    new HmiListenerImpl(hmiListener, mClientImpl.getAssistant(), handler);

            // StartResultCallback receives the service's start outcome along with the controller
            // and configuration and completes the caller's callback.
            ICallback resultHandler =
                    new StartResultCallback(this, controller, assistantConfiguration, callback);

            mClientImpl.getAssistant()
                    .startVoiceAssistant(
                            assistantConfiguration,
                            notificationListenerImpl,
                            hmiListenerImpl,
                            resultHandler);
        } catch (Exception e) {
            Logger.error(TAG, Utils.formatException("startVoiceAssistantImpl"), e);
            // On an exception the HMI activation and the domains set up during registration are
            // undone before EXCEPTION is reported.
            deactivateHmi();
            mClientImpl.deactivateDomains();
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    /**
     * Requires the running state; the service's outcome is delivered through
     * ClearUserDataResultCallback.
     */
    private void runClearUserDataImpl(IResultCallback<Void, ErrorCode> callback) {
        if (!mClientImpl.isRunning()) {
            Logger.error(
                    TAG, Utils.format2Argv("clearUserData", "voice assistant not started"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.ASSISTANT_NOT_STARTED, callback));
            return;
        }

        try {
            mClientImpl
                    .getAssistant()
                    .clearUserData(
                            new ClearUserDataResultCallback(this, callback));
        } catch (Exception e) {
            Logger.error(TAG, Utils.format2Argv("clearUserData", "exception"), e);
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    /**
     * Continuation of start; a failed registration result is forwarded with its own error code,
     * cast back to ErrorCode.
     */
    private void runStartVoiceAssistantAfterCheckImpl(
            AssistantConfiguration assistantConfiguration,
            HmiListener hmiListener,
            Handler handler,
            IHostController controller,
            IResultCallback<Void, ErrorCode> callback,
            Result<Void, ErrorCode> checkResult) {
        if (checkResult.isSuccess()) {
            startVoiceAssistantImpl(
                    assistantConfiguration,
                    hmiListener,
                    handler,
                    controller,
                    callback);
        } else {
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError((ErrorCode) checkResult.getErrorCode(), callback));
        }
    }

    /**
     * Requires the running state; StopResultCallback delivers the service's result to the caller's
     * callback.
     */
    private void runStopVoiceAssistantImpl(IResultCallback<Void, ErrorCode> reportStatus) {
        if (!mClientImpl.isRunning()) {
            Logger.error(
                    TAG, Utils.format2Argv("stopVoiceAssistant", "voice assistant not started"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.ASSISTANT_NOT_STARTED, reportStatus));
            return;
        }
        Utils.logMethodBegin(TAG, "stopVoiceAssistant");
        try {
            final ICallback callback =
                    new StopResultCallback(this, reportStatus);
            mClientImpl.getAssistant().stopVoiceAssistant(callback);
        } catch (Exception e) {
            Logger.error(TAG, Utils.formatException("stopVoiceAssistant"), e);
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.EXCEPTION, reportStatus));
        }
    }

    /**
     * Requires only initialization; DestroyResultCallback reports the service's outcome, and a
     * thrown exception is reported as EXCEPTION.
     */
    private void runDestroyVoiceAssistantImpl(IResultCallback<Void, ErrorCode> callback) {
        if (!Utils.isInitialized(mClientImpl.getAssistantState())) {
            Logger.error(
                    TAG, Utils.format2Argv("destroyVoiceAssistant", "voice assistant not initialized"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.ASSISTANT_NOT_INITIALIZED, callback));
            return;
        }

        Utils.logMethodBegin(TAG, "destroyVoiceAssistant");

        try {
            final ICallback handler =
                    new DestroyResultCallback(this, callback);

            mClientImpl.getAssistant().destroy(handler);
        } catch (Exception e) {
            Logger.error(TAG, Utils.formatException("destroyVoiceAssistant"), e);
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    /**
     * The UUID list here is the copy made in setConsumerDeviceUuid; the synchronous RemoteResult
     * is mapped to success or its own error code.
     */
    private void runSetConsumerDeviceUuidImpl(
            IResultCallback<Void, ErrorCode> callback,
            final String groupName,
            final String consumer,
            final List<String> deviceUuids) {
        if (!mClientImpl.isRunning()) {
            Logger.error(
                    TAG, Utils.format2Argv("setConsumerDeviceUuid", "voice assistant not started"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.ASSISTANT_NOT_STARTED, callback));
            return;
        }

        try {
            RemoteResult result =
                    mClientImpl.getAssistant().setConsumerDeviceUuid(groupName, consumer, deviceUuids);
            if (result.isSuccess()) {
                Scheduler.runOnUiThread(() -> Utils.notifySuccess(callback));
            } else {
                Scheduler.runOnUiThread(() -> Utils.notifyError(result.getErrorCode(), callback));
            }
        } catch (Exception e) {
            Logger.error(TAG, Utils.format2Argv("setConsumerDeviceUuid", "exception"), e);
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    /**
     * Runs on the handler thread after the running check; each part produced by ListSplitter
     * becomes its own remote setDynamicWords call carrying the split id, its index and the part
     * count.
     */
    private void runSetDynamicWordsImpl(
            final IResultCallback<Void, ErrorCode> callback,
            final List<DynamicWord> words,
            final String groupName) {
        if (!mClientImpl.isRunning()) {
            Logger.error(TAG, Utils.format2Argv("setDynamicWords", "voice assistant not started"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.ASSISTANT_NOT_STARTED, callback));
            return;
        }

        // DccUtils turns the DynamicWord objects into the plain strings that are split and sent.
        List<String> plainTextWords = DccUtils.getDynamicWords(words);
        ListSplitter<String> splitter = new ListSplitter<>();
        splitter.split(
                plainTextWords,
                (wordsPart, splitId, splitIndex, splitCount) -> runSetDynamicWordsImpl(
                        groupName, callback, wordsPart, splitId, splitIndex, splitCount));
    }

    /**
     * The tag names the public method in log lines; SetWuwConfigResultCallback completes the
     * caller's callback with the service's result.
     */
    private void runSetWuwConfigImpl(
            String tag,
            IResultCallback<Void, ErrorCode> callback,
            WuwConfig wuwConfig) {
        if (!mClientImpl.isRunning()) {
            Logger.error(TAG, Utils.format2Argv(tag, "voice assistant not started"));
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.ASSISTANT_NOT_STARTED, callback));
            return;
        }

        try {
            ICallback handler =
                    new SetWuwConfigResultCallback(this, callback);

            mClientImpl.getAssistant().setWuwConfig(wuwConfig, handler);
        } catch (Exception e) {
            Logger.error(TAG, Utils.formatException(tag), e);
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    /**
     * Checks in order: parameter present, type present, assistant initialized, serialization
     * succeeds, result not null. Only initialization is required, not the running state.
     */
    private void runUpdateCloudRequestParamImpl(
            ICloudRequestParam cloudRequestParam, IResultCallback<Void, ErrorCode> callback, String consumer) {
        if (cloudRequestParam == null) {
            Logger.error(
                    TAG,
                    Utils.format(
                            "%s: cloudRequestParam is null", "updateCloudRequestParam"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.PARAMETER_INVALID, callback));
            return;
        }

        if (cloudRequestParam.getCloudRequestParamType() == null) {
            Logger.error(
                    TAG,
                    Utils.format(
                            "%s: cloudRequestParam type is null", "updateCloudRequestParam"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.PARAMETER_INVALID, callback));
            return;
        }

        if (!Utils.isInitialized(getAssistantState())) {
            Logger.error(
                    TAG,
                    Utils.format2Argv("updateCloudRequestParam", "voice assistant not initialized"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.ASSISTANT_NOT_INITIALIZED, callback));
            return;
        }

        String cloudRequestParamStr;
        try {
            // A JSONException while serializing is reported as EXCEPTION, while a null JSON string
            // is reported as PARAMETER_INVALID below.
            cloudRequestParamStr = cloudRequestParam.toJsonString();
        } catch (JSONException e) {
            Logger.error(TAG, Utils.formatException("updateCloudRequestParam"), e);
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
            return;
        }

        if (cloudRequestParamStr == null) {
            Logger.error(
                    TAG, Utils.format("%s: cloudRequestParamStr is null", "updateCloudRequestParam"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.PARAMETER_INVALID, callback));
            return;
        }

        // StringSplitter cuts the JSON text into parts, and each part is sent by
        // runUpdateCloudRequestImpl with its split id, index and count so the service can rejoin
        // them.
        StringSplitter splitter = new StringSplitter();
        splitter.split(
                cloudRequestParamStr,
                (paramPart, splitId, splitIndex, splitCount) -> runUpdateCloudRequestImpl(
                        consumer, cloudRequestParam, callback, paramPart, splitId, splitIndex, splitCount));
    }

    /**
     * Sends one part; the parameter type is read again from the same object for every part, and
     * each call gets its own UpdateCloudRequestResultCallback wrapping the caller's callback.
     */
    private void runUpdateCloudRequestImpl(
            String consumer,
            ICloudRequestParam cloudRequestParam,
            IResultCallback<Void, ErrorCode> callback,
            String paramPart,
            String splitId,
            int splitIndex,
            int splitCount) {
        try {
            mClientImpl
                    .getAssistant()
                    .updateCloudRequestParam(
                            consumer,
                            cloudRequestParam.getCloudRequestParamType(),
                            paramPart,
                            splitId,
                            splitIndex,
                            splitCount,
                            new UpdateCloudRequestResultCallback(this, callback));
        } catch (Exception e) {
            Logger.error(TAG, Utils.formatException("updateCloudRequestParam"), e);
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    /**
     * Thin wrapper so sendAppEvent runs on the handler thread in order with the other queued
     * requests.
     */
    private void runSendAppEventImpl(
            final String groupName,
            final AppEvent appEvent,
            final IResultCallback<Void, ErrorCode> callback) {
        mClientImpl.sendAppEvent(groupName, appEvent, callback);
    }

    /**
     * Requires the running state; the service's result arrives through
     * UpdateLocationResultCallback.
     */
    private void runUpdateLocationImpl(
            final IResultCallback<Void, ErrorCode> callback,
            final String country,
            final String state,
            final String city) {
        if (!mClientImpl.isRunning()) {
            Logger.error(TAG, Utils.format2Argv("updateLocation", "voice assistant not started"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.ASSISTANT_NOT_STARTED, callback));
            return;
        }
        try {
            mClientImpl
                    .getAssistant()
                    .updateLocation(
                            country,
                            state,
                            city,
                            new UpdateLocationResultCallback(this, callback));
        } catch (Exception e) {
            Logger.error(TAG, Utils.format2Argv("updateLocation", "exception"), e);
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    /**
     * Unlike updateLocation, the service answers synchronously with a RemoteResult, mapped here to
     * success or its own error code.
     */
    private void runUpdateUdeDataConfigImpl(
            IResultCallback<Void, ErrorCode> callback,
            final String country,
            final String state,
            final String city) {
        if (!mClientImpl.isRunning()) {
            Logger.error(
                    TAG, Utils.format2Argv("updateUdeDataConfig", "voice assistant not started"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.ASSISTANT_NOT_STARTED, callback));
            return;
        }
        try {
            RemoteResult result =
                    mClientImpl.getAssistant().updateUdeDataConfig(country, state, city);
            if (result.isSuccess()) {
                Scheduler.runOnUiThread(
                        () -> Utils.notifySuccess(callback));
            } else {
                Scheduler.runOnUiThread(
                        () -> Utils.notifyError(result.getErrorCode(), callback));
            }
        } catch (Exception e) {
            Logger.error(TAG, Utils.format2Argv("updateUdeDataConfig", "exception"), e);
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    /**
     * Same pattern as runUpdateUdeDataConfigImpl, with the RPP location type passed first to the
     * service.
     */
    private void runUpdateUdeRppConfigImpl(
            IResultCallback<Void, ErrorCode> callback,
            final RppLocationType locationType,
            final String country,
            final String state,
            final String city) {
        if (!mClientImpl.isRunning()) {
            Logger.error(
                    TAG, Utils.format2Argv("updateUdeRppConfig", "voice assistant not started"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.ASSISTANT_NOT_STARTED, callback));
            return;
        }
        try {
            RemoteResult result =
                    mClientImpl
                            .getAssistant()
                            .updateUdeRppConfig(locationType, country, state, city);
            if (result.isSuccess()) {
                Scheduler.runOnUiThread(() -> Utils.notifySuccess(callback));
            } else {
                Scheduler.runOnUiThread(
                        () -> Utils.notifyError(result.getErrorCode(), callback));
            }
        } catch (Exception e) {
            Logger.error(TAG, Utils.format2Argv("updateUdeRppConfig", "exception"), e);
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    /**
     * Thin wrapper so the query runs on the handler thread; mClientImpl completes the callback.
     */
    private void runQueryAvailableTtsLanguagesImpl(IResultCallback<List<String>, ErrorCode> callback) {
        mClientImpl.queryAvailableTtsLanguages(callback);
    }

    /**
     * Requires initialization only; the service list is copied into a fresh list, so a null or
     * empty answer is reported as success with an empty, non-null list.
     */
    private void runQueryAvailableAsrLanguagesImpl(IResultCallback<List<String>, ErrorCode>
            reportStatus) {
        if (!Utils.isInitialized(mClientImpl.getAssistantState())) {
            Logger.error(
                    TAG,
                    Utils.format(
                            "queryAvailableAsrLanguages: %s", "voice assistant not initialized"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.ASSISTANT_NOT_INITIALIZED, reportStatus));
            return;
        }

        try {
            List<String> langList =
                    mClientImpl.getAssistant().getAvailableAsrLanguages();

            List<String> langList2 = new ArrayList<>();
            if (langList != null && !langList.isEmpty()) {
                langList2.addAll(langList);
            }

            Scheduler.runOnUiThread(() -> Utils.notifySuccess(langList2, reportStatus));
        } catch (Exception e) {
            Logger.error(TAG, "queryAvailableAsrLanguages: exception", e);
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.EXCEPTION, reportStatus));
        }
    }

    /**
     * Thin wrapper so the voice query runs on the handler thread; mClientImpl completes the
     * callback.
     */
    private void runQueryAvailableTtsVoicesImpl(
            String language, IResultCallback<List<TtsVoice>, ErrorCode> callback) {
        mClientImpl.queryAvailableTtsVoices(language, callback);
    }

    /**
     * No state check is made in this method; the remote RemoteResult alone decides between success
     * and its error code.
     */
    private void runPauseVoiceAssistantImpl(
            String tag, IResultCallback<Void, ErrorCode> callback) {
        try {
            RemoteResult result = mClientImpl.getAssistant().pauseVoiceAssistant();
            Utils.logMethodEnd(TAG, tag);
            if (result.isSuccess()) {
                Scheduler.runOnUiThread(() -> Utils.notifySuccess(callback));
            } else {
                Scheduler.runOnUiThread(() -> Utils.notifyError(result.getErrorCode(), callback));
            }
        } catch (Exception e) {
            Logger.error(TAG, Utils.format2Argv(tag, "exception"), e);
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    /**
     * Rejected with ASSISTANT_NOT_STARTED unless running; the end log line is written only after a
     * remote call returns.
     */
    private void runResumeVoiceAssistantImpl(
            String tag, IResultCallback<Void, ErrorCode> reportStatus) {
        if (!mClientImpl.isRunning()) {
            Logger.error(TAG, Utils.format2Argv(tag, "voice assistant not started"));
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.ASSISTANT_NOT_STARTED, reportStatus));
            return;
        }

        try {
            RemoteResult result = mClientImpl.getAssistant().resumeVoiceAssistant();
            Utils.logMethodEnd(TAG, tag);
            if (result.isSuccess()) {
                Scheduler.runOnUiThread(() -> Utils.notifySuccess(reportStatus));
            } else {
                Scheduler.runOnUiThread(() -> Utils.notifyError(result.getErrorCode(), reportStatus));
            }
        } catch (Exception e) {
            Logger.error(TAG, Utils.format2Argv(tag, "exception"), e);
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.EXCEPTION, reportStatus));
        }
    }

    /**
     * Called when the service process dies; the recipient is cleared because the dead binder needs
     * no unlinking, and cleanup is posted so it runs in order with the requests already queued on
     * the handler.
     */
    private void runBinderDiedImpl() {
        Logger.error(TAG, "binderDied");
        mDeathRecipient = null;
        sHandler.post(this::runAssistantStoppedCleanupImpl);
    }

    /**
     * After releasing local resources, listeners receive a FatalErrorInfo with
     * FATAL_ASSISTANT_STOPPED on the UI thread.
     */
    private void runAssistantStoppedCleanupImpl() {
        cleanup();
        FatalErrorInfo errorInfo = new FatalErrorInfo();
        errorInfo.setErrorCode(FatalErrorInfo.FatalErrorCode.FATAL_ASSISTANT_STOPPED)
                .setErrorMessage("assistant is stopped");
        notifyAssistantListeners(listener -> listener.onError(errorInfo));
    }

    /**
     * Requires initialization only; the caller's listener is wrapped in UpdateListenerProxy for
     * the service, and a null remote updater is reported as UNKNOWN.
     */
    private void runCreateUpdaterImpl(
            String tag, IResultCallback<IUpdater, ErrorCode> callback, IUpdateListener listener) {
        if (!Utils.isInitialized(mClientImpl.getAssistantState())) {
            Logger.error(
                    TAG, Utils.format2Argv(tag, "voice assistant not initialized"));
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.ASSISTANT_NOT_INITIALIZED, callback));
            return;
        }

        try {
            Logger.info(TAG, "createUpdater: begin");
            RemoteUpdater remoteUpdater =
                    mClientImpl.getAssistant().createUpdater(new UpdateListenerProxy(listener));

            if (remoteUpdater != null) {
                // The proxy gets sHandler along with the remote updater, and runDestroyUpdaterImpl
                // later unwraps that remote updater.
                UpdaterProxy updaterProxy = new UpdaterProxy(remoteUpdater, sHandler);
                Scheduler.runOnUiThread(() -> Utils.notifySuccess(updaterProxy, callback));
            } else {
                Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.UNKNOWN, callback));
            }
        } catch (Exception e) {
            Logger.error(TAG, Utils.format2Argv(tag, "exception"), e);
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    /**
     * The cast relies on destroyUpdater having checked that the updater is an UpdaterProxy before
     * posting.
     */
    private void runDestroyUpdaterImpl(IUpdater updater, IResultCallback<Void, ErrorCode> callback,
                                       String tag) {
        try {
            Logger.info(TAG, "destroyUpdater: begin");
            RemoteResult result =
                    mClientImpl
                            .getAssistant()
                            .destroyUpdater(((UpdaterProxy) updater).getRemoteUpdater());
            if (result.isSuccess()) {
                Scheduler.runOnUiThread(() -> Utils.notifySuccess(callback));
            } else {
                Scheduler.runOnUiThread(() -> Utils.notifyError(result.getErrorCode(), callback));
            }
        } catch (Exception e) {
            Logger.error(TAG, Utils.format2Argv(tag, "exception"), e);
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    /**
     * Whatever thread the updater's content callback runs on, reposting moves splitting and
     * sending back onto the ca_assistant thread.
     */
    private void runNotifyContentChangedAsyncImpl(String contentType, String deviceUuid, List<String> content) {
        sHandler.post(() -> runNotifyContentChangedSplitImpl(contentType, deviceUuid, content));
    }

    /**
     * The updater is looked up before the running check, and both failures are only logged. With
     * "DCC_MUSIC" and a null mMusicUpdater, nothing is sent and there is no fallback to
     * mContentUpdater.
     */
    private void runNotifyContentChangedByTypeImpl(String contentType, String deviceUuid) {
        IDCUpdater<List<String>> updater = getDCUpdater(contentType);
        if (updater == null) {
            Logger.error(TAG, "updateContent: updater is null for content type " + contentType);
            return;
        }

        if (!mClientImpl.isRunning()) {
            Logger.error(
                    TAG,
                    Utils.format(
                            "notifyContentChanged: contentType = %s, %s",
                            contentType, "voice assistant not started"));
            return;
        }

        updater.getContent(
                contentType,
                deviceUuid,
                content -> runNotifyContentChangedAsyncImpl(contentType, deviceUuid, content));
    }

    /**
     * Sends one part per group: with groups "a" and "b" and content split into three parts, the
     * service receives six updateDynamicContent calls. A single try covers the loop, so an
     * exception for one group skips the remaining groups for that part.
     */
    private void runNotifyContentChangedImpl(String contentType, String deviceUuid, List<String>
            contentPart, String splitId,
                                             int splitIndex, int splitCount) {
        try {
            List<String> groupNames = null;
            if (mGroupsForContentType != null) {
                groupNames = mGroupsForContentType.get(contentType);
            }

            if (groupNames != null) {
                for (String group: groupNames) {
                    mClientImpl.getAssistant()
                            .updateDynamicContent(group, contentType, deviceUuid, contentPart, splitId,
                                    splitIndex, splitCount, null);
                }
            } else {
                mClientImpl.getAssistant().
                        updateDynamicContent(null, contentType, deviceUuid, contentPart, splitId,
                                splitIndex, splitCount, null);
            }
        } catch (Exception e) {
            Logger.error(TAG, "updateContent: dcc content update exception", e);
        }
    }

    /**
     * Splits the content into parts and hands each part, with its split id, index and count, to
     * runNotifyContentChangedImpl.
     */
    private void runNotifyContentChangedSplitImpl(String contentType, String deviceUuid, List<String>
            content) {
        ListSplitter<String> splitter = new ListSplitter<>();
        splitter.split(
                content,
                (contentPart, splitId, splitIndex, splitCount) -> runNotifyContentChangedImpl(
                        contentType, deviceUuid, contentPart, splitId, splitIndex, splitCount));
    }

    /**
     * Copies the RecoveryConfig fields into DmRecoveryModeParams, wraps the optional token
     * provider and the listener, and initializes a new RecoveryUpdaterImpl. On success that same
     * object is returned as the IRecoveryUpdater, which exitRecoveryMode later expects.
     */
    private static void runEnterRecoveryModeImpl(RecoveryConfig recoveryConfig,
                                                 ITokenProvider tokenProvider,
                                                 IUpdateListener updateListener,
                                                 IResultCallback<IRecoveryUpdater, ErrorCode> callback) {
        Logger.info(TAG, Utils.format("enterRecoveryMode: %s", recoveryConfig));
        DmRecoveryModeParams.Builder builder = new DmRecoveryModeParams.Builder();
        builder.setAttribute(recoveryConfig.getAttribute()).
                setRecoveryConfigDir(recoveryConfig.getRecoveryConfigDir()).
                setUpdateStorageDir(recoveryConfig.getUpdateStorageDir()).
                setUserId(recoveryConfig.getUserId()).
                setDeviceId(recoveryConfig.getDeviceId());
        // The recovery updater receives the shared handler, so its work is queued on the same
        // ca_assistant thread.
        RecoveryUpdaterImpl realUpdater = new RecoveryUpdaterImpl(sHandler);
        RecoveryTokenProviderImpl tokenProviderImpl = null;
        if (tokenProvider != null) {
            tokenProviderImpl = new RecoveryTokenProviderImpl(tokenProvider);
        }
        Result<Void, ErrorCode> result =
                realUpdater.initUpdater(builder.build(), tokenProviderImpl, new UpdateListenerImpl(updateListener));
        if (result.isSuccess()) {
            Scheduler.runOnUiThread(() -> Utils.notifySuccess(realUpdater, callback));
        } else {
            Scheduler.runOnUiThread(() -> Utils.notifyError(result.getErrorCode(), callback));
        }
    }

    /**
     * The cast matches the instanceof check in exitRecoveryMode; the result of destroyUpdater is
     * reported as success or its own error code.
     */
    private static void runExitRecoveryModeImpl(IRecoveryUpdater recoveryUpdater,
                                                IResultCallback<Void, ErrorCode> callback) {
        Logger.info(TAG, "exitRecoveryMode: begin");
        Result<Void, ErrorCode> result = ((RecoveryUpdaterImpl) recoveryUpdater).destroyUpdater();
        if (result.isSuccess()) {
            Scheduler.runOnUiThread(() -> Utils.notifySuccess(callback));
        } else {
            Scheduler.runOnUiThread(() -> Utils.notifyError(result.getErrorCode(), callback));
        }
    }

    /**
     * Sends one part of the dynamic words; each part gets its own SetDynamicWordsResultCallback
     * wrapping the same caller callback, and an exception for a part is reported as EXCEPTION.
     */
    private void runSetDynamicWordsImpl(
            String groupName,
            IResultCallback<Void, ErrorCode> callback,
            List<String> wordsPart,
            String splitId,
            int splitIndex,
            int splitCount) {
        try {
            ICallback handler =
                    new SetDynamicWordsResultCallback(this, callback);

            mClientImpl.getAssistant()
                    .setDynamicWords(groupName, wordsPart, splitId, splitIndex, splitCount, handler);
        } catch (Exception e) {
            Logger.error(TAG, Utils.formatException("setDynamicWords"), e);
            Scheduler.runOnUiThread(
                    () -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    /**
     * Holder for the lazily created singleton; its private constructor and private field leave
     * get() as the only way to reach the instance.
     */
    public static class SingletonInstance {
        private static final ArkAssistant INSTANCE = new ArkAssistant();

        private SingletonInstance() {}
    }
}
