package callbacks;

import app.database.RenbeRiaSource;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaCutFragment;
import map.MapController;

/**
 * The engine log cut screen's work on its RealmAccess thread (the log's Realm lives there).
 * 0: opens the shown log (MapController.mapType) as the screen's data source;
 * 1: closes it and ends the thread.
 */
public final class RealmAccessRunnable implements Runnable {
    public final RenbeRiaCutFragment fragment;
    public final int kind;

    public RealmAccessRunnable(RenbeRiaCutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                fragment.dataSource = new RenbeRiaSource(fragment.logId, MapController.mapType);
                return;
            case 1:
                fragment.dataSource.close();
                fragment.dataSource = null;
                fragment.workerThread.quitSafely();
                return;
            default:
                return;
        }
    }
}
