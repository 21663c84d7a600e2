package th

import android.view.View
import hi.ObserverRegistry
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.VoiceAssistantDebugFragment
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.VoiceAssistantManagementFragment
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingFragment
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingHelpFragment

/**
 * A voice screen's observer of the assistant notices, switched on kind: 0 the debug screen (the
 * preparation indicator hides once the bring-up has ended), 1 the voice debug (management) screen
 * (assistant on or off after the bring-up, the dialog state), 2 the settings screen and 3 the help
 * screen (re-check whether the assistant runs: the licence-expired action is offered only when
 * not).
 */
class FragmentStateObserver(private val target: Any, private val kind: Int) : ObserverRegistry.Observer {
    override fun onNotice(topic: String, message: String) {
        when (kind) {
            0 -> if (topic == "INITIALIZED") {
                (target as VoiceAssistantDebugFragment).pbVoicePreparation.visibility = View.INVISIBLE
            }
            1 -> {
                // The debug screen: the bring-up's end shows the assistant on or off, a dialog
                // state change its name (on the main thread, as the views need).
                val fragment = target as VoiceAssistantManagementFragment
                fragment.handler.post {
                    when (topic) {
                        "INITIALIZED" -> VoiceAssistantManagementFragment.applyStateDefaults(fragment,
                            if (message == "start voice assistant successful") VoiceUiEvent.ON else VoiceUiEvent.OFF)
                        "DIALOG_CHANGED" -> VoiceAssistantManagementFragment.applyStateDefaults(fragment, VoiceUiEvent.DIALOG_STATE_UPDATE, message)
                    }
                }
            }
            2 -> (target as VoiceAssistantSettingFragment).toggleDialogAction()
            3 -> (target as VoiceAssistantSettingHelpFragment).updateDialogAction()
        }
    }
}
