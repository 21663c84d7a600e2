package callback;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaCutFragment;

/**
 * The app's merged callback, by kind. 12: the engine log cut screen's map has drawn and fitted
 * the route (or found nothing to draw): its progress dialog goes.
 */
public final class DismissProgressRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public DismissProgressRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                ((RenbeRiaCutFragment) owner).dismissProgressDialog();
                return;
            default:
                return;
        }
    }
}
