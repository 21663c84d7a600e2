package assistant

import calveria.ark.assistant.api.BaseResult
import calveria.ark.assistant.api.IRequest
import calveria.ark.assistant.api.IResponseSender
import calveria.ark.assistant.api.Response
import calveria.ark.assistant.api.hmi.HmiListener
import calveria.ark.assistant.api.notification.AsrResultUpdated
import calveria.ark.assistant.api.notification.DialogEvent
import calveria.ark.assistant.api.notification.DialogStateChanged
import calveria.ark.assistant.api.notification.INotification
import calveria.ark.assistant.controller.enumeration.ResultCodeEnum
import jp.co.valtenor.mce.rideologytheappv2.voiceassistant.services.VoiceAssistantService

/**
 * The HMI listener VoiceAssistantService starts the assistant with (notices arrive on the main
 * looper): a dialog state change is sent to the meter and navigation and posted to the voice
 * screens; the rider's final command and the assistant's spoken answer go to navigation as
 * question and answer. The app shows no HMI of its own, so HMI requests are answered UNSUPPORTED.
 */
class AssistantCallback(private val service: VoiceAssistantService) : HmiListener {
    override fun onNotification(notification: INotification) {
        when (notification) {
            is DialogStateChanged -> {
                val state = notification.dialogStates.firstOrNull()?.state ?: return
                service.dialogState = state
                VoiceAssistantService.stateName = VoiceAssistantService.stateNames[state]
                service.sendDialogState(state)
                VoiceAssistantService.notifyDialogChanged(VoiceAssistantService.stateName ?: "")
            }
            is AsrResultUpdated -> if (notification.isFinal && notification.subtype == AsrResultUpdated.Subtype.COMMAND) {
                VoiceAssistantService.lastQuestion = notification.utterance ?: ""
            }
            is DialogEvent -> if (notification.event == DialogEvent.Event.PROMPT_BEGIN) {
                VoiceAssistantService.lastAnswer = notification.extra?.optString("text") ?: ""
                VoiceAssistantService.dialogHistory.add(VoiceAssistantService.lastQuestion)
                VoiceAssistantService.dialogHistory.add(VoiceAssistantService.lastAnswer)
                service.sendQuestionAnswer(VoiceAssistantService.lastQuestion, VoiceAssistantService.lastAnswer)
            }
        }
    }

    override fun onRequest(request: IRequest, sender: IResponseSender<BaseResult>) {
        sender.send(Response(ResultCodeEnum.UNSUPPORTED))
    }

    override fun activate() {}

    override fun deactivate() {}
}
