package dialog

/** Dialog helper slot of VoiceAssistantService (dialogHelper); nothing fills it. */
class DialogHelper
