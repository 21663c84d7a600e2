package ce;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.location.LocationFragment;

/**
 * The app's checked-change listeners (a merged class under this short name, GUIDE rule 2). Case 2:
 * the engine location screen's nearby-riders switch. The choice is stored; on, the riders near the
 * rider are looked up (the camera first goes to the rider when no location is known yet); off, a
 * running request is cancelled and the riders' markers are removed.
 */
public final class l0_2 implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public l0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (kind != 2) {
            return;
        }
        SharedPreferences.Editor editor = MyApplication.instance.getSharedPreferences("LocationSettings", 0).edit();
        editor.putBoolean("NearbySetting", checked);
        editor.apply();
        LocationFragment fragment = (LocationFragment) target;
        if (checked) {
            // The map may not be ready yet when the stored choice is restored in onCreateView.
            if (fragment.map == null) {
                return;
            }
            if (MyApplication.instance.lastLocation != null) {
                LocationFragment.updateNearbyUserMarker(fragment, true);
            } else {
                fragment.moveToCurrent(new wd.b_2(fragment, 1));
            }
            return;
        }
        if (fragment.nearbyCall != null) {
            fragment.nearbyCall.cancel();
            fragment.progressBar.setVisibility(View.GONE);
        }
        fragment.clearUserMarkers();
    }
}
