/*
 * Routes callbacks from swipe-to-refresh, BLE events, list loading, the splash state machine,
 * vehicle-info view binding and map taps to one screen or helper object. The final kind field
 * picks the branch in onRefresh, onEventInvoked and onMapClick. target holds the object each
 * branch casts to, so kind and target must be set to agree when the object is built. onError2,
 * onListLoaded, onStateChanged, bind and expandRows ignore kind and assume a fixed target type.
 * bind is the only method that reassigns target: it replaces target with a fresh view model
 * whenever a meter id is known.
 */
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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.v0_2;


import com.amazonaws.mobile.client.AWSMobileClient;
import com.google.android.gms.maps.GoogleMap;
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

import app.ble.receive.BleCommand;

import app.database.DatabaseManager;
import app.database.FavoriteRenbeRiaTransaction;

import app.dialog2.DialogBuilder;

import app.bridge.AnalyticsTracker;
import app.bridge.BluetoothPreferenceUtil;
import app.bridge.PermissionRequests;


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
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleMapFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.AwsInfo;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.ListCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.Ble4VehicleSettingViewModel;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.VehicleSettingViewModel;

import app.listeners.ActionClickListener;

import app.onboarding.DispatchingCallback;
import app.onboarding.LoginProviderClickListener;
import app.onboarding.SplashBluetoothRunnable;


import app.security.ssl.PermissionRequester;


import events.EventListener2;

import app.wellenor.FavoriteTripLogListFragment;
import app.wellenor.TripDetailHandler;

import app.tuning.SettingsFragmentBase;

import app.splash.SplashStateManager;

import ih.ScreenType;
import ih.SplashStateListener;

import app.runner.DeferredTask;
import app.callback.TaskRunner;


import app.vehicle.data.RecentVehicleSetting;

import app.ui.vehicle.LoadState;

import vehicleinfoview.VehicleInfoBinder;

import vehicleview.BlindfoldHelper;

import viewutil.EncoderRegistry;

public final class MapProjection implements SwipeRefreshLayout.OnRefreshListener, EventListener2, ListCallback, VehicleInfoBinder, SplashStateListener, GoogleMap.OnMapClickListener {
    /**
     * Set once by every constructor. onRefresh, onEventInvoked and onMapClick branch on it, and an
     * unmatched value falls to each switch's default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen branch casts it to, or a ClassCastException is
     * thrown. For example, kind 4 expects a VehicleInitializeFragment and kind 9 a
     * VehicleMapFragment.
     */
    public Object target;

    /**
     * The boolean is not stored, and target stays null until something such as bind assigns it.
     */
    public MapProjection(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * Pairs a screen or helper object with the kind that selects how callbacks treat it.
     */
    public MapProjection(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every kind passed here gets the package list below (kinds 16, 27 and 29 are in MapProjectionLibraryCases).
     */
    public MapProjection(int kind) {
        this.kind = kind;
        // Only a default branch exists, so the result does not depend on kind: target always
        // becomes the same five-element String array.
        switch (kind) {
            default:
                // Packages of the apps offered for sharing
                this.target = new String[]{"com.google.android.gm", "jp.co.yahoo.android.ymail", "jp.naver.line.android", "com.google.android.apps.messaging", "com.kddi.android.cmail"};
                return;
        }
    }

    /**
     * Closes the progress dialog and clears isSearchPending on the search screen of the download's handler.
     */
    @Override
    public void onError2() {
        // The dialog is dismissed before the flag is reset. target must be a TripDetailHandler
        // whose callback and callback.fragment are non-null, or the second line throws.
        ProgressDialogHelper.dismissCancelableDialog();
        ((TripDetailHandler) this.target).callback.fragment.isSearchPending = false;
    }

    @Override
    public void onRefresh() {
        // Starts false. It becomes true only when an active network exists and reports itself
        // connected.
        boolean isConnected;
        switch (this.kind) {
            case 1:
                FavoriteTripLogListFragment favoriteTripLogListFragment = (FavoriteTripLogListFragment) this.target;
                try {
                    Context context = favoriteTripLogListFragment.getContext();
                    try {
                        // A null active network counts as offline. Any exception from the lookup,
                        // such as a null context, is also treated as offline by the catch below.
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                        isConnected = activeNetworkInfo != null ? activeNetworkInfo.isConnected() : false;
                    } catch (Exception unused) {
                        isConnected = false;
                    }
                    // When offline, the user gets a one-button dialog, the spinner is stopped and
                    // the method returns without reloading either tab.
                    if (!isConnected) {
                        AlertDialogBuilder build = new AlertDialogBuilder();
                        build.bodyText = favoriteTripLogListFragment.getString(R.string.common_msg_network_disconnected);
                        build.setPositiveButton(R.string.common_dialog_positive_button, null);
                        build.show2(favoriteTripLogListFragment.getChildFragmentManager());
                        favoriteTripLogListFragment.swipeRefresh.setRefreshing(false);
                        return;
                    }
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
                // The spinner is stopped before the reload starts. From here on, the reload
                // depends only on the parent's currentTab.
                favoriteTripLogListFragment.swipeRefresh.setRefreshing(false);
                // The parent must be an FennoniaRenbeRiaListFragment. A tabIndex of 0 reloads the
                // first tab; any other value reloads the second.
                FennoniaRenbeRiaListFragment fennoniaRenbeRiaListFragment = (FennoniaRenbeRiaListFragment) favoriteTripLogListFragment.getParentFragment();
                if (fennoniaRenbeRiaListFragment.currentTab == 0) {
                    fennoniaRenbeRiaListFragment.loadMyTrips(true);
                    return;
                } else {
                    fennoniaRenbeRiaListFragment.loadFavoriteTrips(true);
                    return;
                }
            // Every kind other than 1 only logs and stops the spinner on a
            // FennoniaVehicleInfoListFragment target. No data is reloaded.
            default:
                LogInstrumentation.d("debug", "vehicleinfo swiped:");
                ((FennoniaVehicleInfoListFragment) this.target).swipeRefreshLayout.setRefreshing(false);
                return;
        }
    }

    @Override
    public void bind(View view) {
        // Reads the app-wide most recent vehicle setting. When it is null, control skips straight
        // to the placeholder block after the if.
        RecentVehicleSetting recentVehicleSetting = MyApplication.instance.recentVehicleSetting;
        if (recentVehicleSetting != null) {
            String meterId = recentVehicleSetting.meterId;
            // A null or empty meter id is treated the same as having no setting at all: every row
            // shows the placeholder text.
            if (meterId != null && !meterId.equals("")) {
                // A new view model is built on each call and stored in target, replacing whatever
                // target held before.
                this.target = new Ble4VehicleSettingViewModel(MyApplication.instance, recentVehicleSetting);
                ((VehicleSettingViewModel) this.target).setInvalidLabel("---");
                // Each setting follows the same pattern. If the value is valid, findValueView is
                // given the blindfold id, the number 8 (the value of View.GONE) and the value id,
                // and the returned view shows the value. Otherwise, the row is hidden through a
                // helper.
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
                    // The two front and two rear suspension rows and the road-adjustment row are
                    // hidden with hideRow on their row view instead of a BlindfoldHelper method.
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
                    // Preload can show either an icon or text. The image view is looked up through
                    // findValueView, and the text view is looked up directly.
                    ImageView imageView = (ImageView) EncoderRegistry.findValueView(view, R.id.vinfo_preload_blindfold, 8, R.id.vinfo_preload_value_image);
                    TextView textView = (TextView) view.findViewById(R.id.vinfo_preload_value_text);
                    // Inside this branch validity already holds, so only the icon id decides. An
                    // id of -1 shows the text view and hides the image; any other id shows the
                    // image resource and hides the text.
                    if (((Ble4VehicleSettingViewModel) this.target).isPreloadModeValid() && ((Ble4VehicleSettingViewModel) this.target).getCurrentPreloadModeIconId() != -1) {
                        imageView.setImageResource(((Ble4VehicleSettingViewModel) this.target).getCurrentPreloadModeIconId());
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.VISIBLE);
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
                // The last setting returns in both branches, so the placeholder block below runs
                // only when there is no setting or no meter id.
                if (((Ble4VehicleSettingViewModel) this.target).isKEBCValid()) {
                    ((TextView) EncoderRegistry.findValueView(view, R.id.vinfo_kebc_blindfold, 8, R.id.vinfo_kebc_value)).setText(((Ble4VehicleSettingViewModel) this.target).getCurrentKEBC());
                    return;
                } else {
                    BlindfoldHelper.hideKebc(view);
                    return;
                }
            }
        }
        // Placeholder path: target is left unchanged. Every value view is looked up so it can be
        // reset to "---".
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
        // The preload image is hidden and its text view shown, so the "---" set on the preload
        // text is what the user sees.
        imageView2.setVisibility(View.GONE);
        textView10.setVisibility(View.VISIBLE);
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
        // Every blindfold is made visible here. In the valid-value path, by contrast,
        // findValueView is passed the number 8 for the blindfold.
        findViewById.setVisibility(View.VISIBLE);
        findViewById2.setVisibility(View.VISIBLE);
        findViewById3.setVisibility(View.VISIBLE);
        findViewById4.setVisibility(View.VISIBLE);
        findViewById5.setVisibility(View.VISIBLE);
        findViewById6.setVisibility(View.VISIBLE);
        findViewById7.setVisibility(View.VISIBLE);
        findViewById8.setVisibility(View.VISIBLE);
        findViewById9.setVisibility(View.VISIBLE);
        findViewById10.setVisibility(View.VISIBLE);
        findViewById11.setVisibility(View.VISIBLE);
        findViewById12.setVisibility(View.VISIBLE);
    }

    /**
     * Steps are chosen by ScreenType ordinal, so reordering ScreenType's constants changes which
     * step runs.
     */
    @Override
    public void onStateChanged(ScreenType state) {
        // ordinal 0 and any ordinal above 7 reach the default branch and do nothing. target must
        // be a SplashActivity for every other value.
        int ordinal = state.ordinal();
        SplashActivity splashActivity = (SplashActivity) this.target;
        switch (ordinal) {
            // Boot step: log the boot event, close a leftover temporary log, queue permission
            // requests and schedule a follow-up task.
            case 1: {
                int flag = SplashActivity.DEFAULT_FLAG;
                Context applicationContext = splashActivity.getApplicationContext();
                AnalyticsEvent analyticsEvent = AnalyticsEvent.EV_APP_BOOT;
                Date date = new Date();
                Bundle bundle = new Bundle();
                // utc_time is the current epoch time in milliseconds, taken when this step runs.
                bundle.putLong("utc_time", date.getTime());
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(applicationContext);
                String eventName = analyticsEvent.getString();
                analytics.logEvent(eventName, bundle);
                Realm realm = Realm.getDefaultInstance();
                Context applicationContext2 = splashActivity.getApplicationContext();
                // Looks up the first UserRenbeRia whose data_label equals the localized
                // temporary-log name string. If none exists, nothing is closed.
                RealmQuery query = realm.where(UserRenbeRia.class);
                query.equalTo("data_label", applicationContext2.getString(R.string.recording_temporary_log_name));
                UserRenbeRia userRenbeRia = (UserRenbeRia) query.findFirst();
                if (userRenbeRia != null) {
                    Date date2 = new Date();
                    // A temporary log older than a day is closed at start time plus one day
                    if (date2.getTime() - userRenbeRia.getStart_datetime().getTime() > 86400000) {
                        // An old log is closed only when its riding_log_id starts with "TEMP_"; an
                        // old log without that prefix is left open. For example, a log that
                        // started 26 hours ago is closed at its start time plus 86400000 ms (24
                        // hours).
                        if (userRenbeRia.getRiding_log_id().matches("TEMP_.*")) {
                            DatabaseManager.finishTemporaryLog(splashActivity.getApplicationContext(), new Date(userRenbeRia.getStart_datetime().getTime() + 86400000));
                        }
                    } else {
                        // A log younger than 24 hours is closed at the current time. For example,
                        // a start at 10:00 and a boot at 20:00 ends the log at 20:00.
                        DatabaseManager.finishTemporaryLog(splashActivity.getApplicationContext(), date2);
                    }
                }
                // Closed only after the query result has been read and any finishTemporaryLog call
                // has returned.
                realm.close();
                // The runnable is handed to requestAll below, once all three request groups have
                // been queued.
                SplashBluetoothRunnable splashBluetoothRunnable = new SplashBluetoothRunnable(splashActivity, 0);
                (splashActivity.modeCheck = new PermissionRequester(splashActivity)).enqueueRequests(PermissionRequests.bluetoothRequests(splashActivity));
                splashActivity.modeCheck.enqueueRequests(PermissionRequests.locationRequests(splashActivity));
                splashActivity.modeCheck.enqueueRequests(PermissionRequests.notificationRequests(splashActivity));
                // Requests are queued in a fixed order (Bluetooth, then location, then
                // notifications) on the PermissionRequester stored in splashActivity.modeCheck.
                splashActivity.modeCheck.requestAll(splashBluetoothRunnable);
                Handler handler = new Handler(Looper.getMainLooper());
                // Independently of the permission flow, a DeferredTask of kind 7 runs on the main
                // thread after 2000 ms. It receives this object and the same handler.
                handler.postDelayed(new DeferredTask(7, this, handler), 2000L);
                return;
            }
            case 2:
                SplashStateManager.goToNotifyPermission(splashActivity);
                return;
            case 3:
                // The getClass() result is discarded. The call throws NullPointerException when
                // policyManager is null, so navigation never starts without one.
                splashActivity.policyManager.getClass();
                LogInstrumentation.d("SplashStateManager", "goToWalkThrough");
                // The walkthrough activity is started and the splash activity is finished, which
                // removes the splash screen from the back stack.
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
                // The layout and both buttons are stored on the activity's fields, so other code
                // holding splashActivity can reach them.
                splashActivity.buttonLayout = (LinearLayout) splashActivity.findViewById(R.id.sns_layout);
                splashActivity.firstButton = (Button) splashActivity.findViewById(R.id.google_button);
                splashActivity.secondButton = (Button) splashActivity.findViewById(R.id.apple_button);
                // The two buttons get the same listener class with different modes: 1 for the
                // first button and 0 for the second.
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

    @Override
    public void expandRows(View view) {
        // All three views must exist in the given view, or findViewById returns null and
        // performClick throws.
        TextView textView = (TextView) view.findViewById(R.id.vinfo_riding_mode);
        TextView textView2 = (TextView) view.findViewById(R.id.vinfo_kecs_view);
        TextView textView3 = (TextView) view.findViewById(R.id.vinfo_preload_view);
        // Simulates taps on the riding-mode, KECS and preload views in that order, so their click
        // listeners run as if the user had tapped them.
        textView.performClick();
        textView2.performClick();
        textView3.performClick();
    }

    @Override
    public void onEventInvoked(BleCommand event, String str, Serializable serializable) {
        switch (this.kind) {
            case 4:
                // Kind 4 reacts only to WRITE_RES_DELETE_LIST and ignores every other event.
                if (event == BleCommand.WRITE_RES_DELETE_LIST) {
                    // Exact, case-sensitive match. Any other string, including "Success", takes
                    // the failure path.
                    boolean equals = str.equals("success");
                    VehicleInitializeFragment vehicleInitializeFragment = (VehicleInitializeFragment) this.target;
                    if (equals) {
                        // On success the stored Bluetooth state is marked disconnected before the
                        // completion dialog appears.
                        BluetoothPreferenceUtil.setDisconnected(vehicleInitializeFragment.mContext, true);
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.body = vehicleInitializeFragment.getString(R.string.data_init_dialog_complete);
                        // The positive button of the completion dialog calls back into this object
                        // through ActionClickListener mode 1.
                        dialogBuilder.setPositiveButton(null, new ActionClickListener(this, 1));
                        dialogBuilder.show(vehicleInitializeFragment.getChildFragmentManager());
                        return;
                    }
                    // On failure an analytics event is logged and a dialog is shown whose button
                    // has no listener, so it only closes the dialog.
                    AnalyticsTracker.logEvent(vehicleInitializeFragment.mContext, AnalyticsEvent.EV_BL_ERR_DELETE_WHITE_LIST);
                    DialogBuilder dialogBuilder2 = new DialogBuilder();
                    dialogBuilder2.body = vehicleInitializeFragment.getString(R.string.data_init_dialog_failure);
                    dialogBuilder2.setPositiveButton(null, null);
                    dialogBuilder2.show(vehicleInitializeFragment.getChildFragmentManager());
                    return;
                }
                return;
            case 6:
                // Kind 6 matches BleCommand by ordinal: 4 (CONFIRM) reports the setting sent and 63
                // (ERR_REJECT_SETTING) reports it refused. Reordering BleCommand changes which events these are.
                int ordinal = event.ordinal();
                SettingsFragmentBase settingsFragmentBase = (SettingsFragmentBase) this.target;
                switch (ordinal) {
                    case 4:
                        SettingsFragmentBase.showSendResult(settingsFragmentBase, true);
                        return;
                    case 63:
                        SettingsFragmentBase.showSendResult(settingsFragmentBase, false);
                        return;
                    default:
                        return;
                }
            case 7:
                // Kind 7 acts only on a "Completed" GPS accuracy change. pendingAccuracy 0, 1 or
                // any other value (treated as 2) picks the button that animates on. The previously
                // current button animates off if it differs. initialized is cleared only on this
                // path.
                if (event == BleCommand.CHANGE_GPS_ACCURACY && str.equals("Completed")) {
                    FennoNiaDataLinkSettingFragment fennoNiaDataLinkSettingFragment = (FennoNiaDataLinkSettingFragment) this.target;
                    // pendingAccuracy is the mode being applied, and accuracyMode is the mode
                    // currently shown. Example: pending 2 with current 0 animates button one off
                    // and button three on, then stores 2.
                    int selected = fennoNiaDataLinkSettingFragment.pendingAccuracy;
                    RadioButton radioButton = (RadioButton) fennoNiaDataLinkSettingFragment.rootView.findViewById(R.id.fennonia_high_accuracy);
                    RadioButton radioButton2 = (RadioButton) fennoNiaDataLinkSettingFragment.rootView.findViewById(R.id.fennonia_balance);
                    RadioButton radioButton3 = (RadioButton) fennoNiaDataLinkSettingFragment.rootView.findViewById(R.id.fennonia_save_battery);
                    // If pendingAccuracy equals accuracyMode (for example both 1), only the target
                    // button replays its on animation. No button is animated off.
                    if (selected != 0) {
                        if (1 == selected) {
                            if (fennoNiaDataLinkSettingFragment.accuracyMode == 0) {
                                radioButton.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_on_to_off);
                                ((TransitionDrawable) radioButton.getBackground()).startTransition(200);
                                radioButton.setTextColor(Color.parseColor("#AEAEC0"));
                            }
                            radioButton2.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_off_to_on);
                            ((TransitionDrawable) radioButton2.getBackground()).startTransition(200);
                            radioButton2.setTextColor(Color.parseColor("#000000"));
                            if (2 == fennoNiaDataLinkSettingFragment.accuracyMode) {
                                radioButton3.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_on_to_off);
                                ((TransitionDrawable) radioButton3.getBackground()).startTransition(200);
                                radioButton3.setTextColor(Color.parseColor("#AEAEC0"));
                            }
                            // accuracyMode is updated only after the animations, so the next event
                            // compares against the mode that is now shown.
                            fennoNiaDataLinkSettingFragment.accuracyMode = 1;
                        } else {
                            if (fennoNiaDataLinkSettingFragment.accuracyMode == 0) {
                                radioButton.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_on_to_off);
                                ((TransitionDrawable) radioButton.getBackground()).startTransition(200);
                                radioButton.setTextColor(Color.parseColor("#AEAEC0"));
                            }
                            if (1 == fennoNiaDataLinkSettingFragment.accuracyMode) {
                                radioButton2.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_on_to_off);
                                ((TransitionDrawable) radioButton2.getBackground()).startTransition(200);
                                radioButton2.setTextColor(Color.parseColor("#AEAEC0"));
                            }
                            radioButton3.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_off_to_on);
                            ((TransitionDrawable) radioButton3.getBackground()).startTransition(200);
                            radioButton3.setTextColor(Color.parseColor("#000000"));
                            fennoNiaDataLinkSettingFragment.accuracyMode = 2;
                        }
                    } else {
                        radioButton.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_off_to_on);
                        ((TransitionDrawable) radioButton.getBackground()).startTransition(200);
                        radioButton.setTextColor(Color.parseColor("#000000"));
                        if (1 == fennoNiaDataLinkSettingFragment.accuracyMode) {
                            radioButton2.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_on_to_off);
                            ((TransitionDrawable) radioButton2.getBackground()).startTransition(200);
                            radioButton2.setTextColor(Color.parseColor("#AEAEC0"));
                        }
                        if (2 == fennoNiaDataLinkSettingFragment.accuracyMode) {
                            radioButton3.setBackgroundResource(R.drawable.ev_hev_anim_base_contact_from_on_to_off);
                            ((TransitionDrawable) radioButton3.getBackground()).startTransition(200);
                            radioButton3.setTextColor(Color.parseColor("#AEAEC0"));
                        }
                        fennoNiaDataLinkSettingFragment.accuracyMode = 0;
                    }
                    fennoNiaDataLinkSettingFragment.initialized = false;
                    return;
                }
                return;
            case 2:
                // Kind 2: the EV vehicle-info list. As its engine twin (u9.VehicleInfoLoadListener)
                // does, a vehicle-info response rebuilds the list while the screen is attached.
                if (event == BleCommand.RES_V_INFO || event == BleCommand.RES_V_INFO_8202) {
                    FennoniaVehicleInfoListFragment vehicleListFragment = (FennoniaVehicleInfoListFragment) this.target;
                    // Events that arrive while the fragment is not attached are ignored, so no
                    // list is rebuilt for a detached screen.
                    if (vehicleListFragment.isAdded()) {
                        vehicleListFragment.loadVehicles();
                        // The adapter may not exist yet. The list is still reloaded, but no change
                        // notification is sent.
                        if (vehicleListFragment.vehicleAdapter != null) {
                            vehicleListFragment.vehicleAdapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            default:
                // Every kind not handled above (for example 0, 3 or 5) lands here, with target
                // expected to be a VehicleInformationFragment.
                VehicleInformationFragment vehicleInformationFragment = (VehicleInformationFragment) this.target;
                // Once loadState is READY, every event is ignored here. Before that, either
                // vehicle-info response or a settings response moves it to COMPLETED.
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

    @Override
    public void onListLoaded(ArrayList arrayList) {
        // Ignores kind. target must be a TripDetailHandler whose callback holds the trip id used
        // for both the save and the follow-up task.
        DatabaseManager databaseManager = new DatabaseManager();
        TripDetailHandler editor = (TripDetailHandler) this.target;
        String tripId = editor.callback.tripId;
        Realm R = Realm.getDefaultInstance();
        // The finally block closes the Realm even if the transaction throws. In that case
        // databaseManager.close() is skipped and the exception propagates.
        try {
            R.executeTransaction(new FavoriteRenbeRiaTransaction(databaseManager, tripId, arrayList, 1));
        } finally {
            R.close();
        }
        databaseManager.close();
        // The bundle carries the trip id and view mode 2 to the posted task.
        BaseBundle baseBundle = new Bundle();
        baseBundle.putString("RIDING_LOG_ID", editor.callback.tripId);
        baseBundle.putInt("RIDING_LOG_VIEW_MODE", 2);
        // TaskRunner mode 29 runs on the main thread 100 ms later, after this method has already
        // returned.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(this, baseBundle, 29, false), 100L);
        // The progress dialog is dismissed right away, before the delayed task runs.
        ProgressDialogHelper.dismissCancelableDialog();
    }

    /**
     * Kind 9 (VehicleMapFragment): a tap on the map away from a marker closes the near-user
     * popup that a marker tap opened.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // Only kind 9 reacts. Map taps for every other kind are ignored.
        switch (this.kind) {
            case 9:
                ((VehicleMapFragment) this.target).userInfoLayout.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
