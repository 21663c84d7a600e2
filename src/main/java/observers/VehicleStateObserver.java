package observers;

import java.util.Observable;
import java.util.Observer;

import jp.co.valtenor.mce.rideologytheappv2.fragments.home.HomeFragment;

/**
 * Observer of MyApplication.stateNotifier (the vehicle state), one case per screen. Kind 4: the
 * engine home refreshes its vehicle list and connection icons on the main thread.
 */
public final class VehicleStateObserver implements Observer {
    public final int kind;
    public final Object target;

    public VehicleStateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (kind == 4) {
            HomeFragment home = (HomeFragment) target;
            if (home.context != null) {
                HomeFragment.refreshOnMainThread(home.context);
            }
        }
    }
}
