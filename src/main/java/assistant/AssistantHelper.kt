package assistant

import callbacks.AssistantStateCallback

/** Where the voice settings screen leaves its assistant state callback while it is shown. */
object AssistantHelper {
    var stateCallback: AssistantStateCallback? = null
}
