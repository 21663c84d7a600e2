/*
 * Shows a map with a selection-area image sized to the current zoom, and fetches the user's data
 * when the activity is created. onActivityCreated starts the user request and asks the child map
 * fragment for its map. onMapReady then stores the map, requests location permissions, applies the
 * raw style, disables rotate and tilt gestures and registers a camera idle listener.
 * updateSelectArea reads the camera, projects a corner point to pixels and rescales the overlay
 * bitmap. It needs googleMap and selectAreaImage, which onMapReady and onCreateView set.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.profile;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.bridge.PermissionRequests;
import app.maps.MapUiDefaults;
import app.profile.MapClickListener;
import app.profile.UsersCallback;
import app.runnable.RunnableTask;
import app.security.ssl.PermissionRequester;
import app.session.SwitchableHandler;
import app.support3.GeoDestination;
import app.support3.UserPreferences;
import app.web.ResumeTrackingFragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.OnMapReadyCallback;

@Instrumented
public class PrivateMapFragment extends ResumeTrackingFragment implements OnMapReadyCallback {

    public Context context;
    public PermissionRequester permissionHelper;
    public GoogleMap googleMap;
    /**
     * -1 matches no real zoom level, so the first updateSelectArea call always redraws.
     */
    public float lastZoom = -1.0f;
    public ImageView selectAreaImage;
    public LatLng lastCenter = null;

    @Override
    public final void onMapReady(GoogleMap map){
        // Stored first because updateSelectArea and the setup below read the field.
        googleMap = map;
        googleMap.setIndoorEnabled(false);
        MapUiDefaults.apply(googleMap.getUiSettings());

        this.permissionHelper = new PermissionRequester(this, 2);
        this.permissionHelper.enqueueRequests(PermissionRequests.locationRequests(this.context));
        this.permissionHelper.requestAll(new RunnableTask(this, 28));

        try{
            // A missing style resource is printed, and the map keeps its default style.
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.context, R.raw.map_style_ui));
        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }
        // With rotation off, gestures do not change the camera bearing that updateSelectArea uses.
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.getUiSettings().setTiltGesturesEnabled(false);

        googleMap.setOnCameraIdleListener(new SwitchableHandler(this,24));

    }

    /**
     * Redraws only when the zoom differs from lastZoom. Pans at the same zoom return early and
     * keep the current bitmap.
     */
    public final void updateSelectArea(){

        CameraPosition cameraPosition = googleMap.getCameraPosition();
        if(cameraPosition.zoom != lastZoom){
            lastZoom = cameraPosition.zoom;
        }else{
            return;
        }

        LatLng centerLatLng = cameraPosition.target;
        float mapBearing = cameraPosition.bearing;

        // Corner of the selection area: offset from the centre along the bearing, then perpendicular to it
        LatLng destination = GeoDestination.destinationPoint(centerLatLng,mapBearing + 0);
        destination = GeoDestination.destinationPoint(destination, mapBearing + 90);
        com.google.android.gms.maps.Projection mapProjection = googleMap.getProjection();
        Point point1 = mapProjection.toScreenLocation(centerLatLng);
        Point point2 = mapProjection.toScreenLocation(destination);
        // Screen y grows downward, so a corner above and to the right of the centre gives positive
        // values. Example: a centre at (500, 800) and a corner at (700, 600) give width 200 and
        // height 200. Bitmap.createScaledBitmap requires both to be greater than zero.
        int drawWidth = point2.x - point1.x;
        int drawHeight = point1.y - point2.y;
        // The drawable is decoded from resources on every zoom change and scaled with filtering to
        // the computed size.
        Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactoryInstrumentation.decodeResource(this.getContext().getResources(), R.drawable.user_private_area_select), drawWidth, drawHeight, true);
        this.selectAreaImage.setImageBitmap(bitmap);

    }

    @Override
    public final void onActivityCreated(Bundle bundle){
        super.onActivityCreated(bundle);

        UserRestAPI userRestApi = new UserRestAPI();
        Context context = this.context;
        // The user request and the map load start together. UsersCallback gets this fragment and
        // its context.
        userRestApi.getUsers(context, UserPreferences.getCognitoId(context), new UsersCallback(this, this.context));

        // The map fragment comes from the view inflated in onCreateView, which has run by this
        // point, and must sit under map_fragment.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        // Passes this fragment as the OnMapReadyCallback (onMapReady above).
        mapFragment.getMapAsync(this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle bundle){

        View view = layoutInflater.inflate(R.layout.fragment_private_map, viewGroup, false);
        // Kept in a field for updateSelectArea. MapClickListener modes 0 and 1 handle the
        // current-location and save buttons.
        selectAreaImage = (ImageView) view.findViewById(R.id.select_area);
        ImageButton currentLocateButton = (ImageButton)view.findViewById(R.id.currentLocateButton);
        currentLocateButton.setOnClickListener(new MapClickListener(this,0));
        Button save_button = (Button)view.findViewById(R.id.save_button);
        save_button.setOnClickListener(new MapClickListener(this,1));

        return view;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionHelper is set only in d, so a result that arrives before the map callback is
        // skipped.
        if (this.permissionHelper != null) {
            this.permissionHelper.finishRequest(permissions);
        }
    }

    @Override
    public final void onResume(){
        super.onResume();
        Fragment oneView = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        // The title is set only when the toolbar container holds a ToolbarFragment.
        if (oneView instanceof ToolbarFragment) {
            ((ToolbarFragment) oneView).applyToolbarState(R.string.toolbar_title_private_map);
        }
    }
}
