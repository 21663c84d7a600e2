package assistant

import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.services.VoiceAssistantService

/** State callback slot of VoiceAssistantService (stateCallback); nothing calls it. */
class StateCallback(val service: VoiceAssistantService)
