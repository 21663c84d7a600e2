package fi

import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingHelpFragment

/** First button of the licence-expired dialog on the voice help screen: back to the app settings. */
class DialogActionCallback(private val fragment: VoiceAssistantSettingHelpFragment) : () -> Unit {
    override fun invoke() {
        fragment.showExpiredLicenseDialog()
    }
}
