package calveria.ark.assistant.api;

import calveria.ark.assistant.common.callback.IResultCallback;

/**
 * Posted to the UI thread to hand a service result without data to the caller: case 1 is the
 * initialize callback's exception path (InitializeResultCallback.dispatchInitException), the
 * others the success of a request's callback class: 0 set dynamic words, 2 start, 3 stop,
 * 4 destroy, 5 clear user data, 6 set wake-up words, 7 update cloud request param, 8 update
 * location.
 */
final class ErrorDispatcher implements Runnable {
    private final IResultCallback mCallback;
    private final int mCase;

    ErrorDispatcher(IResultCallback callback, int whichCase) {
        mCallback = callback;
        mCase = whichCase;
    }

    @Override
    public void run() {
        switch (mCase) {
            case 0:
                SetDynamicWordsResultCallback.dispatchSuccess(mCallback);
                break;
            case 1:
                InitializeResultCallback.dispatchInitException(mCallback);
                break;
            case 2:
                StartResultCallback.dispatchSuccess(mCallback);
                break;
            case 3:
                StopResultCallback.dispatchSuccess(mCallback);
                break;
            case 4:
                DestroyResultCallback.dispatchSuccess(mCallback);
                break;
            case 5:
                ClearUserDataResultCallback.dispatchSuccess(mCallback);
                break;
            case 6:
                SetWuwConfigResultCallback.dispatchSuccess(mCallback);
                break;
            case 7:
                UpdateCloudRequestResultCallback.dispatchSuccess(mCallback);
                break;
            default:
                UpdateLocationResultCallback.dispatchSuccess(mCallback);
                break;
        }
    }
}
