/*
 * Map screen where the user lines up a fixed on-screen square over the area to keep private.
 * onCreateView reads an optional private area and default coordinates from the arguments, shows
 * the back button, and hides the locate button and callouts until the map is ready. onMapReady
 * configures the map, shows those controls once, starts the location permission requests and
 * installs a camera idle listener. onMapLoaded centers the camera on the private area, else the
 * default coordinates, else the current location, else a world view. updateSelectAreaLayout then
 * sizes the square from a projected 10000 offset, recomputing only when the zoom changes.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.publish_setting;

import androidx.fragment.app.FragmentTransaction;
import com.google.android.gms.maps.GoogleMap;

import a0.PermissionCallback;

import a4.CameraIdleListener;

import ae.AreaClickListener;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.geo.MapRegion;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import app.security.ssl.PermissionRequester;

import app.access.ApplicationAccessor;

import java.io.Serializable;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import app.support3.GeoDestination;
import app.bridge.PermissionRequests;

import dialog.AlertDialogFragment;
import com.google.android.gms.maps.Projection;

import com.google.android.gms.maps.CameraUpdateFactory;

import permissions.PermissionRequest;
import java.util.ArrayList;
import com.google.android.gms.maps.OnMapReadyCallback;
import app.maps.MapUiDefaults;

public class UserPrivateMapFragment extends BaseFragment implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {

    public Context context;
    /**
     * Starts at -1 so the first updateSelectAreaLayout call always differs from it and sizes the
     * square.
     */
    public float lastZoom = -1;

    public ConstraintLayout calloutsLayout;
    public GoogleMap map;
    public ImageView selectAreaView;
    public ImageView currentLocateButton;
    public MapRegion privateArea = null;
    /**
     * Index 0 is used as the latitude and index 1 as the longitude, so the array needs at least
     * two entries.
     */
    public double[] defaultArea = null;
    public PermissionRequester permissionHelper;
    public ToolbarFragment toolbarFragment;
    /**
     * Lets onMapReady show the hidden controls once per view, and onCreateView sets it to true
     * again.
     */
    public boolean needsInitialVisibility = true;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        Bundle bundle = getArguments();
        // Both the key's presence and a non-null value are required. The value is cast straight to
        // MapRegion.
        if (bundle != null && bundle.containsKey("BUNDLE_PRIVATE_AREA")) {
            Serializable privateAreaSer = bundle.getSerializable("BUNDLE_PRIVATE_AREA");
            if(privateAreaSer != null) {
                this.privateArea = (MapRegion) privateAreaSer;
            }
        }

        if (bundle != null && bundle.containsKey("BUNDLE_DEFAULT_AREA")) {
            defaultArea = bundle.getDoubleArray("BUNDLE_DEFAULT_AREA");
        }

        // This local shadows the field, which is set only when the lookup returns a
        // ToolbarFragment.
        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if(toolbarFragment instanceof ToolbarFragment){
            this.toolbarFragment = (ToolbarFragment) toolbarFragment;
            this.toolbarFragment.applyToolbarState(R.string.toolbar_title_private_map);
            this.toolbarFragment.setBackButtonVisible(true);
        }

        View view = inflater.inflate(R.layout.fragment_user_private_map, container, false);

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        mapFragment.getMapAsync(this);

        LinearLayout selectArea = view.findViewById(R.id.select_area);
        selectAreaView = view.findViewById(R.id.select_area_view);

        currentLocateButton = view.findViewById(R.id.currentLocateButton);
        calloutsLayout = view.findViewById(R.id.callouts);
        // These resets run on every view creation, so a recreated view starts with hidden controls
        // and a square that will be recomputed.
        currentLocateButton.setVisibility(View.GONE);
        calloutsLayout.setVisibility(View.GONE);
        needsInitialVisibility = true;
        lastZoom = -1;

        // The locate button and the save button share the listener class but use the distinct
        // integers 0 and 1.
        currentLocateButton.setOnClickListener(new AreaClickListener(this, 0));

        ImageButton saveButton = view.findViewById(R.id.save_button);
        saveButton.setOnClickListener(new AreaClickListener(this, 1));

        return view;
    }

    // Map ready - Initial setting
    @Override
    public final void onMapReady(GoogleMap mapController) {
        map = mapController;
        map.setIndoorEnabled(false);
        MapUiDefaults.apply(map.getUiSettings());
        map.setOnMapLoadedCallback(this);

        if (needsInitialVisibility) {
            currentLocateButton.setVisibility(View.VISIBLE);
            calloutsLayout.setVisibility(View.VISIBLE);
            needsInitialVisibility = false;
        }

        // Builds the location requests for this context and queues them on a new helper, then
        // starts them all. onRequestPermissionsResult forwards its results to this helper.
        permissionHelper = new PermissionRequester(this, 2);
        ArrayList<PermissionRequest> perms = PermissionRequests.locationRequests(context);
        permissionHelper.enqueueRequests(perms);
        permissionHelper.requestAll(new PermissionCallback(2, this));

        map.getUiSettings().setZoomGesturesEnabled(true);
        map.getUiSettings().setScrollGesturesEnabled(true);
        map.getUiSettings().setTiltGesturesEnabled(true);
        map.getUiSettings().setRotateGesturesEnabled(true);
        map.setOnCameraIdleListener(new CameraIdleListener(this));
    }

    @Override
    public final void onMapLoaded() {
        // The same fallback order as PublishSettingFragment, but at zoom 12, with the default
        // coordinates from the arguments tried before the current location.
        if(privateArea != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(privateArea.center,12));
        }
        if(privateArea == null) {
            if(defaultArea != null) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(defaultArea[0], defaultArea[1]),12));
            } else {
                if (!moveToCurrentLocation()) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(0,0),1));
                }
            }
        }
        updateSelectAreaLayout();
    }

    /**
     * animateCamera with newLatLng keeps the current zoom, so the updateSelectAreaLayout call
     * after it normally skips the resize. When no location is known, a non-cancelable alert is
     * added to the child fragment manager, with no button listener, and false is returned.
     */
    public final boolean moveToCurrentLocation() {
        Location location = ((MyApplication) ApplicationAccessor.getInstance(context).application).lastLocation;
        if(location != null) {
            map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            updateSelectAreaLayout();
            return true;
        } else {
            String errorMsg = getString(R.string.publish_setting_dialog_fail_get_location);
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            AlertDialogFragment dialog = new AlertDialogFragment(
                    null, null, errorMsg, null, false, true, null, null, null, null, true
            );
            dialog.customView = null;
            dialog.entryLayoutId = null;
            dialog.entryClickListener = null;
            dialog.setCancelable(false);
            dialog.title = null;
            dialog.message = errorMsg;
            dialog.detail = null;
            ft.add(dialog, "AlertDialog");
            ft.commitAllowingStateLoss();
            return false;
        }
    }

    // Resizes the selection area to a 10 km square whenever the zoom changes
    public final void updateSelectAreaLayout() {
        // Only a zoom change triggers a resize. For example, the first call at zoom 12 computes
        // the size because lastZoom is -1, while a later pan at zoom 12 skips it. Changing the
        // bearing or tilt alone does not trigger a resize either.
        CameraPosition pos = map.getCameraPosition();
        float zoom = pos.zoom;
        if(zoom != lastZoom) {
            lastZoom = zoom;
            LatLng center = pos.target;
            float tilt = pos.bearing;
            LatLng offsetPoint = GeoDestination.destinationPoint(
                    GeoDestination.destinationPoint(center, 10000, tilt),
                    10000, tilt + 90
            );
            Projection proj = map.getProjection();
            Point centerPx = proj.toScreenLocation(center);
            Point offsetPx = proj.toScreenLocation(offsetPoint);
            // Width is the horizontal pixel gap. Height is the center y minus the offset y,
            // because screen y grows downward.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(offsetPx.x - centerPx.x,  centerPx.y - offsetPx.y);
            selectAreaView.setLayoutParams(params);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            permissionHelper.finishRequest(permissions);
        }
    }

    /**
     * Resets the private-map title and visible back button, and animates the footer, on every
     * resume. onAppForeground is called before isForeground is set to true.
     */
    @Override
    public final void onResume() {
        super.onResume();

        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if(toolbarFragment instanceof ToolbarFragment){
            ToolbarFragment ttf = (ToolbarFragment) toolbarFragment;
            ttf.applyToolbarState(R.string.toolbar_title_private_map);
            ttf.setBackButtonVisible(true);
        }

        FooterFragment hevFooterFragment = (FooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.footer_fragment);
        hevFooterFragment.animateFooter(true);

        MyApplication myApp = (MyApplication) context.getApplicationContext();
        myApp.onAppForeground();

        myApp.isForeground = true;
    }

    /**
     * isForeground is cleared before onAppBackground is called, the reverse of the order in
     * onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();

        MyApplication myApp = (MyApplication) context.getApplicationContext();
        myApp.isForeground = false;

        myApp.onAppBackground();
    }
}
