package th

import androidx.lifecycle.Observer
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.VoiceAssistVersionControl
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingFragment

/**
 * A voice screen's observer of the data pack notices (VoiceAssistVersionControl.observeMessage),
 * switched on kind: 1 the settings screen (a version-up request offers the new pack; a changed or
 * downloaded pack refreshes the layout).
 */
class LogObserver(private val target: Any, private val kind: Int) : Observer<String> {
    override fun onChanged(value: String) {
        when (kind) {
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
