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

import cg.PrivateArea;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.datepicker.c_2;

import hf.LocationProvider;

import java.io.Serializable;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;

import t6.MapUtils;
import t6.PermissionUtil;

import dialog.AlertDialogFragment;
import td.Projection;

import u6.CameraHelper;

import y6.MapInitCallback;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Map screen for choosing the private area. It opens on an area passed in the arguments, or on the
 * current location.
 */
public class UserPrivateMapFragment extends BaseFragment implements OnMapReadyCallback, MapInitCallback {

    public Context context;
    /**
     * -1 differs from any map zoom level, so the first updateSelectAreaLayout call always sizes
     * the view.
     */
    public float lastZoom = -1;

    public ConstraintLayout calloutsLayout;
    public GoogleMap map;
    public ImageView selectAreaView;
    public ImageView currentLocateButton;
    public PrivateArea privateArea = null;
    /**
     * Only indices 0 and 1 are read, as latitude and longitude.
     */
    public double[] defaultArea = null;
    public c_2 permissionHelper;
    public ToolbarFragment toolbarFragment;
    /**
     * Makes the locate button and callouts appear on the first onMapReady only.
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
        if (bundle != null && bundle.containsKey("BUNDLE_PRIVATE_AREA")) {
            Serializable privateAreaSer = bundle.getSerializable("BUNDLE_PRIVATE_AREA");
            // A null entry under the key leaves privateArea null, so the camera falls back to
            // defaultArea or the current location.
            if(privateAreaSer != null) {
                this.privateArea = (PrivateArea) privateAreaSer;
            }
        }

        if (bundle != null && bundle.containsKey("BUNDLE_DEFAULT_AREA")) {
            defaultArea = bundle.getDoubleArray("BUNDLE_DEFAULT_AREA");
        }

        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if(toolbarFragment instanceof ToolbarFragment){
            this.toolbarFragment = (ToolbarFragment) toolbarFragment;
            this.toolbarFragment.applyToolbarState(R.string.toolbar_title_private_map);
            this.toolbarFragment.showHomeIcon();
        }

        View view = inflater.inflate(R.layout.fragment_user_private_map, container, false);

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        mapFragment.getMapAsync(this);

        LinearLayout selectArea = view.findViewById(R.id.select_area);
        selectAreaView = view.findViewById(R.id.select_area_view);

        currentLocateButton = view.findViewById(R.id.currentLocateButton);
        calloutsLayout = view.findViewById(R.id.callouts);
        // Hidden until the map is ready, so they cannot be used before the map exists.
        currentLocateButton.setVisibility(View.GONE);
        calloutsLayout.setVisibility(View.GONE);

        currentLocateButton.setOnClickListener(new AreaClickListener(this, 0));

        ImageButton saveButton = view.findViewById(R.id.save_button);
        saveButton.setOnClickListener(new AreaClickListener(this, 1));

        return view;
    }

    // Map ready - Initial setting
    @Override
    public final void onMapReady(GoogleMap mapController) {
        map = mapController;
        map.initMap();
        map.initUi();
        map.addMapListener(this);

        if (needsInitialVisibility) {
            currentLocateButton.setVisibility(View.VISIBLE);
            calloutsLayout.setVisibility(View.VISIBLE);
            needsInitialVisibility = false;
        }

        // A new helper is created and permissions are requested each time the map becomes ready.
        permissionHelper = new c_2(this);
        String[] perms = PermissionUtil.requiredPermissions(context);
        permissionHelper.a(perms);
        permissionHelper.k(new PermissionCallback(2, this));

        map.getUiSettings().enableZoom();
        map.getUiSettings().enableScroll();
        map.getUiSettings().enableTilt();
        map.getUiSettings().enableRotate();
        map.setCameraIdleListener(new CameraIdleListener(this));
    }

    @Override
    public final void moveCameraToInitialArea() {
        if(privateArea != null) {
            map.moveCamera(CameraHelper.newLatLngZoom(privateArea.latLng,12));
        }
        if(privateArea == null) {
            if(defaultArea != null) {
                map.moveCamera(CameraHelper.newLatLngZoom(new LatLng(defaultArea[0], defaultArea[1]),12));
            } else {
                if (!moveToCurrentLocation()) {
                    map.moveCamera(CameraHelper.newLatLngZoom(new LatLng(0,0),1));
                }
            }
        }
        updateSelectAreaLayout();
    }

    public final boolean moveToCurrentLocation() {
        Location location = LocationProvider.get(context).state.lastLocation;
        if(location != null) {
            // Only a position is passed here. Unlike the initial moves, no zoom is given.
            map.animateCamera(CameraHelper.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            updateSelectAreaLayout();
            return true;
        } else {
            // Without a last location, a non-cancellable alert is shown in the child fragment
            // manager and the camera stays where it was.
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
        // Recomputes only when the zoom differs from the last sizing. Panning, tilting or rotating
        // at the same zoom keeps the current size.
        CameraPosition pos = map.getCameraPosition();
        float zoom = pos.zoom;
        if(zoom != lastZoom) {
            lastZoom = zoom;
            LatLng center = pos.target;
            float tilt = pos.bearing;
            // The corner lies 10 km along the tilt bearing, then 10 km at that bearing plus 90
            // degrees. Its pixel offset from the center gives width and height.
            LatLng offsetPoint = MapUtils.offset(
                    MapUtils.offset(center, 10000, tilt),
                    10000, tilt + 90
            );
            Projection proj = map.getProjection();
            Point centerPx = proj.toScreenLocation(center);
            Point offsetPx = proj.toScreenLocation(offsetPoint);
            // Screen y grows downward, hence center minus corner. Example: center (400, 900) and
            // corner (640, 660) give a 240 x 240 px view.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(offsetPx.x - centerPx.x,  centerPx.y - offsetPx.y);
            selectAreaView.setLayoutParams(params);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on so the helper can run its PermissionCallback.
        permissionHelper.e(permissions);
    }

    @Override
    public final void onResume() {
        super.onResume();

        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if(toolbarFragment instanceof ToolbarFragment){
            ToolbarFragment ttf = (ToolbarFragment) toolbarFragment;
            ttf.applyToolbarState(R.string.toolbar_title_private_map);
            ttf.showHomeIcon();
        }

        // The footer is shown again on every resume.
        FooterFragment hevFooterFragment = (FooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.footer_fragment);
        hevFooterFragment.animateFooter(true);

        MyApplication myApp = (MyApplication) context.getApplicationContext();
        myApp.onAppForeground();

        myApp.isForeground = true;
    }

    @Override
    public final void onPause() {
        super.onPause();

        MyApplication myApp = (MyApplication) context.getApplicationContext();
        myApp.isForeground = false;

        myApp.onAppBackground();
    }
}
