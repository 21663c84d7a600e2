/*
 * Declares update operations: checking for updates, accepting or rejecting a download or install,
 * resuming, aborting, deleting, and querying download status or the current version. Every method
 * reports through an IResultCallback whose error type is ErrorCode. The two queries return a
 * DownloadStatus list or a version string; the rest return Void.
 */
package calveria.ark.assistant.framework.updater;

import calveria.ark.assistant.common.callback.IResultCallback;
import calveria.ark.assistant.framework.data.ErrorCode;

import java.util.List;

public interface IUpdater {
    /**
     * Takes several attributes at once, like queryDownloadStatus, while stopUpdate takes none.
     */
    public void checkUpdate(List<String> attributes, boolean precheckInstallable, boolean showver, IResultCallback<Void, ErrorCode> callback);

    public void stopUpdate(IResultCallback<Void, ErrorCode> callback);

    public void acceptDownload(String attribute, IResultCallback<Void, ErrorCode> callback);

    public void rejectDownload(String attribute, IResultCallback<Void, ErrorCode> callback);

    public void resumeUpdate(String attribute, IResultCallback<Void, ErrorCode> callback);

    public void queryDownloadStatus(List<String> attributes, IResultCallback<List<DownloadStatus>, ErrorCode> callback);

    public void queryCurrentVersion(String attribute, IResultCallback<String, ErrorCode> callback);

    public void acceptInstall(String attribute, IResultCallback<Void, ErrorCode> callback);

    public void abortUpdate(String attribute, IResultCallback<Void, ErrorCode> callback);

    public void rejectInstall(String attribute, IResultCallback<Void, ErrorCode> callback);

    public void deleteUpdate(String attribute, IResultCallback<Void, ErrorCode> callback);
}
