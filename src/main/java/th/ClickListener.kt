package th

import android.content.Context
import android.view.View
import androidx.navigation.Navigation

import dialogs.ThresholdDialogHelper

import jp.co.valtenor.mce.rideologytheappV2.R
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.VoiceAssistantManagementFragment
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.services.VoiceAssistantService

/**
 * Taps on the voice debug screen (VoiceAssistantManagementFragment), switched on kind: 0 the live-data
 * log (emptied and hidden), 1 push-to-talk (the assistant is brought up, or the screen refreshed when a
 * dialog runs), 2 headset (its link state), 3 riding log (recording or not), 4 navigation test (the next
 * turn, distance code and phrase while the test is on), 5 licences (voice and navigation), 6 today's
 * navigation log file deleted, 7 TTS (the last answer spoken), 8 the voice settings, 12 the log area
 * reloaded, 13 the log area emptied, 14 the voice permissions' first-request marks cleared.
 */
class ClickListener(private val fragment: VoiceAssistantManagementFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val f = fragment
        when (kind) {
            0 -> {
                VoiceAssistantManagementFragment.liveDataLines.clear()
                f.liveDataTextView.text = ""
                f.liveDataTextView.visibility = View.GONE
            }
            1 -> f.handleState(VoiceUiEvent.ON)
            2 -> f.headsetText.text = if (ActivationLicenseManager.isBtConnected()) "Headset connected" else "Headset not connected"
            3 -> f.renbeRiaText.text = if (MyApplication.instance.isRecording) "Recording" else "Not recording"
            4 -> {
                if (!f.isNaviEnabled) {
                    f.naviControlText.text = "Navigation test is off"
                    return
                }
                // Steps through the turn values from index 1, with the distance codes and phrases.
                f.currentIndex = if (f.currentIndex >= f.lastValueIndex) 1 else f.currentIndex + 1
                f.specialCodeIndex = (f.specialCodeIndex + 1) % f.specialCodes.size
                f.speechPhraseIndex = (f.speechPhraseIndex + 1) % f.speechPhrases.size
                f.naviControlText.text = f.allValues[f.currentIndex].name + " / " +
                        f.specialCodes[f.specialCodeIndex] + " / " + f.speechPhrases[f.speechPhraseIndex]
            }
            5 -> ThresholdDialogHelper(f.requireContext()).show(
                "License",
                "voice: " + ActivationLicenseManager.isVoiceLicense() + "\nnavigation: " + ActivationLicenseManager.isNaviLicense()
            )
            6 -> {
                f.requireContext().deleteFile(f.logFileName)
                f.loadLogFile()
            }
            7 -> f.ttsText.text = VoiceAssistantService.lastAnswer
            8 -> Navigation.findNavController(v).navigate(R.id.global_action_VoiceAssistantSettingFragment)
            12 -> f.loadLogFile()
            13 -> f.logText.text = ""
            14 -> f.requireContext().getSharedPreferences("PermissionFirstRequestState", Context.MODE_PRIVATE)
                .edit().clear().apply()
        }
    }
}
