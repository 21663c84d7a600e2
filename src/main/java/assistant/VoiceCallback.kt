package assistant

import android.content.Context
import calveria.ark.assistant.api.BaseResult
import calveria.ark.assistant.api.Dhi
import calveria.ark.assistant.api.IRequest
import calveria.ark.assistant.api.IResponse
import calveria.ark.assistant.api.Response
import calveria.ark.assistant.api.controller.Domain
import calveria.ark.assistant.api.controller.IHostController
import calveria.ark.assistant.api.dynamic.DefaultDynamicContentProvider
import calveria.ark.assistant.api.dynamic.IDynamicContentProvider
import calveria.ark.assistant.api.dynamic.observer.ContactObserver
import calveria.ark.assistant.controller.domain.Domains
import calveria.ark.assistant.controller.enumeration.ResultCodeEnum

/**
 * The app's host controller of the voice assistant (VoiceAssistantService passes it to
 * ArkAssistant.startVoiceAssistant): the domains whose requests the app carries out (a request of
 * a domain the app does not hold is answered UNSUPPORTED) and the dynamic content, the phone's
 * contacts (read from the contacts provider, followed by a contacts observer).
 */
class VoiceCallback(val context: Context) : IHostController {
    /**
     * The contacts observer: VoiceAssistantService hands it to the assistant's configuration,
     * whose start activates it (the contacts are sent then and after each change) and whose
     * destroy deactivates it.
     */
    val contactObserver = ContactObserver()

    override fun loadDomains(domainMap: MutableMap<String, Domain>, dhi: Dhi) {
        domainMap[Domains.AUDIO_CONTROL] = AudioControlDomain(context, dhi)
    }

    override fun loadDynamicContentProvider(): IDynamicContentProvider =
        DefaultDynamicContentProvider().apply { addObserver(contactObserver) }

    override fun onUnhandledRequest(request: IRequest): IResponse<BaseResult> = Response(ResultCodeEnum.UNSUPPORTED)
}
