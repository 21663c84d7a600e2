package app.ui.listeners;

/**
 * The screen behind the toolbar's refresh button on the riding-log lists: ToolbarFragment calls
 * refresh when the button is tapped and no refresh is running.
 */
public interface CheckCallback {
    void refresh();
}
