/*
 * Shows a Google map with the bike's last stored position as a marker, a custom compass needle, a
 * slide-in menu and a panel of nearby users. onCreateView wires the buttons, restores the
 * nearby-user switch and hides the panels. onViewCreated asks for the map asynchronously, and
 * onMapReady stores it in map, shows the controls and places the bike marker; onCameraMove,
 * updateNearbyUserMarker and moveToCurrent dereference map, so they depend on that callback having
 * run. onResume and onPause add and remove a listener on ApplicationAccessor and a back-press
 * callback, and mark the location screen as visible or not on MyApplication.
 */
package jp.co.valtenor.mce.rideologytheappv2.fragments.location;


import androidx.fragment.app.FragmentTransaction;
import com.google.android.gms.maps.model.BitmapDescriptor;

import com.google.android.gms.maps.model.Marker;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import androidx.activity.f0_2;
import app.access.ApplicationAccessor;
import app.bridge.PermissionRequests;
import app.security.ssl.PermissionRequester;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.f2_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ce.g_2;
import ce.o_2;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.Base.BaseFragment;
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.licenseHistory.DialogButtonListener;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationStatusDialog;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.FooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.ToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.NearByRestAPI;

import brand.BrandUtils;

import androidx.navigation.NavController;

import retrofit2.Call;

import app.support3.BitmapUtils;
import app.support3.UserPreferences;
import androidx.navigation.Navigation;

import dialog.AlertDialogFragment;

import wd.LocationFragmentListener;
import wd.NavigationButtonClickListener;
import wd.NearbyUsersCallback;

@Instrumented
public class LocationFragment extends BaseFragment implements OnMapReadyCallback, GoogleMap.OnCameraMoveListener {

    /**
     * Used as the log tag by updateNearbyUserMarker.
     */
    public final String tag = getClass().getSimpleName();
    /**
     * Cached in onCreate; onResume, onPause, onMapReady and the nearby request all read it, so
     * they assume the fragment is attached.
     */
    public Context context;
    public View rootView;
    /**
     * Null until onMapReady delivers the map.
     */
    public GoogleMap map;
    /**
     * Created on the first updateBikeMarker call and moved on later calls; cleared in
     * onDestroyView so a new view builds a new marker.
     */
    public Marker bikeMarker;
    /**
     * Only read by clearUserMarkers, which treats null as no markers.
     */
    public ArrayList<Marker> userMarkers;

    // レイアウト関連
    public ConstraintLayout nearbyLayout, menuLayout;
    /**
     * Pending nearby-users request; while it is non-null, updateNearbyUserMarker returns without
     * starting another one.
     */
    public Call nearbyCall;
    public ProgressBar progressBar;
    /**
     * menuVisible guards hideMenu against running twice; layoutAnimating blocks a second
     * hideNearbyLayout until the first one's duration has passed.
     */
    public boolean menuVisible, layoutAnimating;
    public ImageView navigationBtn, menuBtn, updateBtn, myLocationBtn, compassNeedle,
            motorcycleCenterBtn, motorcycleUserCenterBtn, naviBtn;
    public TextView closeBtn;
    /**
     * menuStartY is the resting Y of the nearby panel that toggleNearbyLayout snaps back to when
     * it opens the panel.
     */
    public float menuStartY, offsetY, savedOffset;
    public boolean skipRefresh;
    /**
     * Set in onMapReady; onCreateView checks it so that a view rebuilt after the map is ready
     * keeps its controls visible.
     */
    public boolean mapReady = false;

    /**
     * Created once and then reused, so onPause removes the same instance that onResume added.
     */
    public LocationFragmentListener sensorListener;

    /**
     * A new callback is made on each resume and removed on each pause.
     */
    public f0_2 backPressCallback;
    public Switch nearbySwitch;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // テーマを適用
        BrandUtils.applyTheme(requireContext(), BrandUtils.getMachineModel());
        // XMLのlayoutを設定
        rootView = inflater.inflate(R.layout.fragment_location, container, false);

        // Toolbar
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ToolbarFragment toolbarFragment = (ToolbarFragment) activity
                    .getSupportFragmentManager()
                    .findFragmentById(R.id.toolbar_fragment);
            if (toolbarFragment != null){
                toolbarFragment.setBackButtonVisible(true);
            }
        }

        // Footer
        FooterFragment footerFragment = (FooterFragment) requireActivity()
                .getSupportFragmentManager()
                .findFragmentById(R.id.footer_fragment);
        if (footerFragment != null) {
            footerFragment.animateFooter(true);
        }

        // 戻るボタン
        ConstraintLayout backBtn = rootView.findViewById(R.id.location_back_btn);
        // The number passed to wd.c_2 selects which action the shared listener class runs; each
        // button below gets its own value.
        backBtn.setOnClickListener(new wd.c_2(this, 0));

        // 近くのユーザーレイアウト関連
        View nearbyUserViewHandle = rootView.findViewById(R.id.nearbyUserViewHandle);
        nearbyLayout = rootView.findViewById(R.id.nearby_user_layout);

        // ImageView Ref
        compassNeedle = rootView.findViewById(R.id.location_compass_needle);
        navigationBtn = rootView.findViewById(R.id.location_navigation_dynamic_feature_btn);
        menuBtn = rootView.findViewById(R.id.location_menu_btn);
        updateBtn = rootView.findViewById(R.id.location_update_btn);
        myLocationBtn = rootView.findViewById(R.id.location_my_loc_btn);
        ImageView compassBtn = rootView.findViewById(R.id.location_compass_btn);
        nearbySwitch = rootView.findViewById(R.id.location_user_display_setting_switch);
        motorcycleCenterBtn = rootView.findViewById(R.id.location_motorcycle_center_btn);
        motorcycleUserCenterBtn = rootView.findViewById(R.id.location_motorcycle_user_center_btn);
        naviBtn = rootView.findViewById(R.id.location_navi_btn);
        closeBtn = rootView.findViewById(R.id.location_close_btn);

        menuLayout = rootView.findViewById(R.id.location_menu_layout);
        progressBar = rootView.findViewById(R.id.location_progress_bar);

        // onClickListeners
        navigationBtn.setOnClickListener(new NavigationButtonClickListener(this));
        menuBtn.setOnClickListener(new wd.c_2(this, 2));
        updateBtn.setOnClickListener(new wd.c_2(this, 7));
        myLocationBtn.setOnClickListener(new wd.c_2(this, 5));
        compassBtn.setOnClickListener(new wd.c_2(this, 1));
        // The listener is attached before setChecked restores the saved value. If the saved value
        // differs from the switch's current state, the listener fires during onCreateView.
        nearbySwitch.setOnCheckedChangeListener(new ce.l0_2(this, 2));
        motorcycleCenterBtn.setOnClickListener(new wd.c_2(this, 4));
        motorcycleUserCenterBtn.setOnClickListener(new wd.c_2(this, 8));
        naviBtn.setOnClickListener(new wd.c_2(this, 6));
        closeBtn.setOnClickListener(new wd.c_2(this, 3));

        // 近くのユーザーレイアウトのタッチ監視
        GestureDetector nearbyGestureDetector = new GestureDetector(getContext(), new ce.f_2(this, 3));
        // Touches on the drag handle go through the gesture detector, so the nearby panel can be
        // dragged.
        nearbyUserViewHandle.setOnTouchListener(new g_2(this, nearbyGestureDetector, 3));

        // SwitchのOFFON値を復元
        nearbySwitch.setChecked(MyApplication.instance.getSharedPreferences("LocationSettings", Context.MODE_PRIVATE).getBoolean("NearbySetting", false));
        // プログレスバー非表示
        progressBar.setVisibility(View.GONE);

        // メニュー非表示
        menuVisible = true;
        // menuVisible is forced to true first because hideMenu returns at once when it is already
        // false.
        hideMenu();
        // 近くのユーザーレイアウトを非表示に
        final int height = nearbyLayout.getHeight();
        // Called with zero duration, so the panel is hidden without visible motion; fromY is
        // whatever height the panel reports at this point.
        hideNearbyLayout(0, height);

        // On the first creation the map is not ready yet, so the compass, menu, update and
        // my-location buttons stay invisible until onMapReady shows them.
        if(!mapReady){
            // ビューのVisiblityをINVISIBLE
            setControlsVisible(false);
        }

        // The navigation button is only shown and clickable when ActivationLicenseManager reports
        // a navi license; setMenuVisible applies the same check.
        if (ActivationLicenseManager.isNaviLicense()) {
            navigationBtn.setVisibility(View.VISIBLE);
            navigationBtn.setClickable(true);
        } else {
            navigationBtn.setVisibility(View.GONE);
            navigationBtn.setClickable(false);
        }

        ActivationStatusDialog.updateLicense(new o_2(this, 3));

        menuLayout.setOnTouchListener(new f2_2(2, this));

        return rootView;
    }

    /**
     * Hides the toolbar's back button again, then pops the back stack of the nav controller found
     * on MainActivity.instance.
     */
    public static void navigateBack(LocationFragment object) {
        FragmentActivity activity = object.getActivity();
        if (activity != null) {
            ToolbarFragment toolbarFragment = (ToolbarFragment) activity
                    .getSupportFragmentManager()
                    .findFragmentById(R.id.toolbar_fragment);
            if (toolbarFragment != null) {
                toolbarFragment.setBackButtonVisible(false);
            }
        }
        NavController nav = Navigation.findNavController(MainActivity.instance, R.id.homeFragment);
        nav.popBackStack();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SupportMapFragment locationMapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.location_map_fragment);
        // If the child map fragment is missing, onMapReady never runs, mapReady stays false and
        // the controls stay invisible.
        if (locationMapFragment != null) {
            // マップを非同期で取得
            locationMapFragment.getMapAsync(this);
        }
    }

    /**
     * Slides the menu down by 430 dp while fading it out over 500 ms; with a density of 3.0 the
     * slide is 1290 px. fillAfter keeps the final offset.
     */
    public void hideMenu() {
        if (!menuVisible) return;
        menuVisible = false;

        // アニメーションセット作成
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);

        // スライドアニメーション作成
        Animation animationSlide = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 430 * getResources().getDisplayMetrics().density);
        animationSlide.setDuration(500);
        animationSlide.setFillAfter(true);

        // フェードアニメーション作成
        Animation animationFade = new AlphaAnimation(1f, 0f);
        animationFade.setDuration(500);
        animationFade.setFillBefore(true);

        // アニメーションセーットに登録
        animationSet.addAnimation(animationFade);
        animationSet.addAnimation(animationSlide);

        // Restores the main buttons that the menu covered, while the delayed wd.b_2 task runs
        // after the same 500 ms as the animation.
        setMenuVisible(true);
        new Handler(Looper.getMainLooper()).postDelayed(new wd.b_2(this, 0), 500);
        menuLayout.startAnimation(animationSet);
        // Visibility becomes GONE right after the animation starts, not when it ends.
        menuLayout.setVisibility(View.GONE);
    }

    /**
     * Fades out the nearby panel and moves it down by fromY pixels over duration ms. A call while
     * an animation is running, or while the panel is not VISIBLE, is ignored.
     */
    public void hideNearbyLayout(long duration, float fromY) {
        if (layoutAnimating) return;
        if (nearbyLayout.getVisibility() != View.VISIBLE) return;
        layoutAnimating = true;
        // アニメーションセット作成
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillBefore(true);

        // フェードアニメーション作成
        Animation animationFade = new AlphaAnimation(1f, 0f);
        animationFade.setDuration(duration);
        animationFade.setFillBefore(true);

        // スライドアニメーション作成
        Animation animationSlide = new TranslateAnimation(
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, fromY);
        animationSlide.setDuration(duration);
        animationSlide.setFillBefore(true);

        // アニメーションセーットに登録
        animationSet.addAnimation(animationFade);
        animationSet.addAnimation(animationSlide);

        // アニメーション
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            layoutAnimating = false;
        }, duration);
        nearbyLayout.startAnimation(animationSet);
    }

    /**
     * Snaps the dragged panel open or closed, based on how far it sits below menuStartY. For
     * example, with menuStartY 800 and a height of 400, a Y of 1050 is 250 below, which is more
     * than 200, so it closes; a Y of 900 is only 100 below, so it reopens at 800.
     */
    public void toggleNearbyLayout() {
        if (nearbyLayout.getY() - menuStartY > nearbyLayout.getHeight() * 0.5f) {
            // 高さの半分以上下がっている場合は閉じる
            nearbyLayout.setY(menuStartY + nearbyLayout.getHeight());
            nearbyLayout.setVisibility(View.GONE);
            setMenuVisible(true);
        } else {
            // それ以外は開く
            if (menuStartY != 0f) nearbyLayout.setY(menuStartY);
            nearbyLayout.setAlpha(1f);
            nearbyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden buttons keep their space and the layout does
     * not shift when they appear.
     */
    public void setControlsVisible(boolean visible){
        // コンパスなどのボタン + メニューボタン 表示
        rootView.findViewById(R.id.location_compass_btn).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        rootView.findViewById(R.id.location_menu_btn).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        rootView.findViewById(R.id.location_update_btn).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        rootView.findViewById(R.id.location_my_loc_btn).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sensorListener == null) {
            sensorListener = new LocationFragmentListener(this);
        }
        ApplicationAccessor eventDispatcher = ApplicationAccessor.getInstance(context);
        // Registers the listener with the application-wide ApplicationAccessor only while the
        // screen is resumed; onPause removes it.
        eventDispatcher.listeners.add(sensorListener);

        MyApplication application = (MyApplication) context.getApplicationContext();
        application.onLocationScreenResumed();
        application.isLocationScreenVisible = true;

        backPressCallback = new f0_2(7, this);
        // Tied to this fragment's lifecycle, so back presses come here while the fragment is
        // resumed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            FooterFragment footerFragment = (FooterFragment) activity
                    .getSupportFragmentManager()
                    .findFragmentById(R.id.footer_fragment);
            if (footerFragment != null) {
                // Tab index 4 is passed to the footer so it updates its tab icons for this screen.
                footerFragment.updateTabIcons(4);
            }
        }

        skipRefresh = false;

        // If the panel was left open, it is snapped to a fully open or closed position.
        if (nearbyLayout.getVisibility() == View.VISIBLE) {
            toggleNearbyLayout();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        ApplicationAccessor eventDispatcher = ApplicationAccessor.getInstance(context);
        eventDispatcher.listeners.remove(sensorListener);

        MyApplication application = (MyApplication) context.getApplicationContext();
        application.isLocationScreenVisible = false;
        application.onLocationScreenPaused();

        // Relies on onResume having created backPressCallback, which holds because onPause always
        // follows onResume.
        backPressCallback.remove();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bikeMarker = null;
    }

    @Override
    public void onCameraMove() {
        // The needle is turned the opposite way from the camera, so it keeps pointing north on
        // screen. For example, a bearing of 90 gives a rotation of -90.
        float cameraBearing = map.getCameraPosition().bearing;
        if (compassNeedle != null)
            compassNeedle.setRotation(-cameraBearing);
    }

    @Override
    public void onMapReady(GoogleMap delegate) {
        map = delegate;

        mapReady = true;
        setControlsVisible(true);

        // マップのUI設定
        delegate.getUiSettings().setCompassEnabled(false);
        delegate.getUiSettings().setMapToolbarEnabled(false);
        delegate.getUiSettings().setMyLocationButtonEnabled(false);
        // The my-location layer is only enabled when the location permissions are held; the Maps
        // API throws a SecurityException without them.
        if (PermissionRequester.hasAllPermissions(context, PermissionRequests.locationRequests(context))) {
            delegate.setMyLocationEnabled(true);
        }

        // バイクの座標を取得
        SharedPreferences lastBikeLocPref = context.getSharedPreferences("LastBikeLocation", Context.MODE_PRIVATE);
        // "-1" is the default when nothing is stored; it parses to -1.0, and the check below then
        // skips the marker. For example, a stored "35.0" and "139.0" place the marker at those
        // coordinates.
        String last_latitude = lastBikeLocPref.getString("Lat", "-1");
        String last_longitude = lastBikeLocPref.getString("Lng", "-1");
        double bike_latitude;
        double bike_longitude;
        if (last_latitude != null && last_longitude != null) {
            bike_latitude = Double.parseDouble(last_latitude);
            bike_longitude = Double.parseDouble(last_longitude);
        } else {
            bike_latitude = 0.0;
            bike_longitude = 0.0;
        }
        if (bike_latitude != -1 && bike_longitude != -1) {
            updateBikeMarker(new LatLng(bike_latitude, bike_longitude));
        }

        // コールバック設定
        PermissionRequester cameraCallback = new PermissionRequester(this, 2);
        cameraCallback.enqueueRequests(PermissionRequests.bluetoothRequests(context));
        cameraCallback.requestAll(new td.s_2(8, this));

        // マップデリゲートにリスナーを登録
        vd.f_2 listener = new vd.f_2(1, this);
        // This listener is called when a camera move starts; onCameraMove, registered next, keeps
        // the needle in step with the camera.
        delegate.setOnCameraMoveStartedListener(listener);

        // マップデリゲート設定
        delegate.setOnCameraMoveListener(this);
    }

    /**
     * 現在地から30kmの近くのユーザーを取得してマーカーを更新
     */
    public static void updateNearbyUserMarker(LocationFragment object, boolean state) {
        String tag = object.tag;

        // Overlapping requests are dropped while a previous call is still stored in nearbyCall.
        if (object.nearbyCall != null) {
            LogInstrumentation.d(tag, "NearbyAPI 連続実行なので無視");
            return;
        }
        LogInstrumentation.d(tag, "updateNearbyUserMarker");

        // マーカーすべて削除
        object.clearUserMarkers();

        // 近くのユーザー取得
        NearByRestAPI apiNearby = new NearByRestAPI();

        // 現在地
        LatLng currentPosition = object.map.getCameraPosition().target;

        // ログ
        LogInstrumentation.d(tag, "currentPosition latitude : " + currentPosition.latitude + " / longitude : " + currentPosition.longitude);

        // state only controls whether the progress bar is shown; the switch is disabled in either
        // case.
        if (state) {
            // プログレスバー表示
            object.progressBar.setVisibility(View.VISIBLE);
        }
        // SwitchをGray out
        object.nearbySwitch.setEnabled(false);

        // Call
        object.nearbyCall = apiNearby.postNearBy(
                object.context,
                UserPreferences.getUserId(object.context),
                currentPosition.latitude,
                currentPosition.longitude,
                30,
                new NearbyUsersCallback(object, object.context)
        );
    }

    /**
     * ユーザーマーカー削除
     */
    public void clearUserMarkers() {
        // Removes each marker from the map but leaves the list itself unchanged.
        if (userMarkers != null) {
            // マーカーすべて削除
            for (Marker marker : userMarkers) {
                marker.remove();
            }
        }
    }

    /**
     * Shows or hides the menu, update and my-location buttons together. The navigation button is
     * touched only when the navi license is active, so without it the button stays GONE.
     */
    public void setMenuVisible(boolean visible) {
        if (visible) {
            // 表示
            menuBtn.setVisibility(View.VISIBLE);
            updateBtn.setVisibility(View.VISIBLE);
            myLocationBtn.setVisibility(View.VISIBLE);
            if (ActivationLicenseManager.isNaviLicense()) {
                navigationBtn.setVisibility(View.VISIBLE);
            }
        } else {
            // 非表示
            menuBtn.setVisibility(View.GONE);
            updateBtn.setVisibility(View.GONE);
            myLocationBtn.setVisibility(View.GONE);
            if (ActivationLicenseManager.isNaviLicense()) {
                navigationBtn.setVisibility(View.GONE);
            }
        }
    }

    // 現在地へカメラを移動する。現在地が未取得の場合は取得を要求する
    public void moveToCurrent(wd.b_2 callback) {
        MyApplication application = MyApplication.instance;
        Location location = application.lastLocation;
        if (location != null) {
            // Uses the location the application cached last, at zoom level 16.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16.0F));
            return;
        }
        // With no cached location, the application is asked for one. The wrapper re.a_2 is given
        // this fragment and the callback.
        application.requestLocation(new re.a_2(15, this, callback), new com.newrelic.agent.android.a_2(6));
    }

    /**
     * Does nothing before the map is ready. On the first call it adds a marker with a resized
     * brand icon; later calls only move that marker.
     */
    public void updateBikeMarker(LatLng position) {
        GoogleMap currentMap = map;
        if (currentMap != null) {
            Marker marker = bikeMarker;
            if (marker == null) {
                // マーカーを新規作成
                MarkerOptions options = new MarkerOptions();
                options.position(position);
                (bikeMarker = currentMap.addMarker(options)).hideInfoWindow();
                // The icon resource is read from the theme attribute icLocationBikeMarker, so it
                // follows the brand theme applied in onCreateView.
                int iconResId = BrandUtils.resolveResourceId(context, R.attr.icLocationBikeMarker);
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(getResources(), iconResId);
                BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BitmapUtils.resize(getContext(), bitmap, 60.0F));
                bikeMarker.setIcon(icon);
                return;
            }
            marker.setPosition(position);
        }
    }

    /**
     * Resizes the bitmap, then cuts out the largest centred square. For example, a 120×80 bitmap
     * gives a size of 80, x = 20 and y = 0, so an 80×80 square is taken from the middle.
     */
    public Bitmap circleCrop(Bitmap bitmap) {
        bitmap = BitmapUtils.resize(context, bitmap, 50.0F);

        // crop to circle
        final int size = Math.min(bitmap.getWidth(), bitmap.getHeight());

        final int x = (bitmap.getWidth() - size) / 2;
        final int y = (bitmap.getHeight() - size) / 2;

        final Bitmap squared = Bitmap.createBitmap(bitmap, x, y, size, size);
        // createBitmap can return the source itself when the square covers the whole bitmap, so
        // the source is recycled here only when it is a separate object.
        if (squared != bitmap) {
            bitmap.recycle();
        }

        final Bitmap output = Bitmap.createBitmap(size, size, bitmap.getConfig());

        final Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final BitmapShader shader = new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // For a size of 80, the radius is 40 and the circle is centred at (40, 40). The shader
        // fills the circle from the square, and anti-aliasing smooths the edge.
        final float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        // The output holds its own pixels, so the square can be freed once drawing is done.
        squared.recycle();

        return output;
    }

    /**
     * Shows a message-only dialog that cannot be cancelled, with callback receiving the button
     * presses. It uses the child fragment manager, so the dialog belongs to this fragment.
     */
    public void showAlertDialog(@StringRes int resId, DialogButtonListener callback) {
        String text = requireContext().getString(resId);

        FragmentManager fragmentManager = getChildFragmentManager();
        AlertDialogFragment dialogFragment = new AlertDialogFragment(null, null, text, null, false, true, null, null, null, callback, true);
        // These fields are assigned again after construction, so they hold these values however
        // the constructor sets them.
        dialogFragment.customView = null;
        dialogFragment.entryLayoutId = null;
        dialogFragment.entryClickListener = null;
        dialogFragment.setCancelable(false);
        dialogFragment.title = null;
        dialogFragment.message = text;
        dialogFragment.detail = null;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(dialogFragment, "AlertDialog");
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where a plain commit would throw.
        ft.commitAllowingStateLoss();
    }
}
