package config

/** Configuration slot of VoiceAssistantService (configStore); nothing fills it. */
class ConfigStore
