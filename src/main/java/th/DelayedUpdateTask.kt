package th

import android.view.View

import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.VoiceAssistantManagementFragment
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.services.VoiceAssistantService

/**
 * A second after the voice debug screen shows the assistant off (kind 0) or on (kind 1): the
 * preparation indicator hides, and with the assistant on the dialog state is shown again.
 */
class DelayedUpdateTask(private val fragment: VoiceAssistantManagementFragment, private val kind: Int) : Runnable {
    override fun run() {
        // Runs after a delay: the screen may be gone (its views not set), which changes nothing.
        try {
            fragment.preparationProgress.visibility = View.INVISIBLE
            if (kind == 1) {
                VoiceAssistantManagementFragment.applyStateDefaults(fragment, VoiceUiEvent.DIALOG_STATE_UPDATE,
                    VoiceAssistantService.stateName ?: "")
            }
        } catch (ex: Exception) {
        }
    }
}
