package listeners;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press handler of a root screen (kind 5: home). Home is the first screen of the main
 * screen's navigation, so back is taken here and leads nowhere.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int kind;

    public BackPressedCallback(boolean enabled, int kind) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
    }
}
