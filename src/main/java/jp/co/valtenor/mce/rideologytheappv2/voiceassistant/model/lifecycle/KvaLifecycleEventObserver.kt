/*
 * Listens to a lifecycle owner and reacts only to ON_RESUME. If VoiceAssistantService is
 * initialized, it tells ArkAssistant that the "DCC_CONTACT" content changed; every other event is
 * ignored.
 */
package jp.co.valtenor.mce.rideologytheappv2.voiceassistant.model.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import calveria.ark.assistant.api.ArkAssistant

import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.services.VoiceAssistantService

class KvaLifecycleEventObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The initialized check keeps the ArkAssistant call from running before the
                // service is ready.
                if (VoiceAssistantService.initialized) {
                    ArkAssistant.get().notifyContentChanged("DCC_CONTACT")
                }
            }

            else -> {
            }
        }
    }
}
