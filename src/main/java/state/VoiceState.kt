package state

/**
 * Voice assistant status codes the voice service sends to the navigation (and the meter):
 * VoiceAssistantService.sendDialogState maps the dialog state to these values.
 */
enum class VoiceState(val value: Int) {
    IDLE(0),
    LISTENING_WUW(1),
    PROCESSING(2),
    LISTENING_CMD(3),
    NO_DIALOG(15)
}
