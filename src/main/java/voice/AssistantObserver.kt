package voice

/** Assistant observer slot of VoiceAssistantService (assistantObserver); nothing fills it. */
class AssistantObserver
