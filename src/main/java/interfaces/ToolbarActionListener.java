package interfaces;

/**
 * Marks the screen that owns the EV toolbar's actions while it is shown
 * (FennoniaToolbarFragment.actionListener); the toolbar calls nothing on it.
 */
public interface ToolbarActionListener {
}
