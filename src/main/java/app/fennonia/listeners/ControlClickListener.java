/*
 * Turns taps on the location screen's controls into actions on one FennoniaLocationFragment; the
 * int given at construction picks the behavior in a single switch. The actions reset the map to
 * north-up, slide the menu in or hide it, and center or frame the camera on the bike marker and
 * the user's last known position. Others start high-accuracy location updates, launch turn-by-turn
 * navigation and fetch nearby users. Opening the menu sets the fragment's isMenuSlideInPending
 * flag and posts a VisibilityTask that reads the flag again once the 500 ms animation ends.
 */
package app.fennonia.listeners;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.access.ApplicationAccessor;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import app.bridge.PermissionRequests;
import app.security.ssl.PermissionRequester;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location.FennoniaLocationFragment;

public final class ControlClickListener implements View.OnClickListener {
  /**
   * Most branches use this fragment's views, map or context directly, so it must still be attached
   * with its views and map set up when a click arrives.
   */
  public final FennoniaLocationFragment fragment;
  /**
   * 0 to 7 select explicit cases; any other value, negatives included, runs the default branch
   * that frames bike and user together.
   */
  public final int action;

  public ControlClickListener(FennoniaLocationFragment f, int a) {
    action = a;
    fragment = f;
  }

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0: {
        FennoniaLocationFragment locationFragment = fragment;
        FennoniaLocationFragment.returnToHome(locationFragment);
        break;
      }
      case 1: {
        FennoniaLocationFragment locationFragment = fragment;
        // The needle is turned back to north to match the camera reset below; this step is skipped
        // when there is no needle view.
        View compassImageView = locationFragment.compassNeedle;
        if (compassImageView != null) {
          compassImageView.setRotation(0);
        }
        GoogleMap googleMapWrapper = locationFragment.googleMap;
        // Target and zoom are kept so only tilt and bearing change; the map must already be set,
        // since it is used directly.
        LatLng latLng = googleMapWrapper.getCameraPosition().target;
        Preconditions.checkNotNull(latLng, "location must not be null.");
        float f1 = locationFragment.googleMap.getCameraPosition().zoom;
        float f2 = 0;
        float f3 = 0;
        // CameraPosition takes target, zoom, tilt and bearing in that order, so zoom 15 and
        // bearing 90 become zoom 15 and bearing 0, with tilt also 0.
        CameraPosition cameraPosition = new CameraPosition(latLng, f1, f2, f3);
        CameraUpdate cameraUpdate;
        try {
          // This throw never runs, but it lets the catch compile, because Java rejects catching a
          // checked exception its try body cannot throw.
          if (false) {
            throw (RemoteException) null;
          }
          cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
          Preconditions.checkNotNull(cameraUpdate);
        } catch (RemoteException e) {
          throw new RuntimeRemoteException(e);
        }
        try {
          // keeps the RemoteException handler valid for the delegate call
          if (false) {
            throw (RemoteException) null;
          }
          googleMapWrapper.moveCamera(cameraUpdate);
        } catch (RemoteException e) {
          throw new RuntimeRemoteException(e);
        }
        break;
      }
      case 2: {
        FennoniaLocationFragment locationFragment = fragment;
        // Taps while the flag is already set do nothing, and the flag is set before any view
        // changes.
        if (!locationFragment.isMenuSlideInPending) {
          locationFragment.isMenuSlideInPending = true;
          // true makes the fade and the slide share one interpolator; both run 500 ms and keep
          // their end state.
          AnimationSet set = new AnimationSet(true);
          Animation alphaAnimation = new AlphaAnimation(0.0f, 1f);
          alphaAnimation.setDuration(500);
          alphaAnimation.setFillAfter(true);
          Animation translateAnimation;
          // The slide starts 430 dp below the resting place, converted to pixels: 860 px at
          // density 2.0, 1290 px at 3.0.
          float _Width = (float) 430.0 * locationFragment.getResources().getDisplayMetrics().density;
          translateAnimation = new TranslateAnimation(0, 0, _Width, 0);
          translateAnimation.setDuration(500);
          translateAnimation.setFillAfter(true);
          set.setFillAfter(true);
          set.addAnimation(alphaAnimation);
          set.addAnimation(translateAnimation);
          // These four appear at once; naviButton and hiding the main buttons wait for the delayed
          // task.
          locationFragment.nearbySwitch.setVisibility(View.VISIBLE);
          locationFragment.motorcycleCenterButton.setVisibility(View.VISIBLE);
          locationFragment.motorcycleUserCenterButton.setVisibility(View.VISIBLE);
          locationFragment.closeButton.setVisibility(View.VISIBLE);
          // The delay matches the animation length, and the task changes nothing if the flag has
          // been cleared in the meantime.
          new Handler(Looper.getMainLooper()).postDelayed(new VisibilityTask(locationFragment, 3), 500);
          locationFragment.menuLayout.setVisibility(View.VISIBLE);
          locationFragment.menuLayout.startAnimation(set);
        }
        break;
      }
      case 3: {
        FennoniaLocationFragment locationFragment = fragment;
        locationFragment.hideMenu();
        break;
      }
      case 4: {
        FennoniaLocationFragment locationFragment = fragment;
        // The menu is hidden first, then newLatLng recenters on the bike without changing zoom,
        // tilt or bearing.
        locationFragment.hideMenu();
        LatLng motorcyclePosition = null;
        if (locationFragment.bikeMarker != null) {
          motorcyclePosition = locationFragment.bikeMarker.getPosition();
        }
        // With no marker or position the user gets a toast instead, and the toast is skipped when
        // getActivity returns null after detach.
        if (motorcyclePosition != null) {
          locationFragment.googleMap.animateCamera(CameraUpdateFactory.newLatLng(motorcyclePosition));
        } else {
          FennoniaMainActivity mainActivity = (FennoniaMainActivity) locationFragment.getActivity();
          if (mainActivity != null) {
            String msg = locationFragment.getString(R.string.location_msg_motorcycle_location_not_found);
            mainActivity.showToast(msg);
          }
        }
        break;
      }
      case 5: {
        FennoniaLocationFragment locationFragment = fragment;
        // Updates are requested only when every listed location permission is held; otherwise the
        // tap does nothing.
        if (PermissionRequester.hasAllPermissions(locationFragment.context,
            PermissionRequests.locationRequests(locationFragment.context))) {
          LocationRequest locationRequest = LocationRequest.create();
          // 100 is LocationRequest.PRIORITY_HIGH_ACCURACY, and updates arrive on the main looper.
          locationRequest.setPriority(100);
          LocationServices.getFusedLocationProviderClient(locationFragment.context).requestLocationUpdates(locationRequest,
              new LocationUpdateCallback(locationFragment, 0), Looper.getMainLooper());
        }
        break;
      }
      case 6: {
        FennoniaLocationFragment locationFragment = fragment;
        locationFragment.hideMenu();
        LatLng destination = null;
        if (locationFragment.bikeMarker != null) {
          destination = locationFragment.bikeMarker.getPosition();
        }
        if (destination != null) {
          // Latitude 35.68 and longitude 139.76 give google.navigation:q=35.68,139.76.
          String googleNavigationUriFormat = "google.navigation:q=";
          StringBuilder mapIntentUriSb = new StringBuilder();
          mapIntentUriSb.append(googleNavigationUriFormat);
          mapIntentUriSb.append(destination.latitude);
          mapIntentUriSb.append(",");
          mapIntentUriSb.append(destination.longitude);
          String mapIntentUri = mapIntentUriSb.toString();
          Intent mapIntent = new Intent("android.intent.action.VIEW", Uri.parse(mapIntentUri));
          String msg;
          try {
            // startActivity throws when no app handles the intent; any exception is caught, shown
            // as a toast and logged.
            locationFragment.startActivity(mapIntent);
          } catch (Exception e) {
            FennoniaMainActivity mainActivity = (FennoniaMainActivity) locationFragment.getActivity();
            if (mainActivity != null) {
              msg = locationFragment.context.getString(R.string.map_msg_no_app);
              mainActivity.showToast(msg);
            }
            e.printStackTrace();
          }
        } else {
          FennoniaMainActivity mainActivity = (FennoniaMainActivity) locationFragment.getActivity();
          if (mainActivity != null) {
            String msg = locationFragment.getString(R.string.location_msg_motorcycle_location_not_found);
            mainActivity.showToast(msg);
          }
        }
        break;
      }
      case 7: {
        MyApplication app = MyApplication.instance;
        // Mode 0 is Context.MODE_PRIVATE, and a missing key counts as disabled.
        boolean isNearbySetting = app.getSharedPreferences("LocationSettings", 0).getBoolean("NearbySetting", false);
        String msg;
        if (isNearbySetting) {
          FennoniaLocationFragment locationFragment = fragment;
          locationFragment.fetchNearbyUsers(true);
        } else {
          FennoniaMainActivity mainActivity = (FennoniaMainActivity) fragment.getActivity();
          if (mainActivity != null) {
            msg = fragment.getString(R.string.location_msg_nearby_user_disabled);
            mainActivity.showToast(msg);
          }
        }
        break;
      }
      default: {
        FennoniaLocationFragment locationFragment = fragment;
        locationFragment.hideMenu();
        LatLngBounds.Builder builder = LatLngBounds.builder();
        MyApplication myApplication = (MyApplication) ApplicationAccessor.getInstance(locationFragment.context).application;
        Location prev = myApplication.lastLocation;
        LatLng userPos = null;
        LatLng motorcyclePos = null;
        if (locationFragment.bikeMarker != null) {
          motorcyclePos = locationFragment.bikeMarker.getPosition();
        }
        // The user position is optional; without it the bounds hold only the bike point.
        if (prev != null) {
          userPos = new LatLng(prev.getLatitude(), prev.getLongitude());
          builder.include(userPos);
        }
        // The camera moves only when the bike position is known, and a user position alone ends in
        // the not-found toast.
        if (motorcyclePos != null) {
          builder.include(motorcyclePos);
          float unitPixcel = locationFragment.context.getResources().getDisplayMetrics().widthPixels;
          // The padding is 20% of the screen width on each side: 1080 px wide gives 216 px.
          int offset = (int) (unitPixcel * 0.2f);
          locationFragment.googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), offset));
        } else {
          FennoniaMainActivity mainActivity = (FennoniaMainActivity) locationFragment.getActivity();
          if (mainActivity != null) {
            String msg = locationFragment.getString(R.string.location_msg_motorcycle_location_not_found);
            mainActivity.showToast(msg);
          }
        }
        break;
      }
    }
  }
}
