package session

/** Dialog session slot of VoiceAssistantService (sessionStore); nothing fills it. */
class SessionStore
