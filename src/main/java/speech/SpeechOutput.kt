package speech

/** Speech output slot of VoiceAssistantService (speechOutput); nothing fills it. */
class SpeechOutput
