package interfaces;

/**
 * Marks the screen that owns the EV toolbar's click handling while it is shown
 * (FennoniaToolbarFragment.clickListener); the toolbar calls nothing on it.
 */
public interface ToolbarClickListener {
}
