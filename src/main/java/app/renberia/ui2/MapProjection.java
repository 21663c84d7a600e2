package app.renberia.ui2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.TransitionDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BadParcelableException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.c0_2;
import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;
import androidx.camera.core.impl.b0_2;
import androidx.camera.core.impl.r0_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.v0_2;

import c1.f0_2;
import c1.s1_2;
import c1.u1_2;
import c1.w0_2;
import c1.w_2;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.n1;
import com.google.android.gms.internal.mlkit_vision_barcode.zzmf;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;

import app.analytics.AnalyticsEvent;

import bleevents.BleEvent;

import app.database.DatabaseManager;
import app.database.FavoriteRenbeRiaTransaction;

import app.dialog2.DialogBuilder;

import app.bridge.AnalyticsTracker;
import app.bridge.BluetoothPreferenceUtil;
import helpers.Checks;
import helpers.ExecutorUtil;
import app.bridge.PermissionRequests;

import i8.s_2;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Realm;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.SplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.WalkThroughActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaListFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaDataLinkSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoListFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.VehicleInitializeFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInformationFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.AwsInfo;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.OnEventInvokedListener;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.Ble4VehicleSettingViewModel;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.VehicleSettingViewModel;

import app.login2.DialogDismissListener;

import app.onboarding.DispatchingCallback;
import app.onboarding.LoginProviderClickListener;
import app.onboarding.SplashBluetoothRunnable;

import p7.u_2;

import app.security.ssl.PermissionRequester;

import r.g0_2;
import r.n0_2;

import ridinglogedit.RenbeRiaEditListener;

import app.wellenor.FavoriteTripLogListFragment;
import ridinglogui.RenbeRiaEditor;
import ridinglogui.SessionErrorTask;

import app.tuning.SettingsFragmentBase;

import app.splash.SplashStateManager;

import ih.ScreenType;
import ih.SplashStateListener;

import app.runner.DeferredTask;

import app.tracking.q1_2;

import app.vehicle.data.RecentVehicleSetting;

import app.ui.vehicle.LoadState;

import vehicleinfoview.VehicleInfoBinder;

import vehicleview.BlindfoldHelper;

import viewutil.EncoderRegistry;

/**
 * One class handles many unrelated callbacks. kind picks the behaviour in the shared methods and
 * decides the runtime type of target. Each method casts target to the type its kind expects, so a
 * kind paired with the wrong target fails with ClassCastException.
 */
public final class MapProjection implements androidx.swiperefreshlayout.widget.j_2, OnEventInvokedListener, RenbeRiaEditListener, p5.k_2, w_2, VehicleInfoBinder, a0.c_2, sc.g_2, SplashStateListener {
    public final int kind;
    /**
     * Set by most constructors. bind replaces it with a Ble4VehicleSettingViewModel when the
     * recent vehicle has a meter id.
     */
    public Object target;

    /**
     * marker is ignored, and target stays null until assigned.
     */
    public MapProjection(int kind, boolean marker) {
        this.kind = kind;
    }

    public MapProjection(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MapProjection(b8.a_2 wrapper) {
        this.kind = 22;
        u_2.i(wrapper);
        this.target = wrapper;
    }

    /**
     * Kind 23. getClass() throws NullPointerException for a null cameraDevice before anything is
     * built.
     */
    public MapProjection(CameraDevice cameraDevice) {
        this.kind = 23;
        cameraDevice.getClass();
        c0_2 deviceCompat = new s.b_2();
        cameraDevice.getClass();
        deviceCompat.a = cameraDevice;
        deviceCompat.c = null;
        this.target = deviceCompat;
    }

    /**
     * Kind 29. The entries are copied into a new map, so later changes to the caller's map do not
     * reach this object.
     */
    public MapProjection(EnumMap<q1_2, u8.h> enumMap) {
        this.kind = 29;
        EnumMap<q1_2, u8.h> enumMap2 = new EnumMap<>(q1_2.class);
        this.target = enumMap2;
        enumMap2.putAll(enumMap);
    }

    /**
     * Kind 10. A null textView is rejected with the given message.
     */
    public MapProjection(TextView textView) {
        this.kind = 10;
        Checks.requireNonNull(textView, "textView cannot be null");
        this.target = new p1.g_2(textView);
    }

    /**
     * Kinds 16, 27 and 29 get their own target; every other kind gets the package list below.
     */
    public MapProjection(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                this.target = qd.a_2.e;
                return;
            case 27:
                this.target = new ec.c_2(ed.a_2.l, 29);
                return;
            case 29:
                this.target = new EnumMap<>(q1_2.class);
                return;
            default:
                // Packages of the apps offered for sharing
                this.target = new String[]{"com.google.android.gm", "jp.co.yahoo.android.ymail", "jp.naver.line.android", "com.google.android.apps.messaging", "com.kddi.android.cmail"};
                return;
        }
    }

    /**
     * Closes the progress dialog and clears isBusy on the editor's host state.
     */
    @Override
    public void onEditCancelled() {
        ProgressDialogHelper.dismiss();
        ((RenbeRiaEditor) this.target).host.state.isBusy = false;
    }

    @Override
    public String b() {
        return ((zzmf) this.target).c;
    }

    @Override
    public int c() {
        return ((zzmf) this.target).a;
    }

    /**
     * Skips up to j2 bytes and returns how many were actually skipped; a negative request skips
     * nothing. InputStream.skip may return 0 before the end, so one read() tells a stall from end
     * of stream: -1 stops early, otherwise that byte counts as skipped. Skipping 10 bytes from a
     * stream with 4 left returns 4.
     */
    @Override
    public long d(long j2) throws IOException {
        InputStream inputStream;
        if (j2 < 0) {
            return 0L;
        }
        long j3 = j2;
        while (j3 > 0) {
            inputStream = (InputStream) this.target;
            long skip = inputStream.skip(j3);
            if (skip <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                j3--;
            } else {
                j3 -= skip;
            }
        }
        return j2 - j3;
    }

    @Override
    public void e(Object obj) {
        switch (this.kind) {
            case 19:
                return;
            default:
                return;
        }
    }

    /**
     * Pull-to-refresh handler. Kind 1 checks connectivity first; when offline it shows a dialog,
     * stops the spinner and does not reload. A failure reading the network state counts as
     * offline. Any other exception is printed and the reload still runs. Other kinds only stop the
     * spinner.
     */
    @Override
    public void f() {
        boolean isConnected;
        switch (this.kind) {
            case 1:
                FavoriteTripLogListFragment favoriteTripLogListFragment = (FavoriteTripLogListFragment) this.target;
                try {
                    Context context = favoriteTripLogListFragment.getContext();
                    try {
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                        isConnected = activeNetworkInfo != null ? activeNetworkInfo.isConnected() : false;
                    } catch (Exception unused) {
                        isConnected = false;
                    }
                    if (!isConnected) {
                        AlertDialogBuilder build = new AlertDialogBuilder();
                        build.message = favoriteTripLogListFragment.getString(R.string.common_msg_network_disconnected);
                        build.setPositiveButton(R.string.common_dialog_positive_button, null);
                        build.show2(favoriteTripLogListFragment.getChildFragmentManager());
                        favoriteTripLogListFragment.swipeRefreshLayout.setRefreshing(false);
                        return;
                    }
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
                favoriteTripLogListFragment.swipeRefreshLayout.setRefreshing(false);
                // The parent must be an FennoniaRenbeRiaListFragment. A tabIndex of 0 reloads the
                // first tab; any other value reloads the second.
                FennoniaRenbeRiaListFragment fennoniaRenbeRiaListFragment = (FennoniaRenbeRiaListFragment) favoriteTripLogListFragment.getParentFragment();
                if (fennoniaRenbeRiaListFragment.tabIndex == 0) {
                    fennoniaRenbeRiaListFragment.reloadFirstTab(true);
                    return;
                } else {
                    fennoniaRenbeRiaListFragment.reloadSecondTab(true);
                    return;
                }
            default:
                LogInstrumentation.d("debug", "vehicleinfo swiped:");
                ((FennoniaVehicleInfoListFragment) this.target).swipeRefreshLayout.setRefreshing(false);
                return;
        }
    }

    /**
     * Fills the vehicle-setting rows. A view model is built only when a recent vehicle setting
     * exists with a non-empty meterId. Otherwise every value shows "---" and every blindfold view
     * is made visible; visibility 0 is VISIBLE and 8 is GONE.
     */
    @Override
    public void bind(View view) {
        RecentVehicleSetting recentVehicleSetting = MyApplication.instance.recentVehicleSetting;
        if (recentVehicleSetting != null) {
            String str = recentVehicleSetting.meterId;
            if (str != null && !str.equals("")) {
                this.target = new Ble4VehicleSettingViewModel(MyApplication.instance, recentVehicleSetting);
                ((VehicleSettingViewModel) this.target).setInvalidLabel("---");
                if (((Ble4VehicleSettingViewModel) this.target).isRidingModeValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_riding_mode_blindfold, 8, R.id.vinfo_riding_mode_value)).setText(((Ble4VehicleSettingViewModel) this.target).getCurrentRidingMode());
                } else {
                    BlindfoldHelper.hideRidingMode(view);
                }
                if (((Ble4VehicleSettingViewModel) this.target).isPowerModeValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_power_blindfold, 8, R.id.vinfo_power_mode_value)).setText(((Ble4VehicleSettingViewModel) this.target).getCurrentPowerMode());
                } else {
                    BlindfoldHelper.hidePowerMode(view);
                }
                if (((Ble4VehicleSettingViewModel) this.target).isKTRCValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_ktrc_blindfold, 8, R.id.vinfo_ktrc_value)).setText(((Ble4VehicleSettingViewModel) this.target).getCurrentKTRC());
                } else {
                    BlindfoldHelper.hideKtrc(view);
                }
                if (((Ble4VehicleSettingViewModel) this.target).isKECSValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_kecs_blindfold, 8, R.id.vinfo_kecs_value)).setText(((Ble4VehicleSettingViewModel) this.target).getCurrentKECS());
                } else {
                    BlindfoldHelper.hideKecs(view);
                }
                if (((Ble4VehicleSettingViewModel) this.target).isFrTENValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_frten_blindfold, 8, R.id.vinfo_frten_value)).setText(((Ble4VehicleSettingViewModel) this.target).getCurrentFrTEN());
                } else {
                    EncoderRegistry.hideRow(view, R.id.vinfo_frten_view, 8, R.id.vinfo_frten_value, 8);
                }
                if (((Ble4VehicleSettingViewModel) this.target).isFrCOMValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_frcom_blindfold, 8, R.id.vinfo_frcom_value)).setText(((Ble4VehicleSettingViewModel) this.target).getCurrentFrCOM());
                } else {
                    EncoderRegistry.hideRow(view, R.id.vinfo_frcom_view, 8, R.id.vinfo_frcom_value, 8);
                }
                if (((Ble4VehicleSettingViewModel) this.target).isRrTENValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_rrten_blindfold, 8, R.id.vinfo_rrten_value)).setText(((Ble4VehicleSettingViewModel) this.target).getCurrentRrTEN());
                } else {
                    EncoderRegistry.hideRow(view, R.id.vinfo_rrten_view, 8, R.id.vinfo_rrten_value, 8);
                }
                if (((Ble4VehicleSettingViewModel) this.target).isRrCOMValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_rrcom_blindfold, 8, R.id.vinfo_rrcom_value)).setText(((Ble4VehicleSettingViewModel) this.target).getCurrentRrCOM());
                } else {
                    EncoderRegistry.hideRow(view, R.id.vinfo_rrcom_view, 8, R.id.vinfo_rrcom_value, 8);
                }
                if (((Ble4VehicleSettingViewModel) this.target).isPreloadModeValid()) {
                    ImageView imageView = (ImageView) EncoderRegistry.findValueView(view, R.id.vinfo_preload_blindfold, 8, R.id.vinfo_preload_value_image);
                    TextView textView = (TextView) view.findViewById(R.id.vinfo_preload_value_text);
                    // The preload icon is shown only when the model gives an icon id other than
                    // -1; otherwise the text view is shown instead.
                    if (((Ble4VehicleSettingViewModel) this.target).isPreloadModeValid() && ((Ble4VehicleSettingViewModel) this.target).getCurrentPreloadModeIconId() != -1) {
                        imageView.setImageResource(((Ble4VehicleSettingViewModel) this.target).getCurrentPreloadModeIconId());
                        imageView.setVisibility(0);
                        textView.setVisibility(8);
                    } else {
                        imageView.setVisibility(8);
                        textView.setVisibility(0);
                    }
                } else {
                    BlindfoldHelper.hidePreload(view);
                }
                if (((Ble4VehicleSettingViewModel) this.target).isRoadAdjustmentValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_load_adjust_blindfold, 8, R.id.vinfo_load_adjust_value)).setText(((Ble4VehicleSettingViewModel) this.target).getCurrentRoadAdjustment());
                } else {
                    EncoderRegistry.hideRow(view, R.id.vinfo_load_adjust_view, 8, R.id.vinfo_load_adjust_value, 8);
                }
                if (((Ble4VehicleSettingViewModel) this.target).isKQSValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_kqs_blindfold, 8, R.id.vinfo_kqs_value)).setText(((Ble4VehicleSettingViewModel) this.target).getCurrentKQS());
                } else {
                    BlindfoldHelper.hideKqs(view);
                }
                if (((Ble4VehicleSettingViewModel) this.target).isKEBCValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_kebc_blindfold, 8, R.id.vinfo_kebc_value)).setText(((Ble4VehicleSettingViewModel) this.target).getCurrentKEBC());
                    return;
                } else {
                    BlindfoldHelper.hideKebc(view);
                    return;
                }
            }
        }
        TextView textView2 = (TextView) view.findViewById(R.id.vinfo_riding_mode_value);
        TextView textView3 = (TextView) view.findViewById(R.id.vinfo_power_mode_value);
        TextView textView4 = (TextView) view.findViewById(R.id.vinfo_ktrc_value);
        TextView textView5 = (TextView) view.findViewById(R.id.vinfo_kecs_value);
        TextView textView6 = (TextView) view.findViewById(R.id.vinfo_frten_value);
        TextView textView7 = (TextView) view.findViewById(R.id.vinfo_frcom_value);
        TextView textView8 = (TextView) view.findViewById(R.id.vinfo_rrten_value);
        TextView textView9 = (TextView) view.findViewById(R.id.vinfo_rrcom_value);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.vinfo_preload_value_image);
        TextView textView10 = (TextView) view.findViewById(R.id.vinfo_preload_value_text);
        TextView textView11 = (TextView) view.findViewById(R.id.vinfo_load_adjust_value);
        TextView textView12 = (TextView) view.findViewById(R.id.vinfo_kqs_value);
        TextView textView13 = (TextView) view.findViewById(R.id.vinfo_kebc_value);
        imageView2.setVisibility(8);
        textView10.setVisibility(0);
        textView2.setText("---");
        textView3.setText("---");
        textView4.setText("---");
        textView5.setText("---");
        textView6.setText("---");
        textView7.setText("---");
        textView8.setText("---");
        textView9.setText("---");
        textView10.setText("---");
        textView11.setText("---");
        textView12.setText("---");
        textView13.setText("---");
        View findViewById = (TextView) view.findViewById(R.id.vinfo_riding_mode_blindfold);
        View findViewById2 = (TextView) view.findViewById(R.id.vinfo_power_blindfold);
        View findViewById3 = (TextView) view.findViewById(R.id.vinfo_ktrc_blindfold);
        View findViewById4 = (TextView) view.findViewById(R.id.vinfo_kecs_blindfold);
        View findViewById5 = (TextView) view.findViewById(R.id.vinfo_frten_blindfold);
        View findViewById6 = (TextView) view.findViewById(R.id.vinfo_frcom_blindfold);
        View findViewById7 = (TextView) view.findViewById(R.id.vinfo_rrten_blindfold);
        View findViewById8 = (TextView) view.findViewById(R.id.vinfo_rrcom_blindfold);
        View findViewById9 = (TextView) view.findViewById(R.id.vinfo_preload_blindfold);
        View findViewById10 = (TextView) view.findViewById(R.id.vinfo_load_adjust_blindfold);
        View findViewById11 = (TextView) view.findViewById(R.id.vinfo_kqs_blindfold);
        View findViewById12 = (TextView) view.findViewById(R.id.vinfo_kebc_blindfold);
        findViewById.setVisibility(0);
        findViewById2.setVisibility(0);
        findViewById3.setVisibility(0);
        findViewById4.setVisibility(0);
        findViewById5.setVisibility(0);
        findViewById6.setVisibility(0);
        findViewById7.setVisibility(0);
        findViewById8.setVisibility(0);
        findViewById9.setVisibility(0);
        findViewById10.setVisibility(0);
        findViewById11.setVisibility(0);
        findViewById12.setVisibility(0);
    }

    @Override
    public int h() {
        return ((zzmf) this.target).p;
    }

    /**
     * Handles window inset changes for the coordinator layout. Insets equal to the stored ones
     * return early without a relayout. When hasInsets is true or a background is set, the layout
     * must draw; otherwise setWillNotDraw(true) lets it skip onDraw. The insets are returned as
     * given.
     */
    @Override
    public u1_2 i(View view, u1_2 insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!b1.b_2.a(coordinatorLayout.C, insets)) {
            coordinatorLayout.C = insets;
            boolean willNotDraw = true;
            boolean hasInsets = insets.d() > 0;
            coordinatorLayout.D = hasInsets;
            if (hasInsets || coordinatorLayout.getBackground() != null) {
                willNotDraw = false;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            s1_2 insetsImpl = insets.a;
            if (!insetsImpl.j()) {
                int childCount = coordinatorLayout.getChildCount();
                int index = 0;
                while (true) {
                    if (index < childCount) {
                        View childAt = coordinatorLayout.getChildAt(index);
                        WeakHashMap weakHashMap = w0_2.a;
                        if (f0_2.b(childAt) && ((q0.e_2) childAt.getLayoutParams()).a != null && insetsImpl.j()) {
                            break;
                        }
                        index++;
                    } else {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Steps are chosen by ScreenType ordinal, so reordering ScreenType's constants changes which
     * step runs.
     */
    @Override
    public void onStateChanged(ScreenType state) {
        int ordinal = state.ordinal();
        SplashActivity splashActivity = (SplashActivity) this.target;
        switch (ordinal) {
            case 1: {
                int flag = SplashActivity.DEFAULT_FLAG;
                Context applicationContext = splashActivity.getApplicationContext();
                AnalyticsEvent analyticsEvent = AnalyticsEvent.EV_APP_BOOT;
                Date date = new Date();
                Bundle bundle = new Bundle();
                // The boot event carries the current time in epoch milliseconds under "utc_time".
                bundle.putLong("utc_time", date.getTime());
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(applicationContext);
                String eventName = analyticsEvent.getString();
                analytics.logEvent(eventName, bundle);
                Realm realm = Realm.getDefaultInstance();
                Context applicationContext2 = splashActivity.getApplicationContext();
                RealmQuery query = realm.where(UserRenbeRia.class);
                // The temporary log is found by its label string, which getString returns for the
                // current locale.
                query.equalTo("data_label", applicationContext2.getString(R.string.recording_temporary_log_name));
                UserRenbeRia userRenbeRia = (UserRenbeRia) query.findFirst();
                if (userRenbeRia != null) {
                    Date date2 = new Date();
                    // A temporary log older than a day is closed at start time plus one day
                    if (date2.getTime() - userRenbeRia.getStart_datetime().getTime() > 86400000) {
                        // 86,400,000 ms is 24 hours. When the log is older than that, only ids
                        // starting with "TEMP_" are closed, at start plus a day; any other id is
                        // not closed here. A log under a day old is closed at the current time.
                        if (userRenbeRia.getRiding_log_id().matches("TEMP_.*")) {
                            DatabaseManager.finishTemporaryLog(splashActivity.getApplicationContext(), new Date(userRenbeRia.getStart_datetime().getTime() + 86400000));
                        }
                    } else {
                        DatabaseManager.finishTemporaryLog(splashActivity.getApplicationContext(), date2);
                    }
                }
                // The Realm instance is closed before the permission requests start.
                realm.close();
                SplashBluetoothRunnable splashBluetoothRunnable = new SplashBluetoothRunnable(splashActivity, 0);
                (splashActivity.modeCheck = new PermissionRequester(splashActivity)).enqueueRequests(PermissionRequests.bluetoothRequests(splashActivity));
                splashActivity.modeCheck.enqueueRequests(PermissionRequests.locationRequests(splashActivity));
                splashActivity.modeCheck.enqueueRequests(PermissionRequests.notificationRequests(splashActivity));
                splashActivity.modeCheck.requestAll(splashBluetoothRunnable);
                Handler handler = new Handler(Looper.getMainLooper());
                // The delayed task is posted to the main looper for 2 seconds later, independently
                // of the permission flow.
                handler.postDelayed(new DeferredTask(7, this, handler), 2000L);
                return;
            }
            case 2:
                SplashStateManager.goToNotifyPermission(splashActivity);
                return;
            case 3:
                // getClass() here only throws NullPointerException early when policyManager is
                // null.
                splashActivity.policyManager.getClass();
                LogInstrumentation.d("SplashStateManager", "goToWalkThrough");
                splashActivity.startActivity(new Intent(splashActivity.getApplication(), WalkThroughActivity.class));
                splashActivity.finish();
                return;
            case 4:
                splashActivity.policyManager.getClass();
                SplashStateManager.goToTerms(splashActivity);
                return;
            case 5:
                splashActivity.policyManager.getClass();
                SplashStateManager.goToPrivacyPolicy(splashActivity);
                return;
            case 6:
                splashActivity.policyManager.getClass();
                SplashStateManager.goToCountry(splashActivity);
                return;
            case 7: {
                int flag = SplashActivity.DEFAULT_FLAG;
                splashActivity.buttonLayout = (LinearLayout) splashActivity.findViewById(R.id.sns_layout);
                splashActivity.firstButton = (Button) splashActivity.findViewById(R.id.google_button);
                splashActivity.secondButton = (Button) splashActivity.findViewById(R.id.apple_button);
                // firstButton passes 1 to LoginProviderClickListener and secondButton passes 0.
                splashActivity.firstButton.setOnClickListener(new LoginProviderClickListener(splashActivity, 1));
                splashActivity.secondButton.setOnClickListener(new LoginProviderClickListener(splashActivity, 0));
                // Initializes AWSMobileClient with the app's configuration; DispatchingCallback
                // (mode 0) receives the outcome.
                AWSMobileClient.getInstance().initialize(splashActivity.getApplicationContext(), AwsInfo.getAWSConfiguration(MyApplication.instance), new DispatchingCallback(splashActivity, 0));
                return;
            }
            default:
                return;
        }
    }

    /**
     * performClick runs each header's click listener as a tap would, for the riding mode, KECS and
     * preload rows.
     */
    @Override
    public void expandRows(View view) {
        TextView textView = (TextView) view.findViewById(R.id.vinfo_riding_mode);
        TextView textView2 = (TextView) view.findViewById(R.id.vinfo_kecs_view);
        TextView textView3 = (TextView) view.findViewById(R.id.vinfo_preload_view);
        textView.performClick();
        textView2.performClick();
        textView3.performClick();
    }

    /**
     * Reads one unsigned byte (0–255) as a short. End of stream throws EndOfFileException instead
     * of returning -1.
     */
    @Override
    public short l() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    /**
     * This forms a big-endian 16-bit value, because Java evaluates the left operand first: bytes
     * 0x12 then 0x34 give 0x1234. If the two reads are split into separate statements, that order
     * must be kept.
     */
    @Override
    public int m() throws IOException {
        return (l() << 8) | l();
    }

    /**
     * Failure handler. For kind 19, CameraAccessException, CancellationException and
     * TimeoutException end the call with no effect. A closed-surface error goes to the first error
     * listener of the session config that owns the surface, run on the main-thread executor.
     * Anything else is rethrown wrapped in RuntimeException.
     */
    @Override
    public void n(Throwable th) {
        switch (this.kind) {
            case 19:
                boolean isAccessError = th instanceof CameraAccessException;
                r.n_2 session = (r.n_2) this.target;
                if (isAccessError) {
                    th.getMessage();
                    session.toString();
                    return;
                }
                if (th instanceof CancellationException) {
                    session.toString();
                    return;
                }
                if (th instanceof DeferrableSurface$SurfaceClosedException) {
                    b0_2 closedSurface = ((DeferrableSurface$SurfaceClosedException) th).a;
                    Iterator iterator = session.a.b().iterator();
                    r0_2 config;
                    do {
                        if (!iterator.hasNext()) {
                            config = null;
                            break;
                        }
                        config = (r0_2) iterator.next();
                    } while (!Collections.unmodifiableList(config.a).contains(closedSurface));
                    // If no config holds the closed surface, or the owning config has no error
                    // listeners, nothing is reported.
                    if (config == null) {
                        return;
                    }
                    z.c_2 executor = ExecutorUtil.mainThreadExecutor();
                    List errorListeners = config.e;
                    if (errorListeners.isEmpty()) {
                        return;
                    }
                    x.t_2 errorListener = (x.t_2) errorListeners.get(0);
                    new Throwable();
                    session.toString();
                    executor.execute(new SessionErrorTask(errorListener, config));
                    return;
                }
                if (!(th instanceof TimeoutException)) {
                    throw new RuntimeException(th);
                }
                String sessionId = session.v.a;
                return;
            default:
                ((n0_2) ((g0_2) this.target).e.c).n();
                synchronized (((g0_2) this.target).a) {
                    switch (((g0_2) this.target).l) {
                        case OPENING:
                        case CLOSED:
                        case RELEASING:
                            if (!(th instanceof CancellationException)) {
                                Objects.toString(((g0_2) this.target).l);
                                ((g0_2) this.target).b();
                            }
                            break;
                        default:
                            break;
                    }
                }
                return;
        }
    }

    /**
     * Decodes one QR symbol from parser.bitMatrix in these steps: unmask the data, read codewords
     * in zigzag order, split them into error-correction blocks, correct each block, then parse the
     * segment stream into text. Structural problems throw FormatException; a block that cannot be
     * corrected throws ChecksumException.
     */
    public cd.d_2 decodeMatrix(SplashStateManager parser, EnumMap hints) throws ChecksumException, FormatException {
        td.p_2 version = parser.readVersion();
        td.l_2 ecLevel = parser.readFormatInformation().a;
        td.m_2 formatInformation = parser.readFormatInformation();
        td.p_2 readVersion = parser.readVersion();
        // The mask index from the format information picks the data mask. Unmasking changes
        // parser.bitMatrix in place, so decoding the same matrix again needs it remasked first.
        td.i_2 dataMask = td.i_2.values()[formatInformation.b];
        cd.b_2 bitMatrix = (cd.b_2) parser.bitMatrix;
        int dimension = bitMatrix.c;
        dataMask.unmaskBitMatrix(bitMatrix, dimension);
        // Side length is 4 × version + 17: version 1 gives 21 and version 7 gives 45.
        int versionSize = readVersion.a * 4;
        int functionDimension = versionSize + 17;
        // Marks the regions that hold function patterns rather than data
        cd.b_2 functionPattern = new cd.b_2(functionDimension, functionDimension);
        // The top-left finder, with its separator and format bits, takes 9 × 9 modules. The
        // top-right and bottom-left finders take 8 × 9 and 9 × 8. For version 1, cornerOffset is
        // 13, so the top-right block covers columns 13 to 20.
        functionPattern.g(0, 0, 9, 9);
        int cornerOffset = versionSize + 9;
        functionPattern.g(cornerOffset, 0, 8, 9);
        functionPattern.g(0, cornerOffset, 9, 8);
        int[] alignmentCenters = readVersion.b;
        int centerCount = alignmentCenters.length;
        for (int x = 0; x < centerCount; x++) {
            int top = alignmentCenters[x] - 2;
            for (int y = 0; y < centerCount; y++) {
                // Each pair of listed centres gets a 5 × 5 alignment area, except the three pairs
                // that would land on a finder: first/first, first/last and last/first.
                if ((x != 0 || y != 0 && y != centerCount - 1) && (x != centerCount - 1 || y != 0)) {
                    functionPattern.g(alignmentCenters[y] - 2, top, 5, 5);
                }
            }
        }
        // Timing patterns run along row 6 and column 6 between the finders.
        functionPattern.g(6, 9, 1, versionSize);
        functionPattern.g(9, 6, versionSize, 1);
        // The two 6 × 3 version information blocks exist only from version 7 up.
        if (readVersion.a > 6) {
            int versionInfoOffset = versionSize + 6;
            functionPattern.g(versionInfoOffset, 0, 3, 6);
            functionPattern.g(0, versionInfoOffset, 6, 3);
        }
        int totalCodewords = readVersion.d;
        byte[] codewords = new byte[totalCodewords];
        int lastIndex = dimension - 1;
        int readingUp = 1;
        int codewordOffset = 0;
        int bitsRead = 0;
        int currentByte = 0;
        // Modules are read in two-column strips from the right edge leftwards, and the direction
        // alternates between up and down per strip. Column 6 holds the vertical timing pattern, so
        // a strip that reaches it shifts one column left. Each non-function module adds one bit,
        // most significant first, and every 8 bits become one codeword.
        for (int column = lastIndex; column > 0; column -= 2) {
            if (column == 6) {
                column--;
            }
            for (int count = 0; count < dimension; count++) {
                int row;
                if (readingUp != 0) {
                    row = lastIndex - count;
                } else {
                    row = count;
                }
                for (int side = 0; side < 2; side++) {
                    int x = column - side;
                    if (!functionPattern.b(x, row)) {
                        bitsRead++;
                        currentByte <<= 1;
                        if (bitMatrix.b(x, row)) {
                            currentByte |= 1;
                        }
                        if (bitsRead == 8) {
                            codewords[codewordOffset] = (byte) currentByte;
                            codewordOffset++;
                            bitsRead = 0;
                            currentByte = 0;
                        }
                    }
                }
            }
            readingUp ^= 1;
        }
        // The data modules must yield exactly the codeword count of the version; a mismatch is a
        // FormatException.
        if (codewordOffset != totalCodewords) {
            throw FormatException.getFormatInstance();
        }
        // version and readVersion both come from parser.readVersion(). They must agree on the
        // codeword total before the block layout of version is used.
        if (totalCodewords != version.d) {
            throw new IllegalArgumentException();
        }
        int ordinal = ecLevel.ordinal();
        // The block layout is picked by the error-correction level's ordinal, so the enum's order
        // must match the order of version.c.
        androidx.appcompat.app.i_2 ecBlocks = version.c[ordinal];
        v0_2[] blockGroups = (v0_2[]) ecBlocks.c;
        int totalBlocks = 0;
        for (v0_2 group : blockGroups) {
            totalBlocks += group.b;
        }
        cb.j_2[] dataBlocks = new cb.j_2[totalBlocks];
        int groupCount = blockGroups.length;
        int blockCount = 0;
        int groupIndex = 0;
        int ecCodewords;
        while (true) {
            ecCodewords = ecBlocks.a;
            if (groupIndex >= groupCount) {
                break;
            }
            v0_2 group = blockGroups[groupIndex];
            int blockIndex = 0;
            while (blockIndex < group.b) {
                int dataCodewords = group.c;
                byte[] blockBytes = new byte[ecCodewords + dataCodewords];
                dataBlocks[blockCount] = new cb.j_2(dataCodewords, blockBytes);
                blockIndex++;
                blockCount++;
            }
            groupIndex++;
        }
        int shortBlockLength = dataBlocks[0].b.length;
        int lastShortBlock;
        // Blocks are ordered short first, then long, and a long block holds one more data
        // codeword. Scanning back from the end finds the last block with block 0's length; every
        // block after it is long. Example: 2 blocks of 15 data and 2 of 16 data codewords, each
        // with 18 error-correction codewords. The short length is 33, firstLongBlock is 2 and
        // shortDataLength is 15.
        for (lastShortBlock = totalBlocks - 1; lastShortBlock >= 0 && dataBlocks[lastShortBlock].b.length != shortBlockLength; lastShortBlock--) {}
        int structuredAppendSequence = -1;
        int firstLongBlock = lastShortBlock + 1;
        int shortDataLength = shortBlockLength - ecCodewords;
        int sourceOffset = 0;
        // Codewords are interleaved: position 0 of every block, then position 1 of every block,
        // and so on. After the shared data positions, each long block takes its extra data
        // codeword.
        for (int position = 0; position < shortDataLength; position++) {
            int block = 0;
            while (block < blockCount) {
                dataBlocks[block].b[position] = codewords[sourceOffset];
                block++;
                sourceOffset++;
            }
        }
        int longBlock = firstLongBlock;
        while (longBlock < blockCount) {
            dataBlocks[longBlock].b[shortDataLength] = codewords[sourceOffset];
            longBlock++;
            sourceOffset++;
        }
        boolean fnc1InEffect = false;
        int longBlockLength = dataBlocks[0].b.length;
        // Error-correction codewords are spread the same way. In long blocks they land one index
        // further, because those blocks' data part is one longer.
        for (; shortDataLength < longBlockLength; shortDataLength++) {
            int block = 0;
            while (block < blockCount) {
                int targetIndex = block < firstLongBlock ? shortDataLength : shortDataLength + 1;
                dataBlocks[block].b[targetIndex] = codewords[sourceOffset];
                block++;
                sourceOffset++;
            }
        }
        int totalDataBytes = 0;
        for (int block = 0; block < totalBlocks; block++) {
            totalDataBytes += dataBlocks[block].a;
        }
        byte[] resultBytes = new byte[totalDataBytes];
        int resultOffset = 0;
        for (int block = 0; block < totalBlocks; block++) {
            cb.j_2 dataBlock = dataBlocks[block];
            byte[] blockCodewords = dataBlock.b;
            int dataCodewords = dataBlock.a;
            int codewordCount = blockCodewords.length;
            int[] codewordInts = new int[codewordCount];
            // The & 0xff widens bytes above 127 to 128–255 instead of negative ints.
            for (int index = 0; index < codewordCount; index++) {
                codewordInts[index] = blockCodewords[index] & 0xff;
            }
            int copyIndex;
            try {
                ((ec.c_2) this.target).z(blockCodewords.length - dataCodewords, codewordInts);
                copyIndex = 0;
            } catch (ReedSolomonException e) {
                throw ChecksumException.getChecksumInstance();
            }
            for (; copyIndex < dataCodewords; copyIndex++) {
                blockCodewords[copyIndex] = (byte) codewordInts[copyIndex];
            }
            int dataIndex = 0;
            while (dataIndex < dataCodewords) {
                resultBytes[resultOffset] = blockCodewords[dataIndex];
                dataIndex++;
                resultOffset++;
            }
        }
        char[] alphanumericChars = td.k_2.a;
        c6.b_2 bitSource = new c6.b_2(resultBytes);
        StringBuilder builder = new StringBuilder(50);
        ArrayList byteSegments = new ArrayList<>(1);
        int parityData = -1;
        cd.c_2 characterSet = null;
        try {
            td.n_2 mode;
            do {
                // Each segment starts with a 4-bit mode indicator. Fewer than 4 remaining bits
                // count as the terminator, which ends the loop.
                mode = bitSource.a() < 4 ? td.n_2.TERMINATOR : td.n_2.forBits(bitSource.b(4));
                int[] modeMap = td.j_2.$SwitchMap$td$n_2;
                switch (modeMap[mode.ordinal()]) {
                    case 5:
                        break;
                    case 6:
                    case 7:
                        // Once set, fnc1InEffect stays true for every later segment passed to
                        // td.k_2.a.
                        fnc1InEffect = true;
                        break;
                    case 8:
                        // These 16 bits are the structured-append sequence byte and the parity
                        // byte, both returned in the result. A value of -1 in either means the
                        // symbol carried none.
                        if (bitSource.a() < 16) {
                            throw FormatException.getFormatInstance();
                        }
                        structuredAppendSequence = bitSource.b(8);
                        parityData = bitSource.b(8);
                        break;
                    case 9: {
                        int firstByte = bitSource.b(8);
                        int eciValue;
                        // The ECI designator is 1, 2 or 3 bytes, told apart by its leading bits.
                        // 0xxxxxxx gives 7 bits; 10xxxxxx plus one byte gives 14 bits; 110xxxxx
                        // plus two bytes gives 21 bits. For bytes 0x85 0x1A the value is (0x05 <<
                        // 8) | 0x1A = 1306. A first byte starting 111 is a FormatException, and so
                        // is a value with no known character set.
                        if ((firstByte & 0x80) == 0) {
                            eciValue = firstByte & 0x7f;
                        } else if ((firstByte & 0xc0) == 128) {
                            eciValue = bitSource.b(8) | (firstByte & 0x3f) << 8;
                        } else {
                            if ((firstByte & 0xe0) != 192) {
                                throw FormatException.getFormatInstance();
                            }
                            eciValue = bitSource.b(16) | (firstByte & 0x1f) << 16;
                        }
                        // characterSet then applies to every later byte segment through td.k_2.b.
                        characterSet = cd.c_2.getCharacterSetECIByValue(eciValue);
                        if (characterSet == null) {
                            throw FormatException.getFormatInstance();
                        }
                        break;
                    }
                    case 10: {
                        int subset = bitSource.b(4);
                        // Only subset 1 appends text; other subset values read the count and
                        // append nothing.
                        int count = bitSource.b(mode.getCharacterCountBits(version));
                        if (subset == 1) {
                            td.k_2.c(bitSource, builder, count);
                        }
                        break;
                    }
                    default: {
                        // The width of the character count field depends on both the mode and the
                        // version.
                        int count = bitSource.b(mode.getCharacterCountBits(version));
                        switch (modeMap[mode.ordinal()]) {
                            case 1:
                                td.k_2.e(bitSource, builder, count);
                                continue;
                            case 2:
                                td.k_2.a(bitSource, builder, count, fnc1InEffect);
                                continue;
                            case 3:
                                td.k_2.b(bitSource, builder, count, characterSet, byteSegments, hints);
                                continue;
                            case 4:
                                td.k_2.d(bitSource, builder, count);
                                continue;
                            default:
                                throw FormatException.getFormatInstance();
                        }
                    }
                }
            } while (mode != td.n_2.TERMINATOR);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException anywhere in segment parsing is reported as
            // FormatException.
            throw FormatException.getFormatInstance();
        }
        String text = builder.toString();
        // An empty segment list is returned as null.
        ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
        String ecLevelName = ecLevel.toString();
        return new cd.d_2(resultBytes, text, segments, ecLevelName, structuredAppendSequence, parityData);
    }

    @Override
    public void onEventInvoked(BleEvent event, String str, Serializable serializable) {
        switch (this.kind) {
            case 4:
                // Kind 4 reacts only to the delete-list write response, and a null str throws
                // NullPointerException. "success" marks the data as initialized and shows the
                // completion dialog. Any other result logs EV_BL_ERR_DELETE_WHITE_LIST and shows
                // the failure dialog.
                if (event == BleEvent.WRITE_RES_DELETE_LIST) {
                    boolean equals = str.equals("success");
                    VehicleInitializeFragment vehicleInitializeFragment = (VehicleInitializeFragment) this.target;
                    if (equals) {
                        BluetoothPreferenceUtil.setDisconnected(vehicleInitializeFragment.appContext, true);
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.message = vehicleInitializeFragment.getString(R.string.data_init_dialog_complete);
                        dialogBuilder.setButtons(null, new DialogDismissListener(this, 1));
                        dialogBuilder.show(vehicleInitializeFragment.getChildFragmentManager());
                        return;
                    }
                    AnalyticsTracker.logEvent(vehicleInitializeFragment.appContext, AnalyticsEvent.EV_BL_ERR_DELETE_WHITE_LIST);
                    DialogBuilder dialogBuilder2 = new DialogBuilder();
                    dialogBuilder2.message = vehicleInitializeFragment.getString(R.string.data_init_dialog_failure);
                    dialogBuilder2.setButtons(null, null);
                    dialogBuilder2.show(vehicleInitializeFragment.getChildFragmentManager());
                    return;
                }
                return;
            case 6:
                // Kind 6 matches BleEvent by ordinal: 4 turns the switch on and 63 turns it off.
                // Reordering BleEvent changes which events these are.
                int ordinal = event.ordinal();
                SettingsFragmentBase settingsFragmentBase = (SettingsFragmentBase) this.target;
                switch (ordinal) {
                    case 4:
                        SettingsFragmentBase.updateSwitchState(settingsFragmentBase, true);
                        return;
                    case 63:
                        SettingsFragmentBase.updateSwitchState(settingsFragmentBase, false);
                        return;
                    default:
                        return;
                }
            case 7:
                // Kind 7 acts only on a "Completed" GPS accuracy change. selectedAccuracy 0, 1 or
                // any other value (treated as 2) picks the button that animates on. The previously
                // current button animates off if it differs. isUpdating is cleared only on this
                // path.
                if (event == BleEvent.CHANGE_GPS_ACCURACY && str.equals("Completed")) {
                    FennoNiaDataLinkSettingFragment fennoNiaDataLinkSettingFragment = (FennoNiaDataLinkSettingFragment) this.target;
                    int selected = fennoNiaDataLinkSettingFragment.selectedAccuracy;
                    RadioButton radioButton = (RadioButton) fennoNiaDataLinkSettingFragment.rootView.findViewById(R.id.fennonia_high_accuracy);
                    RadioButton radioButton2 = (RadioButton) fennoNiaDataLinkSettingFragment.rootView.findViewById(R.id.fennonia_balance);
                    RadioButton radioButton3 = (RadioButton) fennoNiaDataLinkSettingFragment.rootView.findViewById(R.id.fennonia_save_battery);
                    if (selected != 0) {
                        if (1 == selected) {
                            if (fennoNiaDataLinkSettingFragment.currentAccuracy == 0) {
                                radioButton.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_on_to_off);
                                ((TransitionDrawable) radioButton.getBackground()).startTransition(200);
                                radioButton.setTextColor(Color.parseColor("#AEAEC0"));
                            }
                            radioButton2.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_off_to_on);
                            ((TransitionDrawable) radioButton2.getBackground()).startTransition(200);
                            radioButton2.setTextColor(Color.parseColor("#000000"));
                            if (2 == fennoNiaDataLinkSettingFragment.currentAccuracy) {
                                radioButton3.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_on_to_off);
                                ((TransitionDrawable) radioButton3.getBackground()).startTransition(200);
                                radioButton3.setTextColor(Color.parseColor("#AEAEC0"));
                            }
                            fennoNiaDataLinkSettingFragment.currentAccuracy = 1;
                        } else {
                            if (fennoNiaDataLinkSettingFragment.currentAccuracy == 0) {
                                radioButton.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_on_to_off);
                                ((TransitionDrawable) radioButton.getBackground()).startTransition(200);
                                radioButton.setTextColor(Color.parseColor("#AEAEC0"));
                            }
                            if (1 == fennoNiaDataLinkSettingFragment.currentAccuracy) {
                                radioButton2.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_on_to_off);
                                ((TransitionDrawable) radioButton2.getBackground()).startTransition(200);
                                radioButton2.setTextColor(Color.parseColor("#AEAEC0"));
                            }
                            radioButton3.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_off_to_on);
                            ((TransitionDrawable) radioButton3.getBackground()).startTransition(200);
                            radioButton3.setTextColor(Color.parseColor("#000000"));
                            fennoNiaDataLinkSettingFragment.currentAccuracy = 2;
                        }
                    } else {
                        radioButton.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_off_to_on);
                        ((TransitionDrawable) radioButton.getBackground()).startTransition(200);
                        radioButton.setTextColor(Color.parseColor("#000000"));
                        if (1 == fennoNiaDataLinkSettingFragment.currentAccuracy) {
                            radioButton2.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_on_to_off);
                            ((TransitionDrawable) radioButton2.getBackground()).startTransition(200);
                            radioButton2.setTextColor(Color.parseColor("#AEAEC0"));
                        }
                        if (2 == fennoNiaDataLinkSettingFragment.currentAccuracy) {
                            radioButton3.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_on_to_off);
                            ((TransitionDrawable) radioButton3.getBackground()).startTransition(200);
                            radioButton3.setTextColor(Color.parseColor("#AEAEC0"));
                        }
                        fennoNiaDataLinkSettingFragment.currentAccuracy = 0;
                    }
                    fennoNiaDataLinkSettingFragment.isUpdating = false;
                    return;
                }
                return;
            default:
                // Default kind: while loadState is not READY, an info or setting response moves it
                // to COMPLETED. Other events, or a READY state, change nothing.
                VehicleInformationFragment vehicleInformationFragment = (VehicleInformationFragment) this.target;
                if (vehicleInformationFragment.loadState != LoadState.READY) {
                    switch (event) {
                        case RES_V_INFO:
                        case RES_V_INFO_8202:
                            vehicleInformationFragment.loadState = LoadState.COMPLETED;
                            return;
                        case RES_V_SETTING:
                            vehicleInformationFragment.loadState = LoadState.COMPLETED;
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }

    public cd.d_2 decode(cd.b_2 bits, EnumMap hints) {
        try {
            SplashStateManager parser = new SplashStateManager();
            int dimension = bits.c;
            // A QR symbol is 4 × version + 17 modules wide, so valid sizes start at 21 and step by
            // 4 (21, 25, 29...). A size whose low two bits are not 01, such as 24, fails here
            // before any reading.
            if (dimension < 21 || (dimension & 3) != 1) {
                throw FormatException.getFormatInstance();
            }
            parser.bitMatrix = bits;
            // Both failures of the first pass are kept. If the mirrored pass also fails, the
            // caller sees the first pass's FormatException if there was one, otherwise its
            // ChecksumException.
            FormatException formatException = null;
            ChecksumException checksumException = null;
            try {
                return decodeMatrix(parser, hints);
            } catch (FormatException e) {
                formatException = e;
            } catch (ChecksumException e) {
                checksumException = e;
            }
            // Retry with the matrix read as mirrored
            try {
                // decodeMatrix has already unmasked the matrix in place, so remask runs before the
                // version and format information are read again in mirrored order. The parsed
                // version and format are cleared so the next reads start over.
                parser.remask();
                parser.parsedVersion = null;
                parser.parsedFormatInformation = null;
                parser.mirrored = true;
                parser.readVersion();
                parser.readFormatInformation();
                int x = 0;
                // Transposes the matrix across its main diagonal. Pairs that already match are
                // left alone; only pairs that differ are changed, one cell on each side.
                while (true) {
                    cd.b_2 matrix = (cd.b_2) parser.bitMatrix;
                    if (x >= matrix.a) {
                        break;
                    }
                    int y;
                    int next = y = x + 1;
                    for (; y < matrix.c; y++) {
                        if (matrix.b(x, y) != matrix.b(y, x)) {
                            matrix.a(y, x);
                            matrix.a(x, y);
                        }
                    }
                    x = next;
                }
                cd.d_2 result = decodeMatrix(parser, hints);
                // Only a result read from the mirrored matrix is tagged with a td.o_2 instance; a
                // first-pass result never carries one.
                result.r = new td.o_2();
                return result;
            } catch (FormatException | ChecksumException e) {
                if (formatException != null) {
                    throw formatException;
                }
                throw checksumException;
            }
        } catch (Throwable undeclared) {
            // Rethrows the checked FormatException or ChecksumException unchanged, although this
            // method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes obj as JSON using the settings held in target. An IOException is swallowed, so the
     * result may be partial or empty.
     */
    public String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            pb.d_2 config = (pb.d_2) this.target;
            pb.e_2 writer = new pb.e_2(stringWriter, config.a, config.c, config.i, config.j);
            writer.h(obj);
            writer.j();
            // Flushes the underlying writer so buffered output reaches stringWriter before it is
            // read.
            writer.b.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    /**
     * Reads until byteCount bytes arrive or the stream ends, and returns the count read, so a
     * short count means a partial read. EndOfFileException is thrown only when the stream ended
     * before any byte. A byteCount of 0 returns 0 without reading.
     */
    public int readFully(int byteCount, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        while (total < byteCount && (read = ((InputStream) this.target).read(buffer, total, byteCount - total)) != -1) {
            total += read;
        }
        if (total != 0 || read != -1) {
            return total;
        }
        throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    /**
     * Registers listener once; an equal listener already in the list only logs a warning. The list
     * is changed under its own lock, and the remote registration happens outside that lock.
     */
    public void registerListener(ta.c_2 listener) {
        c1_2 measurement = (c1_2) this.target;
        measurement.getClass();
        a1_2 wrapper;
        synchronized (measurement.e) {
            for (int index = 0; index < measurement.e.size(); index++) {
                if (listener.equals(((Pair) measurement.e.get(index)).first)) {
                    LogInstrumentation.w(measurement.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new a1_2(listener);
            measurement.e.add(new Pair(listener, wrapper));
        }
        // With measurement.h set, registration is tried on the calling thread. If that throws one
        // of the listed exceptions, or h is null, it falls back to the e1_2 task passed to
        // measurement.b.
        if (measurement.h != null) {
            try {
                measurement.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
                LogInstrumentation.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached only when the direct registration did not succeed.
        measurement.b(new e1_2(measurement, wrapper, 1));
    }

    /**
     * Returns the bounding box of the corner points as left, top, right, bottom, or null when
     * there are no points. Points (2,5) and (8,1) give Rect(2, 1, 8, 5).
     */
    @Override
    public Rect zza() {
        Point[] pointArr = ((zzmf) this.target).k;
        if (pointArr == null) {
            return null;
        }
        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int maxY = Integer.MIN_VALUE;
        for (Point point : pointArr) {
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }
        return new Rect(minX, minY, maxX, maxY);
    }

    /**
     * The format is '1' followed by one character per q1_2 value in declaration order, as toString
     * writes it for kind 29. Any other string gives kind 29 with an empty map. Reordering or
     * adding q1_2 values changes the meaning of stored strings.
     */
    public static MapProjection fromString(String str) {
        EnumMap enumMap = new EnumMap(q1_2.class);
        if (str.length() >= q1_2.values().length && str.charAt(0) == '1') {
            int charIndex = 1;
            for (q1_2 setting : q1_2.values()) {
                enumMap.put(setting, u8.h.zza(str.charAt(charIndex)));
                charIndex++;
            }
            return new MapProjection(enumMap);
        }
        return new MapProjection(29);
    }

    /**
     * For kind 29, writes the '1' prefix and one character per q1_2 value. Absent entries are
     * written as UNSET, so the length is always one more than the number of values.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 29:
                StringBuilder sb2 = new StringBuilder("1");
                for (q1_2 setting : q1_2.values()) {
                    u8.h source = (u8.h) ((EnumMap) this.target).get(setting);
                    if (source == null) {
                        source = u8.h.UNSET;
                    }
                    sb2.append(u8.h.zza(source));
                }
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Saves the list for the host's riding log in one Realm transaction, then posts a bundle with
     * RIDING_LOG_VIEW_MODE 2 to the main looper after 100 ms.
     */
    @Override
    public void onListLoaded(ArrayList arrayList) {
        DatabaseManager databaseManager = new DatabaseManager();
        RenbeRiaEditor editor = (RenbeRiaEditor) this.target;
        String str = editor.host.renbeRiaId;
        Realm R = Realm.getDefaultInstance();
        try {
            R.executeTransaction(new FavoriteRenbeRiaTransaction(databaseManager, str, arrayList, 1));
        } finally {
            // Realm is closed even if the transaction throws; in that case release is never
            // reached.
            R.close();
        }
        databaseManager.release();
        BaseBundle baseBundle = new Bundle();
        baseBundle.putString("RIDING_LOG_ID", editor.host.renbeRiaId);
        baseBundle.putInt("RIDING_LOG_VIEW_MODE", 2);
        new Handler(Looper.getMainLooper()).postDelayed(new a0.h(this, baseBundle, 29, false), 100L);
        ProgressDialogHelper.dismiss();
    }

    /**
     * Codes -20 and 0 both map to API, -10 to MANIFEST and 30 to INITIALIZATION. Any other code
     * stores UNSET and replaces whatever value was there.
     */
    public void setSettingFromCode(q1_2 setting, int code) {
        u8.h source;
        if (code == -20) {
            source = u8.h.API;
        } else if (code == -10) {
            source = u8.h.MANIFEST;
        } else if (code == 0) {
            source = u8.h.API;
        } else if (code != 30) {
            source = u8.h.UNSET;
        } else {
            source = u8.h.INITIALIZATION;
        }
        ((EnumMap) this.target).put(setting, source);
    }

    public void putValue(q1_2 setting, u8.h value) {
        ((EnumMap) this.target).put(setting, value);
    }

    /**
     * Converts latLng through a binder call with code 2 on target, recycling the reply after its
     * binder is read. A RemoteException becomes the unchecked RuntimeRemoteException.
     */
    public Point toScreenPoint(LatLng latLng) {
        u_2.i(latLng);
        try {
            e0_2 delegate = (q8.b_2) this.target;
            Parcel request = delegate.l0();
            s_2.c(request, latLng);
            Parcel reply = delegate.k0(request, 2);
            b8.a_2 wrapper = b8.b_2.n0(reply.readStrongBinder());
            reply.recycle();
            return (Point) b8.b_2.o0(wrapper);
        } catch (RemoteException e10) {
            throw new RuntimeRemoteException(e10);
        }
    }

    /**
     * The cast to T has no effect at run time, so any Throwable, checked or not, leaves the method
     * without a throws clause. The return type lets callers write "throw sneakyThrow(t)" so the
     * path visibly ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
