/*
 * Receives fatal errors from the service through the IErrorListener binder stub, logs each one and
 * rebroadcasts it to the assistant's listeners as an AssistantEvent of type 0. The static helper
 * instead hands an error straight to one given AssistantListener.
 */
package calveria.ark.assistant.api;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.framework.data.FatalErrorInfo;
import calveria.ark.assistant.service.IErrorListener;

class AssistantErrorListener extends IErrorListener.Stub {
    final ArkAssistant arkAssistant;

    public AssistantErrorListener(ArkAssistant arkAssistant) {
        super();
        this.arkAssistant = arkAssistant;
    }

    public static void dispatchError(FatalErrorInfo fatalErrorInfo, AssistantListener assistantListener) {
        notifyErrorToListener(fatalErrorInfo, assistantListener);
    }

    private static void notifyErrorToListener(FatalErrorInfo fatalErrorInfo, AssistantListener assistantListener) {
        assistantListener.onError(fatalErrorInfo);
    }

    @Override  // calveria.ark.assistant.service.IErrorListener$Stub
    public void onError(FatalErrorInfo fatalErrorInfo) {
        // fatalErrorInfo.toString() throws if the service passes null, and then nothing is
        // forwarded.
        Logger.error(ArkAssistant.TAG, "onError: " + fatalErrorInfo.toString());
        this.arkAssistant.notifyAssistantListeners(new AssistantEvent(0, fatalErrorInfo));
    }
}
