package th

import android.view.View

import dialogs.ThresholdDialogHelper

import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.VoiceAssistantManagementFragment

/**
 * The voice debug screen's threshold button (kind 0): the number typed in its field becomes the
 * screen's threshold and is shown in the dialog; text that is no number leaves it as it was.
 */
class ThresholdClickListener(
    private val fragment: VoiceAssistantManagementFragment,
    private val view: View,
    private val dialog: ThresholdDialogHelper,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            fragment.thresholdInput.text.toString().trim().toIntOrNull()?.let { fragment.thresholdValue = it }
            dialog.show("Threshold", fragment.thresholdValue.toString())
        }
    }
}
