/*
 * End-to-end tests of the EV-mode app, run under Robolectric. Each test writes the shared
 * preferences a signed-in EV rider leaves behind and walks the splash chain to
 * FennoniaMainActivity. It then clicks through the EV navigation graph and checks views, Realm
 * rows, local broadcasts and records held by a local GatewayServer. State is shared through the
 * splash singleton, the default Realm, the application object and preference files, and @Before
 * resets the first two. Order matters in every test: seed preferences and Realm, then start the
 * main screen offline, and only then switch the network on with online(). Asynchronous work is
 * reached by idling the paused main looper or by polling HubSession.await.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.dialog.VehicleOperationDialogFragment;
import app.ble.packet.PackedRecord;
import app.ble.receive.BleCommand;
import app.splash.SplashStateManager;
import gateway.GatewayServer;
import app.state.AppMode;
import app.vehicle.data.TripRecord;
import app.wellenor.MyTripLogListFragment;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.SplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.HubSession;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.publish_setting.FennoNiaPublishSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaModeChangeFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaFooterFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.FennoniaToolbarFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.profile.FennoniaProfileEditDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordControlFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaOpenSearchListFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaListFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaFavoriteLogDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiPrefs;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.FavoriteRenbeRiaSearchResult;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaNotificationSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaAppSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaDataLinkSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaLogoutFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRiaDetail;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import vehicle.VehicleSettings2;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** EV/HEV mode (jobs E1–E8) from the program's start with AppMode "ev". */
@RunWith(RobolectricTestRunner.class)
public class EvModeTest {

    /** Each test is a fresh process start: the splash state singleton starts again from Boot. */
    @Before
    public void freshProcess() {
        // Without this reset a splash state reached by an earlier test in the same JVM would steer
        // this test's splash, and startEvMain's asserted screen order would not hold.
        SplashStateManager.instance = null;
        // Removes the logs, vehicles and search results stored by earlier tests, so the exact
        // counts asserted below (2 logs, 3 logs, 23 results) start from an empty database. Realm
        // refuses to delete a file while an instance of its configuration is open, which is why
        // the test code here closes every Realm it opens.
        Realm.deleteRealm(Realm.getDefaultConfiguration());
    }

    /** A rider signed in earlier in EV mode: the preferences the splash and its login step read. */
    private static Context signedInEvRider() throws Exception {
        // Every preference below goes to the application context, the same app-wide files the
        // splash and EV activities read through their own contexts.
        Context context = RuntimeEnvironment.getApplication();
        // The "ev" mode is what sends SplashActivity on to FennoniaSplashActivity, as the
        // returning-rider test asserts. The mode-change test later checks this same key for
        // "engine".
        context.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE).edit().putString("AppMode", "ev").commit();
        // With isLoginReboot true, startEvMain expects the EV splash to start the main screen
        // after a single idle. The returning-rider test overwrites it with false to take the
        // longer path through permissions and the timed wait.
        context.getSharedPreferences("SplashState", Context.MODE_PRIVATE).edit().putBoolean("isLoginReboot", true).commit();
        // "U1" is the user id the vehicle-edit test posts its vehicle under. evSessionOnline later
        // rewrites this userID to "rider" so that gateway lookups find the rider record it adds.
        context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
                .putString("userID", "U1").putString("cognitoID", "rider").commit();
        // The sign-in provider and token entries are written before HubSession.startProviders
        // runs, so they are already in place when the providers start.
        context.getSharedPreferences("com.amazonaws.mobile.client", Context.MODE_PRIVATE).edit()
                .putString("provider", "gateway").putString("token", "id-token").commit();
        // Runs last, after all four preference files are committed. The returned context is the
        // same application context, so callers can add more preferences before starting the
        // activities.
        HubSession.startProviders(context);
        return context;
    }

    /** SplashActivity → FennoniaSplashActivity → (signed in, offline) FennoniaMainActivity. */
    private static FennoniaMainActivity startEvMain(Context context) {
        // Reported with no active network, the splash chain takes its offline branch. Tests that
        // need the gateway wrap the returned activity in online() afterwards.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // setup() drives the activity through create, start and resume. getNextStartedActivity
        // then removes and returns the intent it launched, so each started intent is read only
        // once.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent evSplashIntent = shadowOf(splash).getNextStartedActivity();
        FennoniaSplashActivity evSplash = Robolectric.buildActivity(FennoniaSplashActivity.class, evSplashIntent).setup().get();
        // The EV splash starts the main screen from work posted to the main looper. Reading the
        // next started activity before this idle would return null and fail on the component
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        Intent mainIntent = shadowOf(evSplash).getNextStartedActivity();
        assertEquals(FennoniaMainActivity.class.getName(), mainIntent.getComponent().getClassName());
        // The EV splash must finish itself once it hands over, so back from the main screen does
        // not return to it.
        assertTrue(evSplash.isFinishing());
        FennoniaMainActivity main = Robolectric.buildActivity(FennoniaMainActivity.class, mainIntent).setup().get();
        // A second idle lets the main screen commit its toolbar, footer and NavHostFragment
        // transactions before any test looks up fragments.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * The same id names both the container fragment and the graph's start destination. The
     * assertions therefore show the graph opened at its start and that the host's primary
     * navigation fragment is the home fragment.
     */
    @Test
    public void e1_evSplashOpensEvMainWithToolbarFooterAndGraph() throws Exception {
        FennoniaMainActivity main = startEvMain(signedInEvRider());
        assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.ev_hev_toolbar_fragment));
        assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment));
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fennoniaHomeFragment);
        assertEquals(R.id.fennoniaHomeFragment, host.getNavController().getCurrentDestination().getId());
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof FennoniaHomeFragment);
    }

    /**
     * E1 for a returning rider: a finished sign-in leaves isLoginReboot false (onCompleteLogin), so the
     * EV splash shows its splash screen, asks the permissions and, two seconds on, goes on through the
     * stored country to sign-in and the EV main screen.
     */
    @Test
    public void e1_returningRiderSplashGoesOnToEvMain() throws Exception {
        Context context = signedInEvRider();
        // Marks the walkthrough, terms, privacy policy and country as already accepted. The
        // asserted chain of screens then has no walkthrough or consent screen between the splash
        // and country steps.
        context.getSharedPreferences("SplashState", Context.MODE_PRIVATE).edit().putBoolean("isLoginReboot", false)
                .putBoolean("isLaunchedWalkThrough", true).putBoolean("isCheckedWalkThroughNeverShow", true)
                .putBoolean("isAcceptTerms", true).putString("acceptTermsVersion", "2.6.2")
                .putBoolean("isAcceptPrivacyPolicy", true).putString("acceptPrivacyPolicyVersion", "2.6.2")
                .putBoolean("isAcceptCountry", true).commit();
        // The country the country step reads back. After it, the chain restarts at SplashActivity,
        // which is why SplashActivity and FennoniaSplashActivity each appear twice below.
        ApiPrefs.saveCountryCode(context, "DE");
        // Every permission the splash may ask for is granted up front, so its permission step
        // finds each one already held instead of waiting on a request result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS);
        // The default adapter is reported as enabled, so no Bluetooth-enable prompt holds the
        // splash.
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // screen is reassigned at each step. Each startedNext call builds the activity that the
        // previous one started and checks its class along the way.
        android.app.Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        screen = startedNext(screen, FennoniaSplashActivity.class);
        screen = startedNext(screen, jp.co.valtenor.mce.rideologytheappv2.activities.CountrySelectActivity.class);
        screen = startedNext(screen, SplashActivity.class);
        screen = startedNext(screen, FennoniaSplashActivity.class);
        // The last hop must reach the EV main screen. This test only checks its type; startEvMain
        // checks the fragments.
        assertTrue(startedNext(screen, FennoniaMainActivity.class) instanceof FennoniaMainActivity);
    }

    /** The screen that one started (after its waits), checked and started in turn. */
    private static android.app.Activity startedNext(android.app.Activity from, Class<? extends android.app.Activity> expected) {
        // idleFor moves the paused main-looper clock ahead by 3 s and runs every task due within
        // it. That covers the two-second splash delay; a plain idle() would run only tasks already
        // due, and no next activity would be started.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails with a NullPointerException rather than an assertion if the previous screen
        // started nothing within those 3 s, because next is null.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The fragment the EV graph shows now. */
    private static androidx.fragment.app.Fragment shown(FennoniaMainActivity main) {
        // The idle commits the fragment transactions a preceding click queued. Without it, the
        // lookup below would still return the destination from before the click.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fennoniaHomeFragment);
        // The NavHostFragment's child manager marks the fragment of the current destination as
        // primary. This reads what the graph shows now, whichever screen that is.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void evLogoutFromSettingsEndsAtLogoutComplete() throws Exception {
        FennoniaMainActivity main = startEvMain(signedInEvRider());
        // The toolbar's settings button leads to the app-setting screen, whose logout row opens
        // the logout confirmation in the same graph.
        main.findViewById(R.id.setting_button).performClick();
        androidx.fragment.app.Fragment settings = shown(main);
        assertTrue(settings instanceof FennoNiaAppSettingFragment);
        settings.getView().findViewById(R.id.fennonia_logout_linear_layout).performClick();
        androidx.fragment.app.Fragment logout = shown(main);
        assertTrue(logout instanceof FennoNiaLogoutFragment);
        logout.getView().findViewById(R.id.logout_button).performClick();
        // The logout work is posted to the main looper; the idle lets it run and start the next
        // activity before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FennoniaLogoutCompleteActivity.class.getName(), next.getComponent().getClassName());
        // After the logout button, the mobile client must report no signed-in user, in addition to
        // the logout-complete screen being started.
        assertFalse(AWSMobileClient.getInstance().isSignedIn());
        FennoniaLogoutCompleteActivity complete = Robolectric.buildActivity(FennoniaLogoutCompleteActivity.class, next).setup().get();
        // The completion screen must stay open after setup, so it does not finish itself on
        // creation.
        assertFalse(complete.isFinishing());
    }

    /** A riding log as the app stores it after a download. */
    private static void storeLog(String id, String name, long registered) {
        // Uses the default Realm that @Before emptied, so rows written here are the only logs the
        // home and log list can show.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            UserRenbeRia log = new UserRenbeRia();
            log.setRiding_log_id(id);
            log.setData_label(name);
            // The registered time sets the list order. Start is derived one hour (3,600,000 ms)
            // earlier, so for 1,700,000,000,000 the start is 1,699,996,400,000 and the end equals
            // the registered time.
            log.setRegistered_time(new Date(registered));
            log.setStart_datetime(new Date(registered - 3_600_000L));
            log.setEnd_datetime(new Date(registered));
            log.setModel_name("EV-1");
            log.setPower_type("ev");
            log.setIs_public(1);
            log.setLike_count(3);
            // insertOrUpdate copies the unmanaged object into Realm inside the transaction, and
            // the object itself stays unmanaged.
            r.insertOrUpdate(log);
        });
        // Closed at once so no open instance blocks the next test's deleteRealm.
        realm.close();
    }

    @Test
    public void e2_evHomeShowsTheVehicleNameAndNewestLogsFirst() throws Exception {
        Context context = signedInEvRider();
        // The nickname the home header shows; the assertion below reads it from bike_name.
        context.getSharedPreferences("MyVehicleNickName", Context.MODE_PRIVATE).edit().putString("MotorcycleNickName", "Blue EV").commit();
        storeLog("T1", "Morning ride", 1_700_000_000_000L);
        // T2 is registered 100,000,000 ms after T1. Newest first, "Evening ride" must be row 0 and
        // "Morning ride" row 1.
        storeLog("T2", "Evening ride", 1_700_100_000_000L);
        FennoniaMainActivity main = startEvMain(context);
        androidx.fragment.app.Fragment home = shown(main);
        assertTrue(home instanceof FennoniaHomeFragment);
        assertEquals("Blue EV", ((TextView) home.getView().findViewById(R.id.bike_name)).getText().toString());
        RecyclerView list = home.getView().findViewById(R.id.fennonia_list_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is measured and laid out. Without these
        // two calls, getChildAt(0) would return null even though the adapter already reports 2
        // items.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertEquals("Evening ride", ((TextView) list.getChildAt(0).findViewById(R.id.fennonia_rlog_list_log_name)).getText().toString());
        assertEquals("Morning ride", ((TextView) list.getChildAt(1).findViewById(R.id.fennonia_rlog_list_log_name)).getText().toString());
    }

    @Test
    public void vehicleMenuOpensTheCallAndMailAlertSwitches() throws Exception {
        Context context = signedInEvRider();
        // A paired EV (as pairing stores it) with its settings row, connected now.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            MyVehicles vehicle = new MyVehicles();
            vehicle.setVehicleID("V1");
            vehicle.setNickname("Blue EV");
            vehicle.setModelDisplayName("EV-1");
            vehicle.setBluetooth_address("AA:BB:CC:DD:EE:FF");
            vehicle.setPowerType("ev");
            vehicle.setInvalid(false);
            r.insertOrUpdate(vehicle);
        });
        realm.close();
        VehicleSettings2.addSettings("V1", "make", "EV-1", "Blue EV", "", "", "blue");
        // The application object's state is read directly. A fresh PackedRecord gives the switch
        // handlers a record to update, and stateIconVisible marks the vehicle as connected.
        MyApplication app = MyApplication.instance;
        app.renbeRiaRepository = new PackedRecord();
        app.stateIconVisible = true;
        List<Intent> sent = new ArrayList<>();
        // Collects every intent sent on the vehicle-service action. LocalBroadcastManager delivers
        // these from the main looper, which is why each click below is followed by an idle before
        // the list is read.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                sent.add(intent);
            }
        }, new IntentFilter(AnalyticsLogger.ACTION));

        FennoniaMainActivity main = startEvMain(context);
        androidx.fragment.app.Fragment home = shown(main);
        // Tapping the vehicle icon shows the operation menu as a dialog in the home fragment's
        // child manager. The loop keeps the last match, and menu stays null if none is found.
        home.getView().findViewById(R.id.bike_img_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VehicleOperationDialogFragment menu = null;
        for (androidx.fragment.app.Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof VehicleOperationDialogFragment) menu = (VehicleOperationDialogFragment) f;
        }
        menu.getDialog().findViewById(R.id.homeDialogNotifySettingButton).performClick();
        androidx.fragment.app.Fragment alerts = shown(main);
        assertTrue(alerts instanceof FennoniaNotificationSettingFragment);
        Switch call = alerts.getView().findViewById(R.id.notifySettingCallSwitch);
        // The call alert starts off, so the single click below turns it on.
        assertFalse(call.isChecked());

        call.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Turning on the call switch stores alerts as enabled and leaves tracking off, so each
        // switch writes only its own setting.
        assertTrue(VehicleSettings2.readAlertsEnabled("V1"));
        assertFalse(VehicleSettings2.readTrackingEnabled("V1"));
        assertEquals(context.getString(R.string.notify_setting_label_on),
                ((TextView) alerts.getView().findViewById(R.id.notifySettingCallValue)).getText().toString());
        // Only the newest broadcast is checked, since opening the screen may have sent others
        // earlier.
        Intent command = sent.get(sent.size() - 1);
        assertEquals(BleCommand.CHANGE_G_SETTING_NOTIFY, command.getSerializableExtra(AnalyticsLogger.EXTRA_COMMAND));
        // The two flag assertions fix the encoding. The value is 1 with the call switch alone and
        // 3 once mail is on too, so the mail switch adds 2 on top of the call's 1.
        assertEquals(1, ((PackedRecord) command.getSerializableExtra(AnalyticsLogger.EXTRA_OBJECT)).flags);

        ((Switch) alerts.getView().findViewById(R.id.notifySettingMailSwitch)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(VehicleSettings2.readTrackingEnabled("V1"));
        // Reads the newest broadcast again, this time sent by the mail switch, and expects flags
        // 3.
        assertEquals(3, ((PackedRecord) sent.get(sent.size() - 1).getSerializableExtra(AnalyticsLogger.EXTRA_OBJECT)).flags);
    }

    @Test
    public void e5_logTabListsTheStoredLogsNewestFirstAndOpensOne() throws Exception {
        Context context = signedInEvRider();
        storeLog("T1", "Morning ride", 1_700_000_000_000L);
        storeLog("T2", "Evening ride", 1_700_100_000_000L);
        // Three logs registered 100,000,000 ms apart give the order Night, Evening, Morning when
        // newest is first.
        storeLog("T3", "Night ride", 1_700_200_000_000L);
        // T2 is downloaded: its meter and detail rows are stored.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // Looks up the row storeLog wrote for T2. If it were not found, the setters on the
            // null result would throw inside the transaction.
            UserRenbeRia log = r.where(UserRenbeRia.class).equalTo("tripID", "T2").findFirst();
            log.setMeterID("M1");
            log.setDistance(42);
            log.setTotal_time(3_600);
            UserRenbeRiaDetail row = r.createObject(UserRenbeRiaDetail.class);
            row.setTripID("T2");
            // The detail row is linked through the log's managed list, so it is stored together
            // with the log.
            log.getRiding_log_detail().add(row);
        });
        realm.close();
        FennoniaMainActivity main = startEvMain(context);
        main.findViewById(R.id.renbeRia_btn).performClick();
        androidx.fragment.app.Fragment logs = shown(main);
        assertTrue(logs instanceof FennoniaRenbeRiaListFragment);
        MyTripLogListFragment mine = null;
        // The log tab holds its pages as child fragments. The rider's own list is found by type,
        // and mine stays null if that page is missing.
        for (androidx.fragment.app.Fragment f : logs.getChildFragmentManager().getFragments()) {
            if (f instanceof MyTripLogListFragment) mine = (MyTripLogListFragment) f;
        }
        RecyclerView list = mine.getView().findViewById(R.id.fennonia_rlog_list_recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        // The 3000 px height is tall enough that row index 2 is also laid out and can be read
        // below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        assertEquals("Night ride", ((TextView) list.getChildAt(0).findViewById(R.id.fennonia_rlog_list_log_name)).getText().toString());
        assertEquals("Morning ride", ((TextView) list.getChildAt(2).findViewById(R.id.fennonia_rlog_list_log_name)).getText().toString());

        // A thumbnail saved as the thumbnail download saves it shows in its row (BitmapLoader kind 1).
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(8, 6, android.graphics.Bitmap.Config.ARGB_8888);
        // Child 1 is T2, the middle row. The 8×6 bitmap's width of 8 shows that the row displays
        // the saved picture rather than a placeholder.
        app.database.MultiRoleHandler.getInstance(context).saveThumbnail(picture, "T2");
        shadowOf(Looper.getMainLooper()).idle();
        // A new layout pass binds the row again after the thumbnail is saved, so the ImageView
        // holds the loaded bitmap.
        list.layout(0, 0, 1080, 3000);
        android.graphics.drawable.Drawable thumbnail = ((android.widget.ImageView) list.getChildAt(1).findViewById(R.id.fennonia_rlog_list_thumbnail)).getDrawable();
        assertTrue(thumbnail instanceof android.graphics.drawable.BitmapDrawable);
        assertEquals(8, ((android.graphics.drawable.BitmapDrawable) thumbnail).getBitmap().getWidth());

        // Tapping it opens the EV log detail.
        list.getChildAt(1).findViewById(R.id.fennonia_rlog_list_constraint_layout).performClick();
        androidx.fragment.app.Fragment detail = shown(main);
        assertTrue(detail instanceof FennoniaRenbeRiaDetailFragment);
        assertEquals("Evening ride", ((TextView) detail.getView().findViewById(R.id.riding_log_record_title)).getText().toString());

        // Tapping its map opens the log's detail info (graph, playback).
        detail.getView().findViewById(R.id.fennonia_map_select_area).performClick();
        androidx.fragment.app.Fragment info = shown(main);
        assertTrue(info instanceof jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoNiaRenbeRiaDetailInfoFragment);
        // The detail info screen gets the log id through the RIDING_LOG_ID argument, the same key
        // the other detail screens use.
        assertEquals("T2", info.getArguments().getString("RIDING_LOG_ID"));

        // Back on the log list by its tab, the footer's vehicle tab opens the vehicle list.
        main.findViewById(R.id.renbeRia_btn).performClick();
        // The log tab returns to the list from deep in its detail screens, and the vehicle tab
        // then switches the graph to the vehicle list.
        assertTrue(shown(main) instanceof FennoniaRenbeRiaListFragment);
        main.findViewById(R.id.vehicleInfo_btn).performClick();
        assertTrue(shown(main) instanceof jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoListFragment);
    }

    @Test
    public void e5_logEditSavedAtTheGatewayAndItsCloseLeavesNoSpinner() throws Exception {
        // The session's rider record is what the EV screens load for user "rider".
        HubSession session = evSessionOnline("{\"userID\":\"rider\",\"cognitoID\":\"rider\",\"nickname\":\"Rin\"}");
        try {
            GatewayServer server = session.server;
            // A token from the gateway's own sign-in, sent as a Bearer token on every direct
            // request this test makes.
            String token = server.signIn().issueIdToken(server.rootUrl());
            String vehicleId = firstRecord(call(server, token, "POST", "/vehicles/vehicles",
                    "[{\"userID\":\"rider\",\"bluetooth_address\":\"AA:BB:CC:DD:EE:FF\",\"cluster_part_no\":\"MTR0000024\"}]"), "vehicleID");
            // The trip exists both on the gateway and in Realm, as a downloaded log, so the list
            // shows it and the save has a gateway record to update.
            String tripId = gatewayLog(server, token, vehicleId, "Morning", "2026-05-01T08:00:00.000Z", "2026-05-01T09:00:00.000Z");
            // online() runs after the start, so the splash goes offline and only the main screen's
            // later requests reach the gateway.
            FennoniaMainActivity main = online(startEvMain(session.context));
            main.findViewById(R.id.renbeRia_btn).performClick();
            MyTripLogListFragment mine = null;
            for (androidx.fragment.app.Fragment f : shown(main).getChildFragmentManager().getFragments()) {
                if (f instanceof MyTripLogListFragment) mine = (MyTripLogListFragment) f;
            }
            RecyclerView list = mine.getView().findViewById(R.id.fennonia_rlog_list_recycler_view);
            // Polls until the list holds the one log. The list may refresh from the gateway after
            // the screen opens.
            assertTrue(HubSession.await(() -> list.getAdapter().getItemCount() == 1));
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 3000);

            // The row menu's edit opens the log edit; its name is changed and saved.
            list.getChildAt(0).findViewById(R.id.fennonia_menu_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The row menu is a PopupWindow rather than a fragment, so it is reached through the
            // application shadow's latest popup window.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.edit_log_group).performClick();
            androidx.fragment.app.Fragment edit = shown(main);
            assertTrue(edit instanceof jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaMyTripLogInfoFragment);
            ((android.widget.EditText) edit.getView().findViewById(R.id.edit_rlog_title)).setText("Sunrise");
            edit.getView().findViewById(R.id.btn_send_rlog_info).performClick();
            // The spinner is read from the helper's static field right after the click, while the
            // save request is still in flight, so it must be showing now.
            android.app.ProgressDialog spinner = app.dialog.ProgressDialogHelper.basicDialog.progressDialog;
            assertTrue(spinner.isShowing());
            String done = main.getString(R.string.log_edit_common_success);
            // A one-element array lets the await lambda store the dialog it finds, since a lambda
            // cannot assign a local variable.
            android.app.Dialog[] result = {null};
            assertTrue(HubSession.await(() -> (result[0] = HubSession.shownDialog(done)) != null));
            // Reads the rider's trips straight from the gateway. The first record must be the same
            // trip, now named "Sunrise".
            com.google.gson.JsonObject trip = call(server, token, "GET", "/trips/trips/my?userID=rider", "").getAsJsonObject().getAsJsonArray("record").get(0).getAsJsonObject();
            assertEquals(tripId, trip.get("tripID").getAsString());
            assertEquals("Sunrise", trip.get("trip_name").getAsString());

            // Its Close leaves the screen free: the save's spinner is gone with the dialog.
            result[0].findViewById(R.id.negative_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Closing the result dialog must also close the save's spinner. Otherwise the spinner
            // would be left on screen and block the screen.
            assertFalse(result[0].isShowing());
            assertFalse(spinner.isShowing());
        } finally {
            session.close();
        }
    }

    @Test
    public void settingsGpsAccuracyIsStoredAndSentToTheVehicleService() throws Exception {
        Context context = signedInEvRider();
        List<Intent> sent = new ArrayList<>();
        // Registered before the main screen starts, so no command sent while the screens open is
        // missed.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                sent.add(intent);
            }
        }, new IntentFilter(AnalyticsLogger.ACTION));
        FennoniaMainActivity main = startEvMain(context);
        main.findViewById(R.id.setting_button).performClick();
        // Settings opens first, and its data-link row opens the data-link screen within the same
        // graph.
        shown(main).getView().findViewById(R.id.fennonia_data_setting_linear_layout).performClick();
        androidx.fragment.app.Fragment dataLink = shown(main);
        assertTrue(dataLink instanceof FennoNiaDataLinkSettingFragment);

        dataLink.getView().findViewById(R.id.fennonia_balance).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The default 0 means an unwritten key would fail the assertion. The balance option is
        // stored as 1.
        assertEquals(1, context.getSharedPreferences("gps_accuracy", Context.MODE_PRIVATE).getInt("accuracy", 0));
        Intent command = sent.get(sent.size() - 1);
        assertEquals(BleCommand.CHANGE_GPS_ACCURACY, command.getSerializableExtra(AnalyticsLogger.EXTRA_COMMAND));
        // The accuracy reaches the vehicle service as the string "1" in the value extra, next to
        // the CHANGE_GPS_ACCURACY command.
        assertEquals("1", command.getStringExtra(AnalyticsLogger.EXTRA_VALUE));
    }

    @Test
    public void e4_recordingStartsIntoATemporaryLogAndTheStopStoresItFinished() throws Exception {
        Context context = signedInEvRider();
        // With the never-show flag set, the recording note does not come up between the record
        // button and the recording screen.
        context.getSharedPreferences("LogRecordNoteState", Context.MODE_PRIVATE).edit().putBoolean("isCheckedLogRecordNoteNeverShow", true).commit();
        // Background location is granted together with fine and coarse location, so recording can
        // start without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // Location services are reported as on, so recording does not stop at a location-settings
        // prompt.
        shadowOf((android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        MyApplication.instance.stateIconVisible = true;             // the vehicle is connected
        MyApplication.instance.recentServiceData = new TripRecord(); // and has sent its data
        List<Intent> progress = new ArrayList<>();
        // Collects the status intents recording sends on PROGRESS_INDICATOR: "start" first and
        // "stop" when it ends.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                progress.add(intent);
            }
        }, new IntentFilter("PROGRESS_INDICATOR"));
        FennoniaMainActivity main = startEvMain(context);
        FennoniaFooterFragment footer = (FennoniaFooterFragment) main.getSupportFragmentManager().findFragmentById(R.id.ev_hev_footer_fragment);
        // The footer's record button is looked up through the footer's own rootView, because the
        // recording screen has a button with the same id.
        footer.rootView.findViewById(R.id.log_record_btn).performClick();
        androidx.fragment.app.Fragment record = shown(main);
        assertTrue(record instanceof FennoniaLogRecordControlFragment);

        // The recording screen's start button switches the application to LOGGING and sends the
        // "start" status.
        record.getView().findViewById(R.id.log_record_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppMode.LOGGING, MyApplication.instance.connectionState);
        assertEquals("start", progress.get(0).getStringExtra("status"));
        // The count before stopping lets the test check that stopping sends exactly one more
        // intent.
        int sentBeforeStop = progress.size();
        Realm realm = Realm.getDefaultInstance();
        // findFirst returns the temporary log, the only log in a Realm emptied before this test.
        UserRenbeRia log = realm.where(UserRenbeRia.class).findFirst();
        assertEquals(context.getString(R.string.recording_temporary_log_name), log.getData_label());
        assertTrue(log.getRiding_log_id().startsWith("TEMP_"));
        realm.close();

        record.getView().findViewById(R.id.fennonia_finish_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The finish icon first asks for confirmation, and only the dialog's positive button ends
        // the recording.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sentBeforeStop + 1, progress.size());
        assertEquals("stop", progress.get(progress.size() - 1).getStringExtra("status"));
        // The stop ends the recording: the temporary log is stored as a finished trip.
        assertEquals(AppMode.IDLE, MyApplication.instance.connectionState);
        realm = Realm.getDefaultInstance();
        // The same single row, renamed from the temporary label to a "Trip " name and given an end
        // time.
        UserRenbeRia finished = realm.where(UserRenbeRia.class).findFirst();
        assertTrue(finished.getData_label().startsWith("Trip "));
        assertNotNull(finished.getEnd_datetime());
        realm.close();
    }

    /** A field of the first record in a gateway answer (the id of what a POST made). */
    private static String firstRecord(JsonElement answer, String key) {
        // Gateway answers wrap their rows in a "record" array. The first row's key is read as a
        // string, and an empty array throws instead of returning a value.
        return answer.getAsJsonObject().getAsJsonArray("record").get(0).getAsJsonObject().get(key).getAsString();
    }

    /** One request to the gateway stand-in as another rider's app would send it. */
    private static JsonElement call(GatewayServer server, String token, String method, String path, String body) throws Exception {
        // Opens a fresh connection per request to the gateway's root URL plus path, for example
        // root + "/trips/trips/my".
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(server.rootUrl() + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("Authorization", "Bearer " + token);
        http.setRequestProperty("Content-Type", "application/json");
        // The body is written only when it is not empty. Enabling output on a GET would make
        // HttpURLConnection send it as a POST, so GETs pass "".
        if (!body.isEmpty()) {
            http.setDoOutput(true);
            http.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a rejected request fails the test with an
        // exception. The whole body is parsed as JSON.
        try (java.io.InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    @Test
    public void e6_publicLogSearchShowsAnotherRidersPublicLogFromTheGateway() throws Exception {
        Context context = signedInEvRider();
        HubSession session = new HubSession();
        try {
            GatewayServer server = session.server;
            String token = server.signIn().issueIdToken(server.rootUrl());
            // The other rider is added straight into the gateway's store, with no sign-in of its
            // own.
            server.store().add("users", HubSession.json("{\"userID\":\"U2\",\"cognitoID\":\"other\",\"nickname\":\"Kai\"}"));
            // Another rider's EV and a finished trip made public.
            String vehicleId = firstRecord(call(server, token, "POST", "/vehicles/vehicles",
                    "[{\"userID\":\"U2\",\"bluetooth_address\":\"11:22:33:44:55:66\",\"cluster_part_no\":\"MTR0000024\"}]"), "vehicleID");
            // The trip is created with only its vehicle and start. The PUT then names it, makes it
            // public and ends it.
            JsonElement posted = call(server, token, "POST", "/trips/trips/my",
                    "[{\"vehicleID\":\"" + vehicleId + "\",\"start_time\":\"2026-05-01T08:00:00.000Z\"}]");
            String tripId = firstRecord(posted, "tripID");
            call(server, token, "PUT", "/trips/trips/my?tripID=" + tripId,
                    "[{\"trip_name\":\"Coast road\",\"is_public\":1,\"end_time\":\"2026-05-01T09:00:00.000Z\"}]");
            // The samples that rider's app streamed during the trip (the gateway builds its detail file from them).
            StringBuilder records = new StringBuilder();
            // Three samples one second apart. For i = 2 the seconds field is "02", the position is
            // about 0.002° on from the start, and wheel_speed is 42. The "0" + i pattern gives
            // two-digit seconds only for i below 10.
            for (int i = 0; i < 3; i++) {
                String sample = "{\"vehicleID\":\"" + vehicleId + "\",\"record_time\":\"2026-05-01T08:00:0" + i + ".000Z\","
                        + "\"gps_latitude\":" + (35.0 + i * 0.001) + ",\"gps_longitude\":" + (139.0 + i * 0.001) + ",\"wheel_speed\":" + (40 + i) + "}";
                // Each sample is Base64-encoded into a Data field keyed by the vehicle id. The
                // first record gets no leading comma, so the array stays valid JSON.
                records.append(i == 0 ? "" : ",").append("{\"PartitionKey\":\"").append(vehicleId).append("\",\"Data\":\"")
                        .append(java.util.Base64.getEncoder().encodeToString(sample.getBytes(java.nio.charset.StandardCharsets.UTF_8))).append("\"}");
            }
            // Posted in a single request as one batch of three records for the stream.
            call(server, token, "POST", "/kinesis/", "[{\"StreamName\":\"riding-log\",\"Records\":[" + records + "]}]");

            // Back online after the start.
            FennoniaMainActivity main = online(startEvMain(context));

            // The home's everyone-log icon opens the public search screen.
            shown(main).getView().findViewById(R.id.log_everyone).performClick();
            androidx.fragment.app.Fragment search = shown(main);
            assertTrue(search instanceof FennoniaOpenSearchListFragment);
            ((TextView) main.findViewById(R.id.ev_hev_toolbar_search_input)).setText("Coast");
            main.findViewById(R.id.ev_hev_toolbar_search_button).performClick();
            RecyclerView list = search.getView().findViewById(R.id.rlog_list_recycler_view);
            // Waits for any result, then asserts exactly one, so a late second result could still
            // fail the count.
            assertTrue(HubSession.await(() -> list.getAdapter().getItemCount() != 0));
            assertEquals(1, list.getAdapter().getItemCount());
            Realm realm = Realm.getDefaultInstance();
            // Search results are also stored in Realm. The stored row carries the trip's name and
            // the gateway's trip id.
            FavoriteRenbeRiaSearchResult found = realm.where(FavoriteRenbeRiaSearchResult.class).findFirst();
            assertEquals("Coast road", found.getTrip_name());
            assertEquals(tripId, found.getTrip_id());
            realm.close();

            // Tapping the result fetches the public log and opens it in the EV favourite log detail.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(0).findViewById(R.id.fennonia_rlog_list_constraint_layout).performClick();
            // (the app opens it 100 ms after the detail file is stored)
            assertTrue(HubSession.await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return shown(main) instanceof FennoniaFavoriteLogDetailFragment;
            }));
            assertEquals(tripId, ((FennoniaFavoriteLogDetailFragment) shown(main)).getArguments().getString("RIDING_LOG_ID"));
        } finally {
            session.close();
        }
    }

    /** E6 paging: a search matching more public trips than one page, scrolled to its end, lists each once. */
    @Test
    public void e6_publicLogSearchScrolledToItsEndListsEveryMatchOnce() throws Exception {
        Context context = signedInEvRider();
        HubSession session = new HubSession();
        try {
            GatewayServer server = session.server;
            String token = server.signIn().issueIdToken(server.rootUrl());
            // Every trip uses one vehicle, and none has a start or end time.
            String vehicleId = firstRecord(call(server, token, "POST", "/vehicles/vehicles", "[{\"userID\":\"U2\",\"cluster_part_no\":\"MTR0000024\"}]"), "vehicleID");
            java.util.Set<String> shared = new java.util.HashSet<>();
            // 23 public trips, named "Road 0" to "Road 22". All ids are collected to compare with
            // what the list stores.
            for (int i = 0; i < 23; i++) {
                String tripId = firstRecord(call(server, token, "POST", "/trips/trips/my", "[{\"vehicleID\":\"" + vehicleId + "\"}]"), "tripID");
                call(server, token, "PUT", "/trips/trips/my?tripID=" + tripId, "[{\"trip_name\":\"Road " + i + "\",\"is_public\":1}]");
                shared.add(tripId);
            }
            FennoniaMainActivity main = online(startEvMain(context));
            shown(main).getView().findViewById(R.id.log_everyone).performClick();
            FennoniaOpenSearchListFragment search = (FennoniaOpenSearchListFragment) shown(main);
            // Searching with an empty input lists all 23 public trips, more than one page.
            main.findViewById(R.id.ev_hev_toolbar_search_button).performClick();
            RecyclerView list = search.getView().findViewById(R.id.rlog_list_recycler_view);
            assertTrue(HubSession.await(() -> list.getAdapter().getItemCount() != 0));

            // Scrolled to its end, the list asks for the page after its last trip; at the end again, for the
            // (empty) page after that, which ends the paging.
            for (int i = 0; i < 2; i++) {
                // An 800 px height keeps the list shorter than its content, so scrolling by
                // 100,000 px reaches the end and asks for the next page.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 800);
                list.scrollBy(0, 100_000);
                // Checked right after the scroll, before any idle, so the next page must be
                // requested synchronously from the scroll.
                assertTrue(search.isSearchPending);
                assertTrue(HubSession.await(() -> !search.isSearchPending));
            }
            // The empty page ends the paging. The 23 rows together with the equal id sets show
            // that each trip is listed, with none missing, none extra and none twice.
            assertFalse(search.hasMoreResults);
            assertEquals(23, list.getAdapter().getItemCount());
            Realm realm = Realm.getDefaultInstance();
            java.util.Set<String> listed = new java.util.HashSet<>();
            // A set would hide a row stored twice. The adapter count of 23 covers that case.
            for (FavoriteRenbeRiaSearchResult r : realm.where(FavoriteRenbeRiaSearchResult.class).findAll()) listed.add(r.getTrip_id());
            realm.close();
            assertEquals(shared, listed);
        } finally {
            session.close();
        }
    }

    @Test
    public void e3_vehicleMenuEditSavesTheNewNicknameAtTheGateway() throws Exception {
        Context context = signedInEvRider();
        HubSession session = new HubSession();
        try {
            GatewayServer server = session.server;
            String token = server.signIn().issueIdToken(server.rootUrl());
            // The rider's EV as pairing registered it, with its icon.
            String vehicleId = firstRecord(call(server, token, "POST", "/vehicles/vehicles",
                    "[{\"userID\":\"U1\",\"bluetooth_address\":\"AA:BB:CC:DD:EE:FF\",\"cluster_part_no\":\"MTR0000024\",\"nickname\":\"Blue EV\"}]"), "vehicleID");
            // Posts an icon for that vehicle, so the edit screen has a stored image to show.
            call(server, token, "POST", "/vehicles/vehicles/icon", "[{\"vehicleID\":\"" + vehicleId
                    + "\",\"image_body\":\"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==\"}]");
            Realm realm = Realm.getDefaultInstance();
            // The local row uses the gateway's vehicleId, so the edit and its save refer to the
            // same vehicle on both sides.
            realm.executeTransaction(r -> {
                MyVehicles vehicle = new MyVehicles();
                vehicle.setVehicleID(vehicleId);
                vehicle.setNickname("Blue EV");
                vehicle.setModelDisplayName("EV-1");
                vehicle.setBluetooth_address("AA:BB:CC:DD:EE:FF");
                vehicle.setPowerType("ev");
                vehicle.setInvalid(false);
                r.insertOrUpdate(vehicle);
            });
            realm.close();
            FennoniaMainActivity main = online(startEvMain(context));

            androidx.fragment.app.Fragment home = shown(main);
            // The icon opens the operation menu. The loop clicks edit on every operation dialog it
            // finds in the home's child manager.
            home.getView().findViewById(R.id.bike_img_icon).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (androidx.fragment.app.Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof VehicleOperationDialogFragment) {
                    ((VehicleOperationDialogFragment) f).getDialog().findViewById(R.id.homeDialogVehicleEditButton).performClick();
                }
            }
            FennoniaVehicleInfoEditFragment edit = (FennoniaVehicleInfoEditFragment) shown(main);
            // The icon loads in the background. iconLoaded turns true once it is shown, and only
            // then can its width be checked.
            assertTrue(HubSession.await(() -> edit.iconLoaded));
            // The stored icon (posted as bare Base64, answered as a data URL) is shown and kept for the save.
            assertEquals(1, edit.vehicleImage.getWidth());
            assertEquals("Blue EV", edit.nicknameEdit.getText().toString());
            // The new nickname is typed before the image is changed, so the single save below
            // sends both.
            edit.nicknameEdit.setText("Night EV");
            // The vehicle image opens the image menu; a photo picked from the gallery opens in the crop dialog, whose OK cuts the square out.
            edit.vehicleImageView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            app.dialog.ImageChoiceMenuDialog menu = null;
            // The image menu is shown from the activity's fragment manager, not from the edit
            // fragment's children.
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.dialog.ImageChoiceMenuDialog) menu = (app.dialog.ImageChoiceMenuDialog) f;
            }
            menu.getDialog().findViewById(R.id.ev_hev_imagepick_gallery_button).performClick();
            // The gallery button starts an activity for a result. The shadow records that request
            // so the test can answer it.
            Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
            android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(800, 600, android.graphics.Bitmap.Config.ARGB_8888);
            // An 800×600 PNG is written to the cache directory and returned as a file Uri, as a
            // gallery pick would return it.
            java.io.File file = new java.io.File(session.context.getCacheDir(), "photo.png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                photo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            // Delivers RESULT_OK with the file Uri to the same request, which leads to the crop
            // dialog.
            shadowOf(main).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
            java.util.concurrent.atomic.AtomicReference<app.dialog.ImageCropDialog> crop = new java.util.concurrent.atomic.AtomicReference<>();
            assertTrue(HubSession.await(() -> {
                for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                    // The dialog is taken only once its OK button exists, meaning its view is
                    // built and the photo is loaded.
                    if (f instanceof app.dialog.ImageCropDialog && ((app.dialog.ImageCropDialog) f).m_okButton != null) crop.set((app.dialog.ImageCropDialog) f);
                }
                return crop.get() != null;
            }));
            crop.get().m_okButton.performClick();
            // After OK, the edit screen holds the cut square. Its width of 300 replaces the
            // earlier icon's width.
            assertTrue(HubSession.await(() -> edit.vehicleImage != null && edit.vehicleImage.getWidth() == 300));
            edit.getView().findViewById(R.id.ev_hev_vehicle_edit_btn_register).performClick();
            // Polls the gateway until the saved nickname shows, since the save runs in the
            // background.
            assertTrue(HubSession.await(() -> "Night EV".equals(call(session, "GET", "/vehicles/vehicles?vehicleID=" + vehicleId + "&userID=U1")
                    .getAsJsonObject().getAsJsonArray("record").get(0).getAsJsonObject().get("nickname").getAsString())));
            // The icon sent with it is the one the edit screen reads back.
            assertTrue(HubSession.await(() -> {
                String body = call(session, "GET", "/vehicles/vehicles/icon?vehicleID=" + vehicleId).getAsJsonObject()
                        .getAsJsonArray("record").get(0).getAsJsonObject().get("image_body").getAsString();
                // Everything up to and including "base64," is skipped: indexOf finds the "b", and
                // 7 is the length of "base64,". This relies on the answer being a data URL.
                byte[] png = android.util.Base64.decode(body.substring(body.indexOf("base64,") + 7), android.util.Base64.DEFAULT);
                // Decoding the stored PNG and checking a width of 300 shows that the cropped
                // image, not the old icon, was uploaded.
                return android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length).getWidth() == 300;
            }));

            // Back on the home, the vehicle list from the gateway stores the new nickname.
            ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fennoniaHomeFragment)).getNavController().popBackStack();
            assertTrue(HubSession.await(() -> {
                Realm stored = Realm.getDefaultInstance();
                // Each poll opens and closes its own Realm, so it sees the latest committed data
                // and leaves no open instance.
                try {
                    return "Night EV".equals(stored.where(MyVehicles.class).equalTo("vehicleID", vehicleId).findFirst().getNickname());
                } finally {
                    stored.close();
                }
            }));

            // The footer's vehicle tab lists it (its row as the EV meter's information frame stores it: time, model,
            // batteries, fuel, range); a tap on its row opens its details.
            VehicleSettings2.addSettings(vehicleId, "2026/05/01 08:00", "Z/Ninja e-1", "80", "70", "50", "120");
            main.findViewById(R.id.vehicleInfo_btn).performClick();
            androidx.fragment.app.Fragment vehicles = shown(main);
            assertTrue(vehicles instanceof jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoListFragment);
            RecyclerView rows = vehicles.getView().findViewById(R.id.ev_hev_vehicle_list_recycler_view);
            // The list sets its adapter after loading, so the poll also checks that the adapter is
            // not null. Two rows are expected.
            assertTrue(HubSession.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            rows.layout(0, 0, 1080, 1920);
            // Row index 1 is this vehicle's row, as the details screen's vehicleID argument
            // asserted below confirms.
            rows.getChildAt(1).performClick();
            androidx.fragment.app.Fragment details = shown(main);
            assertTrue(details instanceof jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoDetailsFragment);
            assertEquals(vehicleId, details.getArguments().getString("vehicleID"));

            // Back on the vehicle list, the footer's home tab (which first reads the list's label) leads home.
            ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fennoniaHomeFragment)).getNavController().popBackStack();
            assertTrue(shown(main) instanceof jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoListFragment);
            main.findViewById(R.id.home_btn).performClick();
            assertTrue(shown(main) instanceof FennoniaHomeFragment);
        } finally {
            session.close();
        }
    }

    @Test
    public void profileShowsTheRidersProfileFromTheGateway() throws Exception {
        HubSession session = evSessionOnline("{\"userID\":\"rider\",\"cognitoID\":\"rider\",\"nickname\":\"Rin\","
                + "\"short_comment\":\"Coast rides\",\"riding_since\":2010,\"birth_year_and_month\":\"1985-07\",\"gender\":\"0\","
                + "\"country_code\":\"JP\",\"region_code\":\"JP-13\",\"tz_database_name\":\"Asia/Tokyo\"}");
        try {
            // This icon is posted already as a data URL, unlike the bare Base64 of the vehicle
            // icon.
            call(session.server, session.server.signIn().issueIdToken(session.server.rootUrl()), "POST", "/users/users/icon", "[{\"userID\":\"rider\",\"image_body\":\"data:image/png;base64,"
                    + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==\"}]");
            FennoniaMainActivity main = online(startEvMain(session.context));

            main.findViewById(R.id.profile_icon).performClick();
            androidx.fragment.app.Fragment profile = shown(main);
            assertTrue(profile instanceof FennoniaProfileEditDetailFragment);
            TextView name = profile.getView().findViewById(R.id.ev_hev_profile_name_detail);
            // Waits for the profile to arrive from the gateway, then reads the other fields from
            // the same load.
            assertTrue(HubSession.await(() -> "Rin".equals(name.getText().toString())));
            assertEquals("Rin", name.getText().toString());
            // The stored "1985-07" shows only its year, 1985, in the year field. The country code
            // and region code are shown as their names.
            assertEquals("1985", ((TextView) profile.getView().findViewById(R.id.ev_hev_profile_birth_menu_year)).getText().toString());
            assertEquals("Japan", ((TextView) profile.getView().findViewById(R.id.ev_hev_profile_country)).getText().toString());
            assertEquals("Tokyo", ((TextView) profile.getView().findViewById(R.id.ev_hev_profile_region)).getText().toString());
        } finally {
            session.close();
        }
    }

    @Test
    public void profileSavedWithABirthYearButNoMonthIsRefusedAndNothingSent() throws Exception {
        HubSession session = evSessionOnline("{\"userID\":\"rider\",\"cognitoID\":\"rider\",\"nickname\":\"Rin\","
                + "\"riding_since\":2010,\"birth_year_and_month\":\" \",\"country_code\":\"JP\",\"region_code\":\"JP-13\",\"tz_database_name\":\"Asia/Tokyo\"}");
        try {
            FennoniaMainActivity main = online(startEvMain(session.context));
            main.findViewById(R.id.profile_icon).performClick();
            FennoniaProfileEditDetailFragment profile = (FennoniaProfileEditDetailFragment) shown(main);
            // profileLoaded together with the loaded name show that the load has finished.
            // Otherwise the values typed below could be overwritten by the load.
            assertTrue(HubSession.await(() -> profile.profileLoaded && "Rin".equals(profile.nameEdit.getText().toString())));
            // A year picked, the month left at its placeholder, a new name typed.
            profile.birthYearView.setText("1990");
            profile.nameEdit.setText("Ren");
            profile.getView().findViewById(R.id.ev_hev_profile_btn_register_detail).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // Saving is refused with the birthday-empty message. No cancelable progress dialog is
            // created, which shows that no save request started.
            assertTrue(HubSession.dialogShowing(main.getString(R.string.profile_edit_failed_birthday_empty)));
            assertEquals(null, app.dialog.ProgressDialogHelper.cancelableDialog);
            // Polls for 1000 ms and must never see "Ren" at the gateway. A refused save must send
            // nothing.
            assertFalse(HubSession.await(1000, () -> "Ren".equals(firstRecord(call(session, "GET", "/users/users?userID=rider"), "nickname"))));
        } finally {
            session.close();
        }
    }

    @Test
    public void homeIconsOpenTheEvStatisticsRankingAndMaintenancePages() throws Exception {
        Context context = signedInEvRider();
        // Each EV web page reads its address from these saved endpoints. Only the URL is compared,
        // so no server answers these loopback addresses.
        ApiPrefs.saveWebViewEndPointStatisticsFennoNia(context, "http://127.0.0.1:9/statisticsDetail/ev-hev");
        ApiPrefs.saveWebViewEndPointRankingFennoNia(context, "http://127.0.0.1:9/ranking/ev-hev");
        ApiPrefs.saveWebViewEndPointMyVehicleLogFennoNia(context, "http://127.0.0.1:9/myVehicleLogEV");
        FennoniaMainActivity main = startEvMain(context);
        // Each row holds the home icon's id, the fragment class it must open and the URL that
        // fragment's WebView must load.
        Object[][] pages = {
                {R.id.statistics, jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.statistics.FennoNiaStatisticsFragment.class, "http://127.0.0.1:9/statisticsDetail/ev-hev"},
                {R.id.ranking, jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.ranking.FennoNiaRankingFragment.class, "http://127.0.0.1:9/ranking/ev-hev"},
                {R.id.maintenance, jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.maintenancelog.FennoNiaMaintenanceLogFragment.class, "http://127.0.0.1:9/myVehicleLogEV"}};
        for (Object[] page : pages) {
            shown(main).getView().findViewById((Integer) page[0]).performClick();
            androidx.fragment.app.Fragment web = shown(main);
            assertEquals(page[1], web.getClass());
            android.webkit.WebView view = web.getView().findViewById(R.id.webview);
            // The WebView shadow records the last URL passed to it, which must equal the saved
            // endpoint.
            assertEquals(page[2], shadowOf(view).getLastLoadedUrl());
            ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fennoniaHomeFragment)).getNavController().popBackStack();
            assertTrue(shown(main) instanceof FennoniaHomeFragment);
        }
    }

    /** A rider signed in at the gateway stand-in in EV mode (user "rider" under both ids, as the EV screens ask). */
    private static HubSession evSessionOnline(String userJson) throws Exception {
        Context context = signedInEvRider();
        HubSession session = new HubSession();
        // The EV screens ask for the user by its stored user id under the cognitoID key: here one id.
        session.server.store().add("users", HubSession.json("{\"userID\":\"U1\",\"cognitoID\":\"U1\"}"));
        // The rider record holds the test's fields. The EV screens look it up as "rider" once the
        // stored userID below is rewritten.
        session.server.store().add("users", HubSession.json(userJson));
        // Overwrites the "U1" that signedInEvRider wrote. Gateway requests that use the stored
        // user id then find the "rider" record added above.
        context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putString("userID", "rider").commit();
        return session;
    }

    private static FennoniaMainActivity online(FennoniaMainActivity main) {
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi‑Fi network from now on. The main activity is returned unchanged so the
        // call can wrap startEvMain.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        return main;
    }

    @Test
    public void e7_publishSettingsLoadedFromTheGatewayAndTheChangeStored() throws Exception {
        HubSession session = evSessionOnline("{\"userID\":\"rider\",\"cognitoID\":\"rider\",\"nickname\":\"Rin\","
                + "\"birth_year_and_month\":\"1985-07\",\"region_code\":\"JP-13\",\"gender_is_public\":true,\"ranking_is_public\":false}");
        try {
            FennoniaMainActivity main = online(startEvMain(session.context));
            shown(main).getView().findViewById(R.id.setting_visibility).performClick();
            androidx.fragment.app.Fragment publish = shown(main);
            assertTrue(publish instanceof FennoNiaPublishSettingFragment);
            FennoNiaPublishSettingFragment screen = (FennoNiaPublishSettingFragment) publish;
            // The stored flags come back from GET users, each label beside its switch.
            assertTrue(HubSession.await(() -> screen.genderSwitch.isChecked()));
            assertFalse(screen.rankingSwitch.isChecked());
            assertEquals(main.getString(R.string.publish_setting_label_public), screen.genderLabel.getText().toString());

            screen.rankingSwitch.performClick();
            // The label changes at the click itself, before anything is sent.
            assertEquals(main.getString(R.string.publish_setting_label_public), screen.rankingLabel.getText().toString());
            publish.getView().findViewById(R.id.publish_setting_send_area).performClick();
            // The has() check keeps the poll from throwing while the field is still missing from
            // the stored user.
            assertTrue(HubSession.await(() -> {
                com.google.gson.JsonObject user = call(session, "GET", "/users/users?cognitoID=rider").getAsJsonObject()
                        .getAsJsonArray("record").get(0).getAsJsonObject();
                return user.has("ranking_is_public") && user.get("ranking_is_public").getAsBoolean();
            }));
        } finally {
            session.close();
        }
    }

    @Test
    public void noticesListedFromTheGatewayAndOneOpened() throws Exception {
        HubSession session = evSessionOnline("{\"userID\":\"rider\",\"cognitoID\":\"rider\",\"nickname\":\"Rin\"}");
        try {
            // A text notice whose apply time is already past. The list must show exactly this one
            // notice.
            session.server.store().add("notices", HubSession.json("{\"noticeID\":\"N1\",\"seq\":\"1\",\"title\":\"Charging map\","
                    + "\"detail\":\"New stations added\",\"display_category\":\"TEXT\",\"category_class\":\"2\",\"apply_time\":\"2020-01-01T00:00:00.000Z\"}"));
            // The notification permission is granted, so no permission request comes up over the
            // notice screen.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
            FennoniaMainActivity main = online(startEvMain(session.context));
            RecyclerView list = listedNotice(main);
            assertEquals("Charging map", ((TextView) list.getChildAt(0).findViewById(R.id.noticeTitle)).getText().toString());

            // Opening it fetches the detail text, shows it and marks the notice read, stored and at the gateway.
            list.getChildAt(0).performClick();
            androidx.fragment.app.Fragment detail = shown(main);
            assertTrue(detail instanceof jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.notification.FennoniaNotificationDetailTextFragment);
            TextView text = detail.getView().findViewById(R.id.notifyDetailTxtDetailLabel);
            assertTrue(HubSession.await(() -> "New stations added".equals(text.getText().toString())));
            assertEquals("Charging map", ((TextView) detail.getView().findViewById(R.id.notifyDetailTxtTitleLabel)).getText().toString());
            Realm realm = Realm.getDefaultInstance();
            // Opening the notice marks its stored Article row, looked up by its notice id.
            assertTrue(realm.where(vehicle.Article.class).equalTo("noticeId", "N1").findFirst().isFeatured());
            realm.close();
            // The gateway's notice list for the rider must report the same notice as confirmed.
            assertTrue(HubSession.await(() -> call(session, "GET", "/commons/notices/list?userID=rider").getAsJsonObject()
                    .getAsJsonArray("record").get(0).getAsJsonObject().get("confirmed").getAsBoolean()));
        } finally {
            session.close();
        }
    }

    /** A listed notice with no detail for the phone's language: its empty detail answer shows the error, no crash. */
    @Test
    public void noticeWithoutADetailInThePhonesLanguageShowsTheError() throws Exception {
        HubSession session = evSessionOnline("{\"userID\":\"rider\",\"cognitoID\":\"rider\",\"nickname\":\"Rin\"}");
        try {
            // The notice's only detail has the language code "de". With the test running in a
            // different language, the detail request comes back empty.
            session.server.store().add("notices", HubSession.json("{\"noticeID\":\"N2\",\"seq\":\"1\",\"title\":\"Charging map\",\"detail\":\"Neue Ladestationen\","
                    + "\"language_code\":\"de\",\"display_category\":\"TEXT\",\"category_class\":\"2\",\"apply_time\":\"2020-01-01T00:00:00.000Z\"}"));
            FennoniaMainActivity main = online(startEvMain(session.context));
            listedNotice(main).getChildAt(0).performClick();
            // The error is shown as an AlertDialogFragment in the activity's fragment manager.
            assertTrue(HubSession.await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.dialog.AlertDialogFragment)));
        } finally {
            session.close();
        }
    }

    /** Opens the notice screen from the EV toolbar; its list, laid out once it holds the one notice. */
    private static RecyclerView listedNotice(FennoniaMainActivity main) throws Exception {
        // The toolbar's bell opens the notice screen, whose pages are child fragments.
        main.findViewById(R.id.ev_hev_toolbar_notify_icon).performClick();
        androidx.fragment.app.Fragment screen = shown(main);
        assertTrue(screen instanceof jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.notification.FennoniaNotificationFragment);
        // A one-element array lets the await lambda pass back the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(HubSession.await(() -> {
            for (androidx.fragment.app.Fragment page : screen.getChildFragmentManager().getFragments()) {
                // Only a page whose view exists has a list to read. Pages not yet created are
                // skipped until a later poll.
                if (page instanceof app.notification.detail.NoticeListFragment && page.getView() != null) {
                    list[0] = page.getView().findViewById(R.id.notificationList);
                }
            }
            return list[0] != null && list[0].getAdapter().getItemCount() == 1;
        }));
        // Laid out only after the single item is there, so child 0 is that notice's row.
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list[0].layout(0, 0, 1080, 1920);
        return list[0];
    }

    private static JsonElement call(HubSession session, String method, String path) {
        try {
            // Issues a new token for each request. Checked failures are turned into
            // RuntimeException, and the await lambdas use this form.
            return call(session.server, session.server.signIn().issueIdToken(session.server.rootUrl()), method, path, "");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void modeChangeToEngineStoresTheModeAndRestarts() throws Exception {
        // The rider is stored with app_mode "ev", the mode this test changes away from.
        HubSession session = evSessionOnline("{\"userID\":\"rider\",\"cognitoID\":\"rider\",\"nickname\":\"Rin\",\"app_mode\":\"ev\"}");
        try {
            FennoniaMainActivity main = online(startEvMain(session.context));
            main.findViewById(R.id.setting_button).performClick();
            shown(main).getView().findViewById(R.id.fennonia_mode_change_linear_layout).performClick();
            androidx.fragment.app.Fragment modeChange = shown(main);
            assertTrue(modeChange instanceof FennoNiaModeChangeFragment);
            View reboot = modeChange.getView().findViewById(R.id.reboot_btn);
            // The reboot button stays hidden until a different mode is picked.
            assertEquals(View.GONE, reboot.getVisibility());

            modeChange.getView().findViewById(R.id.fennonia_engine_mode_btn).performClick();
            assertEquals(View.VISIBLE, reboot.getVisibility());
            reboot.performClick();
            // peekNextStartedActivity leaves the intent in the queue, so it can be read and
            // removed on the next line.
            assertTrue(HubSession.await(() -> shadowOf(main).peekNextStartedActivity() != null));
            Intent restart = shadowOf(main).getNextStartedActivity();
            assertEquals(jp.co.valtenor.mce.rideologytheappv2.activities.RestartActivity.class.getName(), restart.getComponent().getClassName());
            // The new mode is stored under the same key the splash reads, so the restarted app
            // opens in engine mode.
            assertEquals("engine", main.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE).getString("AppMode", ""));
        } finally {
            session.close();
        }
    }

    @Test
    public void e7_contactShowsTheInquiryContentForTheNavigationAndVoiceReasonsAndSendsTheAppName() throws Exception {
        HubSession session = evSessionOnline("{\"userID\":\"rider\",\"cognitoID\":\"rider\",\"nickname\":\"Rin\"}");
        try {
            FennoniaMainActivity main = online(startEvMain(session.context));
            main.findViewById(R.id.setting_button).performClick();
            shown(main).getView().findViewById(R.id.fennonia_contact_linear_layout).performClick();
            androidx.fragment.app.Fragment contact = shown(main);
            assertTrue(contact instanceof jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaContactFragment);
            View content = contact.getView().findViewById(R.id.contact_content_of_inquiry);
            // The navigation reason shows the inquiry-content field and marks its button selected.
            // The improvement reason hides the field again.
            contact.getView().findViewById(R.id.contact_navigation_btn).performClick();
            assertEquals(View.VISIBLE, content.getVisibility());
            assertTrue(contact.getView().findViewById(R.id.contact_navigation_btn).isSelected());
            contact.getView().findViewById(R.id.contact_improve_btn).performClick();
            assertEquals(View.GONE, content.getVisibility());

            // A comment sent and confirmed: the inquiry reaches the gateway under the app's name.
            ((TextView) contact.getView().findViewById(R.id.contact_comment_value)).setText("Range shown too low");
            contact.getView().findViewById(R.id.contact_send_btn).performClick();
            ((jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaContactFragment) contact).dialog
                    .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // The gateway records posted bodies by path. Polling waits until the inquiry is
            // stored.
            assertTrue(HubSession.await(() -> !session.server.store().posted("users/inquiry").isEmpty()));
            assertEquals(main.getString(R.string.app_name), session.server.store().posted("users/inquiry").get(0).get("app_name").getAsString());
        } finally {
            session.close();
        }
    }

    /** A finished trip of the vehicle on the gateway, stored as the app stores a downloaded log (one detail row); its id. */
    private static String gatewayLog(GatewayServer server, String token, String vehicleId, String name, String start, String end) throws Exception {
        // The trip is created with its vehicle and start, then the PUT sets its name and end. Its
        // public flag is not set.
        String tripId = firstRecord(call(server, token, "POST", "/trips/trips/my", "[{\"vehicleID\":\"" + vehicleId + "\",\"start_time\":\"" + start + "\"}]"), "tripID");
        call(server, token, "PUT", "/trips/trips/my?tripID=" + tripId, "[{\"trip_name\":\"" + name + "\",\"end_time\":\"" + end + "\"}]");
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            UserRenbeRia log = new UserRenbeRia();
            log.setRiding_log_id(tripId);
            log.setData_label(name);
            log.setStart_datetime(app.support3.TimeFormatter.parse(start));
            log.setEnd_datetime(app.support3.TimeFormatter.parse(end));
            // The registered time is the trip's end, so of two such logs the one that ends later
            // is listed first.
            log.setRegistered_time(app.support3.TimeFormatter.parse(end));
            log.setMeterID("MTR0000024");
            log.setPower_type("ev");
            log.setIs_public(0);
            log.setLike_count(0);
            // copyToRealmOrUpdate returns the managed copy. Adding the detail row to the unmanaged
            // log's list would not store the link.
            log = r.copyToRealmOrUpdate(log);
            // A single detail row marks the log as downloaded.
            UserRenbeRiaDetail row = r.createObject(UserRenbeRiaDetail.class);
            row.setTripID(tripId);
            log.getRiding_log_detail().add(row);
        });
        realm.close();
        return tripId;
    }

    @Test
    public void e5_rowMenuCutOpensTheCutScreenAndTwoSelectedLogsAreMerged() throws Exception {
        HubSession session = evSessionOnline("{\"userID\":\"rider\",\"cognitoID\":\"rider\",\"nickname\":\"Rin\"}");
        // Declared outside the try so the finally block can stop it. It stays null if the session
        // fails before it is built.
        jp.co.valtenor.mce.rideologytheappv2.activities.SentRequests sent = null;
        try {
            GatewayServer server = session.server;
            String token = server.signIn().issueIdToken(server.rootUrl());
            String vehicleId = firstRecord(call(server, token, "POST", "/vehicles/vehicles",
                    "[{\"userID\":\"rider\",\"bluetooth_address\":\"AA:BB:CC:DD:EE:FF\",\"cluster_part_no\":\"MTR0000024\"}]"), "vehicleID");
            String morning = gatewayLog(server, token, vehicleId, "Morning", "2026-05-01T08:00:00.000Z", "2026-05-01T09:00:00.000Z");
            String afternoon = gatewayLog(server, token, vehicleId, "Afternoon", "2026-05-01T13:00:00.000Z", "2026-05-01T14:00:00.000Z");
            // Records each request the app sends on the way to the gateway. Making it the trips
            // endpoint sends the app's trip calls through it.
            sent = new jp.co.valtenor.mce.rideologytheappv2.activities.SentRequests(server.rootUrl());
            ApiPrefs.saveApiEndpointTrips(session.context, sent.url("trips"));
            FennoniaMainActivity main = online(startEvMain(session.context));
            main.findViewById(R.id.renbeRia_btn).performClick();
            androidx.fragment.app.Fragment logs = shown(main);
            MyTripLogListFragment mine = null;
            for (androidx.fragment.app.Fragment f : logs.getChildFragmentManager().getFragments()) {
                if (f instanceof MyTripLogListFragment) mine = (MyTripLogListFragment) f;
            }
            RecyclerView list = mine.getView().findViewById(R.id.fennonia_rlog_list_recycler_view);
            assertTrue(HubSession.await(() -> list.getAdapter().getItemCount() == 2));
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 3000);
            // Afternoon ends later, so it is row 0. Its id is the one the cut screen must get.
            assertEquals("Afternoon", ((TextView) list.getChildAt(0).findViewById(R.id.fennonia_rlog_list_log_name)).getText().toString());

            // The row menu's cut opens the cut screen for that log.
            list.getChildAt(0).findViewById(R.id.fennonia_menu_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Cut is picked from the row's popup menu and opens the cut screen with that log's id
            // as RIDING_LOG_ID.
            menu.getContentView().findViewById(R.id.log_cut_group).performClick();
            androidx.fragment.app.Fragment cut = shown(main);
            assertTrue(cut instanceof jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaCutFragment);
            assertEquals(afternoon, cut.getArguments().getString("RIDING_LOG_ID"));
            ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fennoniaHomeFragment)).getNavController().popBackStack();
            shadowOf(Looper.getMainLooper()).idle();

            // Selection from the toolbar, both logs picked, merged under a new name.
            for (androidx.fragment.app.Fragment f : shown(main).getChildFragmentManager().getFragments()) {
                if (f instanceof MyTripLogListFragment) mine = (MyTripLogListFragment) f;
            }
            // Copied to a variable that is never reassigned, so the await lambdas below can use
            // it; mine is reassigned and cannot be captured.
            MyTripLogListFragment myLogs = mine;
            RecyclerView rows = myLogs.getView().findViewById(R.id.fennonia_rlog_list_recycler_view);
            assertTrue(HubSession.await(() -> rows.getAdapter().getItemCount() == 2));
            // The toolbar's select checkbox turns row taps into selection instead of opening the
            // log.
            main.findViewById(R.id.ev_hev_toolbar_select_checkbox).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 3000);
            rows.getChildAt(0).findViewById(R.id.fennonia_rlog_list_constraint_layout).performClick();
            rows.getChildAt(1).findViewById(R.id.fennonia_rlog_list_constraint_layout).performClick();
            // Both taps must be in the selection, the two logs the merge needs.
            assertEquals(2, myLogs.selectedItems.size());
            myLogs.getView().findViewById(R.id.merge_group).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            app.renberia.merge.LogMergeDialogFragment merge = null;
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.renberia.merge.LogMergeDialogFragment) merge = (app.renberia.merge.LogMergeDialogFragment) f;
            }
            merge.titleEdit.setText("Whole day");
            merge.getView().findViewById(R.id.btn_log_marge_complete).performClick();
            // Copied for the same reason as myLogs: sent is reassigned, so a lambda cannot capture
            // it.
            jp.co.valtenor.mce.rideologytheappv2.activities.SentRequests asked = sent;
            assertTrue(HubSession.await(() -> !asked.to("POST trips/my/merge").isEmpty()));
            String body = asked.to("POST trips/my/merge").get(0);
            // The merge request body must name both trip ids and the new title. The body is the
            // failure message.
            assertTrue(body, body.contains(morning) && body.contains(afternoon) && body.contains("Whole day"));

            // The success dialog's OK (data_update): the list fetches the logs and shows the merged one only.
            androidx.fragment.app.FragmentManager mergeChildren = merge.getChildFragmentManager();
            assertTrue(HubSession.await(() -> mergeChildren.getFragments().stream().anyMatch(f -> f instanceof app.dialog.AlertDialogFragment)));
            for (androidx.fragment.app.Fragment f : mergeChildren.getFragments()) {
                if (f instanceof app.dialog.AlertDialogFragment) ((app.dialog.AlertDialogFragment) f).getDialog().findViewById(R.id.positive_button).performClick();
            }
            // After OK, the list is fetched again. The two logs are replaced by the single merged
            // log named "Whole day".
            assertTrue(HubSession.await(() -> rows.getAdapter().getItemCount() == 1));
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 3000);
            assertEquals("Whole day", ((TextView) rows.getChildAt(0).findViewById(R.id.fennonia_rlog_list_log_name)).getText().toString());
        } finally {
            // Stopped only if it was built, then the session is closed in every case.
            if (sent != null) sent.stop();
            session.close();
        }
    }

    /** An advertisement: flags, one 128-bit service UUID and the complete local name. */
    private static android.bluetooth.le.ScanRecord advertisement(java.util.UUID uuid, String name) throws Exception {
        // Sized as 3 bytes for the flags, 18 for the UUID structure (length, type, 16 bytes) and 2
        // plus the name for the name structure. A 9-character name gives 32 bytes.
        java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(3 + 18 + 2 + name.length()).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // Each structure starts with its length, counting the type byte and the payload: 2 is 1 +
        // 1 for the flags, and 17 is 1 + 16 for the UUID.
        bytes.put(new byte[]{2, 0x01, 0x06, 17, 0x07});
        // The 128-bit UUID goes least significant half first, which with the little-endian order
        // gives the byte order Bluetooth advertisements use.
        bytes.putLong(uuid.getLeastSignificantBits()).putLong(uuid.getMostSignificantBits());
        bytes.put((byte) (1 + name.length())).put((byte) 0x09).put(name.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        // parseFromBytes is not part of the public SDK surface, so it is reached by reflection.
        // The static call passes a null receiver.
        return (android.bluetooth.le.ScanRecord) android.bluetooth.le.ScanRecord.class.getMethod("parseFromBytes", byte[].class).invoke(null, (Object) bytes.array());
    }

    @Test
    public void e3_homeAddVehicleOpensTheEvPairingScreenWhichRegistersTheScannedMeter() throws Exception {
        HubSession session = evSessionOnline("{\"userID\":\"rider\",\"cognitoID\":\"rider\",\"nickname\":\"Rin\"}");
        // Records the app's vehicle requests on their way to the gateway, for the lookup and
        // registration checks below.
        jp.co.valtenor.mce.rideologytheappv2.activities.SentRequests asked = new jp.co.valtenor.mce.rideologytheappv2.activities.SentRequests(session.server.rootUrl());
        try {
            ble.StandInVehicle.installUuids();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT,
                    android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
            android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
            // The adapter is both on and enabled, so the scan and the connection are allowed to
            // start.
            shadowOf(adapter).setState(android.bluetooth.BluetoothAdapter.STATE_ON);
            shadowOf(adapter).setEnabled(true);
            ble.StandInVehicle meter = new ble.StandInVehicle();
            meter.meterId = "MTR0000024"; // the EV model's meter
            java.util.concurrent.atomic.AtomicReference<android.bluetooth.BluetoothGatt> link = new java.util.concurrent.atomic.AtomicReference<>();
            // The device is reported as already bonded, so connecting it needs no pairing step.
            shadowOf(adapter.getRemoteDevice("AA:BB:CC:DD:EE:02")).setBondState(android.bluetooth.BluetoothDevice.BOND_BONDED);
            // Runs when the app opens GATT to this address. It adds the meter's EV service for
            // discovery and keeps the GATT object so the test can drive the link.
            shadowOf(adapter.getRemoteDevice("AA:BB:CC:DD:EE:02")).setGattConnectionInterceptor(gatt -> {
                shadowOf(gatt).addDiscoverableService(meter.evService());
                link.set(gatt);
            });
            // The app's vehicle calls go through the recorder, so asked sees the address lookup
            // and the POST.
            ApiPrefs.saveApiEndpointVehicles(session.context, asked.url("vehicles"));
            FennoniaMainActivity main = online(startEvMain(session.context));
            // The EV main screen starts the vehicle service (Bluetooth permissions granted); it runs as started.
            Intent started = shadowOf(main).getNextStartedService();
            while (!jp.co.valtenor.mce.rideologytheappv2.services.BluetoothControlService.class.getName().equals(started.getComponent().getClassName())) {
                started = shadowOf(main).getNextStartedService();
            }
            // The service is created and started by hand with the recorded intent, with flags 0
            // and start id 1.
            Robolectric.buildService(jp.co.valtenor.mce.rideologytheappv2.services.BluetoothControlService.class, started).create().startCommand(0, 1);
            shown(main).getView().findViewById(R.id.add_vehicle).performClick();
            androidx.fragment.app.Fragment screen = shown(main);
            assertTrue(screen instanceof jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment);
            jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment pairing =
                    (jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment) screen;

            // The scan button runs the scan; the advertising EV meter is listed under its name.
            pairing.pat1ScanButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<org.robolectric.shadows.ShadowBluetoothLeScanner.ScanParams> scans = shadowOf(adapter.getBluetoothLeScanner()).getActiveScans();
            assertEquals(1, scans.size());
            List<android.os.ParcelUuid> services = new ArrayList<>();
            for (android.bluetooth.le.ScanFilter filter : scans.get(0).scanFilters()) {
                services.add(filter.getServiceUuid());
            }
            assertTrue(services.contains(new android.os.ParcelUuid(ble.StandInVehicle.EV_SERVICE)));
            android.bluetooth.BluetoothDevice device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:02");
            // The result is fed straight into the app's scan callback with RSSI -60, which the
            // list turns into RssiLevel 3.
            scans.get(0).scanCallback().onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                    new android.bluetooth.le.ScanResult(device, advertisement(ble.StandInVehicle.EV_SERVICE, "Ninja e-1"), -60, 0));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, pairing.vehicleItems.size());
            // vehicleItems holds maps. The local name is taken from the advertisement built above.
            assertEquals("Ninja e-1", ((java.util.Map) pairing.vehicleItems.get(0)).get("LocalName"));
            assertEquals(3, ((java.util.Map) pairing.vehicleItems.get(0)).get("RssiLevel"));

            // Picked and confirmed, the connect command for its address goes to the vehicle service.
            List<Intent> sent = new ArrayList<>();
            LocalBroadcastManager.getInstance(session.context).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    sent.add(intent);
                }
            }, new IntentFilter(AnalyticsLogger.ACTION));
            RecyclerView rows = pairing.getView().findViewById(R.id.fennonia_rlog_list_recycler_view);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            rows.layout(0, 0, 1080, 1920);
            // Tapping row 0 selects it, and the confirmation dialog's positive button sends the
            // connect command for its address.
            rows.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, pairing.selectedIndex);
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(BleCommand.CONNECT, sent.get(sent.size() - 1).getSerializableExtra(AnalyticsLogger.EXTRA_COMMAND));
            assertEquals("AA:BB:CC:DD:EE:02", sent.get(sent.size() - 1).getStringExtra(AnalyticsLogger.EXTRA_VALUE));

            // The vehicle service links to it and the EV meter answers: its model is read and the link is up.
            assertTrue(HubSession.await(() -> link.get() != null));
            org.robolectric.shadows.ShadowBluetoothGatt gatt = shadowOf(link.get());
            // The meter's callback wraps the app's own. The meter answers the app's reads, and the
            // app still gets every event.
            gatt.setGattCallback(meter.vehicleCallback(gatt.getGattCallback()));
            gatt.notifyConnection("AA:BB:CC:DD:EE:02");
            // (the link's setup steps are paced by delayed tasks on the main looper)
            assertTrue(HubSession.await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return MyApplication.instance.stateIconVisible;
            }));
            assertEquals("Z/Ninja e-1", MyApplication.instance.vehicleModelName);

            // No vehicle of the rider has that address, so it is registered: posted with its address and the meter's part number.
            assertTrue(HubSession.await(() -> !asked.to("POST vehicles").isEmpty()));
            // Exactly one lookup by address comes before registration. The POST body must carry
            // the address and the meter's part number.
            assertEquals(1, asked.to("GET vehicles?bluetooth_address=AA:BB:CC:DD:EE:02").size());
            String posted = asked.to("POST vehicles").get(0);
            assertTrue(posted, posted.contains("\"bluetooth_address\":\"AA:BB:CC:DD:EE:02\"") && posted.contains("\"cluster_part_no\":\"MTR0000024\""));
            // The new vehicle id arrives in the userInfo preferences; mode 0 is MODE_PRIVATE. The
            // POST body is the failure message.
            assertTrue(posted, HubSession.await(() -> !session.context.getSharedPreferences("userInfo", 0).getString("vehicleID", "").isEmpty()));
            String vehicleId = session.context.getSharedPreferences("userInfo", 0).getString("vehicleID", "");
            Realm realm = Realm.getDefaultInstance();
            // The stored vehicle keeps the scanned address and the model name read over the link,
            // with power type "ev".
            MyVehicles stored = realm.where(MyVehicles.class).equalTo("vehicleID", vehicleId).findFirst();
            assertEquals("AA:BB:CC:DD:EE:02", stored.getBluetooth_address());
            assertEquals("Z/Ninja e-1", stored.getModelDisplayName());
            assertEquals("ev", stored.getPowerType());
            realm.close();

            // Back at the home, the registered vehicle is listed under its model.
            main.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown(main) instanceof FennoniaHomeFragment);
            FennoniaHomeFragment home = (FennoniaHomeFragment) shown(main);
            assertTrue(HubSession.await(() -> !((List) home.vehicleAdapter.items).isEmpty()));
            // The first listed vehicle must be the one just registered, shown under the model name
            // read from the meter.
            adapters.VehicleItem listed = (adapters.VehicleItem) ((List) home.vehicleAdapter.items).get(0);
            assertEquals(vehicleId, listed.vehicleId);
            assertEquals("Z/Ninja e-1", listed.modelName);
        } finally {
            // Both are shut down even when an assertion fails, so the next test starts without
            // them.
            asked.stop();
            session.close();
        }
    }
}
