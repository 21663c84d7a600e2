package calveria.ark.assistant.api;

import calveria.ark.assistant.common.callback.IResultCallback;
import calveria.ark.assistant.framework.data.ErrorCode;

/**
 * Posted to the UI thread to hand a failed service result to the caller, through the
 * dispatchError of the request's callback class: 0 set dynamic words, 1 initialize, 2 start,
 * 3 stop, 4 destroy, 5 clear user data, 6 set wake-up words, 7 update cloud request param,
 * 8 update location.
 */
final class ErrorResultNotifier implements Runnable {
    private final ErrorCode mErrorCode;
    private final IResultCallback mCallback;
    private final int mCase;

    ErrorResultNotifier(ErrorCode errorCode, IResultCallback callback, int whichCase) {
        mErrorCode = errorCode;
        mCallback = callback;
        mCase = whichCase;
    }

    @Override
    public void run() {
        switch (mCase) {
            case 0:
                SetDynamicWordsResultCallback.dispatchError(mErrorCode, mCallback);
                break;
            case 1:
                InitializeResultCallback.dispatchError(mErrorCode, mCallback);
                break;
            case 2:
                StartResultCallback.dispatchError(mErrorCode, mCallback);
                break;
            case 3:
                StopResultCallback.dispatchError(mErrorCode, mCallback);
                break;
            case 4:
                DestroyResultCallback.dispatchError(mErrorCode, mCallback);
                break;
            case 5:
                ClearUserDataResultCallback.dispatchError(mErrorCode, mCallback);
                break;
            case 6:
                SetWuwConfigResultCallback.dispatchError(mErrorCode, mCallback);
                break;
            case 7:
                UpdateCloudRequestResultCallback.dispatchError(mErrorCode, mCallback);
                break;
            default:
                UpdateLocationResultCallback.dispatchError(mErrorCode, mCallback);
                break;
        }
    }
}
