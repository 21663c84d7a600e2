package prompt

import calveria.ark.assistant.framework.prompter.IPrompter

/**
 * A prompter of the voice assistant (text to speech) that VoiceAssistantService keeps in its
 * companion and hands to FeatureMessenger for the other features.
 */
class Prompter(val prompter: IPrompter)
