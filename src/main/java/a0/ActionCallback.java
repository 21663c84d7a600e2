package a0;

/**
 * A step run once its precondition holds; kind 23: the system inspection screen's one-time
 * location, run when the location permission is held (df.ClickHandler 1).
 */
public final class ActionCallback implements Runnable {
    public final int kind;
    public final Runnable action;

    public ActionCallback(int kind, Runnable action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23:
                action.run();
                return;
            default:
                return;
        }
    }
}
