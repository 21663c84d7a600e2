/*
 * Bridges DynamicFeatureModuleManager download events to ActivateTutorialAndDownloadFragment.
 * Progress updates the fragment's bar. Failure and completion hand off to onFailLoad and
 * onSuccessfulLoad, and resume restarts through preparedDownload. maxData and dummyData are the
 * fragment's own Ref cells, so the values set while downloading are still there when installing
 * and installed move the bar toward its end.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment

import com.google.android.play.core.splitinstall.SplitInstallSessionState
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.download.DynamicFeatureModuleManager
import kotlin.jvm.internal.Ref

class ActivateTutorialAndDownloadFragmentDownloadListener(
    private val maxData: Ref.IntRef,
    private val dummyData: Ref.IntRef,
    private val fragment: ActivateTutorialAndDownloadFragment
) : DynamicFeatureModuleManager.DownloadInterface {

    override fun failed(message: MessageDialogFragment.MESSAGE) {
        fragment.onFailLoad(message)
    }

    override fun downloading(state: SplitInstallSessionState) {
        maxData.element = state.totalBytesToDownload().toInt()
        // 5% is added as extra room on the bar. Example: a total of 1000 gives dummyData 50 and a max of
        // 1050.
        dummyData.element = (maxData.element * 0.05).toInt()
        fragment.downloadingProgressBar.max = maxData.element + dummyData.element
        // Progress counts raw bytes against a max that includes the extra 5%, so a finished
        // download shows about 95%, for example 1000 of 1050.
        fragment.downloadingProgressBar.progress = state.bytesDownloaded().toInt()
    }

    override fun resume() {
        fragment.preparedDownload()
    }

    override fun installing() {
        // The install step fills the bar up to the download total, leaving only the extra 5% for
        // installed.
        fragment.downloadingProgressBar.progress = maxData.element
    }

    override fun installed() {
        fragment.downloadingProgressBar.progress = maxData.element + dummyData.element
        // The bar is filled completely before the fragment starts its success handling.
        fragment.onSuccessfulLoad()
    }

    override fun requestUserConfirmation(state: SplitInstallSessionState) {
        // IGNORE
    }
}
