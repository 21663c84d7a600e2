/*
 * Shows a Google Map with the bike's last saved position, the user's own location and nearby
 * users, plus buttons that are enabled according to which positions are known. The map is
 * requested asynchronously in onActivityCreated. onMapReady sets up the map controls, restores the
 * bike marker from the "LastBikeLocation" preferences and adds locationListener to the
 * ApplicationAccessor listener list, which onDestroyView removes again. It then asks for location
 * permissions, whose results come back through onRequestPermissionsResult to permissionHandler.
 * onCreate starts a region-code request for "JP", and loadNearbyUsers sends the camera centre to
 * the nearby-users API.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.bridge.PermissionRequests;
import app.fennonia.listeners.VisibilityAction;
import app.renberia.ui2.MapProjection;
import app.wellenor.PermissionCallback;
import app.security.ssl.PermissionRequester;
import app.access.ApplicationAccessor;
import app.support3.AnimatorUtil;
import app.support3.BitmapUtils;
import app.support3.UserPreferences;
import app.ui.vehicle.NearByUsersCallback;
import app.ui.vehicle.NearUserMarkerClickListener;
import app.ui.vehicle.RegionRecordCallback;
import app.ui.vehicle.VehicleLocationListener;
import app.ui.vehicle.VehicleMapClickListener;
import app.ui.vehicle.VehicleMapNavigateListener;
import app.web.ResumeTrackingFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationStatusDialog;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ISO3166_2RestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.NearByRestAPI;

import retrofit2.Call;

public class VehicleMapFragment
  extends ResumeTrackingFragment
  implements OnMapReadyCallback
{

  public View rootView;
  public Context context;

  public boolean isFollowingUser = true;

  //車両とユーザーのマーカー表示用の領域
  public ConstraintLayout userInfoLayout;
  public TextView nearUserRenbeRiaLink;

  public GoogleMap googleMap;
  public PermissionRequester permissionHandler;

  /**
   * Starts false and is read when enabling the current-location and user-and-bike buttons.
   */
  public boolean hasCurrentLocation;
  public Marker bikeMarker;

  public ImageButton nearbyUserUpdateButton;
  public ImageButton nearbyUserButton;
  public ImageButton searchUserAndBikeButton;
  public ImageButton searchBikeButton;
  public ImageButton currentLocateButton;
  public ImageButton openExternalMapButton;
  public ImageButton navigationButton;
  /**
   * Markers in this list are removed at the start of each loadNearbyUsers call.
   */
  public ArrayList<Marker> userMarkers;

  public ISO3166_2RestAPI.Record[] regionRecords;
  /**
   * Holds the most recent nearby-users request started by loadNearbyUsers.
   */
  public Call nearByCall;

  public Toast toast;
  public boolean mapLoading;
  public boolean nearbyLayoutVisible;


  /**
   * One final instance is used for both add and remove, so the remove in onDestroyView matches the
   * listener that onMapReady added.
   */
  public final VehicleLocationListener locationListener = new VehicleLocationListener(this);

  @Override
  public void onMapReady(GoogleMap map) {
    googleMap = map;
    map.getUiSettings().setZoomControlsEnabled(true);
    googleMap.getUiSettings().setCompassEnabled(true);

    // The own position is shown only with the location permission; it is asked for below.
    if (PermissionRequester.hasAllPermissions(context, PermissionRequests.locationRequests(context))) {
      // The Maps SDK throws a SecurityException when the my-location layer is enabled without
      // location permission, hence the check.
      googleMap.setMyLocationEnabled(true);
    }

    //前回保存した車両の位置があれば表示
    SharedPreferences prefs = context.getSharedPreferences("LastBikeLocation", Context.MODE_PRIVATE);
    // "-1" is the value used when nothing is saved. For example, stored "35.6" and "139.7" place
    // the marker there, while missing keys give -1 and -1 and no marker is shown.
    String temporaryLat = prefs.getString("Lat", "-1");
    String temporaryLng = prefs.getString("Lng", "-1");
    double lastLat = 0, lastLng = 0;
    if (temporaryLat != null && temporaryLng != null) {
      lastLat = Double.parseDouble(temporaryLat);
      lastLng = Double.parseDouble(temporaryLng);
    }

    if (lastLat != -1 && lastLng != -1) {
      // showBikeMarker calls googleMap.addMarker, so it can only run after googleMap has been
      // assigned above.
      showBikeMarker(new LatLng(lastLat, lastLng));
    }

    ((ArrayList) ApplicationAccessor.getInstance(context).listeners).add(locationListener);
    try {
      // If the style resource is missing, the error is printed and the default map style stays in
      // place.
      googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_ui));
    } catch (Resources.NotFoundException e) {
      e.printStackTrace();
    }

    googleMap.setOnMarkerClickListener(new NearUserMarkerClickListener(this, map));

    //地図クリック時のリスナーを登録する
    MapProjection mapClickListener = new MapProjection(this, 9);
    googleMap.setOnMapClickListener(mapClickListener);

    permissionHandler = new PermissionRequester(this, 2);
    // Location requests are queued first, then requested together; the outcome goes to the
    // PermissionCallback, and the system's answer reaches finishRequest through
    // onRequestPermissionsResult.
    permissionHandler.enqueueRequests(PermissionRequests.locationRequests(context));

    permissionHandler.requestAll(new PermissionCallback(this, 11));
  }


  /**
   * 近くのライダーロード
   */
  public void loadNearbyUsers(Runnable onCompleteAction) {

    // Old markers are removed before the new request, but the list itself is not cleared here.
    if (userMarkers != null) {
      for (Marker marker : userMarkers) {
        marker.remove();
      }
    }

    NearByRestAPI nearByRestAPI = new NearByRestAPI();

    // The search is centred on the camera target, meaning what the map is showing, not the user's
    // position, with a fixed radius of 30 km.
    CameraPosition cameraPosition = googleMap.getCameraPosition();
    String userId = UserPreferences.getUserId(context);
    LatLng centerLocation = cameraPosition.target;
    double latitude = centerLocation.latitude;
    double longitude = centerLocation.longitude;
    int radiusOfKilometer = 30;
    NearByUsersCallback callback = new NearByUsersCallback(this, context, onCompleteAction);
    nearByCall = nearByRestAPI.postNearBy(context, userId, latitude, longitude, radiusOfKilometer, callback);
  }

  //フラグメントが画面構成されたら呼び出される
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    SupportMapFragment mapFragment = (SupportMapFragment)getChildFragmentManager().findFragmentById(R.id.map_fragment);
    // onMapReady runs later, once the map is ready, and that is where googleMap is assigned.
    mapFragment.getMapAsync(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    this.context = context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The context here was set in onAttach, which runs before onCreate.
    Context context = this.context;

    ISO3166_2RestAPI ISO31662 = new ISO3166_2RestAPI();
    RegionRecordCallback callback = new RegionRecordCallback(this, context);
    ISO31662.getRegionCodes(context, "JP", callback);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_vehicle_info_map, container, false);

    nearbyUserUpdateButton = rootView.findViewById(R.id.nearbyUserUpdateDisplayButton);
    nearbyUserButton = rootView.findViewById(R.id.nearbyUserDisplayButton);
    searchUserAndBikeButton = rootView.findViewById(R.id.searchUserAndBikeButton);
    searchBikeButton = rootView.findViewById(R.id.searchBikeButton);
    currentLocateButton = rootView.findViewById(R.id.currentLocateButton);
    openExternalMapButton = rootView.findViewById(R.id.openExternalMapButton);
    nearUserRenbeRiaLink = rootView.findViewById(R.id.nearUserRenbeRiaLink);
    navigationButton = rootView.findViewById(R.id.navigationButton);
    userInfoLayout = rootView.findViewById(R.id.userInfoGroup);

    // The link starts hidden.
    nearUserRenbeRiaLink.setVisibility(View.GONE);

    // Each button gets its own VehicleMapClickListener, built with this fragment and a distinct
    // index.
    nearbyUserUpdateButton.setOnClickListener(new VehicleMapClickListener(this, 0));
    nearbyUserButton.setOnClickListener(new VehicleMapClickListener(this, 1));

    searchUserAndBikeButton.setOnClickListener(new VehicleMapClickListener(this, 2));
    searchBikeButton.setOnClickListener(new VehicleMapClickListener(this, 3));
    currentLocateButton.setOnClickListener(new VehicleMapClickListener(this, 4));
    openExternalMapButton.setOnClickListener(new VehicleMapClickListener(this, 5));
    nearUserRenbeRiaLink.setOnClickListener(new VehicleMapClickListener(this, 6));
    //地図機能へのナビゲート機能
    MyApplication application = MyApplication.instance;
    // The navigation button's visibility and clickability depend on application.isSyncing at the
    // time the view is created.
    if (application.isSyncing) {
      navigationButton.setVisibility(View.VISIBLE);
      navigationButton.setClickable(true);
    } else {
      navigationButton.setVisibility(View.GONE);
      navigationButton.setClickable(false);
    }
    ActivationStatusDialog.updateLicense(new VisibilityAction(this, application, 4));
    navigationButton.setOnClickListener(new VehicleMapNavigateListener(this));

    // On a first view bikeMarker is normally still null because onMapReady comes later, so the
    // bike buttons start disabled until showBikeMarker enables them.
    boolean bikeLocationFound = getBikeLatLng() != null;
    setButtonActive(searchBikeButton, bikeLocationFound);
    setButtonActive(currentLocateButton, hasCurrentLocation);
    setButtonActive(searchUserAndBikeButton, bikeLocationFound && hasCurrentLocation);

    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    ((ArrayList) ApplicationAccessor.getInstance(context).listeners).remove(locationListener);
    // Clearing the marker makes the next onMapReady create a new marker on the new map instead of
    // moving the old one.
    bikeMarker = null;
  }

  @Override
  public void onRequestPermissionsResult(
    int requestCode, String[] permissions, int[] grantResults
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (permissionHandler != null) {
      // Before onMapReady there is no permissionHandler, and results are then ignored.
      permissionHandler.finishRequest(permissions);
    }
  }


  /**
   * 画面表示を行う
   */
  @Override
  public void onResume() {
    super.onResume();

    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
    Fragment fragment = fragmentManager.findFragmentById(R.id.toolbar_fragment);
    if (fragment instanceof ToolbarFragment) {
      ToolbarFragment toolbarFragment = (ToolbarFragment) fragment;
      toolbarFragment.applyToolbarState(R.string.toolbar_title_vehicle_info_map);
    }
    fragmentManager = getActivity().getSupportFragmentManager();
    FooterFragment footerFragment = (FooterFragment)fragmentManager.findFragmentById(R.id.footer_fragment);
    footerFragment.animateFooter(false);

    // Once the map exists, the user-info panel is hidden on each resume.
    if (googleMap != null) {
      userInfoLayout.setVisibility(View.GONE);
    }
  }

  public LatLng getBikeLatLng() {
    // Null means no bike marker has been placed yet.
    return bikeMarker == null ? null : bikeMarker.getPosition();
  }

  public LatLng getCurrentLatLng() {
    // Returns null when the map is not ready or has no location fix.
    if (googleMap != null && googleMap.getMyLocation() != null) {
      double lat = googleMap.getMyLocation().getLatitude();
      double lng = googleMap.getMyLocation().getLongitude();
      return new LatLng(lat, lng);
    } else {
      return null;
    }
  }

  public void showBikeMarker(LatLng location) {
    // The first call creates the marker, opens its info window and replaces its icon with the bike
    // bitmap resized by BitmapUtils; later calls only move it.
    if (bikeMarker == null) {
      MarkerOptions options = new MarkerOptions();
      options.position(location);
      bikeMarker = googleMap.addMarker(options);
      bikeMarker.showInfoWindow();

      //アイコン変える
      Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.map_marker_bike_location);
      Bitmap newBmp = BitmapUtils.resize(getContext(), bmp, 60);
      BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(newBmp);
      bikeMarker.setIcon(icon);
    } else {
      bikeMarker.setPosition(location);
    }
    // The bike-related buttons are refreshed here because the marker now exists; the combined
    // button also needs hasCurrentLocation.
    setButtonActive(searchBikeButton, getBikeLatLng() != null);
    setButtonActive(searchUserAndBikeButton, getBikeLatLng() != null && hasCurrentLocation);
  }


  public static void animateButtonSlide(VehicleMapFragment fragment, boolean visible) {
    // Negative 1.2 times the button's width, so a 100-pixel button slides 120 pixels to the left.
    float translation = fragment.openExternalMapButton.getWidth() * 1.2f * -1.0f;

    AnimatorUtil.createSlideAnimator(fragment.openExternalMapButton, translation, 0, 0, visible).start();
  }

  public static void setButtonActive(ImageButton button, boolean active) {
    // An active button has its tint removed, and an inactive one is disabled and tinted grey with
    // MULTIPLY.
    if (active) {
      button.setEnabled(true);
      button.clearColorFilter();
    } else {
      button.setEnabled(false);
      button.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
    }
  }
}
