package assistant

import android.content.Context
import calveria.ark.assistant.api.ArkAssistant
import calveria.ark.assistant.framework.AssistantState
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.model.DynamicFeatureCommonData
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.Constants
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.services.VoiceAssistantService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// The steps VoiceAssistantService launches as coroutines. Each is built with the service and the
// completion slot of the launch (always null: launch supplies its own).

/**
 * Brings the assistant up: initializes it from the data pack (buildConfig), takes the ASR
 * language the rider chose in the voice settings when the pack offers it (else the pack's first)
 * with a TTS voice of that language, opens the feature bridge and starts the assistant. A failed
 * step ends in notifyInitFailed.
 */
class InitializeCoroutine(private val service: VoiceAssistantService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = VoiceAssistantService.buildConfig(service)
        if (!VoiceAssistantService.initializeAssistant(service, config) || !chooseLanguage()) {
            withContext(Dispatchers.Main) { VoiceAssistantService.notifyInitFailed(service) }
            return
        }
        withContext(Dispatchers.Main) {
            service.updateHeadsetNotesVisibility(!MyApplication.getInstance().isHeadsetConnected)
        }
        StartIfIdleCoroutine(service, null).invoke(scope)
    }

    private fun chooseLanguage(): Boolean {
        val result = VoiceAssistantService.initializationResult ?: return false
        val languages = result.availableAsrLanguages ?: emptyList()
        val chosen = service.context.getSharedPreferences(Constants.TABLE_VOICE_SETTING, Context.MODE_PRIVATE)
            .getString(Constants.VOICE_LANGUAGE, "")
        service.asrLanguage = if (chosen in languages) chosen!! else languages.firstOrNull() ?: return false
        VoiceAssistantService.localVoiceId =
            result.availableTtsVoices?.firstOrNull { it.language == service.asrLanguage }?.voiceId ?: ""
        DynamicFeatureCommonData().voiceAssistantLanguage = service.asrLanguage
        return true
    }
}

/** Starts the initialized assistant; the result goes to onInitResult, a failure to notifyInitFailed. */
class StartIfIdleCoroutine(private val service: VoiceAssistantService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val started = VoiceAssistantService.startAssistant(service)
        withContext(Dispatchers.Main) {
            if (started) {
                service.onInitResult(true)
            } else {
                VoiceAssistantService.notifyInitFailed(service)
            }
        }
    }
}

/** checkAndStart's step: brings the assistant up unless it is already running. */
class StartCoroutine(private val service: VoiceAssistantService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when {
            ArkAssistant.get().assistantState == AssistantState.RUNNING -> return
            service.asrLanguage == "" -> InitializeCoroutine(service, null).invoke(scope)
            else -> StartIfIdleCoroutine(service, null).invoke(scope)
        }
    }
}

/** The service is going away: the assistant is released. */
class DestroyCoroutine(private val service: VoiceAssistantService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VoiceAssistantService.destroyAssistant(service)
    }
}

/** A cancelled bring-up: the assistant is released and the voice status reset. */
class CancelInitCoroutine(private val service: VoiceAssistantService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VoiceAssistantService.destroyAssistant(service)
        withContext(Dispatchers.Main) { service.resetVoiceStatus() }
    }
}

/** Publishes the voice state text for the navigation statuses updateNaviState names. */
class NaviStateCoroutine(private val service: VoiceAssistantService, private val state: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VoiceAssistantService.stateHolder.state.value = state
    }
}

/** Tells the meter and navigation that the assistant stopped (voice status 15). */
class NotifyStoppedCoroutine(private val service: VoiceAssistantService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.resetVoiceStatus()
    }
}
