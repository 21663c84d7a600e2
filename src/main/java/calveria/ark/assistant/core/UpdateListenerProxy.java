/*
 * Relays update events that arrive on a RemoteUpdateListener binder stub to a local
 * IUpdateListener, method for method and with the arguments untouched. The listener is fixed at
 * construction. If it is null, every one of the twelve events is logged as an error and dropped
 * for the whole life of the proxy. The events cover update checks, downloads, confirmation,
 * installability, recovery and data deletion. The proxy imposes no order on them and forwards each
 * as it arrives.
 */
package calveria.ark.assistant.core;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.framework.updater.IUpdateListener;
import calveria.ark.assistant.framework.updater.UpdateInfo;
import calveria.ark.assistant.framework.updater.UpdateResultCode;
import calveria.ark.assistant.service.RemoteUpdateListener;

import java.util.List;

public class UpdateListenerProxy extends RemoteUpdateListener.Stub {
    private static final String TAG = UpdateListenerProxy.class.getSimpleName();

    /**
     * Final and never reassigned, so the null checks below give the same answer on every call.
     */
    private final IUpdateListener mUpdateListener;

    public UpdateListenerProxy(IUpdateListener updateListener) {
        mUpdateListener = updateListener;
    }

    /**
     * A missing listener is only logged; the null case throws nothing back to the remote caller.
     */
    @Override
    public void onAborted(UpdateResultCode resultCode, String description) {
        if (mUpdateListener != null) {
            mUpdateListener.onAborted(resultCode, description);
        } else {
            Logger.error(TAG, "onAborted: updateListener is null");
        }
    }

    @Override
    public void onCheckUpdateFinished(UpdateResultCode resultCode, boolean updateAvailable, List<UpdateInfo> updateInfoList) {
        // The list is passed on as received, without copying or filtering, and updateAvailable is
        // not checked against its size.
        if (mUpdateListener != null) {
            mUpdateListener.onCheckUpdateFinished(resultCode, updateAvailable, updateInfoList);
        } else {
            Logger.error(TAG, "onCheckUpdateFinished: updateListener is null");
        }
    }

    @Override
    public void onCheckUpdateStarted() {
        if (mUpdateListener != null) {
            mUpdateListener.onCheckUpdateStarted();
        } else {
            Logger.error(TAG, "onCheckUpdateStarted: updateListener is null");
        }
    }

    @Override
    public void onConfirmed(UpdateResultCode resultCode, String description) {
        if (mUpdateListener != null) {
            mUpdateListener.onConfirmed(resultCode, description);
        } else {
            Logger.error(TAG, "onConfirmed: updateListener is null");
        }
    }

    @Override
    public void onDataDeleted(UpdateResultCode resultCode, String description) {
        if (mUpdateListener != null) {
            mUpdateListener.onDataDeleted(resultCode, description);
        } else {
            Logger.error(TAG, "onDataDeleted: updateListener is null");
        }
    }

    @Override
    public void onDownloadFinished(UpdateResultCode resultCode, String description) {
        if (mUpdateListener != null) {
            mUpdateListener.onDownloadFinished(resultCode, description);
        } else {
            Logger.error(TAG, "onDownloadFinished: updateListener is null");
        }
    }

    @Override
    public void onDownloadProgress(String componentName, long downloadedBytes, long totalBytes, boolean installable) {
        if (mUpdateListener != null) {
            // Progress is forwarded as raw byte counts and no percentage is computed here, so a
            // totalBytes of zero reaches the listener unchanged.
            mUpdateListener.onDownloadProgress(componentName, downloadedBytes, totalBytes, installable);
        } else {
            Logger.error(TAG, "onDownloadProgress: updateListener is null");
        }
    }

    @Override
    public void onDownloadStarted(String componentName) {
        if (mUpdateListener != null) {
            mUpdateListener.onDownloadStarted(componentName);
        } else {
            Logger.error(TAG, "onDownloadStarted: updateListener is null");
        }
    }

    @Override
    public void onRecoveryFinished(UpdateResultCode updateResultCode, String description) {
        if (mUpdateListener != null) {
            // Recovery results arrive through this callback and onRecoveryStarted, separate from
            // the onUpdateFinished path.
            mUpdateListener.onRecoveryFinished(updateResultCode, description);
        } else {
            Logger.error(TAG, "onRecoveryFinished: updateListener is null");
        }
    }

    @Override
    public void onRecoveryStarted() {
        if (mUpdateListener != null) {
            mUpdateListener.onRecoveryStarted();
        } else {
            Logger.error(TAG, "onRecoveryStarted: updateListener is null");
        }
    }

    @Override
    public void onUpdateFinished(UpdateResultCode resultCode, String description) {
        if (mUpdateListener != null) {
            mUpdateListener.onUpdateFinished(resultCode, description);
        } else {
            Logger.error(TAG, "onUpdateFinished: updateListener is null");
        }
    }

    @Override
    public void onUpdateInstallable(final UpdateInfo updateInfo, boolean installable) {
        if (mUpdateListener != null) {
            // The UpdateInfo and its installable flag are forwarded together in one call; the
            // final modifier only prevents reassignment inside this method.
            mUpdateListener.onUpdateInstallable(updateInfo, installable);
        } else {
            Logger.error(TAG, "onUpdateInstallable: updateListener is null");
        }
    }
}
