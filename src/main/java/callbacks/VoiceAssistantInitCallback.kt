/*
 * Listens for the end of the assistant's start-up and passes the application's started flag to the
 * settings screen.
 */
package callbacks

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.MessageDialogForDynamicFeature
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingFragment

/** The assistant's bring-up ended: the settings screen's switch shows whether it runs. */
class VoiceAssistantInitCallback(private val fragment: VoiceAssistantSettingFragment) :
    MessageDialogForDynamicFeature.VoiceAssistantInitListener {
    override fun notifyInitResult() {
        // The flag is read when the notice arrives, and the switch is set through the deferred
        // setter, not directly.
        fragment.setSwitchCheckedDeferred(MyApplication.instance.isVoiceAssistantStarted)
    }
}
