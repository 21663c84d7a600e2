/*
 * Binder callback for a destroy request. On success it takes the assistant down before reporting:
 * it unlinks the death link, runs cleanup, unbinds the service client, announces LifecycleEvent 2
 * to listeners and only then schedules the caller's callback tagged 4. On error it only schedules
 * the error task and leaves the connection in place. Static helpers report straight through Utils.
 */
package calveria.ark.assistant.api;

import calveria.ark.assistant.common.Scheduler;
import calveria.ark.assistant.common.callback.IResultCallback;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.service.ICallback;

class DestroyResultCallback extends ICallback.Stub {
    final ArkAssistant arkAssistant;
    final IResultCallback callback;

    public DestroyResultCallback(ArkAssistant arkAssistant, IResultCallback callback) {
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
        Scheduler.runOnUiThread(new ErrorResultNotifier(errorCode, this.callback, 4));
    }

    @Override  // calveria.ark.assistant.service.ICallback$Stub
    public void onSuccess(String message) {
        // unlinkToDeath comes before unbindService, so the binding is torn down only after the
        // death link has been removed.
        this.arkAssistant.unlinkToDeath();
        this.arkAssistant.cleanup();
        this.arkAssistant.mClientImpl.unbindService();
        this.arkAssistant.notifyAssistantListeners(new LifecycleEvent(2));
        Scheduler.runOnUiThread(new ErrorDispatcher(this.callback, 4));
    }
}
