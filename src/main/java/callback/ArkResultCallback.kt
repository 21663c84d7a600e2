package callback

import calveria.ark.assistant.api.data.InitializationResult
import calveria.ark.assistant.common.callback.IResultCallback
import calveria.ark.assistant.common.callback.Result
import calveria.ark.assistant.framework.data.ErrorCode
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.services.VoiceAssistantService
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes a suspended step of VoiceAssistantService with the assistant's answer:
 * kind 6, initializeVoiceAssistant: true on success (the languages and voices the data pack
 * offers are kept in VoiceAssistantService.initializationResult);
 * kind 7, updateCloudRequestParam: Unit, whatever the result;
 * (service, continuation), startVoiceAssistant: true on success.
 */
class ArkResultCallback<T>(
    private val continuation: Continuation<*>,
    private val kind: Int
) : IResultCallback<T, ErrorCode> {

    constructor(service: VoiceAssistantService, continuation: Continuation<Boolean>) : this(continuation, KIND_START)

    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: Result<T, ErrorCode>) {
        when (kind) {
            KIND_INITIALIZE -> {
                if (result.isSuccess) {
                    VoiceAssistantService.initializationResult = result.data as InitializationResult
                }
                (continuation as Continuation<Boolean>).resume(result.isSuccess)
            }
            KIND_CLOUD_PARAM -> (continuation as Continuation<Unit>).resume(Unit)
            else -> (continuation as Continuation<Boolean>).resume(result.isSuccess)
        }
    }

    private companion object {
        const val KIND_INITIALIZE = 6
        const val KIND_CLOUD_PARAM = 7
        const val KIND_START = 0
    }
}
