package calveria.ark.assistant.api;

import calveria.ark.assistant.api.data.InitializationResult;
import calveria.ark.assistant.common.callback.IResultCallback;

/**
 * Posted to the UI thread to hand the initialization result to the caller (case 0, the only one).
 */
final class CallbackTask implements Runnable {
    private final InitializationResult mResult;
    private final IResultCallback mCallback;

    CallbackTask(int whichCase, InitializationResult result, IResultCallback callback) {
        mResult = result;
        mCallback = callback;
    }

    @Override
    public void run() {
        InitializeResultCallback.dispatchInitializedResult(mResult, mCallback);
    }
}
