package th

import android.view.View
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.VoiceAssistantManagementFragment

import androidx.lifecycle.Observer
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.VoiceAssistVersionControl
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingFragment

/**
 * A voice screen's observer of the data pack notices (VoiceAssistVersionControl.observeMessage),
 * switched on kind: 0 the debug screen's live-data log (GeneralLiveData.log: each line kept and
 * shown), 1 the settings screen (a version-up request offers the new pack; a changed or
 * downloaded pack refreshes the layout).
 */
class LogObserver(private val target: Any, private val kind: Int) : Observer<String> {
    override fun onChanged(value: String) {
        when (kind) {
            0 -> {
                // The debug screen's live-data log: each line is kept and the log shown.
                val fragment = target as VoiceAssistantManagementFragment
                VoiceAssistantManagementFragment.liveDataLines.add(value)
                fragment.liveDataTextView.visibility = View.VISIBLE
                fragment.liveDataTextView.text = VoiceAssistantManagementFragment.liveDataLines.joinToString("\n")
            }
            1 -> {
                val fragment = target as VoiceAssistantSettingFragment
                if (!fragment.isAdded) return
                when (value) {
                    VoiceAssistVersionControl.VERSION_UP_REQUESTED ->
                        VoiceAssistVersionControl.versionUpDataPack(fragment.requireContext(), fragment.parentFragmentManager)
                    VoiceAssistVersionControl.DATA_PACK_STATE_CHANGED, VoiceAssistVersionControl.DATA_PACK_DOWNLOADED ->
                        fragment.applyLayoutUpdate()
                }
            }
        }
    }
}
