/*
 * Binder callback for an initialize request. On success it reads the version and the service's
 * available ASR languages, TTS languages and TTS voices, and packs them into an
 * InitializationResult. It broadcasts that result to the assistant's listeners as AssistantEvent
 * type 2, then schedules it to the caller through a CallbackTask. Errors from the service, and
 * exceptions while building the result, are routed to tasks tagged 1. Static helpers deliver
 * results, errors or the EXCEPTION code directly through Utils or a listener.
 */
package calveria.ark.assistant.api;

import calveria.ark.assistant.api.data.InitializationResult;
import calveria.ark.assistant.api.prompter.TtsVoice;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.common.Scheduler;
import calveria.ark.assistant.common.callback.IResultCallback;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.service.ICallback;

import java.util.ArrayList;
import java.util.List;

class InitializeResultCallback extends ICallback.Stub {
    final ArkAssistant arkAssistant;
    /**
     * methodName only labels the success log line.
     */
    final String methodName;
    final IResultCallback callback;

    public InitializeResultCallback(ArkAssistant arkAssistant, String methodName, IResultCallback callback) {
        super();
        this.arkAssistant = arkAssistant;
        this.methodName = methodName;
        this.callback = callback;
    }

    public static void dispatchInitializedResult(InitializationResult initializationResult, IResultCallback callback) {
        notifyInitializedToCallback(initializationResult, callback);
    }

    public static void dispatchInitException(IResultCallback callback) {
        notifyInitExceptionToCallback(callback);
    }

    public static void dispatchError(ErrorCode errorCode, IResultCallback callback) {
        notifyErrorToCallback(errorCode, callback);
    }

    public static void dispatchInitialized(InitializationResult initializationResult, AssistantListener assistantListener) {
        notifyInitializedToListener(initializationResult, assistantListener);
    }

    private static void notifyErrorToCallback(ErrorCode errorCode, IResultCallback callback) {
        Utils.notifyError(errorCode, callback);
    }

    /**
     * Always reports the fixed ErrorCode.EXCEPTION, because the caller supplies no code.
     */
    private static void notifyInitExceptionToCallback(IResultCallback callback) {
        Utils.notifyError(ErrorCode.EXCEPTION, callback);
    }

    private static void notifyInitializedToCallback(InitializationResult initializationResult, IResultCallback callback) {
        Utils.notifySuccess(initializationResult, callback);
    }

    private static void notifyInitializedToListener(InitializationResult initializationResult, AssistantListener assistantListener) {
        assistantListener.onInitialized(initializationResult);
    }

    @Override  // calveria.ark.assistant.service.ICallback$Stub
    public void onError(ErrorCode errorCode, String message) {
        Scheduler.runOnUiThread(new ErrorResultNotifier(errorCode, this.callback, 1));
    }

    @Override  // calveria.ark.assistant.service.ICallback$Stub
    public void onSuccess(String message) {
        Logger.info(ArkAssistant.TAG, Utils.format("%s: initialize voice assistant successful", this.methodName));
        // getVersion sits outside the try, so a failure here is not caught by the handler below.
        String version = this.arkAssistant.getVersion();
        Logger.info(ArkAssistant.TAG, version);
        try {
            List<String> asrLangs = this.arkAssistant.mClientImpl.getAssistant().getAvailableAsrLanguages();
            // Each service list is copied into a fresh ArrayList, and a null or empty answer
            // leaves the copy empty, so the result never holds null lists. For example, ASR null,
            // TTS ["en-US"] and voices empty give ([], ["en-US"], []).
            ArrayList<String> asrLangsList = new ArrayList<>();
            if (asrLangs != null && !asrLangs.isEmpty()) {
                asrLangsList.addAll(asrLangs);
            }
            List<String> ttsLangs = this.arkAssistant.mClientImpl.getAssistant().getAvailableTtsLanguages();
            ArrayList<String> ttsLangsList = new ArrayList<>();
            if (ttsLangs != null && !ttsLangs.isEmpty()) {
                ttsLangsList.addAll(ttsLangs);
            }
            List<TtsVoice> voices = this.arkAssistant.mClientImpl.getAssistant().getAvailableTtsVoices(null);
            ArrayList<TtsVoice> voicesList = new ArrayList<>();
            if (voices != null && !voices.isEmpty()) {
                voicesList.addAll(voices);
            }
            InitializationResult initializationResult = new InitializationResult(asrLangsList, ttsLangsList, voicesList, version);
            // Listeners get the result before the caller's callback task is scheduled, and the
            // same InitializationResult object goes to both.
            this.arkAssistant.notifyAssistantListeners(new AssistantEvent(2, initializationResult));
            Scheduler.runOnUiThread(new CallbackTask(0, initializationResult, this.callback));
        }
        catch (Exception e) {
            Logger.error(ArkAssistant.TAG, "Create InitializationResult failed, exception:", e);
            Scheduler.runOnUiThread(new ErrorDispatcher(this.callback, 1));
        }
    }
}
