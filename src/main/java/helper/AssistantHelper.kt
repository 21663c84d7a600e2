package helper

/** Assistant state helper slot of VoiceAssistantService (stateMonitor); nothing fills it. */
class AssistantHelper
