/*
 * Links the download consent dialog to the voice data download dialog. The settings screen creates
 * the download dialog, passes it in, and it is shown through that screen's parent fragment
 * manager.
 */
package callbacks

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog.DownloadConsentFragment
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog.DownloadVoiceFragment
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingFragment

/** The rider agreed to download the voice data pack: the download dialog opens. */
class DownloadCallback(
    private val fragment: VoiceAssistantSettingFragment,
    private val downloadDialog: DownloadVoiceFragment
) : DownloadConsentFragment.DownloadConsentListener {
    override fun onPositive() {
        downloadDialog.show(fragment.parentFragmentManager, "DownloadVoice")
    }

    /**
     * A refusal opens no dialog and leaves the settings screen as it was.
     */
    override fun onNegative() {}
}
