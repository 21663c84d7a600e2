package androidx.emoji2.text;

import app.dialog.ProgressDialogHelper;

/**
 * The app's merged Runnables that take no target, only a kind (not an emoji2 class). Each kind
 * closes the progress dialog its screen opened once the work it waited for is done. Only the
 * kinds listed here are written; other callers add theirs.
 */
public final class m_2 implements Runnable {

    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                // Log export of RenbeRiaListFragment2 finished (dark dialog).
                ProgressDialogHelper.dismissDarkDialog();
                return;
            case 4:
                // Route fitted on the EV trip detail info screen.
            case 5:
                // Route fitted on the EV favourite log detail screen.
            case 12:
                // Log export of the EV trip list finished.
                ProgressDialogHelper.dismissCancelableDialog();
                return;
            case 15:
                // Route fitted on the EV log cut screen.
            case 16:
                // Route fitted on the EV trip detail screen.
                ProgressDialogHelper.dismissDialog();
                return;
            default:
                return;
        }
    }
}
