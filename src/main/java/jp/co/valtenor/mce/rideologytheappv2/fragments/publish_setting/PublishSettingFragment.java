/*
 * Shows ten switches that control which profile items are public, plus a map preview of the
 * private area, and sends both to the server. onCreateView inflates the layout and gives each
 * switch and button its own listener object. It requests the map asynchronously and, on the first
 * online creation, fetches the user through UserRestAPI with a UsersCallback. The map callbacks
 * then place the camera, and every camera idle redraws the preview through updatePrivateAreaImage.
 * saveSettings reads all ten switches, plus privateArea or selectedLatLng, into one
 * PublishSettingData request. The map callbacks and saveSettings both read privateArea and
 * selectedLatLng, but this class never assigns either of them.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.publish_setting;


import androidx.fragment.app.FragmentTransaction;
import app.access.ApplicationAccessor;

import ae.CheckedListener;
import ae.ClickListener;
import ae.SaveCallback;
import ae.UsersCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.geo.MapRegion;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.dialog.ProgressDialogHelper;

import hb.PrivateAreaResultListener;

import androidx.core.content.ContextCompat;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.requests.PublishSettingData;

import app.support3.UserPreferences;
import app.support3.GeoDestination;
import com.google.android.gms.maps.CameraUpdateFactory;

import dialog.AlertDialogFragment;
import com.google.android.gms.maps.Projection;


import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Settings screen with ten visibility switches and a map preview of the private area. Map
 * callbacks arrive through OnMapReadyCallback, OnMapLoadedCallback and OnCameraIdleListener.
 */
public class PublishSettingFragment extends BaseFragment implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback, GoogleMap.OnCameraIdleListener {

    /**
     * Set only in onCreateView, so it is null before the first view is created.
     */
    @Nullable
    public View rootView;

    /**
     * Cleared only once an online user fetch has started. After an offline attempt it stays true,
     * so the next view creation checks the network again.
     */
    public boolean needsInitialLoad = true;
    public TextView rankingText;
    public TextView locationText;
    public TextView genderText;
    public TextView birthText;
    public TextView modelText;
    public TextView bikeHistoryText;
    public TextView regionText;
    public TextView shortCommentText;
    public TextView locationRankingText;
    public TextView logInfoText;
    public SwitchCompat rankingSwitch;
    public SwitchCompat locationSwitch;
    public SwitchCompat genderSwitch;
    public SwitchCompat birthSwitch;
    public SwitchCompat modelSwitch;
    public SwitchCompat bikeHistorySwitch;
    public SwitchCompat regionSwitch;
    public SwitchCompat shortCommentSwitch;
    public SwitchCompat locationRankingSwitch;
    public SwitchCompat logInfoSwitch;
    public GoogleMap map;
    public View mapSelectArea;

    /**
     * When privateArea is null, this position is used for the camera and as the area that
     * saveSettings sends.
     */
    @Nullable
    public LatLng selectedLatLng;
    public ImageView privateAreaImage;
    public ConstraintLayout privateAreaItems;
    public ConstraintLayout locationSubLayout;

    /**
     * When non-null, its center wins over selectedLatLng both for camera placement and for the
     * position that is saved.
     */
    @Nullable
    public MapRegion privateArea;

    public String savedTitle = "";
    public String savedMessage = "";

    public Context context;
    public boolean connectivityFailed = false;
    public boolean usersLoaded = false;
    public int retryCount = 0;

    /**
     * Static, so the fragment is passed in explicitly. It needs onCreateView to have run, because
     * locationSubLayout is null until then. GONE rather than INVISIBLE removes the sub-layout from
     * the layout pass, so the views below it move up.
     */
    public static void setLocationSubVisible(PublishSettingFragment fragment, boolean visible) {
        if (visible) {
            fragment.locationSubLayout.setVisibility(View.VISIBLE);
            return;
        }
        fragment.locationSubLayout.setVisibility(View.GONE);
    }

    /**
     * Keeps the context for onCreateView, the map callbacks and saveSettings, which all use this
     * field rather than calling getContext().
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_publish_setting, container, false);

        // The listener is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed and registered again on each onCreateView.
        getParentFragmentManager().setFragmentResultListener("private_area_data", getViewLifecycleOwner(), new PrivateAreaResultListener(5, this));

        // The toolbar lives in the activity, so it is looked up there. It is configured only when
        // it is present and really a ToolbarFragment.
        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if(toolbarFragment instanceof ToolbarFragment){
            ToolbarFragment toolbarFrag = (ToolbarFragment) toolbarFragment;
            toolbarFrag.applyToolbarState(R.string.toolbar_title_publish_setting);
            toolbarFrag.setBackButtonVisible(false);
        }

        // Unlike the toolbar, the footer is cast without a type check.
        FooterFragment hevFooterFragment = (FooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.footer_fragment);
        hevFooterFragment.animateFooter(true);

        rankingSwitch = rootView.findViewById(R.id.switch_ranking_is_public);
        rankingText = rootView.findViewById(R.id.switch_ranking_is_public_text);
        // Each switch gets its own listener instance with a distinct integer. Across the ten
        // switches the integers 0 to 9 are each used exactly once.
        rankingSwitch.setOnCheckedChangeListener(new CheckedListener(this, 7));

        locationSwitch = rootView.findViewById(R.id.switch_location_is_public);
        locationText = rootView.findViewById(R.id.switch_location_is_public_text);
        locationSwitch.setOnCheckedChangeListener(new CheckedListener(this, 3));

        genderSwitch = rootView.findViewById(R.id.switch_gender_is_public);
        genderText = rootView.findViewById(R.id.switch_gender_is_public_text);
        genderSwitch.setOnCheckedChangeListener(new CheckedListener(this, 2));

        birthSwitch = rootView.findViewById(R.id.switch_date_of_birth_is_public);
        birthText = rootView.findViewById(R.id.switch_date_of_birth_is_public_text);
        birthSwitch.setOnCheckedChangeListener(new CheckedListener(this, 1));

        shortCommentSwitch = rootView.findViewById(R.id.switch_short_comment_is_public);
        shortCommentText = rootView.findViewById(R.id.switch_short_comment_is_public_text);
        shortCommentSwitch.setOnCheckedChangeListener(new CheckedListener(this, 9));

        modelSwitch = rootView.findViewById(R.id.switch_model_is_public);
        modelText = rootView.findViewById(R.id.switch_model_is_public_text);
        modelSwitch.setOnCheckedChangeListener(new CheckedListener(this, 6));

        bikeHistorySwitch = rootView.findViewById(R.id.switch_bike_history_is_public);
        bikeHistoryText = rootView.findViewById(R.id.switch_bike_history_is_public_text);
        bikeHistorySwitch.setOnCheckedChangeListener(new CheckedListener(this, 0));

        regionSwitch = rootView.findViewById(R.id.switch_region_is_public);
        regionText = rootView.findViewById(R.id.switch_region_is_public_text);
        regionSwitch.setOnCheckedChangeListener(new CheckedListener(this, 8));

        locationRankingSwitch = rootView.findViewById(R.id.switch_location_ranking_is_public);
        locationRankingText = rootView.findViewById(R.id.switch_location_ranking_is_public_text);
        locationRankingSwitch.setOnCheckedChangeListener(new CheckedListener(this, 4));

        logInfoSwitch = rootView.findViewById(R.id.switch_log_info_is_public);
        logInfoText = rootView.findViewById(R.id.switch_log_info_is_public_text);
        logInfoSwitch.setOnCheckedChangeListener(new CheckedListener(this, 5));

        mapSelectArea = rootView.findViewById(R.id.map_select_area);
        // The select-area view and the send button use integers 2 and 3, and the offline alert
        // below uses 0.
        mapSelectArea.setOnClickListener(new ClickListener(this, 2));

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        // The map arrives later through onMapReady, so map is null until then.
        mapFragment.getMapAsync(this);

        privateAreaImage = rootView.findViewById(R.id.publish_setting_private_area);
        privateAreaItems = rootView.findViewById(R.id.private_area_items);
        locationSubLayout = rootView.findViewById(R.id.layout_location_sub);

        ((Button) rootView.findViewById(R.id.publish_setting_send_area)).setOnClickListener(new ClickListener(this, 3));

        // The check runs only while needsInitialLoad is true, so returning from another screen
        // does not fetch again after a fetch has started.
        if (needsInitialLoad) {
            Context ctx = context;
            boolean networkAvailable = false;
            try {
                // Any exception from the connectivity lookup leaves networkAvailable false, so the
                // case is treated as offline.
                ConnectivityManager connMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
                networkAvailable = activeNetwork != null && activeNetwork.isConnected();
            } catch (Exception e) {
            }
            if (!networkAvailable) {
                String offlineMessage = context.getString(R.string.motorcycle_pairing_msg_network_disconnected);
                ClickListener networkListener = new ClickListener(this, 0);
                FragmentManager fm = getParentFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // setCancelable(false) blocks dismissal by the back key or an outside touch, which
                // leaves only the dialog's own button, wired to networkListener.
                AlertDialogFragment dialog = new AlertDialogFragment(null, null, offlineMessage, null, false, true, null, null, null, networkListener, true);
                dialog.customView = null;
                dialog.entryLayoutId = null;
                dialog.entryClickListener = null;
                dialog.setCancelable(false);
                dialog.title = null;
                dialog.message = offlineMessage;
                dialog.detail = null;
                ft.add(dialog, "AlertDialog");
                // commitAllowingStateLoss keeps the commit from throwing if the activity state has
                // already been saved, at the cost of possibly losing the dialog.
                ft.commitAllowingStateLoss();
            } else {
                // This progress dialog is shown here but not dismissed anywhere in this class.
                ProgressDialogHelper.createCancelableDialog(context, 0, null).show();

                // Fetch the user from the API
                UserRestAPI userApi = new UserRestAPI();
                Context loadCtx = context;
                userApi.getUsers(loadCtx,
                        UserPreferences.getCognitoId(loadCtx),
                        new UsersCallback(this, context)
                );
                // The flag is cleared as soon as the request is sent, not on success, so a failed
                // fetch is not repeated when the view is recreated.
                this.needsInitialLoad = false;
            }
        }
        return rootView;
    }

    @Override
    public final void onMapReady(GoogleMap mapController) {
        map = mapController;
        map.setOnMapLoadedCallback(this);
        map.getUiSettings().setZoomGesturesEnabled(true);
        map.getUiSettings().setScrollGesturesEnabled(true);

        LatLng savedLatLng = selectedLatLng;
        if (savedLatLng != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(savedLatLng, 11));
            updatePrivateAreaImage();
        } else {
            moveToCurrentLocation();
        }

        map.setOnCameraIdleListener(this);
    }

    @Override
    public final void onMapLoaded() {
        if (privateArea != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(privateArea.center, 11));
        }
        if (privateArea == null && selectedLatLng != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 11));
        } else if (privateArea == null) {
            privateAreaItems.setVisibility(View.GONE);
            if (!moveToCurrentLocation()) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 1));
            }
        }
        updatePrivateAreaImage();
    }

    /**
     * Reads the last location held by the application object. It returns true only when the camera
     * was moved, at zoom 11, and the preview was redrawn.
     */
    public final boolean moveToCurrentLocation() {
        Location location = ((MyApplication) ApplicationAccessor.getInstance(context).application).lastLocation;
        if (location != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 11));
            updatePrivateAreaImage();
            return true;
        }
        return false;
    }

    // Send the current switch values and the private area to the server
    public final void saveSettings() {
        // The progress dialog is shown before any switch is read, so it appears even if the
        // request fails to build.
        ProgressDialogHelper.createCancelableDialog(context, 0, null).show();
        boolean ranking = rankingSwitch.isChecked();
        boolean location = locationSwitch.isChecked();
        boolean gender = genderSwitch.isChecked();
        boolean birth = birthSwitch.isChecked();
        boolean bikeHistory = bikeHistorySwitch.isChecked();
        boolean region = regionSwitch.isChecked();
        boolean shortComment = shortCommentSwitch.isChecked();
        boolean modelMake = modelSwitch.isChecked();
        boolean lclRanking = locationRankingSwitch.isChecked();
        boolean logInfoOpen = logInfoSwitch.isChecked();
        LatLng center = selectedLatLng;

        // Prefer the private area's position over the selected one
        MapRegion pa = privateArea;
        // For example, privateArea centered at (35.0, 139.0) with selectedLatLng (34.0, 135.0)
        // sends (35.0, 139.0). With privateArea null it sends (34.0, 135.0), and with both null it
        // sends null.
        LatLng area = pa != null ? pa.center : center;

        // Save to API
        UserRestAPI userApi = new UserRestAPI();
        PublishSettingData publishData = new PublishSettingData();

        publishData.setUserId(UserPreferences.getUserId(context));
        publishData.setRanking_is_public(ranking);
        publishData.setCurrent_location_is_public(location);
        publishData.setGender_is_public(gender);
        publishData.setBirth_is_public(birth);
        publishData.setShort_comment_is_public(shortComment);
        publishData.setModel_is_public(modelMake);
        publishData.setRiding_since_is_public(bikeHistory);
        publishData.setRegion_is_public(region);
        publishData.setLocation_ranking_is_public(lclRanking);
        publishData.setLog_info_is_public(logInfoOpen);
        publishData.setRiding_since_is_public(bikeHistory);
        publishData.setPrivateArea(area);
        // The birth and region values passed to SaveCallback are the ones captured when save was
        // pressed, not read again later.
        userApi.putUserPublishSetting(context, publishData, new SaveCallback(this, getContext(), birth, region));
    }

    // Draws the private area image sized to a 10 km square at the current camera position
    public final void updatePrivateAreaImage() {
        CameraPosition pos = map.getCameraPosition();
        float zoom = pos.zoom;
        LatLng center = pos.target;
        float tilt = pos.bearing;
        LatLng rightPoint = GeoDestination.destinationPoint(
                GeoDestination.destinationPoint(center, tilt),
                tilt + 90
        );
        Projection proj = map.getProjection();
        Point centerPx = proj.toScreenLocation(center);
        Point rightPx = proj.toScreenLocation(rightPoint);

        Drawable background = ContextCompat.getDrawable(context, R.drawable.bg_white_publish_setting_private_area);
        Canvas canvas = new Canvas();
        // The bitmap starts at the drawable's intrinsic size. The background fills the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(
                background.getIntrinsicWidth(),
                background.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        canvas.setBitmap(bitmap);
        int rightX = rightPx.x;
        int centerX = centerPx.x;
        int centerY = centerPx.y;
        int rightY = rightPx.y;
        // Screen y grows downward, so a point that lies up on screen has the smaller y and deltaY
        // comes out positive.
        int deltaY = centerY - rightY;
        background.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        background.draw(canvas);

        // For example, a center at (540, 960) and an offset point at (740, 760) give a width and
        // height of 200 each, so the bitmap is scaled to 200 by 200. If either value is zero or
        // negative, the bitmap keeps the drawable's intrinsic size.
        int outerWidth = rightX - centerX;
        if (outerWidth > 0 && deltaY > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, outerWidth, deltaY, true);
        }
        privateAreaImage.setImageBitmap(bitmap);

        // Items are only ever shown here, never hidden. Hiding happens in onMapLoaded.
        if (selectedLatLng != null || privateArea != null) {
            privateAreaItems.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every pan, zoom or rotation that comes to rest redraws the preview, so it tracks the current
     * zoom.
     */
    @Override
    public final void onCameraIdle() {
        updatePrivateAreaImage();
    }

    /**
     * Applies the same title and hidden back button as onCreateView on every resume. The
     * foreground call comes before isForeground is set to true, the reverse of the order in
     * onPause.
     */
    @Override
    public final void onResume() {
        super.onResume();

        Fragment fragToolbar = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if(fragToolbar instanceof ToolbarFragment){
            ToolbarFragment ttf = (ToolbarFragment) fragToolbar;
            ttf.applyToolbarState(R.string.toolbar_title_publish_setting);
            ttf.setBackButtonVisible(false);
        }

        MyApplication myApp = (MyApplication) context.getApplicationContext();
        myApp.onAppForeground();

        myApp.isForeground = true;
    }

    /**
     * isForeground is cleared before onAppBackground is called, mirroring onResume, which sets the
     * flag only after onAppForeground.
     */
    @Override
    public final void onPause() {
        super.onPause();

        MyApplication myApp = (MyApplication) context.getApplicationContext();
        myApp.isForeground = false;

        myApp.onAppBackground();
    }

}
