package app.runnables;

import android.os.Bundle;

import app.bridge.NavigationHelper;
import app.loader.MultiHandler;
import app.wellenor.FavoriteTripLogListFragment;
import app.wellenor.TripDetailOpenRunnable;

import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * The app's delayed Runnable, built with an owner, a payload and a case number. Case 22: a favourite
 * log downloaded for the EV/HEV favourites list (MultiHandler 1) has been stored; opens its detail
 * screen with the payload bundle (RIDING_LOG_ID, RIDING_LOG_VIEW_MODE) as arguments.
 */
public final class DelayedAction implements Runnable {
    public final Object owner;
    public final Object payload;
    public final int kind;

    /** The flag only selects this overload. */
    public DelayedAction(Object owner, Object payload, int kind, boolean flag) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 22: {
                TripDetailOpenRunnable openRunnable = (TripDetailOpenRunnable) ((MultiHandler) this.owner).target;
                FavoriteTripLogListFragment fragment = openRunnable.owner.owner.owner.fragment;
                NavigationHelper.findController(fragment.getActivity(), R.id.fennoniaHomeFragment).navigate(
                        R.id.action_renbeRiaListFragment_to_fennoniaFavoriteTripLogDetailFragment, (Bundle) this.payload, null, null);
                return;
            }
            default:
                return;
        }
    }
}
