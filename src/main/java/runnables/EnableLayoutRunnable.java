package runnables;

import android.view.View;

/**
 * Delayed steps of the settings screens, by kind. Kind 4: FennoniaAuthSettingFragment disables a
 * tapped permission row and posts this 300 ms later to enable the row (view) again.
 */
public final class EnableLayoutRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final View view;

    public EnableLayoutRunnable(Object owner, int kind, View view) {
        this.owner = owner;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                view.setEnabled(true);
                return;
            default:
                return;
        }
    }
}
