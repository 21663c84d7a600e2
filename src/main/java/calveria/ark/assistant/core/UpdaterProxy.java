/*
 * Exposes the updater operations of IUpdater without blocking the caller: each public method only
 * posts a task to the assistant Handler and returns at once. On the handler's thread the task
 * calls the matching RemoteUpdater method, then schedules exactly one success or error
 * notification through Scheduler.runOnUiThread. Every task shares the single RemoteUpdater held in
 * a final field and follows the same shape: a null updater gives ErrorCode.UNKNOWN, a failed
 * RemoteResult passes its own error code through, and any thrown Exception gives
 * ErrorCode.EXCEPTION. Tasks posted to one Handler run one at a time, in the order they were
 * posted.
 */
package calveria.ark.assistant.core;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.common.Scheduler;
import calveria.ark.assistant.common.callback.IResultCallback;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.framework.updater.DownloadStatus;
import calveria.ark.assistant.framework.updater.IUpdater;
import calveria.ark.assistant.library.Utils;
import calveria.ark.assistant.service.RemoteResult;
import calveria.ark.assistant.service.RemoteUpdater;

import java.util.List;

/**
 * Forwards updater requests to the remote updater on the assistant thread and
 * reports each result back to the callback on the UI thread.
 */
public final class UpdaterProxy implements IUpdater {
    /**
     * Resolves to "UpdaterProxy" and prefixes every log line, each of which also names the
     * operation that failed.
     */
    private static final String TAG = UpdaterProxy.class.getSimpleName();

    /**
     * Single remote endpoint shared by every task; being final, it cannot change after
     * construction, so a null here stays null for the proxy's lifetime.
     */
    private final RemoteUpdater mRemoteUpdater;
    /**
     * All remote calls run on this handler's looper thread, never on the caller's thread.
     */
    private final Handler mAssistantHandler;

    public UpdaterProxy(@NonNull final RemoteUpdater remoteUpdater, @NonNull final Handler handler) {
        this.mRemoteUpdater = remoteUpdater;
        this.mAssistantHandler = handler;
    }

    @Override
    public void abortUpdate(@NonNull final String operationUid, @NonNull final IResultCallback<Void,
            calveria.ark.assistant.framework.data.ErrorCode> callback) {
        // Handler.post returns false if the looper has quit; the result is ignored here, so in
        // that case neither the remote call nor the callback happens.
        mAssistantHandler.post(() -> performAbortUpdateImpl(this, callback,
                operationUid));
    }

    @Override
    public void acceptDownload(@NonNull final String operationUid, @NonNull final IResultCallback<Void,
            calveria.ark.assistant.framework.data.ErrorCode> callback) {
        // Posted tasks run in posting order, so an acceptDownload posted after a checkUpdate from
        // the same thread reaches the remote updater second.
        mAssistantHandler.post(() -> performAcceptDownloadImpl(this, callback,
                operationUid));
    }

    @Override
    public void acceptInstall(@NonNull final String operationUid, @NonNull final IResultCallback<Void,
            calveria.ark.assistant.framework.data.ErrorCode> callback) {
        // Same dispatch pattern: the static helper gets this proxy explicitly as its receiver and
        // reads the updater from it.
        mAssistantHandler.post(() -> performAcceptInstallImpl(this, callback,
                operationUid));
    }

    /**
     * Unlike the other operations, the work for checkUpdate is written inline in the posted lambda
     * rather than in a static helper, but the steps and error mapping are the same.
     */
    @Override
    public void checkUpdate(
            @Nullable final List<String> types,
            final boolean forced,
            final boolean autodownload,
            @NonNull final IResultCallback<Void, calveria.ark.assistant.framework.data.ErrorCode> callback) {
        // Everything in this lambda runs later on the assistant thread; the caller has already
        // returned by the time the remote check starts.
        mAssistantHandler.post(() -> {
            try {
                final RemoteUpdater updater = mRemoteUpdater;
                // A missing updater is reported as UNKNOWN rather than EXCEPTION, so callers can
                // tell it apart from a remote call that threw.
                if (updater == null) {
                    Logger.error(TAG, "checkUpdate: remoteUpdater is null");
                    Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.UNKNOWN, callback));
                    return;
                }
                // The types list is passed through as given, including null; the two flags go
                // through unchanged.
                final RemoteResult remoteResult = updater.checkUpdate(types, forced, autodownload);
                // Only a successful result reaches notifySuccess; the Void callback carries no
                // payload in that case.
                if (remoteResult.isSuccess()) {
                    Scheduler.runOnUiThread(() -> Utils.notifySuccess(callback));
                } else {
                    // remoteResult is effectively final, so the UI-thread lambda reads the error
                    // code from the same result object after the remote call has returned.
                    Scheduler.runOnUiThread(() -> Utils.notifyError(remoteResult.getErrorCode(), callback));
                }
            } catch (Exception e) {
                // Catches any Exception from the null check, the remote call or the scheduling, so
                // the caller still gets exactly one error notification.
                Logger.error(TAG, "checkUpdate: exception", e);
                Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
            }
        });
    }

    @Override
    public void deleteUpdate(@NonNull final String operationUid, @NonNull final IResultCallback<Void,
            calveria.ark.assistant.framework.data.ErrorCode> callback) {
        // Removal of an update goes through the same post, remote call and UI notification
        // sequence as the other commands.
        mAssistantHandler.post(() -> performDeleteUpdateImpl(this, callback,
                operationUid));
    }

    /**
     * Returns the same instance the tasks use; calls made on it directly skip the assistant
     * handler and the error mapping to callbacks.
     */
    public RemoteUpdater getRemoteUpdater() {
        return mRemoteUpdater;
    }

    @Override
    public void queryCurrentVersion(@NonNull final String packageType,
                                    @NonNull final IResultCallback<String,
                                            calveria.ark.assistant.framework.data.ErrorCode> callback) {
        // The packageType argument is handed to the helper in the slot named operationUid.
        mAssistantHandler.post(() -> performQueryCurrentVersionImpl(this, callback,
                packageType));
    }

    @Override
    public void queryDownloadStatus(@NonNull final List<String> operationUids,
                                    @NonNull final IResultCallback<List<DownloadStatus>,
                                            calveria.ark.assistant.framework.data.ErrorCode> callback) {
        // The whole list of operation ids goes to the remote side in one call rather than one call
        // per id.
        mAssistantHandler.post(() -> performQueryDownloadStatusImpl(this, callback,
                operationUids));
    }

    @Override
    public void rejectDownload(@NonNull final String operationUid, @NonNull final IResultCallback<Void,
            calveria.ark.assistant.framework.data.ErrorCode> callback) {
        // Rejection of a download follows the same path as acceptDownload, differing only in the
        // remote method called.
        mAssistantHandler.post(() -> performRejectDownloadImpl(this, callback,
                operationUid));
    }

    @Override
    public void rejectInstall(@NonNull final String operationUid, @NonNull final IResultCallback<Void,
            calveria.ark.assistant.framework.data.ErrorCode> callback) {
        // Rejection of an install is likewise a single remote call with its RemoteResult mapped to
        // the callback.
        mAssistantHandler.post(() -> performRejectInstallImpl(this, callback,
                operationUid));
    }

    @Override
    public void resumeUpdate(@NonNull final String operationUid, @NonNull final IResultCallback<Void,
            calveria.ark.assistant.framework.data.ErrorCode> callback) {
        // Resuming is dispatched like the other commands; what the remote side does with an
        // unknown id shows up only as its error code.
        mAssistantHandler.post(() -> performResumeUpdateImpl(this, callback,
                operationUid));
    }

    @Override
    public void stopUpdate(@NonNull final IResultCallback<Void, calveria.ark.assistant.framework.data.ErrorCode> callback) {
        // The only command without an operation id; it posts straight to the helper with just the
        // callback.
        mAssistantHandler.post(() -> performStopUpdateImpl(this, callback));
    }

    /**
     * Shared shape for every Void-result helper: null updater gives UNKNOWN, a failed RemoteResult
     * gives its own code, a thrown Exception gives EXCEPTION, and each path schedules exactly one
     * notification.
     */
    private static void performAbortUpdateImpl(@NonNull final UpdaterProxy receiver,
                                               @NonNull final IResultCallback<Void,
                                                       calveria.ark.assistant.framework.data.ErrorCode> callback,
                                               @NonNull final String operationUid) {
        try {
            final RemoteUpdater updater = receiver.mRemoteUpdater;
            // Reached only if the constructor was given null, since the field is final.
            if (updater == null) {
                Logger.error(TAG, "abortUpdate: remoteUpdater is null");
                Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.UNKNOWN, callback));
                return;
            }
            // Blocks the assistant thread until the remote updater answers, which also delays
            // every task posted after this one.
            final RemoteResult remoteResult = updater.abortUpdate(operationUid);
            if (remoteResult.isSuccess()) {
                Scheduler.runOnUiThread(() -> Utils.notifySuccess(callback));
            } else {
                // Example: if abortUpdate returns a result whose isSuccess is false, the callback
                // gets that result's getErrorCode value on the UI thread, not UNKNOWN or
                // EXCEPTION.
                Scheduler.runOnUiThread(() -> Utils.notifyError(remoteResult.getErrorCode(), callback));
            }
        } catch (Exception e) {
            // The exception is logged here with its stack trace; the callback only learns that an
            // EXCEPTION occurred.
            Logger.error(TAG, "abortUpdate: exception", e);
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    private static void performAcceptDownloadImpl(@NonNull final UpdaterProxy receiver,
                                                  @NonNull final IResultCallback<Void,
                                                          calveria.ark.assistant.framework.data.ErrorCode> callback,
                                                  @NonNull final String operationUid) {
        try {
            final RemoteUpdater updater = receiver.mRemoteUpdater;
            if (updater == null) {
                Logger.error(TAG, "acceptDownload: remoteUpdater is null");
                Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.UNKNOWN, callback));
                return;
            }
            // The operation id is forwarded unchanged; no local check is made that it is
            // non-empty.
            final RemoteResult remoteResult = updater.acceptDownload(operationUid);
            if (remoteResult.isSuccess()) {
                Scheduler.runOnUiThread(() -> Utils.notifySuccess(callback));
            } else {
                Scheduler.runOnUiThread(() -> Utils.notifyError(remoteResult.getErrorCode(), callback));
            }
        } catch (Exception e) {
            Logger.error(TAG, "acceptDownload: exception", e);
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    private static void performAcceptInstallImpl(@NonNull final UpdaterProxy receiver,
                                                 @NonNull final IResultCallback<Void,
                                                         calveria.ark.assistant.framework.data.ErrorCode> callback,
                                                 @NonNull final String operationUid) {
        try {
            final RemoteUpdater updater = receiver.mRemoteUpdater;
            if (updater == null) {
                Logger.error(TAG, "acceptInstall: remoteUpdater is null");
                Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.UNKNOWN, callback));
                return;
            }
            // Installation is accepted by id; success and failure are mapped exactly as in the
            // abort helper.
            final RemoteResult remoteResult = updater.acceptInstall(operationUid);
            if (remoteResult.isSuccess()) {
                Scheduler.runOnUiThread(() -> Utils.notifySuccess(callback));
            } else {
                Scheduler.runOnUiThread(() -> Utils.notifyError(remoteResult.getErrorCode(), callback));
            }
        } catch (Exception e) {
            Logger.error(TAG, "acceptInstall: exception", e);
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    private static void performDeleteUpdateImpl(@NonNull final UpdaterProxy receiver,
                                                @NonNull final IResultCallback<Void,
                                                        calveria.ark.assistant.framework.data.ErrorCode> callback,
                                                @NonNull final String operationUid) {
        try {
            final RemoteUpdater updater = receiver.mRemoteUpdater;
            if (updater == null) {
                Logger.error(TAG, "deleteUpdate: remoteUpdater is null");
                Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.UNKNOWN, callback));
                return;
            }
            // Deletion result is mapped the same way; the callback never learns anything beyond
            // success or an error code.
            final RemoteResult remoteResult = updater.deleteUpdate(operationUid);
            if (remoteResult.isSuccess()) {
                Scheduler.runOnUiThread(() -> Utils.notifySuccess(callback));
            } else {
                Scheduler.runOnUiThread(() -> Utils.notifyError(remoteResult.getErrorCode(), callback));
            }
        } catch (Exception e) {
            Logger.error(TAG, "deleteUpdate: exception", e);
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    /**
     * Despite the parameter name, this receives the package type given to queryCurrentVersion.
     */
    private static void performQueryCurrentVersionImpl(@NonNull final UpdaterProxy receiver,
                                                       @NonNull final IResultCallback<String,
                                                               calveria.ark.assistant.framework.data.ErrorCode> callback,
                                                       @NonNull final String operationUid) {
        try {
            final RemoteUpdater updater = receiver.mRemoteUpdater;
            if (updater == null) {
                Logger.error(TAG, "queryCurrentVersion: remoteUpdater is null");
                Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.UNKNOWN, callback));
                return;
            }
            // Returns a plain String rather than a RemoteResult, so there is no success flag to
            // check here.
            final String version = updater.getCurrentVersion(operationUid);
            // Whatever getCurrentVersion returns, null included, is delivered as the success
            // value; only a thrown exception turns into an error.
            Scheduler.runOnUiThread(() -> Utils.notifySuccess(version, callback));
        } catch (Exception e) {
            Logger.error(TAG, "queryCurrentVersion: exception", e);
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    /**
     * Delivers a List of DownloadStatus on success instead of Void.
     */
    private static void performQueryDownloadStatusImpl(@NonNull final UpdaterProxy receiver,
                                                       @NonNull final IResultCallback<List<DownloadStatus>,
                                                               calveria.ark.assistant.framework.data.ErrorCode> callback,
                                                       @NonNull final List<String> operationUids) {
        try {
            final RemoteUpdater updater = receiver.mRemoteUpdater;
            if (updater == null) {
                Logger.error(TAG, "queryDownloadStatus: remoteUpdater is null");
                Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.UNKNOWN, callback));
                return;
            }
            // The returned list is taken as is, with no check of its size against the number of
            // ids requested.
            final List<DownloadStatus> statusList = updater.getDownloadStatus(operationUids);
            // Like the version query, the only error paths are a null updater and a thrown
            // exception; the list itself is passed straight to notifySuccess.
            Scheduler.runOnUiThread(() -> Utils.notifySuccess(statusList, callback));

        } catch (Exception e) {
            Logger.error(TAG, "queryDownloadStatus: exception", e);
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    private static void performRejectDownloadImpl(@NonNull final UpdaterProxy receiver,
                                                  @NonNull final IResultCallback<Void,
                                                          calveria.ark.assistant.framework.data.ErrorCode> callback,
                                                  @NonNull final String operationUid) {
        try {
            final RemoteUpdater updater = receiver.mRemoteUpdater;
            if (updater == null) {
                Logger.error(TAG, "rejectDownload: remoteUpdater is null");
                Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.UNKNOWN, callback));
                return;
            }
            // Rejecting a download maps its RemoteResult to the callback in the same three-way
            // split as the other commands.
            final RemoteResult remoteResult = updater.rejectDownload(operationUid);
            if (remoteResult.isSuccess()) {
                Scheduler.runOnUiThread(() -> Utils.notifySuccess(callback));
            } else {
                Scheduler.runOnUiThread(() -> Utils.notifyError(remoteResult.getErrorCode(), callback));
            }
        } catch (Exception e) {
            Logger.error(TAG, "rejectDownload: exception", e);
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    private static void performRejectInstallImpl(@NonNull final UpdaterProxy receiver,
                                                 @NonNull final IResultCallback<Void,
                                                         calveria.ark.assistant.framework.data.ErrorCode> callback,
                                                 @NonNull final String operationUid) {
        try {
            final RemoteUpdater updater = receiver.mRemoteUpdater;
            if (updater == null) {
                Logger.error(TAG, "rejectInstall: remoteUpdater is null");
                Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.UNKNOWN, callback));
                return;
            }
            // Rejecting an install follows the same success, error-code and exception handling.
            final RemoteResult remoteResult = updater.rejectInstall(operationUid);
            if (remoteResult.isSuccess()) {
                Scheduler.runOnUiThread(() -> Utils.notifySuccess(callback));
            } else {
                Scheduler.runOnUiThread(() -> Utils.notifyError(remoteResult.getErrorCode(), callback));
            }
        } catch (Exception e) {
            Logger.error(TAG, "rejectInstall: exception", e);
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    private static void performResumeUpdateImpl(@NonNull final UpdaterProxy receiver,
                                                @NonNull final IResultCallback<Void,
                                                        calveria.ark.assistant.framework.data.ErrorCode> callback,
                                                @NonNull final String operationUid) {
        try {
            final RemoteUpdater updater = receiver.mRemoteUpdater;
            if (updater == null) {
                Logger.error(TAG, "resumeUpdate: remoteUpdater is null");
                Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.UNKNOWN, callback));
                return;
            }
            // A failed resume reports the remote error code, so callers can distinguish it from
            // the UNKNOWN of a missing updater.
            final RemoteResult remoteResult = updater.resumeUpdate(operationUid);
            if (remoteResult.isSuccess()) {
                Scheduler.runOnUiThread(() -> Utils.notifySuccess(callback));
            } else {
                Scheduler.runOnUiThread(() -> Utils.notifyError(remoteResult.getErrorCode(), callback));
            }
        } catch (Exception e) {
            Logger.error(TAG, "resumeUpdate: exception", e);
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }

    /**
     * Takes no operation id, because stopUpdate on the remote side acts without one.
     */
    private static void performStopUpdateImpl(@NonNull final UpdaterProxy receiver,
                                              @NonNull final IResultCallback<Void,
                                                      calveria.ark.assistant.framework.data.ErrorCode> callback) {
        try {
            final RemoteUpdater updater = receiver.mRemoteUpdater;
            if (updater == null) {
                Logger.error(TAG, "stopUpdate: remoteUpdater is null");
                Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.UNKNOWN, callback));
                return;
            }
            // Like every remote call here, this runs synchronously on the assistant thread before
            // the notification is scheduled.
            final RemoteResult remoteResult = updater.stopUpdate();
            if (remoteResult.isSuccess()) {
                Scheduler.runOnUiThread(() -> Utils.notifySuccess(callback));
            } else {
                Scheduler.runOnUiThread(() -> Utils.notifyError(remoteResult.getErrorCode(), callback));
            }
        } catch (Exception e) {
            // Logged under the stopUpdate name so log lines can be matched to the operation that
            // failed.
            Logger.error(TAG, "stopUpdate: exception", e);
            Scheduler.runOnUiThread(() -> Utils.notifyError(ErrorCode.EXCEPTION, callback));
        }
    }
}
