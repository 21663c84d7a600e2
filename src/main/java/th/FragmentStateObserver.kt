package th

import hi.ObserverRegistry
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingHelpFragment

/**
 * A voice screen's observer of the assistant notices, switched on kind: 3 the help screen
 * (re-checks whether the assistant runs: the licence-expired action is offered only when not).
 */
class FragmentStateObserver(private val target: Any, private val kind: Int) : ObserverRegistry.Observer {
    override fun onNotice(topic: String, message: String) {
        when (kind) {
            3 -> (target as VoiceAssistantSettingHelpFragment).updateDialogAction()
        }
    }
}
