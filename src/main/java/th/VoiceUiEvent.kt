package th

/**
 * What the voice debug screen (VoiceAssistantManagementFragment.applyUiState / handleState) shows:
 * the assistant on, off or in preparation, a new dialog state, a new question and answer.
 */
enum class VoiceUiEvent {
    ON,
    OFF,
    IN_PREPARATION,
    DIALOG_STATE_UPDATE,
    CONVERSATION_UPDATE
}
