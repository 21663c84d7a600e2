/*
 * Shows one riding log on a Google Map with an on-screen area marker (selectAreaView) sized from
 * the current camera. onCreateView reads the "RIDING_LOG_ID" and "PRIVATE_AREA" arguments, wires
 * the views and asks for the map asynchronously. onMapReady then configures the map, builds the
 * route overlay, registers layout and camera listeners and starts the location permission
 * requests. When the map has loaded, moveToPrivateArea centres the camera on the passed MapRegion,
 * or on the first stored private location when no region was passed, and then calls
 * updateCalloutPosition to size the marker. The callout and the locate button stay hidden until
 * that first sizing.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.security.ssl.PermissionRequester;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.database.DatabaseManager;
import app.database.LruMap;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import com.google.android.gms.maps.GoogleMap;

import app.bridge.PermissionRequests;

import com.google.android.gms.maps.CameraUpdateFactory;
import app.support3.GeoDestination;

import app.renberia.ui.RenbeRiaListType;
import com.google.android.gms.maps.Projection;

import app.wellenor.PrivateMapClickListener;
import app.wellenor.PrivateMapLayoutListener;
import app.wellenor.PermissionCallback;

import mapcallbacks.MapCameraListener;
import com.google.android.gms.maps.OnMapReadyCallback;

import mapevents.MapEventHandler;

import app.geo.MapRegion;

import queries.RealmQueries;

import app.map.route.RouteMapController;

import app.web.ResumeTrackingFragment;

public class FennoniaTripPrivateMapFragment extends ResumeTrackingFragment implements OnMapReadyCallback, MapCameraListener {
    /**
     * Set in onAttach; onMapReady uses it to build the list of location permissions to request.
     */
    public Context context;
    /**
     * Created in onAttach and closed in onDetach; moveDefaultPrivateArea opens and closes its own
     * separate DatabaseManager instead of using this one.
     */
    public DatabaseManager tripRepository;
    public PermissionRequester permissionRequester;
    public GoogleMap googleMap;
    public RouteMapController privateAreaOverlay;
    public MapRegion privateArea;
    /**
     * Camera zoom used by the last marker sizing; the starting value of -1 differs from any camera
     * zoom, so the first updateCalloutPosition call always sizes the marker.
     */
    public float lastZoom = -1;
    public SupportMapFragment mapFragment;
    public ImageView selectAreaView, locateButton;
    public ConstraintLayout calloutLayout;
    /**
     * Replaced in onCreateView by the RIDING_LOG_ID argument, or "0" when that key is absent; it
     * is passed to the route overlay and used for the database lookup.
     */
    public String prisaRiaId = "";
    /**
     * Stays true until the first marker sizing shows the callout and the locate button, then stays
     * false so they are shown only once.
     */
    public boolean calloutPending = true;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.tripRepository = new DatabaseManager();
        this.context = context;
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        // Closes the Realm held by the DatabaseManager that onAttach created.
        if (this.tripRepository != null) {
            tripRepository.closeRealm();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments are read below without a null check, so this fragment must be created with
        // an arguments Bundle.
        Bundle args = getArguments();
        FragmentActivity activity = getActivity();

        // The title is set only when the activity holds a FennoniaToolbarFragment under this ID;
        // otherwise the step is skipped.
        Fragment header = activity.getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        if (header instanceof FennoniaToolbarFragment) {
            ((FennoniaToolbarFragment) header).setTitle(R.string.fennonia_toolbar_title_riding_log_info_private_map);
        }

        prisaRiaId = args.getString("RIDING_LOG_ID", "0");
        // When no region was passed, privateArea stays null and moveToPrivateArea falls back to
        // the locations stored for prisaRiaId.
        if(args.getSerializable("PRIVATE_AREA") != null) {
            privateArea = (MapRegion)args.getSerializable("PRIVATE_AREA");
        }

        View rootView = inflater.inflate(R.layout.ev_hev_fragment_trip_private_map, container, false);

        FragmentManager fm = getChildFragmentManager();
        // The inflated layout must contain a SupportMapFragment with this ID, or the next line
        // throws; getMapAsync reports back through onMapReady.
        mapFragment = (SupportMapFragment) fm.findFragmentById(R.id.map_fragment);
        mapFragment.getMapAsync(this);

        LinearLayout actionView = (LinearLayout)rootView.findViewById(R.id.select_area);
        selectAreaView = (ImageView)rootView.findViewById(R.id.select_area_view);
        locateButton = (ImageView)rootView.findViewById(R.id.currentLocateButton);
        calloutLayout = (ConstraintLayout)rootView.findViewById(R.id.callout);
        // Both views stay hidden until updateCalloutPosition first sizes the area marker.
        locateButton.setVisibility(View.GONE);
        calloutLayout.setVisibility(View.GONE);

        // The locate and save buttons share one listener class and are told apart by its second
        // argument, 0 and 1.
        locateButton.setOnClickListener(new PrivateMapClickListener(this, 0));

        TextView save = rootView.findViewById(R.id.save_button);
        save.setOnClickListener(new PrivateMapClickListener(this, 1));

        return rootView;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;


        googleMap.setIndoorEnabled(false);

        app.maps.MapUiDefaults.apply(this.googleMap.getUiSettings());

        // The camera move waits until the map has loaded, and updateCalloutPosition runs only
        // after that move.
        this.googleMap.setOnMapLoadedCallback(this::moveToPrivateArea);

        privateAreaOverlay = new RouteMapController(getContext(), this.googleMap, null, prisaRiaId, false, 1);

        View activityRootView = mapFragment.getView();
        // This listener is added to the map fragment's own view, so it fires on every layout pass
        // of that view.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new PrivateMapLayoutListener(this));
        // permissionRequester is only created here; onRequestPermissionsResult skips a result
        // that arrives before onMapReady.
        permissionRequester = new PermissionRequester(this, 2);
        // Location permissions are queued first and then requested together; each result comes
        // back through onRequestPermissionsResult, which passes it to finishRequest.
        permissionRequester.enqueueRequests(PermissionRequests.locationRequests(context));
        permissionRequester.requestAll(new PermissionCallback(this, 1));
        // With zoom gestures off, only code can change the zoom, and updateCalloutPosition resizes
        // the marker only when the zoom changes; with rotation off the user cannot change the
        // bearing.
        this.googleMap.getUiSettings().setZoomGesturesEnabled(false);
        this.googleMap.getUiSettings().setRotateGesturesEnabled(false);


        googleMap.setOnCameraMoveListener(new MapEventHandler(this, 4));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (permissionRequester != null) {
            permissionRequester.finishRequest(permissions);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        FragmentActivity activity = getActivity();
        // This looks in a second toolbar slot, R.id.toolbar_fragment, and applies a title only
        // when a ToolbarFragment is there.
        Fragment header = activity.getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (header instanceof ToolbarFragment) {
            ((ToolbarFragment)header).applyToolbarState(R.string.toolbar_title_private_map);
        }
    }

    /**
     * Runs from the map-loaded callback and always uses a fixed zoom of 12, whether it centres on
     * the passed region or on a stored location.
     */
    @Override
    public final void moveToPrivateArea() {
        if(privateArea != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(privateArea.center, 12));
        }
        else {
            moveDefaultPrivateArea();
        }

        // Runs after the move so that it sees the new zoom and compares it with lastZoom.
        updateCalloutPosition();
    }

    /**
     * Sizes selectAreaView from two on-screen points: the camera target, and a point reached by
     * stepping from the target along the camera bearing and then 90 degrees clockwise. Example:
     * the first call has lastZoom -1 and zoom 12, so it sizes the marker and stores 12; a later
     * call at zoom 12 after a pan does nothing.
     */
    public final void updateCalloutPosition() {
        CameraPosition cameraPosition = googleMap.getCameraPosition();

        if(cameraPosition.zoom != lastZoom) {
            lastZoom = cameraPosition.zoom;
            LatLng regionCenter = cameraPosition.target;
            float lookChoice = cameraPosition.bearing;
            // GeoDestination.destinationPoint decides the step distance, and the bearing is added
            // to each heading, so the offset follows the camera's orientation.
            LatLng nLatLng = GeoDestination.destinationPoint(regionCenter, lookChoice + 0);
            LatLng eLatLng = GeoDestination.destinationPoint(nLatLng, lookChoice + 90);
            Projection projection = googleMap.getProjection();
            Point regionCenterScreenPoint = projection.toScreenLocation(regionCenter);
            Point eScreenPoint = projection.toScreenLocation(eLatLng);

            // Screen y grows downward, so a point up and to the right of the centre gives positive
            // values. Example: centre (500, 800) and corner (740, 560) give a 240 by 240 marker.
            LinearLayout.LayoutParams calloutLayoutParams = new LinearLayout.LayoutParams(eScreenPoint.x - regionCenterScreenPoint.x, regionCenterScreenPoint.y - eScreenPoint.y);
            selectAreaView.setLayoutParams(calloutLayoutParams);
            if(calloutPending) {
                locateButton.setVisibility(View.VISIBLE);
                calloutLayout.setVisibility(View.VISIBLE);

                calloutPending = false;
            }
        }
    }

    /**
     * Fallback camera move using the riding log for prisaRiaId. With type set to MY_TRIP, the
     * locations come from the user's riding log.
     */
    private void moveDefaultPrivateArea() {
        RenbeRiaListType type = RenbeRiaListType.MY_TRIP;
        new LruMap();
        new LruMap();
        new LruMap();
        new LruMap();
        new LruMap();
        new LruMap();
        new LruMap();
        // This separate DatabaseManager is closed at the end of this method.
        DatabaseManager databaseManager = new DatabaseManager();
        UserRenbeRia paretUst = null;
        FavoriteRenbeRia favorite = null;
        FavoriteRenbeRiaSearchResult favoriteSearch = null;
        if (type == RenbeRiaListType.FAVORITE) {
            favorite = (FavoriteRenbeRia)RealmQueries.findFirst(databaseManager.realm, FavoriteRenbeRia.class, "tripID", prisaRiaId);
            favorite.getRiding_log_detail();
        } else if (type == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            favoriteSearch = (FavoriteRenbeRiaSearchResult)RealmQueries.findFirst(databaseManager.realm, FavoriteRenbeRiaSearchResult.class, "tripID", prisaRiaId);
            favoriteSearch.getRiding_log_detail();
        } else {
            // The result is used on the next line without a check, so a riding log must exist for
            // prisaRiaId.
            paretUst = databaseManager.getUserRenbeRiaByTripId(prisaRiaId);
            paretUst.getRiding_log_detail();
        }

        TripsRestAPI.PrivateLocation[] privateLocationArray;
        if (type == RenbeRiaListType.FAVORITE) {
            privateLocationArray = favorite.getPrivateLocations();
        } else if (type == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
            privateLocationArray = favoriteSearch.getPrivateLocations();
        } else {
            privateLocationArray = paretUst.getPrivateLocations();
        }

        // With a null or empty array the camera stays where it is, and moveToPrivateArea still
        // sizes the marker at the current camera.
        if (privateLocationArray != null && privateLocationArray.length >= 1) {
            TripsRestAPI.PrivateLocation loc = privateLocationArray[0];
            // Starts at the first region's upper-left corner and steps east (90) and then south
            // (180), giving a point below and to the right of that corner, which becomes the
            // camera centre at zoom 12.
            LatLng newCoords = GeoDestination.destinationPoint(new LatLng(loc.upper_left_latitude, loc.upper_left_longitude), 90);
            newCoords = GeoDestination.destinationPoint(newCoords, 180);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(newCoords, 12));
        }

        // This line is not reached if a lookup above throws, and then this Realm is not closed.
        databaseManager.closeRealm();
    }
}
