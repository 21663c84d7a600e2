package th

import android.content.SharedPreferences
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.VoiceAssistantManagementFragment
import lf.VoiceRecognitionState

import android.widget.CompoundButton
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingFragment

/**
 * A voice screen's switch listener, switched on kind: 0 the debug screen's voice-language switch
 * (stored as "isShow" in its preferences), 1 the debug screen's navigation-test switch (the test
 * runs while on), 2 the settings screen's voice conversation switch (turns voice conversation on or off).
 */
class CheckListener(private val kind: Int, private val target: Any) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> (target as SharedPreferences).edit().putBoolean("isShow", isChecked).apply()
            1 -> {
                val fragment = target as VoiceAssistantManagementFragment
                fragment.isNaviEnabled = isChecked
                fragment.recognitionState = if (isChecked) VoiceRecognitionState.IDLE else VoiceRecognitionState.PAUSE
            }
            2 -> (target as VoiceAssistantSettingFragment).setVoiceAssistantEnabled(isChecked)
        }
    }
}
