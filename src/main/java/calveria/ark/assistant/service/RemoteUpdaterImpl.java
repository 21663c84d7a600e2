/*
 * Serves RemoteUpdater calls in the service process by forwarding each one to an IDataUpdater
 * supplied at construction. When that updater is null, every call logs an error and returns a
 * fallback instead of throwing: null for getCurrentVersion, an empty list for getDownloadStatus
 * and an error RemoteResult built from ErrorCode.UNKNOWN for the action methods. Otherwise each
 * action method passes the updater's result through Utils.convertToRemoteResult before the Stub
 * writes it to the reply.
 */
package calveria.ark.assistant.service;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.framework.impl.updater.IDataUpdater;
import calveria.ark.assistant.framework.updater.DownloadStatus;
import calveria.ark.assistant.library.Utils;

import java.util.ArrayList;
import java.util.List;

public class RemoteUpdaterImpl extends RemoteUpdater.Stub {
    private static final String TAG = "RemoteUpdaterImpl";

    /**
     * Final, so the null check in each method has the same outcome for the whole life of this
     * object.
     */
    private final IDataUpdater mUpdater;

    public RemoteUpdaterImpl(IDataUpdater updater) {
        mUpdater = updater;
    }

    @Override
    public String getCurrentVersion(String moduleId) {
        if (mUpdater == null) {
            Logger.error(TAG, "getCurrentVersion: updater is null");
            return null;
        }
        // The version string comes back unchanged from the updater, and the Stub writes it
        // directly to the reply.
        return mUpdater.getCurrentVersion(moduleId);
    }

    @Override
    public List<DownloadStatus> getDownloadStatus(List<String> moduleIds) {
        if (mUpdater == null) {
            Logger.error(TAG, "getDownloadStatus: updater is null");
            // An empty list instead of null makes the Stub write a count of 0 rather than -1, so a
            // remote caller receives an empty list, not null.
            return new ArrayList<>();
        }
        return mUpdater.getDownloadStatus(moduleIds);
    }

    @Override
    public RemoteResult deleteUpdate(String moduleId) {
        if (mUpdater == null) {
            Logger.error(TAG, "deleteUpdate: updater is null");
            // The error result is a non-null object, so the Stub writes presence marker 1 and the
            // caller gets a result to inspect rather than null.
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }
        return Utils.convertToRemoteResult(mUpdater.deleteUpdate(moduleId));
    }

    @Override
    public RemoteResult checkUpdate(List<String> moduleIds, boolean withDeltaUpdate, boolean periodicCheck) {
        if (mUpdater == null) {
            Logger.error(TAG, "checkUpdate: updater is null");
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }
        // The list and both flags reach the updater unchanged, including a null list sent by the
        // caller.
        return Utils.convertToRemoteResult(mUpdater.checkUpdate(moduleIds, withDeltaUpdate, periodicCheck));
    }

    @Override
    public RemoteResult abortUpdate(String moduleId) {
        if (mUpdater == null) {
            Logger.error(TAG, "abortUpdate: updater is null");
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }
        return Utils.convertToRemoteResult(mUpdater.abortUpdate(moduleId));
    }

    @Override
    public RemoteResult stopUpdate() {
        if (mUpdater == null) {
            Logger.error(TAG, "stopUpdate: updater is null");
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }
        return Utils.convertToRemoteResult(mUpdater.stopUpdate());
    }

    @Override
    public RemoteResult resumeUpdate(String moduleId) {
        if (mUpdater == null) {
            Logger.error(TAG, "resumeUpdate: updater is null");
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }
        return Utils.convertToRemoteResult(mUpdater.resumeUpdate(moduleId));
    }

    @Override
    public RemoteResult acceptDownload(String moduleId) {
        if (mUpdater == null) {
            Logger.error(TAG, "acceptDownload: updater is null");
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }
        return Utils.convertToRemoteResult(mUpdater.acceptDownload(moduleId));
    }

    @Override
    public RemoteResult rejectDownload(String moduleId) {
        if (mUpdater == null) {
            Logger.error(TAG, "rejectDownload: updater is null");
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }
        return Utils.convertToRemoteResult(mUpdater.rejectDownload(moduleId));
    }

    @Override
    public RemoteResult acceptInstall(String moduleId) {
        if (mUpdater == null) {
            Logger.error(TAG, "acceptInstall: updater is null");
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }
        return Utils.convertToRemoteResult(mUpdater.acceptInstall(moduleId));
    }

    @Override
    public RemoteResult rejectInstall(String moduleId) {
        if (mUpdater == null) {
            Logger.error(TAG, "rejectInstall: updater is null");
            return Utils.buildErrorRemoteResult(ErrorCode.UNKNOWN);
        }
        return Utils.convertToRemoteResult(mUpdater.rejectInstall(moduleId));
    }

    /**
     * Gives in-process code the same updater instance, which may be null when none was supplied.
     */
    public IDataUpdater getUpdater() {
        return mUpdater;
    }

}
