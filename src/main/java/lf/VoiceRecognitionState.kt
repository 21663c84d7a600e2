package lf

/**
 * The voice debug screen's recognition state (VoiceAssistantManagementFragment): idle, or paused
 * while its navigation test is off.
 */
enum class VoiceRecognitionState {
    IDLE,
    PAUSE
}
