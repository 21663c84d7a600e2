package callbacks

import android.content.Context
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.DynamicFeatureModuleLauncher
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.PermissionManagerForVoice
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.VoiceConversationFunctionState
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.fragments.settings.VoiceAssistantSettingFragment

/**
 * The voice permissions were asked from the settings screen: granted, voice conversation is
 * stored as on and the assistant service started; refused, the switch goes back off.
 */
class PermissionCallback(
    private val fragment: VoiceAssistantSettingFragment,
    private val context: Context
) : PermissionManagerForVoice.PermissionGrantCallback {
    override fun run() {
        VoiceConversationFunctionState().saveConversationFunctionStatus(true, context)
        DynamicFeatureModuleLauncher().specificFunctionStart(context, FeatureTypeEnum.VOICE_ASSISTANT)
    }

    override fun failed() {
        fragment.setSwitchCheckedDeferred(false)
    }
}
