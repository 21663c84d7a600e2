/*
 * Turns the assistant's callback-style destroy result into the resumption of a suspended
 * coroutine, so destroyAssistant can wait for the release before going on.
 */
package assistant

import calveria.ark.assistant.common.callback.IResultCallback
import calveria.ark.assistant.common.callback.Result
import calveria.ark.assistant.framework.data.ErrorCode
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.services.VoiceAssistantService
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes VoiceAssistantService.destroyAssistant once the assistant has answered. */
class DestroyCallback(
    private val service: VoiceAssistantService,
    private val continuation: Continuation<Unit>
) : IResultCallback<Void, ErrorCode> {
    /**
     * Success and error both resume with Unit; the result is not inspected.
     */
    override fun onResult(result: Result<Void, ErrorCode>) {
        continuation.resume(Unit)
    }
}
