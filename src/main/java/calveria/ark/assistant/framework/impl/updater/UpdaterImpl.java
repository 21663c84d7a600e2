/*
 * Implements the framework updater operations by delegating each one to the native dialog manager
 * supplied at construction. Action methods share one pattern: log the request, call the matching
 * native method, log the DmResultCode, then return an empty success Result when
 * FrameworkUtils.isSuccess accepts the code. Otherwise they return an error Result carrying
 * FrameworkUtils.getErrorCode of that code. The two query methods instead return native data,
 * converted to framework types. initUpdater passes an UpdateListenerImpl to the native manager as
 * its UpdaterCallback, and destroyUpdater calls the native destroyUpdater; both are declared
 * without @Override.
 */
package calveria.ark.assistant.framework.impl.updater;

import android.text.TextUtils;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.common.callback.Result;
import calveria.ark.assistant.dm.NativeDialogManager;
import calveria.ark.assistant.dm.data.DmResultCode;
import calveria.ark.assistant.dm.data.NativeUpdateInfo;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.framework.impl.FrameworkUtils;
import calveria.ark.assistant.framework.updater.DownloadStatus;
import calveria.ark.assistant.library.Utils;

import java.util.ArrayList;
import java.util.List;

public class UpdaterImpl implements IDataUpdater {
    private static final String TAG = UpdaterImpl.class.getSimpleName();

    /**
     * The only state; no method replaces it, so every call goes to the same native manager.
     */
    private final NativeDialogManager mNativeDialogManager;

    public UpdaterImpl(NativeDialogManager nativeDialogManager) {
        mNativeDialogManager = nativeDialogManager;
    }

    /**
     * The attribute is handed to the native call as given, and the Result reflects only the code
     * that call returns.
     */
    @Override
    public Result<Void, ErrorCode> abortUpdate(String attribute) {
        Logger.info(TAG, Utils.format("abortUpdate: attributes = %s", attribute));
        DmResultCode dmResultCode = mNativeDialogManager.abortUpdate(attribute);
        Logger.info(TAG, Utils.format("abortUpdate: %s", dmResultCode));
        // Callers never see a DmResultCode directly: success carries no value, and any other code
        // is mapped to an ErrorCode by FrameworkUtils.getErrorCode.
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }

        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(dmResultCode));
    }

    @Override
    public Result<Void, ErrorCode> acceptDownload(String attribute) {
        Logger.info(TAG, Utils.format("acceptDownload: attributes = %s", attribute));
        DmResultCode dmResultCode = mNativeDialogManager.acceptDownload(attribute);
        Logger.info(TAG, Utils.format("acceptDownload: %s", dmResultCode));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }

        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(dmResultCode));
    }

    @Override
    public Result<Void, ErrorCode> acceptInstall(String attribute) {
        Logger.info(TAG, Utils.format("acceptInstall: attributes = %s", attribute));
        DmResultCode dmResultCode = mNativeDialogManager.acceptInstall(attribute);
        Logger.info(TAG, Utils.format("acceptInstall: %s", dmResultCode));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }

        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(dmResultCode));
    }

    /**
     * isFullUpdate and acceptTrial are passed to the native call unchanged.
     */
    @Override
    public Result<Void, ErrorCode> checkUpdate(List<String> attributesList, boolean isFullUpdate,
                                               boolean acceptTrial) {
        // Null and empty lists return PARAMETER_INVALID before any native call is made.
        if (attributesList == null || attributesList.isEmpty()) {
            Logger.error(TAG, Utils.format("checkUpdate: the parameter attributesList is empty"));
            return Utils.buildErrorResult(ErrorCode.PARAMETER_INVALID);
        }

        Logger.info(TAG, Utils.format("checkUpdate: isQueryFullUpdate = %s, acceptTrial = %s, attributesList = %s",
                isFullUpdate, acceptTrial, TextUtils.join(",", attributesList)));
        // toArray(new String[0]) lets the list size the array, so a list of "a" and "b" becomes a
        // two-element String[] in list order.
        DmResultCode dmResultCode =
                mNativeDialogManager.checkUpdate(attributesList.toArray(new String[0]), isFullUpdate, acceptTrial);
        Logger.info(TAG, Utils.format("checkUpdate: %s", dmResultCode));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }

        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(dmResultCode));
    }

    @Override
    public Result<Void, ErrorCode> deleteUpdate(String attribute) {
        Logger.info(TAG, Utils.format("deleteUpdate: attributes = %s", attribute));
        // The native call always receives an empty data list here; only the attribute varies
        // between calls.
        String[] dataList = {};
        DmResultCode dmResultCode = mNativeDialogManager.deleteUpdate(attribute, dataList);
        Logger.info(TAG, Utils.format("deleteUpdate: %s", dmResultCode));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }

        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(dmResultCode));
    }

    /**
     * Logs a begin marker first, then maps the native result exactly like the action methods.
     */
    public Result<Void, ErrorCode> destroyUpdater() {
        Logger.info(TAG, "destroyUpdater: begin");
        DmResultCode dmResultCode = mNativeDialogManager.destroyUpdater();
        Logger.info(TAG, Utils.format("destroyUpdater: %s", dmResultCode));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }

        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(dmResultCode));
    }

    @Override
    public String getCurrentVersion(String attribute) {
        // TextUtils.isEmpty is true for both null and "", so either one returns null at once
        // without reaching the native manager.
        if (TextUtils.isEmpty(attribute)) {
            Logger.error(TAG, "getCurrentVersion: attributes is null");
            return null;
        }

        Logger.info(TAG, Utils.format("getCurrentVersion: attributes = %s", attribute));
        String version = mNativeDialogManager.getCurrentVersion(attribute);
        Logger.info(TAG, Utils.format("getCurrentVersion: %s", version));
        return version;
    }

    /**
     * Unlike checkUpdate, an empty or null list is not an error here; this method returns a list
     * in every case and never null.
     */
    @Override
    public List<DownloadStatus> getDownloadStatus(List<String> attributesList) {
        if (attributesList == null || attributesList.isEmpty()) {
            Logger.error(TAG, Utils.format("getDownloadStatus: the parameter attributesList is empty"));
            return new ArrayList<>();
        }

        Logger.info(TAG, Utils.format("getDownloadStatus: attributesList = %s", TextUtils.join(",", attributesList)));
        NativeUpdateInfo[] nativeUpdateInfoArray =
                mNativeDialogManager.getDownloadStatus(attributesList.toArray(new String[0]));
        List<DownloadStatus> downloadInfoList = new ArrayList<>();
        // A null native array also yields an empty list, and null entries are skipped, so the
        // output can be shorter than the input: three native entries with one null give two
        // DownloadStatus items.
        if (nativeUpdateInfoArray != null) {
            for (NativeUpdateInfo nativeUpdateInfo : nativeUpdateInfoArray) {
                if (nativeUpdateInfo == null) {
                    Logger.warn(TAG, "getDownloadStatus: nativeUpdateInfo is null");
                    continue;
                }

                // Copies two more fields than UpdateInfo does, the current size and the
                // downloading flag. Current and total size stay separate numbers, e.g. 40 and 100,
                // rather than a ratio.
                DownloadStatus downloadStatus = DownloadStatus.builder()
                                                        .setAttribute(nativeUpdateInfo.getAttribute())
                                                        .setOldVersion(nativeUpdateInfo.getOldVersion())
                                                        .setNewVersion(nativeUpdateInfo.getNewVersion())
                                                        .setDescription(nativeUpdateInfo.getDescription())
                                                        .setCurrentSize(nativeUpdateInfo.getCurrentSize())
                                                        .setTotalSize(nativeUpdateInfo.getTotalSize())
                                                        .setDownloading(nativeUpdateInfo.getDownloading())
                                                        .build();
                downloadInfoList.add(downloadStatus);
            }
        }

        Logger.info(TAG, Utils.format("getDownloadStatus: %s", TextUtils.join(",", downloadInfoList)));
        return downloadInfoList;
    }

    /**
     * Takes the concrete UpdateListenerImpl, which implements NativeDialogManager.UpdaterCallback,
     * and passes it to the native initUpdater; only the result is logged, with no begin marker.
     */
    public Result<Void, ErrorCode> initUpdater(UpdateListenerImpl updaterCallback) {
        DmResultCode dmResultCode = mNativeDialogManager.initUpdater(updaterCallback);
        Logger.info(TAG, Utils.format("initUpdater: %s", dmResultCode));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }

        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(dmResultCode));
    }

    @Override
    public Result<Void, ErrorCode> rejectDownload(String attribute) {
        Logger.info(TAG, Utils.format("rejectDownload: attributes = %s", attribute));
        DmResultCode dmResultCode = mNativeDialogManager.rejectDownload(attribute);
        Logger.info(TAG, Utils.format("rejectDownload: %s", dmResultCode));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }

        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(dmResultCode));
    }

    @Override
    public Result<Void, ErrorCode> rejectInstall(String attribute) {
        Logger.info(TAG, Utils.format("rejectInstall: attributes = %s", attribute));
        DmResultCode dmResultCode = mNativeDialogManager.rejectInstall(attribute);
        Logger.info(TAG, Utils.format("rejectInstall: %s", dmResultCode));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }

        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(dmResultCode));
    }

    @Override
    public Result<Void, ErrorCode> resumeUpdate(String attribute) {
        Logger.info(TAG, Utils.format("resumeUpdate: attributes = %s", attribute));
        DmResultCode dmResultCode = mNativeDialogManager.resumeUpdate(attribute);
        Logger.info(TAG, Utils.format("resumeUpdate: %s", dmResultCode));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }

        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(dmResultCode));
    }

    /**
     * Takes no attribute, unlike abortUpdate and resumeUpdate; the native stopUpdate is called
     * with no arguments and its code is mapped like the others.
     */
    @Override
    public Result<Void, ErrorCode> stopUpdate() {
        Logger.info(TAG, "stopUpdate: begin");
        DmResultCode dmResultCode = mNativeDialogManager.stopUpdate();
        Logger.info(TAG, Utils.format("stopUpdate: %s", dmResultCode));
        if (FrameworkUtils.isSuccess(dmResultCode)) {
            return new Result.Builder<Void, ErrorCode>().buildSuccess();
        }

        return Utils.buildErrorResult(FrameworkUtils.getErrorCode(dmResultCode));
    }
}
