/*
 * Chooses where BaseListenerDialogFragment takes its listener from: the host activity, the target
 * fragment, or neither for OTHER.
 */
package app.dialog;

public enum ListenerType {
    ACTIVITY,
    FRAGMENT,
    OTHER
}
