package callbacks

import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingFragment

/** The voice settings screen's assistant state callback (AssistantHelper.stateCallback). */
class AssistantStateCallback(val fragment: VoiceAssistantSettingFragment)
