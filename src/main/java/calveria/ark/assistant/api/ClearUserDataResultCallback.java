/*
 * Binder callback for a clear-user-data request: onError and onSuccess each hand a task wrapping
 * the caller's IResultCallback to Scheduler.runOnUiThread, both tagged with the number 5, which
 * differs from the numbers the sibling result callbacks pass. The static dispatch helpers instead
 * forward an error code or a success straight to a callback through Utils, without scheduling.
 */
package calveria.ark.assistant.api;

import calveria.ark.assistant.common.Scheduler;
import calveria.ark.assistant.common.callback.IResultCallback;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.service.ICallback;

class ClearUserDataResultCallback extends ICallback.Stub {
    final ArkAssistant arkAssistant;
    final IResultCallback callback;

    public ClearUserDataResultCallback(ArkAssistant arkAssistant, IResultCallback callback) {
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
        Scheduler.runOnUiThread(new ErrorResultNotifier(errorCode, this.callback, 5));
    }

    @Override  // calveria.ark.assistant.service.ICallback$Stub
    public void onSuccess(String message) {
        // Success carries no payload here: the service's message is dropped, and only the callback
        // and the tag reach the task.
        Scheduler.runOnUiThread(new ErrorDispatcher(this.callback, 5));
    }
}
