/*
 * Maps a case number to one callback on each AssistantListener it is applied to.
 * StartResultCallback sends case 0 and StopResultCallback sends case 1.
 */
package calveria.ark.assistant.api;

import java.util.function.Consumer;

/**
 * A lifecycle event for each AssistantListener: 0 started, 1 stopped, 2 destroyed.
 */
final class LifecycleEvent implements Consumer<AssistantListener> {
    private final int mCase;

    LifecycleEvent(int whichCase) {
        mCase = whichCase;
    }

    @Override
    public void accept(AssistantListener assistantListener) {
        switch (mCase) {
            case 0:
                assistantListener.onStarted();
                break;
            case 1:
                assistantListener.onStopped();
                break;
            // Any case other than 0 and 1 also calls onDestroyed.
            default:
                assistantListener.onDestroyed();
                break;
        }
    }
}
