package callbacks

import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingFragment

/** Sets the voice settings screen's conversation switch (posted so it runs after the current event). */
class SwitchCheckedRunnable(private val fragment: VoiceAssistantSettingFragment, private val checked: Boolean) : Runnable {
    override fun run() {
        fragment.getConversationSwitch().isChecked = checked
    }
}
