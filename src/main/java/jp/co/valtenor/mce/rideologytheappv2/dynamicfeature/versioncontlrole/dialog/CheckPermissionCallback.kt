/*
 * Handles the voice permission result for DownloadVoiceFragment. On failure it clears the
 * fragment's permission manager and reports an initialization error. On success it moves the
 * progress display forward, tells VoiceAssistVersionControl that the data pack is downloaded,
 * clears the permission manager and closes the dialog.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.PermissionManagerForVoice
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.VoiceAssistVersionControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CheckPermissionCallback(private val fragment: DownloadVoiceFragment) :
    PermissionManagerForVoice.PermissionGrantCallback {


    /**
     * This is a nested object named Companion, not a companion object, so callers reach it as
     * CheckPermissionCallback.Companion; 120 equals the bar maximum that StartDownloadTask sets.
     */
    internal object Companion {
        @JvmStatic
        fun setProgressDone(fragment: DownloadVoiceFragment) {
            fragment.processBar!!.progress = 120
        }
    }

    override fun failed() {
        fragment.permissionManager = null
        fragment.onErrorDownloadVoice(DownloadVoiceFragment.DownloadErrorTypeEnum.FAILED_INITIALIZE_VOICE_ASSISTANT)
    }

    override fun run() {
        fragment.processBar!!.post(DownloadFragmentRunnable(fragment, 2))

        // The notification runs in a standalone main-thread scope, so dismiss() does not cancel
        // it.
        CoroutineScope(Dispatchers.Main).launch {
            VoiceAssistVersionControl.notifyDataPackDownloaded()
        }

        // ダウンロード終了したから、フラグをリセットしておく
        fragment.permissionManager = null

        fragment.dismiss()
    }
}
