package app.wellenor;

import app.runner.DeferredTask;

/**
 * Callbacks and delayed steps of the app, by case. Cases 18 and 19: the 200 ms retry of the splash
 * screen's completion check (DeferredTask 7 for the engine splash, 17 for the EV/HEV splash) runs
 * that check again.
 */
public final class PermissionCallback implements Runnable {
    public final Object target;
    public final int kind;

    public PermissionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18:
            case 19:
                ((DeferredTask) target).run();
                return;
            default:
                return;
        }
    }
}
