/*
 * Receives update events: the update check, each attribute's download, confirmation, installation,
 * recovery, abort and data deletion. Several of these carry an UpdateResultCode together with the
 * attribute concerned.
 */
package calveria.ark.assistant.framework.updater;

import java.util.List;

public interface IUpdateListener {
    public void onCheckUpdateStarted();

    public void onCheckUpdateFinished(UpdateResultCode resultCode, boolean updateAvailable, List<UpdateInfo> updates);

    public void onUpdateInstallable(UpdateInfo updateInfo, boolean installable);

    public void onDownloadStarted(String attribute);

    /**
     * The progress arguments match DownloadStatus fields: current and total byte counts plus the
     * downloading flag.
     */
    public void onDownloadProgress(String attribute, long downloadedBytes, long totalBytes, boolean downloading);

    public void onDownloadFinished(UpdateResultCode resultCode, String attribute);

    public void onConfirmed(UpdateResultCode resultCode, String attribute);

    public void onUpdateFinished(UpdateResultCode resultCode, String attribute);

    public void onRecoveryStarted();

    public void onRecoveryFinished(UpdateResultCode resultCode, String attribute);

    public void onAborted(UpdateResultCode abortReason, String attribute);

    public void onDataDeleted(UpdateResultCode resultCode, String attribute);
}
