package app.ui.listeners;

/**
 * Told of the toolbar checkbox's new state after each tap (ToolbarClickListener).
 */
public interface ToolbarCallback {
    void onCheckChanged(Boolean checked);
}
