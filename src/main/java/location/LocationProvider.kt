package location

/** Location slot of VoiceAssistantService (locationProvider); nothing fills it. */
class LocationProvider
