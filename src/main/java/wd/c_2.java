/*
 * Handles every click on the engine location screen in one listener whose kind, fixed at
 * construction, picks a switch case; a kind outside 0 to 8 does nothing. Each case acts on the
 * LocationFragment's map, markers and menu views. The cases that need the motorcycle's position
 * close the menu first, then show a toast when bikeMarker is null. All messages go through toast,
 * which shows them only when the host activity is a MainActivity.
 */
package wd;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.location.LocationFragment;

/**
 * The engine location screen's clicks (a merged class under this short name, GUIDE rule 2), by case:
 * 0 back, 1 compass (camera back to north), 2 menu opens, 3 menu closes, 4 camera to the motorcycle,
 * 5 camera to the rider, 6 turn-by-turn navigation to the motorcycle in a maps app, 7 nearby riders
 * again, 8 camera over both the rider and the motorcycle.
 */
public final class c_2 implements View.OnClickListener {
    public final LocationFragment fragment;
    /**
     * Selects the switch case; each of the screen's buttons gets its own instance with its own
     * kind.
     */
    public final int kind;

    public c_2(LocationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        LocationFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                LocationFragment.navigateBack(fragment);
                break;
            case 1: {
                // Only the needle is null-checked. The map is dereferenced directly, so this case
                // needs the map to be ready.
                if (fragment.compassNeedle != null) {
                    fragment.compassNeedle.setRotation(0);
                }
                CameraPosition current = fragment.map.getCameraPosition();
                // The four arguments are target, zoom, tilt and bearing, so position and zoom stay
                // while tilt and bearing go back to 0 (north up).
                fragment.map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(current.target, current.zoom, 0, 0)));
                break;
            }
            case 2: {
                // A tap while the menu is already open does nothing, so the slide-in animation is
                // not restarted.
                if (fragment.menuVisible) {
                    break;
                }
                fragment.menuVisible = true;
                AnimationSet set = new AnimationSet(true);
                Animation fade = new AlphaAnimation(0f, 1f);
                fade.setDuration(500);
                fade.setFillAfter(true);
                // The slide starts 430 dp below and ends in place; for example, at density 2.0 it
                // starts 860 px down. It runs over 500 ms together with the fade, and fill-after
                // keeps the end state.
                Animation slide = new TranslateAnimation(0, 0, 430 * fragment.getResources().getDisplayMetrics().density, 0);
                slide.setDuration(500);
                slide.setFillAfter(true);
                set.setFillAfter(true);
                set.addAnimation(fade);
                set.addAnimation(slide);
                fragment.setMenuVisible(false);
                // These are the same five controls that b_2 kind 0 hides after the slide-out,
                // unless menuVisible has been set again by then.
                fragment.nearbySwitch.setVisibility(View.VISIBLE);
                fragment.motorcycleCenterBtn.setVisibility(View.VISIBLE);
                fragment.motorcycleUserCenterBtn.setVisibility(View.VISIBLE);
                fragment.naviBtn.setVisibility(View.VISIBLE);
                fragment.closeBtn.setVisibility(View.VISIBLE);
                fragment.menuLayout.setVisibility(View.VISIBLE);
                fragment.menuLayout.startAnimation(set);
                break;
            }
            case 3:
                fragment.hideMenu();
                break;
            case 4: {
                fragment.hideMenu();
                // A null bikeMarker means no motorcycle position is known, so a toast replaces the
                // camera move.
                if (fragment.bikeMarker != null) {
                    fragment.map.animateCamera(CameraUpdateFactory.newLatLng(fragment.bikeMarker.getPosition()));
                } else {
                    toast(fragment, R.string.location_msg_motorcycle_location_not_found);
                }
                break;
            }
            case 5:
                fragment.moveToCurrent(null);
                break;
            case 6: {
                fragment.hideMenu();
                if (fragment.bikeMarker == null) {
                    toast(fragment, R.string.location_msg_motorcycle_location_not_found);
                    break;
                }
                LatLng destination = fragment.bikeMarker.getPosition();
                try {
                    // Builds a google.navigation URI from the marker position; for example, 35.6
                    // and 139.7 give "google.navigation:q=35.6,139.7". startActivity throws when
                    // no installed app handles it, and the catch turns that into a toast.
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("google.navigation:q=" + destination.latitude + "," + destination.longitude)));
                } catch (Exception e) {
                    toast(fragment, R.string.map_msg_no_app);
                }
                break;
            }
            case 7:
                // The nearby setting defaults to false, so a rider who never set it gets the
                // disabled toast instead of a request.
                if (MyApplication.instance.getSharedPreferences("LocationSettings", 0).getBoolean("NearbySetting", false)) {
                    LocationFragment.updateNearbyUserMarker(fragment, true);
                } else {
                    toast(fragment, R.string.location_msg_nearby_user_disabled);
                }
                break;
            case 8: {
                fragment.hideMenu();
                if (fragment.bikeMarker == null) {
                    toast(fragment, R.string.location_msg_motorcycle_location_not_found);
                    break;
                }
                // The motorcycle is always in the bounds; the rider is added only when a last
                // location exists, otherwise the bounds cover that one point.
                LatLngBounds.Builder builder = LatLngBounds.builder();
                builder.include(fragment.bikeMarker.getPosition());
                Location last = MyApplication.instance.lastLocation;
                if (last != null) {
                    builder.include(new LatLng(last.getLatitude(), last.getLongitude()));
                }
                // Padding is 20% of the screen width.
                int padding = (int) (fragment.getResources().getDisplayMetrics().widthPixels * 0.2f);
                // The padding applies on each side; for example, a 1080 px wide screen gives 216
                // px.
                fragment.map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
                break;
            }
        }
    }

    /**
     * Used by cases 4, 6, 7 and 8. When the activity is not a MainActivity, or is null, the
     * message is dropped without notice.
     */
    static void toast(LocationFragment fragment, int messageId) {
        if (fragment.getActivity() instanceof MainActivity) {
            ((MainActivity) fragment.getActivity()).showToast(fragment.getString(messageId));
        }
    }
}
