/*
 * Shows a map screen with the bike's cached position, the user's location, a compass and optional
 * markers for nearby users. onCreateView inflates the layout, hides the activity toolbar, routes
 * each button to a ControlClickListener by integer code and restores the nearby switch from the
 * "LocationSettings" preferences. onViewCreated then asks the child SupportMapFragment for the
 * map, and onMapReady stores it, reveals the map buttons, places the bike marker, requests
 * Bluetooth permissions and, if online with the nearby setting on, fetches nearby users. onResume
 * and onPause register and remove the location listener and the back-press callback as a pair.
 * googleMap stays null until onMapReady, so the map-dependent helpers must run after it.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.fennonia.handlers.BackPressCallback;

import com.google.android.gms.maps.GoogleMap.OnCameraMoveListener;
import com.google.android.gms.maps.OnMapReadyCallback;

import androidx.navigation.Navigation;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.support3.UserPreferences;

import app.security.ssl.PermissionRequester;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.NearByRestAPI;

import app.bridge.PermissionRequests;
import app.support3.BitmapUtils;

import app.fennonia.listeners.ControlClickListener;
import app.fennonia.listeners.NearbyUsersCallback;
import app.fennonia.listeners.FragmentGestureListener;
import app.fennonia.listeners.FragmentTouchListener;
import app.fennonia.listeners.ToggleCheckedListener;

import retrofit2.Call;

import com.google.android.gms.maps.GoogleMap;

public class FennoniaLocationFragment extends Fragment implements OnMapReadyCallback, OnCameraMoveListener {

    public static final int INITIAL_VALUE = 0;
    /**
     * Non-null while a nearby-users request is outstanding; fetchNearbyUsers refuses to start
     * another one until it is null again.
     */
    public Call nearbyCall;
    /**
     * Created once by showBikeMarker and then only moved; onDestroyView clears it so the next map
     * gets a fresh marker.
     */
    public com.google.android.gms.maps.model.Marker bikeMarker;
    /**
     * Nearby-user markers that refreshMarkers removes from the map before each new fetch.
     */
    public ArrayList<com.google.android.gms.maps.model.Marker> markers;
    public GoogleMap googleMap;
    public Context context;
    public View rootView;
    public app.fennonia.listeners.LocationUpdateHandler locationListener;
    public BackPressCallback backPressedCallback;
    public ImageView menuButton, updateButton, myLocationButton, compassNeedle,
            motorcycleCenterButton, motorcycleUserCenterButton, naviButton;
    public float dragStartX;
    public float dragStartY;
    public float dragDistance;

    public Switch nearbySwitch;
    public ConstraintLayout menuLayout, nearbyUserLayout;
    public TextView closeButton;
    public ProgressBar progressBar;
    /**
     * Set by onMapReady; onCreateView reads it so a recreated view keeps its buttons visible if
     * the map was already delivered.
     */
    public boolean isMapReady = false;
    public boolean isMenuSlideInPending;
    public boolean isNearbyAnimating;
    public boolean isLocationPending;


    /**
     * Static exit path: it undoes the toolbar hiding done in onCreateView, then pops the back
     * stack of the navigation controller that is found on FennoniaMainActivity.current under the
     * fennoniaHomeFragment id.
     */
    public static void returnToHome(FennoniaLocationFragment instance) {
        // Show toolbar when exiting fragment
        FragmentActivity activity = instance.getActivity();
        // The activity may be null if the fragment is detached; the toolbar step is then skipped
        // but the back-stack pop still runs.
        if (activity != null) {
            FennoniaToolbarFragment toolbarFragment = (FennoniaToolbarFragment)
                    activity.getSupportFragmentManager().findFragmentById(
                            R.id.ev_hev_toolbar_fragment);
            if (toolbarFragment != null) {
                // showToolbar
                toolbarFragment.setToolbarHidden(false);
            }
        }

        Navigation.findNavController(FennoniaMainActivity.current, R.id.fennoniaHomeFragment)
                .popBackStack();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keep the context for later use
        context = getContext();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView =
                inflater.inflate(R.layout.fragment_fennonia_location, container, false);

        // hide toolbar since on map fragment
        FragmentActivity activity = getActivity();
        // Same lookup as returnToHome, but here the toolbar is hidden on entry.
        if (activity != null) {
            FennoniaToolbarFragment toolbarFragment = (FennoniaToolbarFragment)
                    activity.getSupportFragmentManager().findFragmentById(
                            R.id.ev_hev_toolbar_fragment);
            if (toolbarFragment != null) {
                // hideToolbar
                toolbarFragment.setToolbarHidden(true);
            }
        }

        // hide footer since only the map is showing
        FennoniaFooterFragment footerFragment =
                (FennoniaFooterFragment) getActivity().getSupportFragmentManager().findFragmentById(
                        R.id.ev_hev_footer_fragment);
        if (footerFragment != null) {
            footerFragment.setFooterVisible(true);
        }

        ((ImageView) rootView.findViewById(R.id.fennonia_location_back_btn))
                .setOnClickListener(new ControlClickListener(this, 0));

        View nearbyUserView = rootView.findViewById(R.id.fennoNiaNearbyUserViewHandle);

        nearbyUserLayout = rootView.findViewById(R.id.ev_hev_nearby_user_layout);

        compassNeedle = rootView.findViewById(R.id.fennonia_location_compass_needle);
        menuButton =
                rootView.findViewById(R.id.fennonia_location_menu_btn);
        updateButton =
                rootView.findViewById(R.id.fennonia_location_update_btn);
        myLocationButton =
                rootView.findViewById(R.id.fennonia_location_my_loc_btn);
        ImageView compassResizeButton =
                rootView.findViewById(R.id.fennonia_location_compass_btn);
        nearbySwitch =
                rootView.findViewById(R.id.ev_hev_location_user_display_setting_switch);
        motorcycleCenterButton =
                rootView.findViewById(R.id.ev_hev_location_motorcycle_center_btn);
        motorcycleUserCenterButton =
                rootView.findViewById(R.id.ev_hev_location_motorcycle_user_center_btn);
        naviButton =
                rootView.findViewById(R.id.ev_hev_location_navi_btn);
        closeButton =
                rootView.findViewById(R.id.ev_hev_location_close_btn);
        menuLayout =
                rootView.findViewById(R.id.fennonia_location_menu_layout);
        progressBar =
                rootView.findViewById(R.id.fennonia_location_progress_bar);

        //  region ----- Event Handling
        menuButton.setOnClickListener(new ControlClickListener(this, 2));
        updateButton.setOnClickListener(new ControlClickListener(this, 7));
        myLocationButton.setOnClickListener(new ControlClickListener(this, 5));
        compassResizeButton.setOnClickListener(new ControlClickListener(this, 1));
        nearbySwitch.setOnCheckedChangeListener(new ToggleCheckedListener(this, 0));
        motorcycleCenterButton.setOnClickListener(new ControlClickListener(this, 4));
        motorcycleUserCenterButton.setOnClickListener(new ControlClickListener(this, 8));
        naviButton.setOnClickListener(new ControlClickListener(this, 6));
        closeButton.setOnClickListener(new ControlClickListener(this, 3));

        // Gestures on the nearby-user handle go to FragmentGestureListener through this detector,
        // which the touch listener below is given.
        GestureDetector gestureDetector = new GestureDetector(getContext(),
                new FragmentGestureListener(this, 0));

        nearbyUserView.setOnTouchListener(new FragmentTouchListener(this, gestureDetector, 0));
        //  endregion

        //  region ----- Set UI state
        nearbySwitch.setChecked(MyApplication.instance
                .getSharedPreferences("LocationSettings", Context.MODE_PRIVATE)
                .getBoolean("NearbySetting",
                        false));

        progressBar.setVisibility(View.GONE);

        // hideMenu only runs while this flag is true, so it is set first to force the menu into
        // its hidden state on every new view.
        isMenuSlideInPending = true;
        hideMenu();
        // Zero duration makes this immediate; the height is read before the first layout pass,
        // when views usually still report 0.
        fadeNearbyLayout(
                0L,
                nearbyUserLayout.getHeight()
        );

        // Map buttons stay invisible until onMapReady shows them; if the map was already ready
        // they are left as inflated.
        if (!isMapReady) {
            setButtonsVisible(false);
        }
        //  endregion

        return rootView;
    }

    @Override
    public final void onPause() {
        // Unregister the location listener
        super.onPause();
        // Removes the same listener instance that onResume added, so the pair stays balanced
        // across repeated pause/resume cycles.
        app.access.ApplicationAccessor.getInstance(context).listeners.remove(locationListener);
        // backPressedCallback is always assigned in onResume, which the lifecycle runs before any
        // onPause.
        backPressedCallback.remove();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        bikeMarker = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // register the location listener
        if (locationListener == null) {
            locationListener =
                    new app.fennonia.listeners.LocationUpdateHandler(this);
        }
        app.access.ApplicationAccessor.getInstance(context).listeners.add(locationListener);

        // A new callback is built on each resume because the previous one was removed in onPause;
        // it is registered with this fragment as lifecycle owner.
        backPressedCallback =
                new BackPressCallback(3, this, true);

        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // hide footer since only the map is showing
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FennoniaFooterFragment footerfragment = (FennoniaFooterFragment) activity.getSupportFragmentManager().findFragmentById(
                    R.id.ev_hev_footer_fragment);
            if (footerfragment != null) {
                // hideFooter
                footerfragment.setFooterVisible(true);
            }
        }

        isLocationPending = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The map is delivered asynchronously to onMapReady; if the child map fragment is not in
        // the layout, no map callbacks ever arrive.
        SupportMapFragment mapFragment = (SupportMapFragment)
                getChildFragmentManager().findFragmentById(R.id.fennonia_location_map_fragment);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // instantiate class variable googleMap
        this.googleMap = googleMap;

        // Switch from invisible to visible button on UI
        isMapReady = true;
        setButtonsVisible(true);

        // UI modifications
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        com.google.android.gms.maps.UiSettings uiSettings = googleMap.getUiSettings();
        // A RemoteException from the settings call is rethrown as the unchecked
        // RuntimeRemoteException.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // transaction 2 of the UiSettings delegate with 0: setCompassEnabled(false)
            uiSettings.setCompassEnabled(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // The map's my-location layer is enabled only when every requested location permission is
        // already granted.
        if (PermissionRequester.hasAllPermissions(context, PermissionRequests.locationRequests(context))) {
            googleMap.setMyLocationEnabled(true);
        }

        // Retrieve last location from shared preferences
        SharedPreferences bikeLocationSharedPref =
                context.getSharedPreferences(
                        "LastBikeLocation",
                        Context.MODE_PRIVATE);

        // Show a bike marker if there is a cached location
        double latitude = 0.0;
        double longitude = 0.0;

        // "-1" is the sentinel for no cached location: a missing key parses to -1.0 and the check
        // below then skips the marker.
        String latString = bikeLocationSharedPref.getString("Lat", "-1");
        String lngString = bikeLocationSharedPref.getString("Lng", "-1");

        if (latString != null && lngString != null) {
            latitude = Double.parseDouble(latString);
            longitude = Double.parseDouble(lngString);
        }

        // Only when both coordinates differ from -1.0 is a marker placed, e.g. stored "35.6" and
        // "139.7" give a marker at (35.6, 139.7).
        if (!(latitude == -1.0)
                && !(longitude == -1.0)) {
            LatLng bikeLatLng =
                    new LatLng(latitude, longitude);
            showBikeMarker(bikeLatLng);
        }

        // Request the required permissions
        PermissionRequester blePermissionHelper = new PermissionRequester(this, 2);
        blePermissionHelper.enqueueRequests(PermissionRequests.bluetoothRequests(context));

        blePermissionHelper.requestAll(

                new androidx.activity.d_2(

                        19, this
                )

        );

        // Check if there is internet connectivity
        boolean isConnected = false;
        // Any exception while querying connectivity is treated as offline, and a missing active
        // network also leaves isConnected false.
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            if (nInfo != null) {
                isConnected = nInfo.isConnected();
            }
        } catch (Exception e) {
            isConnected = false;
        }

        // Check if nearby setting is turned on if there is internet connection
        if (isConnected
                && MyApplication.instance
                .getSharedPreferences(
                        "LocationSettings",
                        Context.MODE_PRIVATE).
                getBoolean(
                        "NearbySetting",
                        false)) {
            // Called with false, so this automatic fetch does not show the progress bar.
            fetchNearbyUsers(false);
        }

        // Move-start events go to a separate handler, while plain move events come to
        // onCameraMove.
        googleMap.setOnCameraMoveStartedListener(
                new maplisteners.CameraMoveStartedHandler(this)
        );

        // Receive camera move events in onCameraMove
        googleMap.setOnCameraMoveListener(this);
    }

    @Override
    public final void onCameraMove() {
        float bearingDegree =
                googleMap.getCameraPosition().bearing;

        // Rotate compass to North orientation when map rotation changes
        if (compassNeedle != null) {
            // The needle turns opposite to the map bearing to keep pointing north, e.g. a bearing
            // of 90 degrees gives a rotation of -90.
            compassNeedle.setRotation(-bearingDegree);
        }
    }

    /**
     * A null list means no nearby markers exist yet, so there is nothing to remove.
     */
    public final void refreshMarkers() {
        if (markers != null) {
            for (com.google.android.gms.maps.model.Marker marker : (ArrayList<com.google.android.gms.maps.model.Marker>) markers) {
                marker.remove();
            }
        }
    }


    // helper methods
    public final void hideMenu() {
        // Makes the method a no-op unless a hide is pending, so repeated calls do not restart the
        // animation.
        if (!isMenuSlideInPending) return;
        isMenuSlideInPending = false;

        float deviceDensity =
                getResources().getDisplayMetrics().density;

        // Slide distance in pixels scales with screen density, e.g. a density of 2.0 gives 860 px
        // downward.
        float toYDelta = deviceDensity * 430.0f;

        Animation fade = new AlphaAnimation(1.0f, 0.0f);
        fade.setDuration(500L);
        fade.setFillBefore(
                true
        );

        Animation slide = new TranslateAnimation(0.0f, 0.0f, 0.0f, toYDelta);
        slide.setDuration(500L);
        slide.setFillAfter(
                true
        );

        // True makes both child animations share the set's interpolator while they fade and slide
        // together for 500 ms.
        AnimationSet animation = new AnimationSet(true);

        animation.setFillAfter(
                true
        );

        animation.addAnimation(fade);
        animation.addAnimation(slide);

        menuButton.setVisibility(View.VISIBLE);
        updateButton.setVisibility(View.VISIBLE);
        myLocationButton.setVisibility(View.VISIBLE);

        // Delay matches the 500 ms animation so the follow-up visibility change runs when the
        // slide finishes.
        new Handler(Looper.getMainLooper()).postDelayed(new app.fennonia.listeners.VisibilityTask(this, 4), 500);

        menuLayout.startAnimation(animation);
        // The layout is marked GONE right away; the animation started just before is still what
        // the user sees during the 500 ms.
        menuLayout.setVisibility(View.GONE);
    }

    public final void fadeNearbyLayout(long mDuration, float currentY) {
        // Skips the call if an animation is already running or the layout is not visible, which
        // keeps overlapping fades from stacking.
        if (isNearbyAnimating || nearbyUserLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        isNearbyAnimating = true;

        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(mDuration);
        fadeOut.setFillBefore(
                true
        );

        TranslateAnimation deleteAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, currentY);
        deleteAnimation.setDuration(mDuration);
        deleteAnimation.setFillBefore(
                true
        );


        AnimationSet deletionAnimation = new AnimationSet(true);
        deletionAnimation.setFillBefore(
                true
        );
        deletionAnimation.addAnimation(fadeOut);
        deletionAnimation.addAnimation(deleteAnimation);

        // The follow-up task runs after the same duration as the animation, so with a duration of
        // 0 it is posted without delay.
        new Handler(Looper.getMainLooper()).postDelayed(
                new app.fennonia.listeners.VisibilityTask(this, 1), mDuration);

        nearbyUserLayout.startAnimation(deletionAnimation);
    }

    public final void setButtonsVisible(boolean shouldSet) {
        // INVISIBLE rather than GONE keeps the buttons' space in the layout, so the screen does
        // not shift when they appear.
        int visibility = shouldSet ? View.VISIBLE : View.INVISIBLE;
        rootView.findViewById(R.id.fennonia_location_compass_btn)
                .setVisibility(visibility);
        rootView.findViewById(R.id.fennonia_location_menu_btn)
                .setVisibility(visibility);
        rootView.findViewById(R.id.fennonia_location_update_btn)
                .setVisibility(visibility);
        rootView.findViewById(R.id.fennonia_location_my_loc_btn)
                .setVisibility(visibility);
    }

    public final void requestLocationUpdates() {
        // Updates are delivered on the main looper, so LocationUpdateCallback can touch views and
        // the map directly.
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(100);

        com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(
                mLocationRequest,
                new app.fennonia.listeners.LocationUpdateCallback(this, 0),
                Looper.getMainLooper()
        );
    }

    public final void showBikeMarker(LatLng bikeLatLng) {
        // Check if the map is initialized
        if (googleMap != null) {
            if (bikeMarker == null) {
                // Create a new marker if the marker does not yet exist

                com.google.android.gms.maps.model.MarkerOptions markerOption = new com.google.android.gms.maps.model.MarkerOptions();
                markerOption.position(bikeLatLng);
                // The info window is hidden and the custom icon set right after adding; later
                // calls only move this same marker.
                bikeMarker = googleMap.addMarker(markerOption);

                bikeMarker.hideInfoWindow();

                // Draw new marker

                // Return a bitmap image from the drawable bike icon
                Bitmap bitmap = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.ev_hev_location_bike_marker);

                // The decoded drawable is resized through BitmapUtils with 60 before becoming the
                // marker icon.
                com.google.android.gms.maps.model.BitmapDescriptor icon =
                        com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
                                BitmapUtils.resize(getContext(),
                                        bitmap,
                                        60));

                bikeMarker.setIcon(icon);
            } else {
                bikeMarker.setPosition(bikeLatLng);
            }
        }
    }

    public final void fetchNearbyUsers(boolean isManualUpdate) {
        // Prevent multiple calls
        if (nearbyCall != null) {
            return;
        }

        // Remove existing markers
        refreshMarkers();

        NearByRestAPI nearByRestAPI = new NearByRestAPI();
        // The search is centred on the current camera target, not on the device's location, so it
        // follows where the user has panned the map.
        CameraPosition cameraPosition = googleMap.getCameraPosition();

        // Show progress while fetching data
        if (isManualUpdate) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // The returned Call is stored in nearbyCall, which blocks further fetches;
        // NearbyUsersCallback receives this fragment to handle the response.
        nearbyCall = nearByRestAPI.postNearBy(context,
                UserPreferences.getUserId(context),
                cameraPosition.target.latitude
                ,
                cameraPosition.target.longitude
                , 30,
                new NearbyUsersCallback(this, context));
    }

}
