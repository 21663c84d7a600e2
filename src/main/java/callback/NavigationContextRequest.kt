package callback

import calveria.ark.assistant.api.context.grpc.NavigationContextGrpc

/**
 * The navigation context VoiceAssistantService prepares for the assistant's cloud requests
 * (current location source GPS); the context is built from this builder when it is sent.
 */
class NavigationContextRequest(val builder: NavigationContextGrpc.Builder)
