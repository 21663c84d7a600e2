/*
 * Reacts to switch flips for three owners, chosen by mode. Mode 0 stores the nearby setting, then
 * either fetches nearby users or cancels a pending fetch and redraws the markers. Mode 1 shows or
 * hides the undisclosed-area controls and sets publicState. Every other mode enables or disables a
 * Button. The listener keeps no state beyond its two final fields, and each call writes straight
 * into the target.
 */
package app.fennonia.listeners;

import androidx.core.content.ContextCompat;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location.FennoniaLocationFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaMyTripLogInfoFragment;

import retrofit2.Call;


/**
 * One checked-change listener shared by three kinds of switch. The mode decides the type of
 * target, so they must match: 0 is an FennoniaLocationFragment, 1 an FennoniaMyTripLogInfoFragment, and
 * anything else a Button.
 */
public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction, so one instance always takes the same branch and the same cast.
     */
    public final int mode;
    public final Object target;

    public ToggleCheckedListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (mode) {
            case 0:
                // The preference is written with apply before the fragment reacts, so the stored
                // value follows the switch whether it turned on or off.
                SharedPreferences.Editor edit = MyApplication.instance.getSharedPreferences("LocationSettings", 0).edit();
                edit.putBoolean("NearbySetting", z);
                edit.apply();
                FennoniaLocationFragment fragment = (FennoniaLocationFragment) target;
                // Turning on fetches only when a last location is known. With none, the setting is
                // saved but no request is made.
                if (z) {
                    if (MyApplication.instance.lastLocation != null) {
                        fragment.fetchNearbyUsers(true);
                        return;
                    }
                    return;
                }
                // Turning off cancels the in-flight nearby request and hides its progress bar. The
                // bar is hidden only when a call exists, and the markers are redrawn in either
                // case.
                Call call = fragment.nearbyCall;
                if (call != null) {
                    call.cancel();
                    fragment.progressBar.setVisibility(View.GONE);
                }
                fragment.refreshMarkers();
                return;
            case 1:
                FennoniaMyTripLogInfoFragment fragment2 = (FennoniaMyTripLogInfoFragment) target;
                if (z) {
                    fragment2.borderUndisclosedArea.setVisibility(View.VISIBLE);
                    fragment2.undisclosedAreaLayout.setVisibility(View.VISIBLE);
                    fragment2.publicSwitchText.setText(R.string.log_edit_switch_setting_public);
                    fragment2.publicSwitchText.setTextColor(ContextCompat.getColor(fragment2.requireContext(), R.color.fennoniaToggleOn));
                    // publicState mirrors the switch: 1 when on with the public text and colour, 0
                    // when off with the private ones.
                    fragment2.publicState = 1;
                    return;
                }
                fragment2.borderUndisclosedArea.setVisibility(View.GONE);
                fragment2.undisclosedAreaLayout.setVisibility(View.GONE);
                fragment2.publicSwitchText.setText(R.string.log_edit_switch_setting_private);
                fragment2.publicSwitchText.setTextColor(ContextCompat.getColor(fragment2.requireContext(), R.color.fennoniaToggleOff));
                fragment2.publicState = 0;
                return;
            // Any other mode casts target to Button, so its enabled state follows the switch. A
            // target of another type throws ClassCastException.
            default:
                ((Button) target).setEnabled(z);
                return;
        }
    }
}
