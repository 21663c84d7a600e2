/*
 * Adapts the native dialog manager's updater callbacks into calls on a framework IUpdateListener.
 * Each callback logs its arguments, returns early when no listener was supplied, and forwards the
 * rest to the listener. Any NativeUpdateResultCode is first turned into the framework result code
 * through FrameworkUtils.getUpdateResultCode. Native update records are copied field by field into
 * UpdateInfo objects built with UpdateInfo.builder. The only state is the listener given to the
 * constructor, which never changes, so a null listener turns every callback into a logged no-op.
 */
package calveria.ark.assistant.framework.impl.updater;

import android.text.TextUtils;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.dm.NativeDialogManager;
import calveria.ark.assistant.dm.data.NativeUpdateInfo;
import calveria.ark.assistant.dm.data.NativeUpdateResultCode;
import calveria.ark.assistant.framework.impl.FrameworkUtils;
import calveria.ark.assistant.framework.updater.IUpdateListener;
import calveria.ark.assistant.framework.updater.UpdateInfo;
import calveria.ark.assistant.library.Utils;

import java.util.ArrayList;
import java.util.List;

public class UpdateListenerImpl implements NativeDialogManager.UpdaterCallback {
    private static final String TAG = UpdateListenerImpl.class.getSimpleName();

    /**
     * May be null, since the constructor does not reject it; each callback checks it before
     * forwarding.
     */
    private final IUpdateListener mUpdateListener;

    public UpdateListenerImpl(IUpdateListener updateListener) {
        mUpdateListener = updateListener;
    }

    /**
     * Reorders the arguments for the listener as result code, availability, then list, and turns
     * the native array into a list.
     */
    @Override
    public void onCheckUpdateFinished(boolean isAvailable, NativeUpdateInfo[] updateInfo,
                                      NativeUpdateResultCode resultCode) {
        Logger.info(TAG, Utils.format("onCheckUpdateFinished: updateAvailable = %s, resultCode = %s",
                isAvailable, resultCode));
        if (mUpdateListener == null) {
            Logger.error(TAG, "onCheckUpdateFinished: updateListener is null");
            return;
        }

        // A null array yields this empty list rather than null, and null elements are dropped, so
        // three native entries with one null give a two-item list.
        List<UpdateInfo> availableDataList = new ArrayList<>();
        if (updateInfo != null) {
            for (NativeUpdateInfo nativeUpdateInfo : updateInfo) {
                if (nativeUpdateInfo == null) {
                    Logger.error(TAG, "onCheckUpdateFinished: updateInfo is null");
                    continue;
                }

                // The native total size is stored as the update size; onUpdateInstallable copies
                // the same five fields the same way.
                availableDataList.add(UpdateInfo.builder()
                                              .setAttribute(nativeUpdateInfo.getAttribute())
                                              .setDescription(nativeUpdateInfo.getDescription())
                                              .setOldVersion(nativeUpdateInfo.getOldVersion())
                                              .setUpdateSize(nativeUpdateInfo.getTotalSize())
                                              .setNewVersion(nativeUpdateInfo.getNewVersion())
                                              .build());
            }
        }

        // TextUtils.join calls toString on each UpdateInfo, so the log shows one comma-separated
        // entry per kept record.
        Logger.info(TAG, Utils.format("onCheckUpdateFinished: %s", TextUtils.join(",", availableDataList)));
        // isAvailable is passed on exactly as received, even when every native entry was null and
        // the list is empty.
        mUpdateListener.onCheckUpdateFinished(FrameworkUtils.getUpdateResultCode(resultCode), isAvailable,
                availableDataList);
    }

    @Override
    public void onCheckUpdateStarted() {
        Logger.info(TAG, "onCheckUpdateStarted");
        if (mUpdateListener == null) {
            Logger.error(TAG, "onCheckUpdateStarted: updateListener is null");
            return;
        }

        mUpdateListener.onCheckUpdateStarted();
    }

    /**
     * Here and in the other attribute callbacks the native order is attribute then code, while the
     * listener takes the converted code first and the attribute second.
     */
    @Override
    public void onConfirmed(String attribute, NativeUpdateResultCode resultCode) {
        Logger.info(TAG, Utils.format("onConfirmed: attributes = %s, resultCode = %s", attribute, resultCode));
        if (mUpdateListener == null) {
            Logger.error(TAG, "onConfirmed: updateListener is null");
            return;
        }

        mUpdateListener.onConfirmed(FrameworkUtils.getUpdateResultCode(resultCode), attribute);
    }

    @Override
    public void onDataDeleted(String attribute, NativeUpdateResultCode resultCode) {
        Logger.info(TAG, Utils.format("onDataDeleted: attributes = %s, resultCode = %s", attribute, resultCode));
        if (mUpdateListener == null) {
            Logger.error(TAG, "onDataDeleted: updateListener is null");
            return;
        }

        mUpdateListener.onDataDeleted(FrameworkUtils.getUpdateResultCode(resultCode), attribute);
    }

    @Override
    public void onDownloadFinished(String attribute, NativeUpdateResultCode resultCode) {
        Logger.info(TAG, Utils.format("onDownloadFinished: attributes = %s, resultCode = %s", attribute, resultCode));
        if (mUpdateListener == null) {
            Logger.error(TAG, "onDownloadFinished: updateListener is null");
            return;
        }

        mUpdateListener.onDownloadFinished(FrameworkUtils.getUpdateResultCode(resultCode), attribute);
    }

    /**
     * A disconnected network is only logged as an error, not treated as a stop; the progress call
     * is still forwarded with the flag. This callback logs nothing at info level.
     */
    @Override
    public void onDownloadProgress(String attribute, long currentSize, long totalSize, boolean isNetworkConnected) {
        if (!isNetworkConnected) {
            Logger.error(TAG, "onDownloadProgress: network has been disconnected");
        }

        if (mUpdateListener == null) {
            Logger.error(TAG, "onDownloadProgress: updateListener is null");
            return;
        }

        // Sizes are passed unchanged as longs, with no conversion or ratio, e.g. 40 and 100 reach
        // the listener as 40 and 100.
        mUpdateListener.onDownloadProgress(attribute, currentSize, totalSize, isNetworkConnected);
    }

    @Override
    public void onDownloadStarted(String attribute) {
        Logger.info(TAG, Utils.format("onDownloadStarted: attributes = %s", attribute));
        if (mUpdateListener == null) {
            Logger.error(TAG, "onDownloadStarted: updateListener is null");
            return;
        }

        mUpdateListener.onDownloadStarted(attribute);
    }

    @Override
    public void onRecoveryFinished(String attribute, NativeUpdateResultCode resultCode) {
        Logger.info(TAG, Utils.format("onRecoveryFinished: attributes = %s, resultCode = %s", attribute, resultCode));
        if (mUpdateListener == null) {
            Logger.error(TAG, "onRecoveryFinished: updateListener is null");
            return;
        }

        mUpdateListener.onRecoveryFinished(FrameworkUtils.getUpdateResultCode(resultCode), attribute);
    }

    @Override
    public void onRecoveryStarted() {
        Logger.info(TAG, "onRecoveryStarted");
        if (mUpdateListener == null) {
            Logger.error(TAG, "onRecoveryStarted: updateListener is null");
            return;
        }

        mUpdateListener.onRecoveryStarted();
    }

    @Override
    public void onUpdateAborted(String attribute, NativeUpdateResultCode resultCode) {
        Logger.info(TAG, Utils.format("onUpdateAborted: attributes = %s, resultCode = %s", attribute, resultCode));
        if (mUpdateListener == null) {
            Logger.error(TAG, "onUpdateAborted: updateListener is null");
            return;
        }

        // The native abort callback maps to the listener's onAborted, the one place where the two
        // method names differ.
        mUpdateListener.onAborted(FrameworkUtils.getUpdateResultCode(resultCode), attribute);
    }

    @Override
    public void onUpdateFinished(String attribute, NativeUpdateResultCode resultCode) {
        Logger.info(TAG, Utils.format("onUpdateFinished: attributes = %s, resultCode = %s", attribute, resultCode));
        if (mUpdateListener == null) {
            Logger.error(TAG, "onUpdateFinished: updateListener is null");
            return;
        }

        mUpdateListener.onUpdateFinished(FrameworkUtils.getUpdateResultCode(resultCode), attribute);
    }

    @Override
    public void onUpdateInstallable(NativeUpdateInfo nativeUpdateInfo, boolean isConsentRequired) {
        Logger.info(TAG, Utils.format("onUpdateInstallable: consentRequired = %s", isConsentRequired));
        if (mUpdateListener == null) {
            Logger.error(TAG, "onUpdateInstallable: updateListener is null");
            return;
        }

        // Unlike onCheckUpdateFinished, a null record is not skipped: an UpdateInfo is still built
        // from the untouched builder and forwarded, so a set listener gets this call in every
        // case.
        UpdateInfo.Builder updateInfoBuilder = UpdateInfo.builder();
        if (nativeUpdateInfo == null) {
            Logger.error(TAG, "onUpdateInstallable: updateInfo is null");
        } else {
            updateInfoBuilder.setAttribute(nativeUpdateInfo.getAttribute())
                    .setDescription(nativeUpdateInfo.getDescription())
                    .setOldVersion(nativeUpdateInfo.getOldVersion())
                    .setUpdateSize(nativeUpdateInfo.getTotalSize())
                    .setNewVersion(nativeUpdateInfo.getNewVersion());
        }

        // With a null record, the built object holds only whatever defaults UpdateInfo.Builder
        // gives.
        UpdateInfo updateInfo = updateInfoBuilder.build();
        Logger.info(TAG, Utils.format("onUpdateInstallable: %s", updateInfo));
        mUpdateListener.onUpdateInstallable(updateInfo, isConsentRequired);
    }
}
