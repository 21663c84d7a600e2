/*
 * Binder callback for a stop request. On success it tears down in order the HMI, the client's
 * domains, the observers, the dynamic content provider and the dialog prompters, then announces
 * LifecycleEvent 1 and schedules the caller's callback tagged 3. A failed stop only reports the
 * error and touches no state. Static helpers report directly through Utils.
 */
package calveria.ark.assistant.api;

import calveria.ark.assistant.common.Scheduler;
import calveria.ark.assistant.common.callback.IResultCallback;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.service.ICallback;

class StopResultCallback extends ICallback.Stub {
    final ArkAssistant arkAssistant;
    final IResultCallback callback;

    public StopResultCallback(ArkAssistant arkAssistant, IResultCallback callback) {
        super();
        this.arkAssistant = arkAssistant;
        this.callback = callback;
    }

    public static void dispatchError(ErrorCode errorCode, IResultCallback callback) {
        notifyErrorToCallback(errorCode, callback);
    }

    public static void dispatchSuccess(IResultCallback callback) {
        notifySuccessToCallback(callback);
    }

    private static void notifyErrorToCallback(ErrorCode errorCode, IResultCallback callback) {
        Utils.notifyError(errorCode, callback);
    }

    private static void notifySuccessToCallback(IResultCallback callback) {
        Utils.notifySuccess(callback);
    }

    @Override  // calveria.ark.assistant.service.ICallback$Stub
    public void onError(ErrorCode errorCode, String message) {
        Scheduler.runOnUiThread(new ErrorResultNotifier(errorCode, this.callback, 3));
    }

    @Override  // calveria.ark.assistant.service.ICallback$Stub
    public void onSuccess(String message) {
        // Observers are deactivated before the provider is destroyed, the reverse of the order
        // StartResultCallback sets them up.
        this.arkAssistant.deactivateHmi();
        this.arkAssistant.mClientImpl.deactivateDomains();
        this.arkAssistant.deactivateObservers();
        this.arkAssistant.destroyDynamicContentProvider();
        this.arkAssistant.clearDialogPrompters();
        // Listeners hear of the stop only after every teardown step has returned.
        this.arkAssistant.notifyAssistantListeners(new LifecycleEvent(1));
        Scheduler.runOnUiThread(new ErrorDispatcher(this.callback, 3));
    }
}
