package app.ui;

public interface ToggleListener {

    /**
     * Called with the toolbar's toggle state right after it flips.
     */
    void onToggled(boolean isSingle);
}
