package calveria.ark.assistant.api;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import calveria.ark.assistant.api.controller.IController;
import calveria.ark.assistant.api.event.AppEvent;
import calveria.ark.assistant.api.prompter.PrompterInstance;
import calveria.ark.assistant.api.prompter.TtsVoice;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.common.Scheduler;
import calveria.ark.assistant.common.callback.IResultCallback;
import calveria.ark.assistant.common.callback.Result;
import calveria.ark.assistant.framework.AssistantState;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.framework.prompter.IPrompter;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.service.IAssistant;

import java.util.List;
import java.util.Objects;

/**
 * Public facade over the speech service. Work runs on a private "ca_client" HandlerThread, and
 * results reach callbacks through Scheduler.runOnUiThread, never synchronously from the calling
 * thread.
 */
@SuppressWarnings("unused")
public final class AssistantClient {
    private static final String TAG = AssistantClient.class.getSimpleName();

    private final ClientImpl mClientImpl = new ClientImpl();
    private IBinder.DeathRecipient mDeathRecipient;

    /**
     * Non-null only between bindSpeechService and unbindSpeechService. Public methods read it once
     * into a local, so a concurrent unbind cannot null it between the check and the post.
     */
    private Handler mHandler;

    /**
     * Interface definition for a callback to be invoked when the assistant state changes.
     *
     * @see ClientImpl#registerAssistantStateChangedListener(Context, AssistantStateChangedListener)
     */
    public interface AssistantStateChangedListener {

        /**
         * Called when the assistant state changes.
         */
        void onStateChanged(AssistantState state);
    }

    private void bindSuccess(@NonNull final IResultCallback callback) {
        Utils.notifySuccess(callback);
    }

    private void bindError(@NonNull final Result result, @NonNull final IResultCallback callback) {
        // Assumes the result's error code is an ErrorCode; any other type makes this cast throw.
        Utils.notifyError((ErrorCode) result.getErrorCode(), callback);
    }

    private void bindServiceError(@NonNull final IResultCallback callback) {
        Utils.notifyError(ErrorCode.BIND_SPEECH_SERVICE_ERROR, callback);
    }

    /**
     * Binds speech service on the client thread and registers a request listener.
     *
     * @param packageName voice assistant package name
     * @param controller controller passed to the request listener registration
     * @param consumerUuid uuid used to distinguish the consumer type
     * @param callback callback with respect to the invocation of this method
     * @param methodName name of the calling method, used for logging
     */
    private void bindSpeechServiceImpl(final String packageName, IController controller, final String consumerUuid, IResultCallback callback, String methodName) {
        // Runs on the client thread. If the bind call fails, the callback gets
        // BIND_SPEECH_SERVICE_ERROR and no listener is registered.
        if (mClientImpl.bindSpeechServiceImpl(packageName)) {

            // Linked before the listener is registered, so a service death during registration
            // still tears the client down.
            mDeathRecipient = () -> binderDied();
            try {
                // linkToDeath throws if the binder is already dead. That is only logged, and
                // registration still proceeds.
                mClientImpl.getAssistant().asBinder().linkToDeath(mDeathRecipient, 0);
            } catch (Exception e) {
                Logger.error(TAG, "linkToDeath: exception", e);
            }

            // The registration result arrives on whatever thread the service uses, so both
            // outcomes are moved to the UI thread.
            mClientImpl.registerRequestListener(controller, null, consumerUuid, result -> {
                if (result.isSuccess()) {
                    Scheduler.runOnUiThread(() -> bindSuccess(callback));
                } else {
                    Scheduler.runOnUiThread(() -> bindError(result, callback));
                }
            });
        } else {
            Logger.error(TAG, Utils.format2Argv(methodName, "The system couldn't find the service or your client doesn't have permission to bind to it."));
            Scheduler.runOnUiThread(() -> bindServiceError(callback));
        }
    }

    /**
     * Called on a binder thread. It goes through the synchronized unbind, then reports
     * UNINITIALIZED to state listeners.
     */
    private void binderDied() {
        Logger.error(TAG, "binderDied");
        unbindSpeechService();
        mClientImpl.notifyAssistantState(AssistantState.UNINITIALIZED);
    }

    /**
     * Used when no client thread exists; the caller still gets a callback, reported as UNKNOWN.
     */
    private static void unknownTtsLanguagesError(@NonNull final IResultCallback callback) {
        Utils.notifyError(ErrorCode.UNKNOWN, callback);
    }

    private void queryTtsLanguagesImpl(final IResultCallback callback) {
        mClientImpl.queryAvailableTtsLanguages(callback);
    }

    private static void unknownTtsVoicesError(@NonNull final IResultCallback callback) {
        Utils.notifyError(ErrorCode.UNKNOWN, callback);
    }

    private void queryTtsVoicesImpl(String language, final IResultCallback callback) {
        mClientImpl.queryAvailableTtsVoices(language, callback);
    }

    private static void unknownSendAppEventError(@NonNull final IResultCallback callback) {
        Utils.notifyError(ErrorCode.UNKNOWN, callback);
    }

    private void sendAppEventImpl(final String packageName, final AppEvent event, @NonNull IResultCallback callback) {
        mClientImpl.sendAppEvent(packageName, event, callback);
    }

    public AssistantClient() {
    }

    /**
     * Returns instance of {@link IAssistant}.
     */
    public IAssistant getAssistant() {
        return mClientImpl.getAssistant();
    }

    /**
     * Get current assistant state.
     *
     * @return current assistant state
     */
    public AssistantState getAssistantState() {
        return mClientImpl.getAssistantState();
    }

    /**
     * Get all available prompter instances.
     *
     * @return the available prompter instances
     */
    public List<PrompterInstance> getAvailablePrompterInstances() {
        return mClientImpl.getAvailablePrompterInstances();
    }

    /**
     * Query available tts languages.
     *
     * @param callback callback with respect to the invocation of this method
     */
    public void queryAvailableTtsLanguages(@NonNull final IResultCallback<List<String>, ErrorCode> callback) {
        final Handler handler = mHandler;
        // Not bound, or already unbound: fail through the callback instead of throwing.
        if (null == handler) {
            Logger.error(TAG, "queryAvailableTtsLanguages: handler is null");
            Scheduler.runOnUiThread(() -> unknownTtsLanguagesError(callback));
            return;
        }

        Utils.logMethodBegin(TAG, "queryAvailableTtsLanguages");
        handler.post(() -> queryTtsLanguagesImpl(callback));
    }

    /**
     * Query available tts voices for the specified language.
     *
     * @param language tts language
     * @param callback callback with respect to the invocation of this method
     */
    public void queryAvailableTtsVoices(String language, @NonNull final IResultCallback<List<TtsVoice>, ErrorCode> callback) {
        final Handler handler = mHandler;
        if (null == handler) {
            Logger.error(TAG, "queryAvailableTtsVoices: handler is null");
            Scheduler.runOnUiThread(() -> unknownTtsVoicesError(callback));
            return;
        }

        Logger.info(TAG, "queryAvailableTtsVoices: language = " + language);
        handler.post(() -> queryTtsVoicesImpl(language, callback));
    }


    /**
     * Send events to the assistant service.
     *
     * @param packageName the package name
     * @param event assistant event
     * @param callback callback with respect to the invocation of this method
     */
    public void sendAppEvent(String packageName, AppEvent event, @NonNull IResultCallback<Void, ErrorCode> callback) {
        final Handler handler = mHandler;
        if (null == handler) {
            Logger.error(TAG, "sendAppEvent: handler is null");
            Scheduler.runOnUiThread(() -> unknownSendAppEventError(callback));
            return;
        }
        handler.post(() -> sendAppEventImpl(packageName, event, callback));
    }

    /**
     * Register assistant status changed listener.
     *
     * @param context context
     * @param listener listener
     */
    public void registerAssistantStateChangedListener(Context context, @NonNull AssistantStateChangedListener listener) {
        mClientImpl.registerAssistantStateChangedListener(context, listener);
    }

    /**
     * Unregister assistant status changed listener.
     *
     * @param listener The listener registered to observe assistant state change
     */
    public void unregisterAssistantStateChangedListener(@NonNull AssistantStateChangedListener listener) {
        mClientImpl.unregisterAssistantStateChangedListener(listener);
    }

    public IPrompter createPrompter(PrompterInstance instance, AudioAttributes audioAttributes) {
        return mClientImpl.createPrompter(instance, audioAttributes);
    }

    public IPrompter createPrompter(PrompterInstance instance, int ttsStream) {
        return mClientImpl.createPrompter(instance, ttsStream);
    }

    /**
     * Destroy prompter instance.
     *
     * @param prompter returned by {@link AssistantClient#createPrompter(PrompterInstance, int)} or {@link AssistantClient#createPrompter(PrompterInstance, AudioAttributes)}.
     */
    public void destroyPrompter(@NonNull IPrompter prompter) {
        mClientImpl.destroyPrompter(prompter);
    }

    /**
     * Binds speech service and registers a request listener.
     *
     * @param context application context
     * @param packageName voice assistant package name
     * @param consumerUuid This uuid is used to distinguish the consumer type.
     * @param controller controller passed to the request listener registration
     * @param callback callback with respect to the invocation of this method
     */
    public synchronized void bindSpeechService(@NonNull Context context, @NonNull String packageName, @NonNull String consumerUuid, IController controller, IResultCallback<Void, ErrorCode> callback) {
        // Arguments are checked before any state changes, so a bad call leaves an existing binding
        // intact.
        Objects.requireNonNull(context, "Context must not be null");
        if (TextUtils.isEmpty(packageName)) {
            throw new IllegalArgumentException("Voice assistant package name must not be null");
        }

        final int clientPid = android.os.Process.myPid();
        Utils.init(context);
        Utils.setClientPid(clientPid);
        Logger.info(TAG, Utils.format("%s: client_version = %s, pid = %s ", "bindSpeechService", "CA-SDK-ANDROID_Branch25cw13__2025_cw37A#20250912.2209#41ded8b97", clientPid));

        // A repeated bind first tears down the previous binding and its thread. Each bind then
        // owns exactly one fresh thread and death recipient.
        unbindSpeechService();

        // One thread per binding; unbindSpeechService quits its looper.
        HandlerThread clientThread = new HandlerThread("ca_client");
        clientThread.start();
        mHandler = new Handler(clientThread.getLooper());
        Logger.info(TAG, Utils.format("client thread: %s, %s", clientThread.getName(), clientThread.getId()));
        mHandler.post(() -> bindSpeechServiceImpl(packageName, controller, consumerUuid, callback, "bindSpeechService"));
    }

    /**
     * Synchronized with bind. Calling it when not bound only logs a warning, so it can be called
     * repeatedly.
     */
    public synchronized void unbindSpeechService() {
        if (null != mHandler) {
            Logger.info(TAG, "unbindSpeechService");

            // Unlinked before destroying, so a later death of the old binder does not run
            // binderDied against a newer binding.
            if (mDeathRecipient != null) {
                if (mClientImpl.getAssistant() != null) {
                    try {
                        mClientImpl.getAssistant().asBinder().unlinkToDeath(mDeathRecipient, 0);
                    } catch (Exception e) {
                        Logger.error(TAG, "unlinkToDeath: exception", e);
                    }
                }
            }
            mDeathRecipient = null;

            mClientImpl.destroy();
            mClientImpl.unbindService();
            // Looper.quit drops tasks queued on the client thread that have not yet run, so their
            // callbacks are not invoked.
            mHandler.getLooper().quit();
            mHandler = null;
        } else {
            Logger.warn(TAG, "unbindSpeechService: handler is null");
        }
    }
}
