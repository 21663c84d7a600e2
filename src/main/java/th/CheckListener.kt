package th

import android.widget.CompoundButton
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingFragment

/**
 * A voice screen's switch listener, switched on kind: 2 the settings screen's voice conversation
 * switch (turns voice conversation on or off).
 */
class CheckListener(private val kind: Int, private val target: Any) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            2 -> (target as VoiceAssistantSettingFragment).setVoiceAssistantEnabled(isChecked)
        }
    }
}
