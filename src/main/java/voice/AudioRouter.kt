package voice

/** Audio routing slot of VoiceAssistantService (audioRouter); nothing fills it. */
class AudioRouter
