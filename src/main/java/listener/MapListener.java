package listener;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteLogDetailFragment;

/**
 * The engine favourite log detail's map callback: once the route is drawn (or found empty) the
 * loading dialog shown in onCreate goes.
 */
public final class MapListener implements Runnable {
    public final FavoriteLogDetailFragment fragment;

    public MapListener(FavoriteLogDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dismissLoading();
    }
}
