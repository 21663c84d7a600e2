package assistant

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsMessageFormat
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.services.VoiceAssistantService

/**
 * Receives, through the service's VoiceFeatureConnection, what the other features send to the
 * voice feature. Their data (navigation answers and guidance text, headset state) is already in
 * DynamicFeatureCommonData when the message arrives; the service acts on none of these messages.
 */
class AssistantListener(val service: VoiceAssistantService) {
    fun onMessage(fromFeature: FeatureTypeEnum, message: AbsMessageFormat): Boolean = false
}
