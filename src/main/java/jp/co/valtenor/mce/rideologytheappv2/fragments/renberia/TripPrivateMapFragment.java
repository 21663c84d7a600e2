/*
 * Lets the user place a square area on a map for one trip. onCreateView reads RIDING_LOG_ID and an
 * optional PRIVATE_AREA, starts the asynchronous map load and hides the locate button and
 * callouts; onMapReady does the rest once the map exists. It attaches a RouteMapController
 * overlay, centres the camera on the passed area or on the trip's first stored private location,
 * or otherwise starts a user lookup, and then queues location permission requests.
 * updateCalloutPosition keeps the on-screen selection square matched to the zoom and reveals the
 * hidden controls after its first sizing.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.renberia;

import helpers.CameraChangeListener;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.wellenor.TaskRunner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import listeners.AreaListener;
import listeners.ButtonListener;
import listeners.UserCallback;

import app.geo.MapRegion;
import app.renberia.ui.RenbeRiaListType;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import app.security.ssl.PermissionRequester;

import app.access.ApplicationAccessor;

import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import queries.RealmQueries;

import app.support3.UserPreferences;
import app.bridge.PermissionRequests;
import app.support3.GeoDestination;

import com.google.android.gms.maps.Projection;

import com.google.android.gms.maps.CameraUpdateFactory;

import app.database.LruMap;
import repository.VehicleRepository;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import app.maps.MapUiDefaults;

import app.map.route.RouteMapController;

public class TripPrivateMapFragment extends BaseFragment implements OnMapReadyCallback {
    public ToolbarFragment toolbarFragment;
    public GoogleMap googleMap;
    public PermissionRequester mapHelper;
    public ImageView currentLocateView;
    public Context context;
    public ImageView selectAreaView;
    public ConstraintLayout calloutsLayout;
    public MapRegion privateArea;
    public String tripId = "";
    /**
     * -1 matches no real zoom level, so the first updateCalloutPosition call always sizes the
     * square.
     */
    public float lastZoom = -1.0F;
    public RouteMapController privateAreaOverlay;
    /**
     * Stays true until the first sizing, which reveals the locate button and callouts.
     */
    public boolean firstCameraMove = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle args = this.getArguments();
        Fragment fragment = this.getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            this.toolbarFragment = (ToolbarFragment) fragment;
            this.toolbarFragment.applyToolbarState(R.string.fennonia_toolbar_title_riding_log_info_private_map);
            this.toolbarFragment.setBackButtonVisible(true);
        }

        // Falls back to "0" when the key is absent.
        this.tripId = args.getString("RIDING_LOG_ID", "0");
        // When present, this area decides where the camera starts in onMapReady.
        if (args.getSerializable("PRIVATE_AREA") != null) {
            this.privateArea = (MapRegion) args.getSerializable("PRIVATE_AREA");
        }

        View rootView = inflater.inflate(R.layout.fragment_trip_private_map, container, false);
        SupportMapFragment mapFragment = (SupportMapFragment) this.getChildFragmentManager().findFragmentById(R.id.map_fragment);
        // onMapReady runs later, so googleMap stays null until then and every use of it comes
        // after that callback.
        mapFragment.getMapAsync(this);
        LinearLayout selectArea = rootView.findViewById(R.id.select_area);
        this.selectAreaView = rootView.findViewById(R.id.select_area_view);
        this.currentLocateView = rootView.findViewById(R.id.currentLocateButton);
        this.calloutsLayout = rootView.findViewById(R.id.callouts);
        // Both stay hidden until updateCalloutPosition has sized the square once.
        this.currentLocateView.setVisibility(View.GONE);
        this.calloutsLayout.setVisibility(View.GONE);
        this.currentLocateView.setOnClickListener(new ButtonListener(this, 0));
        ((ImageButton) rootView.findViewById(R.id.save_button)).setOnClickListener(new ButtonListener(this, 1));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment fragment = this.getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if (fragment instanceof ToolbarFragment) {
            ToolbarFragment tb = (ToolbarFragment) fragment;
            tb.applyToolbarState(R.string.fennonia_toolbar_title_riding_log_info_private_map);
        }

        FooterFragment footerFragment = (FooterFragment) this.getActivity().getSupportFragmentManager().findFragmentById(R.id.footer_fragment);
        // Shows the footer each time the fragment resumes.
        footerFragment.animateFooter(true);

    }

    // Resizes the selection square to 10 km on screen whenever the zoom level changes.
    public final void updateCalloutPosition() {
        // Example with bearing 0: topLatLng is 10 km north of centre and rightLatLng 10 km east of
        // that, so width is the pixel x distance and height is origin.y - right.y, positive
        // because screen y grows downward. A call at an unchanged zoom does nothing.
        CameraPosition cameraPosition = this.googleMap.getCameraPosition();
        float zoom = cameraPosition.zoom;
        float bearing = cameraPosition.bearing;
        LatLng centerLatLng = cameraPosition.target;
        if (zoom != this.lastZoom) {
            this.lastZoom = zoom;
            double size = 10000.0;
            LatLng topLatLng = GeoDestination.destinationPoint(centerLatLng, size, (double) (0.0F + bearing));
            LatLng rightLatLng = GeoDestination.destinationPoint(topLatLng, size, (double) (bearing + 90.0F));
            Projection projection = this.googleMap.getProjection();
            Point origin = projection.toScreenLocation(centerLatLng);
            Point right = projection.toScreenLocation(rightLatLng);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(right.x - origin.x, origin.y - right.y);
            this.selectAreaView.setLayoutParams(layoutParams);
            // This runs only on the first sizing, so the controls appear once a correct square is
            // on screen.
            if (this.firstCameraMove) {
                this.currentLocateView.setVisibility(View.VISIBLE);
                this.calloutsLayout.setVisibility(View.VISIBLE);
                this.firstCameraMove = false;
            }
        }

    }

    public static boolean moveCameraToCurrentLocation(TripPrivateMapFragment self) {

        // The application's last known location; when none is recorded the camera stays put and
        // false tells the caller.
        Location location = ((MyApplication) ApplicationAccessor.getInstance(self.context).application).lastLocation;
        if (location != null) {

            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Zoom 12 matches the other initial camera moves in this class.
            self.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0F));
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // mapHelper exists only after onMapReady, so permission results that arrive before then
        // are ignored here.
        if (this.mapHelper != null) {
            this.mapHelper.finishRequest(permissions);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setIndoorEnabled(false);
        MapUiDefaults.apply(this.googleMap.getUiSettings());
        RouteMapController overlay = new RouteMapController(this.getContext(), this.googleMap, null, this.tripId, false, 0);
        this.privateAreaOverlay = overlay;
        CameraChangeListener onDrawn = new CameraChangeListener(17, this);
        // The overlay's drawing task is posted to the looper of the overlay's own handler thread,
        // not to the main thread.
        new Handler(overlay.handlerThread.getLooper()).post(new TaskRunner(onDrawn, overlay, 27, false));
        // The camera start is chosen in order: the PRIVATE_AREA argument, then the trip's first
        // stored private location, then a user lookup.
        MapRegion area = this.privateArea;
        if (area == null) {
            String tripId = this.tripId;
            // With the type fixed to MY_TRIP, the log is read through findUserRenbeRia.
            RenbeRiaListType logType = RenbeRiaListType.MY_TRIP;
            new LruMap();
            new LruMap();
            new LruMap();
            new LruMap();
            new LruMap();
            new LruMap();
            new LruMap();
            VehicleRepository dataSource = new VehicleRepository();
            FavoriteRenbeRia favoriteLog = null;
            Realm realm = dataSource.realm;
            UserRenbeRia userLog;
            FavoriteRenbeRiaSearchResult searchResult;
            if (logType == RenbeRiaListType.FAVORITE) {
                favoriteLog = (FavoriteRenbeRia) RealmQueries.findFirst(realm, FavoriteRenbeRia.class, "tripID", tripId);
                favoriteLog.getRiding_log_detail();
                userLog = null;
                searchResult = null;
            } else if (logType == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
                searchResult = (FavoriteRenbeRiaSearchResult) RealmQueries.findFirst(realm, FavoriteRenbeRiaSearchResult.class, "tripID", tripId);
                searchResult.getRiding_log_detail();
                userLog = null;
            } else {
                userLog = dataSource.findUserRenbeRia(tripId);
                userLog.getRiding_log_detail();
                searchResult = null;
            }

            TripsRestAPI.PrivateLocation[] privateLocations;
            // If reading the locations throws, the repository is still closed, any close failure
            // is attached as suppressed, and the original error is rethrown.
            try {
                if (logType == RenbeRiaListType.FAVORITE) {
                    privateLocations = favoriteLog.getPrivateLocations();
                } else if (logType == RenbeRiaListType.FAVORITE_SEARCH_RESULT) {
                    privateLocations = searchResult.getPrivateLocations();
                } else {
                    privateLocations = userLog.getPrivateLocations();
                }
            } catch (Throwable e) {
                try {
                    dataSource.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            dataSource.close();
            // Example: the stored upper-left corner moved 5 km east and then 5 km south lands on
            // the centre of a 10 km square, the same size the selection square shows.
            if (privateLocations != null && privateLocations.length >= 1) {
                TripsRestAPI.PrivateLocation privateLocation = privateLocations[0];
                LatLng topPoint = new LatLng(privateLocation.upper_left_latitude, privateLocation.upper_left_longitude);
                LatLng cameraTarget = GeoDestination.destinationPoint(GeoDestination.destinationPoint(topPoint, 5000.0, 90.0), 5000.0, 180.0);
                this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cameraTarget, 12.0F));
            } else {
                // With no stored area the camera is left as is, and the user's record is requested
                // by Cognito id; UserCallback receives the result.
                UserRestAPI api = new UserRestAPI();
                Context context = this.context;
                api.getUsers(context, UserPreferences.getCognitoId(context), new UserCallback(this, this.context));
            }
        } else {
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(area.center, 12.0F));
        }
        // Location permissions are requested only after the camera is placed; AreaListener
        // receives the outcome.
        this.mapHelper = new PermissionRequester(this, 2);
        this.mapHelper.enqueueRequests(PermissionRequests.locationRequests(this.context));
        this.mapHelper.requestAll(new AreaListener(this, 0));
        this.googleMap.getUiSettings().setZoomGesturesEnabled(true);
        this.googleMap.getUiSettings().setScrollGesturesEnabled(true);
        this.googleMap.getUiSettings().setTiltGesturesEnabled(true);
        this.googleMap.getUiSettings().setRotateGesturesEnabled(true);
        // Camera moves are handled by a CameraChangeListener with code 17.
        googleMap.setOnCameraMoveListener(new CameraChangeListener(17, this));
    }

}
