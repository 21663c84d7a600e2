package th

import android.widget.CompoundButton

import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.VoiceAssistantManagementFragment

/**
 * The voice debug screen's assistant switch: on shows the preparation and brings the assistant up
 * (or only refreshes the screen when a dialog runs), off stops it and shows it off.
 */
class ServiceSwitchListener(private val fragment: VoiceAssistantManagementFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            VoiceAssistantManagementFragment.applyStateDefaults(fragment, VoiceUiEvent.IN_PREPARATION)
            fragment.handleState(VoiceUiEvent.ON)
        } else {
            fragment.handleState(VoiceUiEvent.OFF)
            VoiceAssistantManagementFragment.applyStateDefaults(fragment, VoiceUiEvent.OFF)
        }
    }
}
