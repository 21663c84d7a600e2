package calveria.ark.assistant.framework.impl.updater;

import calveria.ark.assistant.common.callback.Result;
import calveria.ark.assistant.framework.data.ErrorCode;
import calveria.ark.assistant.framework.updater.DownloadStatus;

import java.util.List;

/**
 * Update operations keyed by package id; each returns a Result carrying an ErrorCode on failure
 * instead of taking a callback.
 */
public interface IDataUpdater {

    Result<Void, ErrorCode> acceptDownload(String packageId);

    Result<Void, ErrorCode> rejectDownload(String packageId);

    Result<Void, ErrorCode> acceptInstall(String packageId);

    Result<Void, ErrorCode> rejectInstall(String packageId);

    Result<Void, ErrorCode> abortUpdate(String packageId);

    Result<Void, ErrorCode> resumeUpdate(String packageId);

    /**
     * The only operation with no package id.
     */
    Result<Void, ErrorCode> stopUpdate();

    Result<Void, ErrorCode> deleteUpdate(String packageId);

    String getCurrentVersion(String packageId);

    /**
     * Takes application ids, not package ids.
     */
    Result<Void, ErrorCode> checkUpdate(List<String> appIdList, boolean isPreload, boolean isUserInitiated);

    /**
     * Retrieves the download status for the given list of packages.
     *
     * @param packageIdList Unique Id list of the packages.
     * @return List of download status objects.
     */
    List<DownloadStatus> getDownloadStatus(List<String> packageIdList);
}
