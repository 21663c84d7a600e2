package re;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

import jp.co.valtenor.mce.rideologytheappv2.fragments.location.LocationFragment;

/**
 * The app's current-location answers (a merged class under this short name, GUIDE rule 2). Case 15:
 * the engine location screen's one-off request (moveToCurrent): the camera goes to the rider at zoom
 * 16, then the given follow-up runs. No location leaves the map as it is.
 */
public final class a_2 implements OnSuccessListener<Location> {
    public final int kind;
    public final Object target;
    public final Runnable then;

    public a_2(int kind, Object target, Runnable then) {
        this.kind = kind;
        this.target = target;
        this.then = then;
    }

    @Override
    public void onSuccess(Location location) {
        if (kind != 15 || location == null) {
            return;
        }
        LocationFragment fragment = (LocationFragment) target;
        if (fragment.map != null) {
            fragment.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16.0F));
        }
        if (then != null) {
            then.run();
        }
    }
}
