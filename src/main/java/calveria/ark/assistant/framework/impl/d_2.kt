package calveria.ark.assistant.framework.impl

import androidx.activity.result.ActivityResultCallback
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.VoiceAssistantManagementFragment
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingFragment

/**
 * The app's permission-request results, switched on kind: 1 the voice debug (management) screen and
 * 2 the voice settings screen (the
 * permissions asked go back to its permission manager, which asks the next or finishes).
 */
class d_2(private val kind: Int, private val target: Any) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        when (kind) {
            1 -> (target as VoiceAssistantManagementFragment).permissionManager.onRequestPermissionsResult(ArrayList(result.keys))
            2 -> (target as VoiceAssistantSettingFragment).permissionManager?.onRequestPermissionsResult(ArrayList(result.keys))
        }
    }
}
