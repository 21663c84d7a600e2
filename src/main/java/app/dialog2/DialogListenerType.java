package app.dialog2;

/**
 * Supported listener types.
 */
public enum DialogListenerType {

    /**
     * Stored in the arguments so that onAttach can find the listener again after recreation.
     */
    ACTIVITY, FRAGMENT, OTHER
}
