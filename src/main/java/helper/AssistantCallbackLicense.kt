package helper

import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.MessageToHeadset
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.services.VoiceAssistantService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * checkLicense's step when the voice licence or the vehicle link is missing (kind 1): the
 * bring-up stops, the meter and navigation get voice status 15, the headset feature is told the
 * licence expired and the service stops.
 */
class AssistantCallbackLicense(
    private val service: VoiceAssistantService,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            VoiceAssistantService.stopInitJob(service)
            service.resetVoiceStatus()
            service.voiceFeature?.sendMessage(
                FeatureTypeEnum.VOICE_ASSISTANT,
                FeatureTypeEnum.HEADSET,
                MessageToHeadset().apply { createData(MessageToHeadset.HEADSET_KEY, MessageToHeadset.MESSAGE_EXPIRED_LICENSE) }
            )
            service.stopSelf()
        }
    }
}
