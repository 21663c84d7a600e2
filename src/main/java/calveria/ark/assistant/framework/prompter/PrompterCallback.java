package calveria.ark.assistant.framework.prompter;

/**
 *  Interface for callback of prompt playing.
 */
public interface PrompterCallback {
    /**
     * Called when prompt assets are created.
     */
    void onPromptCreated();

    /**
     * Called when prompt assets are destroyed.
     */
    void onPromptDestroyed();

    /**
     * Called when prompt play state changed to new state, such as prompt play is started.
     */
    void onPlayStateChanged(PlayState state);

    /**
     *  Called when error happened.
     */
    void onError(PrompterError error);
}
