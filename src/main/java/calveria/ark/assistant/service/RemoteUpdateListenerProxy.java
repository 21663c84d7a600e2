/*
 * Adapts the framework updater's IUpdateListener callbacks onto a RemoteUpdateListener held for a
 * client, one method per event. Every override has the same shape: it returns at once when no
 * listener was supplied, otherwise it passes the arguments through unchanged in a single call and
 * logs any exception under TAG with the event's name. Nothing is queued, reordered or retried. The
 * client therefore sees events in the order, and on the thread, in which the updater delivers
 * them. The one final listener reference is the proxy's only state.
 */
package calveria.ark.assistant.service;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.framework.updater.IUpdateListener;
import calveria.ark.assistant.framework.updater.UpdateInfo;
import calveria.ark.assistant.framework.updater.UpdateResultCode;

import java.util.List;

/**
 * Service side of an updater's listener: forwards each framework updater event to the client's
 * RemoteUpdateListener. A failed remote call is logged and dropped.
 */
class RemoteUpdateListenerProxy implements IUpdateListener {
    /**
     * Log tag for every error this class reports; each message also names the event that failed.
     */
    private static final String TAG = "RemoteUpdateListenerProxy";
    /**
     * Set once in the constructor and may be null, which is why every callback checks it before
     * forwarding.
     */
    private final RemoteUpdateListener mListener;

    /**
     * A null listener is accepted, and the proxy then silently discards every event it receives.
     */
    RemoteUpdateListenerProxy(RemoteUpdateListener listener) {
        mListener = listener;
    }

    @Override
    public void onCheckUpdateStarted() {
        // Without this guard a null listener would raise a NullPointerException inside the try;
        // that exception would be caught and logged as a failed call on every event.
        if (mListener == null) {
            return;
        }
        try {
            mListener.onCheckUpdateStarted();
        } catch (Exception e) {
            Logger.error(TAG, "onCheckUpdateStarted: exception", e);
        }
    }

    @Override
    public void onCheckUpdateFinished(UpdateResultCode resultCode, boolean updateAvailable, List<UpdateInfo> updates) {
        if (mListener == null) {
            return;
        }
        try {
            // The updates list is handed on as the same reference the updater passed; the proxy
            // neither filters nor checks it, so an empty or null list reaches the client as is.
            mListener.onCheckUpdateFinished(resultCode, updateAvailable, updates);
        } catch (Exception e) {
            Logger.error(TAG, "onCheckUpdateFinished: exception", e);
        }
    }

    @Override
    public void onUpdateInstallable(UpdateInfo updateInfo, boolean installable) {
        if (mListener == null) {
            return;
        }
        try {
            mListener.onUpdateInstallable(updateInfo, installable);
        } catch (Exception e) {
            Logger.error(TAG, "onUpdateInstallable: exception", e);
        }
    }

    @Override
    public void onDownloadStarted(String attribute) {
        if (mListener == null) {
            return;
        }
        try {
            mListener.onDownloadStarted(attribute);
        } catch (Exception e) {
            Logger.error(TAG, "onDownloadStarted: exception", e);
        }
    }

    @Override
    public void onDownloadProgress(String attribute, long downloadedBytes, long totalBytes, boolean downloading) {
        if (mListener == null) {
            return;
        }
        try {
            // The byte counts are forwarded raw and no ratio is computed here, so a totalBytes of
            // 0 needs no special handling in this class.
            mListener.onDownloadProgress(attribute, downloadedBytes, totalBytes, downloading);
        } catch (Exception e) {
            Logger.error(TAG, "onDownloadProgress: exception", e);
        }
    }

    @Override
    public void onDownloadFinished(UpdateResultCode resultCode, String attribute) {
        if (mListener == null) {
            return;
        }
        try {
            mListener.onDownloadFinished(resultCode, attribute);
        } catch (Exception e) {
            Logger.error(TAG, "onDownloadFinished: exception", e);
        }
    }

    @Override
    public void onConfirmed(UpdateResultCode resultCode, String attribute) {
        if (mListener == null) {
            return;
        }
        try {
            mListener.onConfirmed(resultCode, attribute);
        } catch (Exception e) {
            Logger.error(TAG, "onConfirmed: exception", e);
        }
    }

    @Override
    public void onUpdateFinished(UpdateResultCode resultCode, String attribute) {
        if (mListener == null) {
            return;
        }
        try {
            mListener.onUpdateFinished(resultCode, attribute);
        } catch (Exception e) {
            Logger.error(TAG, "onUpdateFinished: exception", e);
        }
    }

    @Override
    public void onRecoveryStarted() {
        if (mListener == null) {
            return;
        }
        try {
            mListener.onRecoveryStarted();
        } catch (Exception e) {
            Logger.error(TAG, "onRecoveryStarted: exception", e);
        }
    }

    @Override
    public void onRecoveryFinished(UpdateResultCode resultCode, String attribute) {
        if (mListener == null) {
            return;
        }
        try {
            mListener.onRecoveryFinished(resultCode, attribute);
        } catch (Exception e) {
            Logger.error(TAG, "onRecoveryFinished: exception", e);
        }
    }

    @Override
    public void onAborted(UpdateResultCode abortReason, String attribute) {
        if (mListener == null) {
            return;
        }
        try {
            // The abort reason travels in the same UpdateResultCode slot that the other completion
            // events use for their result.
            mListener.onAborted(abortReason, attribute);
        } catch (Exception e) {
            Logger.error(TAG, "onAborted: exception", e);
        }
    }

    @Override
    public void onDataDeleted(UpdateResultCode resultCode, String attribute) {
        if (mListener == null) {
            return;
        }
        try {
            mListener.onDataDeleted(resultCode, attribute);
        } catch (Exception e) {
            Logger.error(TAG, "onDataDeleted: exception", e);
        }
    }
}
