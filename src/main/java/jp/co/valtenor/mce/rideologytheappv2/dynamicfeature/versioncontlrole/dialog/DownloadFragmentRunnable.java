/*
 * A Runnable that applies one progress-bar step to a DownloadVoiceFragment when run. Kind 0 calls
 * StartDownloadTask.Companion.resetProgressBar, kind 1 calls setProgressNearlyDone, and every
 * other value calls CheckPermissionCallback.Companion.setProgressDone. Each call receives the same
 * fragment.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog;

public final class DownloadFragmentRunnable implements Runnable {

    public final int kind;
    public final DownloadVoiceFragment fragment;

    public DownloadFragmentRunnable(DownloadVoiceFragment fragParam, int kind) {
        this.kind = kind;
        this.fragment = fragParam;

    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                StartDownloadTask.Companion.resetProgressBar(fragment);
                return;
            case 1:
                StartDownloadTask.Companion.setProgressNearlyDone(fragment);
                return;
            default:
                CheckPermissionCallback.Companion.setProgressDone(fragment);
                return;
        }
    }
}
