package callbacks

import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingFragment

/**
 * The voice settings screen's callbacks, switched on kind: 2 the app is ready for the assistant
 * (the screen re-arms its state observing), 1 the licence-expired dialog's yes (the expired
 * licence is shown), 0 the app did not become ready (the screen stays as it is).
 */
class SettingCallback(private val fragment: VoiceAssistantSettingFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.showExpiredLicense()
            2 -> fragment.toggleDialogAction()
        }
    }
}
