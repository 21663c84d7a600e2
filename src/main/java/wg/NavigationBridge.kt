package wg

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsBridgeFeatureBase
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsMessageFormat
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.CommunicationDataForNavigation
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.MessageToNavigation

/**
 * Navigation end of the feature bridge. NavigationService registers it under
 * FeatureTypeEnum.NAVIGATION; the voice assistant sends MessageToNavigation to it: the dialog
 * state goes to AppState.voiceState (toolbar voice icon), a voice request is kept for the
 * navigation screen.
 */
class NavigationBridge : AbsBridgeFeatureBase() {
    /** Last request received from the voice assistant, taken by the navigation screen. */
    var pendingRequest: CommunicationDataForNavigation? = null

    override fun execute(fromFeature: FeatureTypeEnum, message: AbsMessageFormat): Boolean {
        if (message !is MessageToNavigation) return false
        val json = message.messageJson
        val key = json.optString(MessageToNavigation.VOICE_KEY, "")
        return when (key) {
            MessageToNavigation.VOICE_STATUS -> {
                AppState.voiceState = message.loadVoiceStatusMessage()
                true
            }
            MessageToNavigation.VOICE_REQUEST -> {
                pendingRequest = message.loadRequestData()
                true
            }
            else -> false
        }
    }

    override fun isOnService(): Boolean = AppState.instance != null
}
