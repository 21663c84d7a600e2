/*
 * Builds a settings screen where each profile item has a public/private switch, plus a map that
 * places a private-area marker. onCreateView inflates the layout, binds each switch and label,
 * attaches listener objects that hold this fragment, requests the map asynchronously and, on first
 * creation only, fetches user info behind a loading dialog. The map callbacks onMapReady and then
 * onMapLoaded move the camera to privateArea, selectedLocation or the last device location.
 * updatePrivateAreaOverlay then sizes a marker bitmap to match the current projection.
 * savePublishSetting reads every switch and sends the values, together with the chosen area point,
 * through UserRestAPI.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.publish_setting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.geo.MapRegion;

import app.fennonia.publish.PublishToggleListener;
import app.fennonia.publish.PublishSettingClickListener;
import app.session.SwitchableHandler;
import app.fennonia.publish.PublishResultCallback;
import app.fennonia.publish.UserInfoCallback;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import listener.ResultListener;

import app.support3.GeoDestination;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.requests.PublishSettingData;

import app.dialog.ProgressDialogHelper;

import app.access.ApplicationAccessor;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import app.maps.MapUiDefaults;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.Projection;

import e3.SessionHelper;

/**
 * Screen that edits which profile items are public and where the private area sits on a map. The
 * map arrives asynchronously, so onMapLoaded, moveToCurrentLocation and updatePrivateAreaOverlay
 * assume onMapReady has already set map.
 */
public class FennoNiaPublishSettingFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {

    /**
     * Assigned in onAttach and used for the dialogs, API calls and drawable lookups, so it is null
     * until the fragment is attached.
     */
    public Context context;
    /**
     * When non-null, its center wins over selectedLocation both for the camera in onMapLoaded and
     * for the coordinate sent in savePublishSetting.
     */
    public MapRegion privateArea;
    /**
     * Starts true and is cleared after the first onCreateView, so a rebuilt view on the same
     * instance does not fetch the user again or show another loading dialog.
     */
    public boolean loadUserPending = true;
    public LatLng selectedLocation;
    /**
     * Null until onMapReady assigns it; every map-dependent method dereferences it without a
     * check.
     */
    public GoogleMap map;
    public View rootView;
    /**
     * Each switch is bound in onCreateView with its own PublishToggleListener and read back in
     * savePublishSetting; the matching labels sit beside them in the layout.
     */
    public SwitchCompat regionSwitch, locationRankingSwitch, rankingSwitch, locationSwitch, genderSwitch, birthDateSwitch;
    public SwitchCompat  shortCommentSwitch, modelSwitch, bikeHistorySwitch, logInfoSwitch;
    public TextView regionLabel, locationRankingLabel, rankingLabel, currentLocationLabel, genderLabel, birthLabel;
    public TextView shortCommentLabel, ridingSinceLabel, modelLabel, renbeRiaLabel;
    public ImageView privateAreaImage;
    public ConstraintLayout privateAreaItems, locationSubLayout;

    public static final int INITIAL_STATE = 0;

    /** The user's stored birth month and region code (UserInfoCallback); the send check lists a public item left empty. */
    public String birthYearAndMonth = "";
    public String regionCode = "";

    public String lastUserId = "";
    public String lastUserName = "";


    public FennoNiaPublishSettingFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FennoNiaPublishSettingFragment self = this;

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.ev_hev_fragment_publish_setting, container, false);

        // Registered with the view lifecycle owner, so the listener for the "private_area_data"
        // result key is dropped when this view is destroyed and registered again when it is
        // rebuilt.
        getParentFragmentManager().setFragmentResultListener("private_area_data", getViewLifecycleOwner(), new ResultListener(26, this));

        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment);
        // The instanceof check skips the title update when the toolbar slot is empty or holds
        // another fragment type.
        if(toolbarFragment instanceof FennoniaToolbarFragment) {
            final FennoniaToolbarFragment fragment = (FennoniaToolbarFragment) toolbarFragment;
            fragment.setTitle(R.string.toolbar_title_publish_setting);
            fragment.animateIcons(false);
        }

        // Unlike the toolbar, this cast is unchecked: the footer slot must hold a
        // FennoniaFooterFragment, or the cast throws, and a missing fragment fails on the next
        // line.
        FennoniaFooterFragment footer = (FennoniaFooterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        footer.setFooterVisible(true);

        rankingSwitch = rootView.findViewById(R.id.switch_ranking_is_public);
        rankingLabel = rootView.findViewById(R.id.switch_ranking_is_public_text);
        // Every switch gets a separate listener instance that holds this fragment, distinguished
        // only by the first integer argument; the other switches below follow the same pattern.
        rankingSwitch.setOnCheckedChangeListener(new PublishToggleListener(self, 7, 0));

        locationSwitch = rootView.findViewById(R.id.switch_location_is_public);
        currentLocationLabel = rootView.findViewById(R.id.switch_location_is_public_text);
        locationSwitch .setOnCheckedChangeListener(new PublishToggleListener(self, 3, 0));

        genderSwitch = rootView.findViewById(R.id.switch_gender_is_public);
        genderLabel = rootView.findViewById(R.id.switch_gender_is_public_text);
        genderSwitch.setOnCheckedChangeListener(new PublishToggleListener(self, 2, 0));

        birthDateSwitch = rootView.findViewById(R.id.switch_date_of_birth_is_public);
        birthLabel = rootView.findViewById(R.id.switch_date_of_birth_is_public_text);
        birthDateSwitch.setOnCheckedChangeListener(new PublishToggleListener(self, 1, 0));

        shortCommentSwitch = rootView.findViewById(R.id.switch_short_comment_is_public);
        shortCommentLabel = rootView.findViewById(R.id.switch_short_comment_is_public_text);
        shortCommentSwitch.setOnCheckedChangeListener(new PublishToggleListener(self, 9, 0));

        modelSwitch = rootView.findViewById(R.id.switch_model_is_public);
        modelLabel = rootView.findViewById(R.id.switch_model_is_public_text);
        modelSwitch.setOnCheckedChangeListener(new PublishToggleListener(self, 6, 0));

        bikeHistorySwitch = rootView.findViewById(R.id.switch_bike_history_is_public);
        ridingSinceLabel = rootView.findViewById(R.id.switch_bike_history_is_public_text);
        bikeHistorySwitch.setOnCheckedChangeListener(new PublishToggleListener(self, 0, 0));

        regionSwitch = rootView.findViewById(R.id.switch_region_is_public);
        regionLabel = rootView.findViewById(R.id.switch_region_is_public_text);
        regionSwitch.setOnCheckedChangeListener(new PublishToggleListener(self, 8, 0));

        locationRankingSwitch = rootView.findViewById(R.id.switch_location_ranking_is_public);
        locationRankingLabel = rootView.findViewById(R.id.switch_location_ranking_is_public_text);
        locationRankingSwitch.setOnCheckedChangeListener(new PublishToggleListener(self, 4, 0));

        logInfoSwitch = rootView.findViewById(R.id.switch_log_info_is_public);
        renbeRiaLabel = rootView.findViewById(R.id.switch_log_info_is_public_text);
        logInfoSwitch.setOnCheckedChangeListener(new PublishToggleListener(self, 5, 0));

        //マップ表示
        View mapTriggerButton = rootView.findViewById(R.id.map_select_area);
        // The map area and the send button (below) share the PublishSettingClickListener class and
        // differ only in the integer argument, 1 here and 2 for sending.
        mapTriggerButton.setOnClickListener(new PublishSettingClickListener(self, 1, 0));
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        // Returns at once; onMapReady is invoked later with the map, so the map field stays null
        // for the rest of this method.
        mapFragment.getMapAsync(self);

        // 公開エリア
        privateAreaImage = rootView.findViewById(R.id.publish_setting_private_area);
        TextView privateAreaText = rootView.findViewById(R.id.publish_setting_private_area_text);
        privateAreaItems = rootView.findViewById(R.id.private_area_items);
        locationSubLayout = rootView.findViewById(R.id.layout_location_sub);

        // 送信ボタン
        LinearLayout sendButton = rootView.findViewById(R.id.publish_setting_send_area);
        sendButton.setOnClickListener(new PublishSettingClickListener(self, 2, 0));

        if (loadUserPending) {
            // ローディング開始
            ProgressDialogHelper loadingIndicator = ProgressDialogHelper.createCancelableDialog(context, 1, null);
            loadingIndicator.show();

            // ユーザ情報取得
            UserRestAPI userRestAPI = new UserRestAPI();
            // UserInfoCallback receives this fragment and the context, and fills the user fields
            // such as birthYearAndMonth and regionCode when the response arrives.
            userRestAPI.getUsers(context, SessionHelper.getToken(context), new UserInfoCallback(self, context));

            loadUserPending = false;
        }

        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();

    }

    @Override
    public final void onPause() {
        super.onPause();

    }

    @Override
    public final void onResume() {
        // Runs each time the fragment returns to the foreground, so the settings title is
        // reapplied to whatever ToolbarFragment occupies R.id.toolbar_fragment.
        super.onResume();
        Fragment toolbarFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar_fragment);
        if(toolbarFragment instanceof ToolbarFragment) {
            final ToolbarFragment fragment = (ToolbarFragment) toolbarFragment;
            fragment.applyToolbarState(R.string.toolbar_title_settings);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

    }

    @Override
    public final void onMapReady(GoogleMap mapController) {
        final FennoNiaPublishSettingFragment self = this;

        // Stored before any other step because moveToCurrentLocation and updatePrivateAreaOverlay
        // read the field, not the parameter.
        this.map = mapController;
        map.setOnMapLoadedCallback(self);

        // With rotate and tilt gestures off, the user cannot change bearing or tilt.
        // MapUiDefaults.apply runs afterwards, so any setting it touches overrides these two.
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        MapUiDefaults.apply(map.getUiSettings());

        // A saved point is shown at zoom 11 straight away; otherwise the camera follows the device
        // location if one is available.
        if (selectedLocation != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLocation, 11f));
            self.updatePrivateAreaOverlay();
        } else {
            moveToCurrentLocation();
        }
        // Registered last, after the initial camera move has been issued.
        map.setOnCameraIdleListener(new SwitchableHandler(self, 25));
        
    }

    @Override
    public final void onMapLoaded() {
        // Camera choice cascades: privateArea center, else selectedLocation, both at zoom 11; else
        // the device location, else the whole world at zoom 1 centered on (0,0).
        if (privateArea != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(privateArea.center, 11f));
        }
        if (privateArea == null && selectedLocation != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLocation, 11f));
        }
        if (privateArea == null && selectedLocation == null) {
            // With no area chosen, the private-area items are hidden; updatePrivateAreaOverlay
            // only makes them visible again once selectedLocation or privateArea is set.
            privateAreaItems.setVisibility(View.GONE);
            boolean success = moveToCurrentLocation();
            if (!success) {
                // 位置情報が取れない場合は、世界全体を表示
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 1f));
            }
        }
        // Runs on every branch so the marker size matches whichever camera position was just
        // applied.
        updatePrivateAreaOverlay();
    }

    /**
     * Shows a loading dialog, then builds a PublishSettingData from the current checked state of
     * all ten switches; the user id is taken from the session.
     */
    public final void savePublishSetting() {
        // ローディング開始
        ProgressDialogHelper loadingIndicator = ProgressDialogHelper.createCancelableDialog(context, 1, null);
        loadingIndicator.show();

        // スイッチの状態取得
        boolean isRankPublic = rankingSwitch.isChecked();
        boolean isLocationPublic = locationSwitch.isChecked();
        boolean isGenderPublic = genderSwitch.isChecked();
        boolean isBirthDatePublic = birthDateSwitch.isChecked();
        boolean isBikeHistoryPublic = bikeHistorySwitch.isChecked();
        boolean isRegionPublic = regionSwitch.isChecked();
        boolean isShortCommentPublic = shortCommentSwitch.isChecked();
        boolean isModelPublic = modelSwitch.isChecked();
        boolean isLocationRankingPublic = locationRankingSwitch.isChecked();
        boolean isLogInfoPublic = logInfoSwitch.isChecked();

        // 選択緯度経度
        LatLng privateAreaLatLng = selectedLocation;
        // privateArea overrides selectedLocation; if neither is set, a null point is put into the
        // request.
        if (privateArea != null) {
            privateAreaLatLng = privateArea.center;
        }

        // 送信処理
        UserRestAPI userRestAPI = new UserRestAPI();
        PublishSettingData settingData = new PublishSettingData();
        settingData.setUserId(SessionHelper.getUserId(context));
        settingData.setRanking_is_public(isRankPublic);
        settingData.setCurrent_location_is_public(isLocationPublic);
        settingData.setGender_is_public(isGenderPublic);
        settingData.setBirth_is_public(isBirthDatePublic );
        settingData.setShort_comment_is_public(isShortCommentPublic );
        settingData.setModel_is_public(isModelPublic );
        settingData.setRiding_since_is_public(isBikeHistoryPublic);
        settingData.setRegion_is_public(isRegionPublic);
        settingData.setLocation_ranking_is_public(isLocationRankingPublic);
        settingData.setLog_info_is_public(isLogInfoPublic);
        settingData.setRiding_since_is_public(isBikeHistoryPublic);
        settingData.setPrivateArea(privateAreaLatLng);
        // PublishResultCallback receives this fragment and context to handle the server reply;
        // this method keeps no reference to the loading dialog.
        userRestAPI.putUserPublishSetting(context, settingData, new PublishResultCallback(this,getContext()));
    }

    /**
     * Returns false and leaves the camera unchanged when the my-location layer is off or the
     * tracker has no last fix. onMapLoaded then falls back to the world view.
     */
    public final boolean moveToCurrentLocation() {

        boolean moveSuccess = false;

        // 現在位置からパーソナルエリアポイント決定
        ApplicationAccessor lSingleton = ApplicationAccessor.getInstance(context);
        // The cast requires the application object to be MyApplication; lastLocation is whatever
        // fix that object last stored.
        Location location = ((MyApplication) lSingleton.application).lastLocation;
        if (map.isMyLocationEnabled() && location != null) {
            LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            // newLatLng keeps the current zoom and only recenters. The move is animated, so it may
            // still be running when updatePrivateAreaOverlay reads the camera on the next line.
            map.animateCamera(CameraUpdateFactory.newLatLng(currentLatLng));
            updatePrivateAreaOverlay();
            moveSuccess = true;
        }

        return moveSuccess;
    }

    public final void updatePrivateAreaOverlay() {

        // 地図上に表示
        CameraPosition cameraPosition = map.getCameraPosition();
        float distance = cameraPosition.tilt;
        float bearing = cameraPosition.bearing;
        LatLng origin = cameraPosition.target;
        // Two hops from the camera target, first along the bearing and then 90 degrees clockwise
        // from it, give a point up and to the right at GeoDestination's default distance. Its
        // screen offset from the target sets the marker size.
        LatLng distanceLatLng = GeoDestination.destinationPoint(origin, 0 + bearing);
        distanceLatLng = GeoDestination.destinationPoint(distanceLatLng, 90 + bearing);
        // Projecting both points turns that ground distance into pixels at the current zoom, so
        // the marker shrinks and grows with zooming.
        Projection projection = map.getProjection();
        Point start = projection.toScreenLocation(origin);
        Point end = projection.toScreenLocation(distanceLatLng);

        // 背景を生成
        Drawable redDrawable = context.getDrawable(R.drawable.ev_hev_publish_setting_private_area);
        // The drawable must report positive intrinsic width and height, because createBitmap
        // rejects non-positive sizes.
        Bitmap bitmap = Bitmap.createBitmap(redDrawable.getIntrinsicWidth(), redDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        redDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        redDrawable.draw(canvas);

        // サイズ調整（ズーム率に応じて）
        Bitmap bitmapScaled;
        // Screen y grows downward, so a point to the north has a smaller y, which makes start.y -
        // end.y positive. Example: start (500,800) and end (700,600) give a 200x200 bitmap.
        int resizeWidth = end.x - start.x;
        int resizeHeight = start.y - end.y;
        // A zero or negative size, for example at very low zoom where the projected points
        // coincide, keeps the unscaled intrinsic-size bitmap instead of failing in
        // createScaledBitmap.
        if (resizeWidth > 0 && resizeHeight > 0) {
            bitmapScaled = Bitmap.createScaledBitmap(bitmap, resizeWidth, resizeHeight, true);
        } else {
            bitmapScaled = bitmap;
        }
        privateAreaImage.setImageBitmap(bitmapScaled);

        // プライベートエリアの項目を表示する
        if (selectedLocation != null || privateArea != null) {
            privateAreaItems.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Static and operating on the given instance; it needs onCreateView to have run so that
     * locationSubLayout is bound.
     */
    public static void setPrivateAreaVisible(FennoNiaPublishSettingFragment fragment, boolean isVisible) {
        if (isVisible) {
            fragment.locationSubLayout.setVisibility(View.VISIBLE);  // 表示
        } else {
            fragment.locationSubLayout.setVisibility(View.GONE);  // 非表示
        }
    }


}
