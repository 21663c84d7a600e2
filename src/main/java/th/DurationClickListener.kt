package th

import android.view.View
import android.widget.Button

import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.VoiceAssistantManagementFragment
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.services.VoiceAssistantService

/**
 * The voice debug screen's duration buttons, switched on kind: 0 the snoozing duration (5 s more a
 * tap, back to 5 s after 60 s), 1 the listening timeout (1 s more a tap, back to 3 s after 15 s). The
 * service's value changes and the button shows it as the screen does.
 */
class DurationClickListener(
    private val fragment: VoiceAssistantManagementFragment,
    private val button: Button,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val next = VoiceAssistantService.snoozingDuration + 5
                VoiceAssistantService.snoozingDuration = if (next > 60) 5 else next
                button.text = "SNOOZING_DURATION = " + VoiceAssistantService.snoozingDuration.toString() + "s"
            }
            1 -> {
                val next = VoiceAssistantService.listeningTimeoutMs + 1000
                VoiceAssistantService.listeningTimeoutMs = if (next > 15000) 3000 else next
                button.text = "LISTENING_TIMEOUT = " + (VoiceAssistantService.listeningTimeoutMs / 1000).toString() + "s"
            }
        }
    }
}
