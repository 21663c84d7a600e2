/*
 * Lets the user see and set a private map area on a Google map: onCreateView reads the saved area
 * and a fallback point from the arguments and requests the map, and onMapReady configures it, asks
 * for location permission and hooks onCameraIdle to map loading. onCameraIdle places the camera on
 * the saved area, the fallback point, the device's last location or a whole-world view, in that
 * order, and updateSelectAreaSize then scales the on-screen selection box to the current zoom. The
 * fields are shared across these callbacks, with firstLoad and lastZoom reset on every view
 * creation.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.publish_setting;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.security.ssl.PermissionRequester;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.dialog.AlertDialogBuilder;

import app.session.SwitchableHandler;

import java.io.Serializable;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import com.google.android.gms.maps.GoogleMap;

import app.bridge.PermissionRequests;

import app.fennonia.publish.PrivateMapClickListener;

import com.google.android.gms.maps.CameraUpdateFactory;
import app.maps.MapUiDefaults;
import app.support3.GeoDestination;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener;

import app.web.ResumeTrackingFragment;

import app.runnable.RunnableTask;

import app.geo.MapRegion;

import app.access.ApplicationAccessor;

import com.google.android.gms.maps.Projection;

public class FennoniaUserPrivateMapFragment extends ResumeTrackingFragment
        implements OnMapReadyCallback, OnCameraIdleListener {
    /**
     * -1 can never equal a map zoom, so the first updateSelectAreaSize after a reset always
     * recomputes the box.
     */
    public float lastZoom = -1F;
    public boolean firstLoad = true;

    public ConstraintLayout calloutLayout;
    public ImageView selectAreaView;
    public ImageView currentLocateButton;

    public GoogleMap map;
    public PermissionRequester locationPermissionHelper;

    /**
     * Saved area from BUNDLE_PRIVATE_AREA; when set, onCameraIdle centers on it and ignores
     * defaultArea.
     */
    public MapRegion privateArea;
    /**
     * Fallback point from BUNDLE_DEFAULT_AREA, read as latitude at index 0 and longitude at index
     * 1.
     */
    public double[] defaultArea;

    public Context context;

    @Override
    public final void onMapReady(GoogleMap gMap) {
        map = gMap;
        gMap.setIndoorEnabled(false);
        // Rotation and tilt are turned off further down, after MapUiDefaults.apply, so those two
        // settings hold whatever it set.
        MapUiDefaults.apply(map.getUiSettings());
        // Once tiles finish loading the camera is placed by onCameraIdle, so the starting position
        // waits for a loaded map.
        map.setOnMapLoadedCallback(this::onCameraIdle);

        // The locate button and callout start GONE in onCreateView and are shown on the first
        // map ready after each view creation.
        if (firstLoad) {
            currentLocateButton.setVisibility(View.VISIBLE);
            calloutLayout.setVisibility(View.VISIBLE);
            firstLoad = false;
        }

        // A new helper is built on every map ready. onRequestPermissionsResult forwards to
        // whichever instance is current; a result that arrives before the first one is skipped.
        locationPermissionHelper = new PermissionRequester(this, 2);
        locationPermissionHelper.enqueueRequests(PermissionRequests.locationRequests(context));

        locationPermissionHelper.requestAll(new RunnableTask(this, 27));

        // Without rotation gestures the user cannot change the bearing that updateSelectAreaSize
        // offsets along.
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);

        gMap.setOnCameraIdleListener(new SwitchableHandler(this, 23));
    }

    @Override
    public final void onCameraIdle() {
        // Priority: saved area at zoom 12, else fallback point at zoom 12, else current location,
        // else (0,0) at zoom 1.
        if (privateArea != null) {
            LatLng center = privateArea.center;
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 12.0F));
        }

        double[] defarea = defaultArea;
        if (privateArea == null && defarea != null) {
            double lat = defarea[0];
            double lon = defarea[1];
            LatLng latLng = new LatLng(lat, lon);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0F));
        } else {
            // moveToCurrentLocation runs only when both areas are null; if it fails it has already
            // shown its dialog, and the world view follows.
            if (privateArea == null && defaultArea == null && !moveToCurrentLocation()) {
                LatLng zero = new LatLng(0.0, 0.0);
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(zero, 1F));
            }
        }

        // Runs after every branch, since the camera has just moved to one of the positions above.
        updateSelectAreaSize();
    }

    // Moves the camera to the last known location, or shows an error dialog when it is not available
    public final boolean moveToCurrentLocation() {
        MyApplication app = (MyApplication) ApplicationAccessor.getInstance(context).application;
        Location lastLocation = app.lastLocation;
        boolean result = map.isMyLocationEnabled() && lastLocation != null;
        if (result) {
            LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            // newLatLng keeps the zoom, so the next call only redraws the box if lastZoom is still
            // -1.
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            updateSelectAreaSize();
        } else {
            AlertDialogBuilder dialog = new AlertDialogBuilder();

            dialog.bodyText = getString(R.string.publish_setting_dialog_fail_get_location);
            dialog.setPositiveButton(R.string.common_dialog_positive_button, null);
            dialog.show2(getChildFragmentManager());
        }
        return result;
    }

    public final void updateSelectAreaSize() {
        CameraPosition position = map.getCameraPosition();
        float zoom = position.zoom;
        // Only a zoom change resizes the box; pans leave it as is.
        if (zoom != lastZoom) {
            lastZoom = zoom;
            float bearing = position.bearing;
            LatLng target = position.target;

            // Offset the target along the bearing and then to its right to get the opposite corner of the box
            LatLng corner = GeoDestination.destinationPoint(
                    GeoDestination.destinationPoint(target, 0.0F + bearing), bearing + 90.0F);

            Projection projection = map.getProjection();
            Point targetPoint = projection.toScreenLocation(target);
            Point cornerPoint = projection.toScreenLocation(corner);

            // Screen y grows downward and the bearing direction points up the screen, so the
            // corner has the larger x and smaller y: target (500, 800) and corner (700, 600) give
            // a 200 by 200 box.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cornerPoint.x - targetPoint.x,
                    targetPoint.y - cornerPoint.y);
            this.selectAreaView.setLayoutParams(params);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // A non-null value under BUNDLE_PRIVATE_AREA must be a MapRegion or the cast throws; a
        // null value leaves privateArea unchanged.
        if (args != null && args.containsKey("BUNDLE_PRIVATE_AREA")) {
            Serializable source = args.getSerializable("BUNDLE_PRIVATE_AREA");
            if (source != null) {
                privateArea = (MapRegion) source;
            }
        }

        if (args != null && args.containsKey("BUNDLE_DEFAULT_AREA")) {
            // getDoubleArray gives null when the key holds another type, which onCameraIdle treats
            // as no fallback point.
            defaultArea = args.getDoubleArray("BUNDLE_DEFAULT_AREA");
        }

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        // This fragment titles the Fennonia toolbar under ev_hev_toolbar_fragment here and the
        // ToolbarFragment under toolbar_fragment in onResume.
        Fragment f = fragmentManager.findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (f instanceof FennoniaToolbarFragment) {
            FennoniaToolbarFragment ff = (FennoniaToolbarFragment) f;
            ff.applyToolbarTitle(R.string.toolbar_title_private_map);
        }


        View view = inflater.inflate(R.layout.ev_hev_fragment_user_private_map, container, false);
        // onMapReady, triggered by getMapAsync, uses the button and callout views assigned below.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.map_fragment);
        ((SupportMapFragment) fragment).getMapAsync(this);

        LinearLayout selectAreaLayout = view.findViewById(R.id.select_area);
        selectAreaView = view.findViewById(R.id.select_area_view);

        currentLocateButton = view.findViewById(R.id.currentLocateButton);
        calloutLayout = view.findViewById(R.id.callout);

        // Reset per view so a recreated view hides the controls until the next onMapReady and
        // recomputes the box at its first size update.
        firstLoad = true;
        lastZoom = -1F;
        currentLocateButton.setVisibility(View.GONE);
        calloutLayout.setVisibility(View.GONE);
        currentLocateButton.setOnClickListener(new PrivateMapClickListener(this, 0));

        TextView save = view.findViewById(R.id.save_button);
        save.setOnClickListener(new PrivateMapClickListener(this, 1));

        return view;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the helper move past the permissions just answered, once onMapReady has created
        // it.
        if (locationPermissionHelper != null) {
            locationPermissionHelper.finishRequest(permissions);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        Fragment f = fragmentManager.findFragmentById(R.id.toolbar_fragment);

        if (f instanceof ToolbarFragment) {
            ((ToolbarFragment) f).applyToolbarState(R.string.toolbar_title_private_map);
        }
    }
}
