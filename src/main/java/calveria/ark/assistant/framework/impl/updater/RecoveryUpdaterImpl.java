/*
 * Controls the native dialog manager's recovery mode. initUpdater and destroyUpdater run on the
 * caller's thread and return a Result right away. stopUpdate, abortUpdate and resumeUpdate each
 * post their native call to the handler passed to the constructor, then hand success or the mapped
 * error code to Scheduler.runOnUiThread for the callback. Each async method has three parts with
 * the same structure: a task, a success notifier and an error notifier.
 */
package calveria.ark.assistant.framework.impl.updater;

import android.os.Handler;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.common.Scheduler;
import calveria.ark.assistant.common.callback.IResultCallback;
import calveria.ark.assistant.common.callback.Result;
import calveria.ark.assistant.dm.DmTokenProvider;
import calveria.ark.assistant.dm.NativeDialogManager;
import calveria.ark.assistant.dm.data.DmRecoveryModeParams;
import calveria.ark.assistant.dm.data.DmResultCode;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.framework.impl.FrameworkUtils;
import calveria.ark.assistant.framework.updater.IRecoveryUpdater;
import calveria.ark.assistant.library.Utils;

import com.calveria.csdk.ext.curl.CurlJNI;

public class RecoveryUpdaterImpl implements IRecoveryUpdater {

    private static final String TAG = "RecoveryUpdaterImpl";
    /**
     * The handler that runs the stop, abort and resume native calls, so they never run on the
     * caller's thread.
     */
    private final Handler mAssistantHandler;

    public RecoveryUpdaterImpl(Handler assistantHandler) {
        mAssistantHandler = assistantHandler;
    }

    @Override
    public void stopUpdate(IResultCallback<Void, ErrorCode> callback) {
        // Returns at once; the callback is notified later, after stopUpdateTask has run on the
        // assistant handler.
        mAssistantHandler.post(() -> stopUpdateTask(callback));
    }

    @Override
    public void abortUpdate(IResultCallback<Void, ErrorCode> callback) {
        mAssistantHandler.post(() -> abortUpdateTask(callback));
    }

    @Override
    public void resumeUpdate(IResultCallback<Void, ErrorCode> callback) {
        mAssistantHandler.post(() -> resumeUpdateTask(callback));
    }

    /**
     * Runs on the assistant handler. The result code is captured in a final local so the lambda
     * passed to Scheduler.runOnUiThread can carry it into the error notifier.
     */
    private static void resumeUpdateTask(IResultCallback<Void, ErrorCode> callback) {
        Logger.info(TAG, "resumeUpdate: begin");
        final DmResultCode resultCode = NativeDialogManager.resumeRecovery();
        Logger.info(TAG, Utils.format("resumeUpdate: %s", resultCode));
        if (FrameworkUtils.isSuccess(resultCode)) {
            Scheduler.runOnUiThread(() -> resumeUpdateSuccess(callback));
        } else {
            Scheduler.runOnUiThread(() -> resumeUpdateError(resultCode, callback));
        }
    }

    private static void resumeUpdateSuccess(IResultCallback<Void, ErrorCode> callback) {
        Utils.notifySuccess(callback);
    }

    /**
     * Translates the native result code into the framework's ErrorCode through FrameworkUtils
     * before notifying.
     */
    private static void resumeUpdateError(DmResultCode resultCode, IResultCallback<Void, ErrorCode> callback) {
        Utils.notifyError(FrameworkUtils.getErrorCode(resultCode), callback);
    }

    /**
     * Synchronous: the native call runs on the caller's thread and the outcome comes back as a
     * Result instead of through a callback.
     */
    public Result<Void, ErrorCode> initUpdater(DmRecoveryModeParams recoveryParams, DmTokenProvider tokenProvider,
            UpdateListenerImpl recoveryListener) {
        // Called on every initUpdater call, before enterRecoveryMode.
        CurlJNI.curlJniOnLoad();
        final DmResultCode resultCode = NativeDialogManager.enterRecoveryMode(recoveryParams, tokenProvider,
                recoveryListener);
        Logger.info(TAG, Utils.format("enterRecoveryMode: %s", resultCode));
        // Success builds an empty success Result. Any other code is mapped to an ErrorCode and
        // returned as an error Result.
        if (FrameworkUtils.isSuccess(resultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        } else {
            return Utils.buildErrorResult(FrameworkUtils.getErrorCode(resultCode));
        }
    }

    /**
     * The synchronous counterpart to initUpdater; it leaves recovery mode and maps the result code
     * the same way.
     */
    public Result<Void, ErrorCode> destroyUpdater() {
        final DmResultCode resultCode = NativeDialogManager.exitRecoveryMode();
        Logger.info(TAG, Utils.format("exitRecoveryMode: %s", resultCode.name()));
        if (FrameworkUtils.isSuccess(resultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        } else {
            return Utils.buildErrorResult(FrameworkUtils.getErrorCode(resultCode));
        }
    }

    private static void stopUpdateSuccess(IResultCallback<Void, ErrorCode> callback) {
        Utils.notifySuccess(callback);
    }

    private static void stopUpdateError(DmResultCode resultCode, IResultCallback<Void, ErrorCode> callback) {
        Utils.notifyError(FrameworkUtils.getErrorCode(resultCode), callback);
    }

    /**
     * Same flow as resumeUpdateTask: call the native stop on the assistant handler, then pass the
     * outcome to Scheduler.runOnUiThread.
     */
    private static void stopUpdateTask(IResultCallback<Void, ErrorCode> callback) {
        Logger.info(TAG, "stopUpdate: begin");
        final DmResultCode resultCode = NativeDialogManager.stopRecovery();
        Logger.info(TAG, Utils.format("stopUpdate: %s", resultCode));
        if (FrameworkUtils.isSuccess(resultCode)) {
            Scheduler.runOnUiThread(() -> stopUpdateSuccess(callback));
        } else {
            Scheduler.runOnUiThread(() -> stopUpdateError(resultCode, callback));
        }
    }

    /**
     * Same flow as the other tasks, using abortRecovery as the native call.
     */
    private static void abortUpdateTask(IResultCallback<Void, ErrorCode> callback) {
        Logger.info(TAG, "abortUpdate: begin");
        final DmResultCode resultCode = NativeDialogManager.abortRecovery();
        Logger.info(TAG, Utils.format("abortUpdate: %s", resultCode));
        if (FrameworkUtils.isSuccess(resultCode)) {
            Scheduler.runOnUiThread(() -> abortUpdateSuccess(callback));
        } else {
            Scheduler.runOnUiThread(() -> abortUpdateError(resultCode, callback));
        }
    }

    private static void abortUpdateSuccess(IResultCallback<Void, ErrorCode> callback) {
        Utils.notifySuccess(callback);
    }

    private static void abortUpdateError(DmResultCode resultCode, IResultCallback<Void, ErrorCode> callback) {
        Utils.notifyError(FrameworkUtils.getErrorCode(resultCode), callback);
    }
}
