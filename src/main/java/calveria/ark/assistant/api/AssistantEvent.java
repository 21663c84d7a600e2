/*
 * Pairs a case number with its payload; applied to a listener, it hands the payload to the
 * matching static dispatcher.
 */
package calveria.ark.assistant.api;

import calveria.ark.assistant.api.data.InitializationResult;
import calveria.ark.assistant.framework.data.FatalErrorInfo;

import java.util.function.Consumer;

/**
 * An event with data for each AssistantListener: 0 a fatal error (FatalErrorInfo), 2 initialized
 * (InitializationResult).
 */
final class AssistantEvent implements Consumer<AssistantListener> {
    private final int mCase;
    private final Object mData;

    AssistantEvent(int whichCase, Object data) {
        mCase = whichCase;
        mData = data;
    }

    @Override
    public void accept(AssistantListener assistantListener) {
        // Any case other than 0 takes the initialized path, and a payload of the wrong type fails
        // the cast with ClassCastException.
        if (mCase == 0) {
            AssistantErrorListener.dispatchError((FatalErrorInfo) mData, assistantListener);
        } else {
            InitializeResultCallback.dispatchInitialized((InitializationResult) mData, assistantListener);
        }
    }
}
