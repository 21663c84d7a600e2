package calveria.ark.assistant.api;

import calveria.ark.assistant.api.data.InitializationResult;
import calveria.ark.assistant.framework.ErrorListener;

/**
 * {@link AssistantListener} is the listener used to observe changes to assistant state.
 */
public interface AssistantListener extends ErrorListener {

    /**
     * Called when assistant is initialized.
     *
     * @param result the result of initialization.
     */
    void onInitialized(InitializationResult result);
    
    /**
     * Called when assistant is destroyed.
     */
    void onDestroyed();
    
    /**
     * Called when assistant is started.
     */
    void onStarted();

    /**
     * Called when assistant is stopped.
     */
    void onStopped();
}
