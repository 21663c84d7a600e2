package app.wellenor;

/**
 * マイライディングログ一覧のデータリロードを実行するRunnable
 */
public final class FragmentActionRunnable implements Runnable {

    /**
     * Mode 0 only refreshes. Any other mode reloads the logs first. holder.target must be a
     * MyTripLogListFragment, or the cast throws.
     */
    public final int mode;
    public final androidx.appcompat.app.b0_2 holder;

    public FragmentActionRunnable(androidx.appcompat.app.b0_2 holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((MyTripLogListFragment) this.holder.target).refreshList(null);
                return;
            default: {
                androidx.appcompat.app.b0_2 holder = this.holder;
                ((MyTripLogListFragment) holder.target).loadRidingLogs();
                ((MyTripLogListFragment) holder.target).refreshList(null);
                return;
            }
        }
    }
}
