/*
 * Robolectric tests that start MainActivity and drive its navigation graph the way a signed-in
 * rider taps through it. Each test seeds the gateway's store through the HubSession made in setUp
 * before building the activity, so the requests the hub makes while it starts find those records.
 * After each click the main looper is idled so that fragment transactions, navigation and posted
 * callbacks run before anything is checked. Asynchronous results are asserted through
 * HubSession.await. The static helpers find the NavController, the fragment now shown, its lists
 * and its texts, and they are shared by every test here.
 */
package jp.co.valtenor.mce.rideologytheappv2.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.support3.UserPreferences;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;


import io.realm.Realm;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiPrefs;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ErrorHandlingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.VehiclesRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;

import vehicle.Article;
import vehicle.Bookmark;


import retrofit2.Call;
import retrofit2.Response;
import androidx.navigation.Navigation;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The engine-mode hub (MainActivity) and the screens reached from it, as a signed-in rider uses them. */
@RunWith(RobolectricTestRunner.class)
public class MainHubTest {
    /**
     * A new session is made before each test and closed after it. Its server store is what the
     * tests seed, and its context is what the direct REST calls use.
     */
    private HubSession session;

    @Before
    public void setUp() throws Exception {
        session = new HubSession();
    }

    @After
    public void tearDown() {
        session.close();
    }

    /**
     * The NavController is looked up from the view with id renbeRiaListFragment inside the
     * activity. Every destination check goes through here, so setup must already have inflated
     * that view.
     */
    static NavController nav(MainActivity main) {
        return Navigation.findNavController(main, R.id.renbeRiaListFragment);
    }

    @Test
    public void noNewerVersionShowsTheMaintenanceNotice() throws Exception {
        // An Android update record with apply_version "2.6.2" is stored next to a maintenance
        // record with maintenance_mode "1". The m1 test stores "99.0.0" instead and gets the
        // update prompt, but here the maintenance message is expected.
        session.server.store().add("updates-maintenances",
                HubSession.json("{\"class_code\":\"Android\",\"apply_version\":\"2.6.2\"}"));
        session.server.store().add("updates-maintenances", HubSession.json(
                "{\"class_code\":\"maintenance\",\"maintenance_mode\":\"1\",\"message\":{\"ja\":\"メンテナンス中\",\"en\":\"Under maintenance\"}}"));
        // The activity is built only after both records are stored, so its start-up requests see
        // them.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The English text is expected because Robolectric's default locale is English.
        assertTrue(HubSession.await(() -> HubSession.dialogShowing("Under maintenance")));
    }

    /** The hub as the signed-in rider starts it, then the toolbar's settings button: the app settings. */
    static MainActivity openAppSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the hub's start-up work first, so the settings button is clicked on the finished
        // home screen.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.setting_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Checks the destination here so that any test calling this helper stops at once if
        // settings did not open.
        assertEquals(R.id.appSettingFragment, nav(main).getCurrentDestination().getId());
        return main;
    }

    /**
     * Finds the navigation host by the id homeFragment in the activity's manager, then takes the
     * primary navigation fragment of its child manager, which is the destination shown. This
     * throws NullPointerException if no fragment with that id is attached.
     */
    static Fragment currentScreen(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.homeFragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void m20_speedUnitChangedInAppSettingsIsStored() {
        MainActivity main = openAppSettings();
        main.findViewById(R.id.settings_button_unit_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.unitSettingFragment, nav(main).getCurrentDestination().getId());
        TextView speed = main.findViewById(R.id.general_speed_value);
        // Before any change, the unit page shows the km/h text.
        assertEquals(main.getString(R.string.common_unit_speed_kmh), speed.getText().toString());

        // Tapping the speed row opens a picker dialog as a child of the unit screen. Taking get(0)
        // assumes the dialog is that screen's only child fragment.
        main.findViewById(R.id.speed_unit_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) currentScreen(main).getChildFragmentManager().getFragments().get(0);
        // Value 1 is the second picker entry. After the positive button it shows up as 1 in the
        // preferences and as the mph label.
        findPicker(picker.getView()).setValue(1);
        picker.getView().findViewById(R.id.positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Mode 0 is MODE_PRIVATE. The default of -1 tells a missing key apart from a stored 0.
        assertEquals(1, main.getSharedPreferences("RecentGeneralSettings", 0).getInt("unitForDistance", -1));
        assertEquals(main.getString(R.string.common_unit_speed_mph), speed.getText().toString());

        // the hub's other pages open from it, e.g. the permission settings
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.permission_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.permissionFragment, nav(main).getCurrentDestination().getId());
    }

    /** M20: the settings' manual and licences pages load the pages shipped in the app's assets. */
    @Test
    public void m20_manualAndLicencesPagesLoadTheirFiles() throws Exception {
        MainActivity main = openAppSettings();
        main.findViewById(R.id.manual_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.manualFragment, nav(main).getCurrentDestination().getId());
        // The manual is expected from the English folder, which matches the default locale.
        assertShippedPage(main, currentScreen(main).getView().findViewById(R.id.manual_webview), "faq/en/manual.html");

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.licence_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.licensesFragment, nav(main).getCurrentDestination().getId());
        // The licences page is read back from the assets. Its text must name the Retrofit artifact
        // and its licence.
        String page = assertShippedPage(main, currentScreen(main).getView().findViewById(R.id.licenses_view), "licenses.html");
        assertTrue(page.contains("com.squareup.retrofit2:retrofit") && page.contains("Apache License 2.0"));
    }

    /** The page the web view loaded is the asset named; its text. */
    static String assertShippedPage(MainActivity main, WebView view, String asset) throws Exception {
        // First checks that the WebView's last URL is the asset address. Then it opens the same
        // asset through AssetManager, which throws IOException if the file is not packaged, and
        // returns its text decoded as UTF-8.
        assertEquals("file:///android_asset/" + asset, shadowOf(view).getLastLoadedUrl());
        try (java.io.InputStream in = main.getAssets().open(asset)) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * A depth-first search that returns the first NumberPicker in pre-order. For example, for a
     * layout holding a TextView and then a NumberPicker, the TextView gives null and the picker at
     * index 1 is returned. It returns null if none is found, and the caller then fails on
     * setValue.
     */
    static NumberPicker findPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void s10_logoutEndsTheSessionAndShowsLogoutComplete() throws Exception {
        MainActivity main = openAppSettings();
        main.findViewById(R.id.logout_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.logoutFragment, nav(main).getCurrentDestination().getId());
        // The button is looked up in the logout screen's own view. Its id is the same as the
        // settings button's.
        currentScreen(main).getView().findViewById(R.id.logout_button).performClick();

        // Logout starts the next activity only after asynchronous work. peekNextStartedActivity
        // does not remove the intent, so getNextStartedActivity then returns that same intent.
        assertTrue(HubSession.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LogoutCompleteActivity.class.getName(), next.getComponent().getClassName());
        // After logout, UserPreferences reports the value "No User".
        assertEquals("No User", UserPreferences.getUserId(main));
    }

    @Test
    public void m18_noticesAndMessagesListedFromTheGateway() throws Exception {
        session.server.store().add("notices", HubSession.json("{\"noticeID\":\"N1\",\"seq\":\"1\",\"title\":\"Service campaign\","
                + "\"detail\":\"Visit your dealer\",\"display_category\":\"TEXT\",\"category_class\":\"0\",\"apply_time\":\"2020-01-01T00:00:00.000Z\"}"));
        session.server.store().add("messages", HubSession.json("{\"messageID\":\"M1\",\"userID\":\"U1\",\"title\":\"Welcome\","
                + "\"detail\":\"Thanks for joining\",\"display_category\":\"TEXT\",\"apply_time\":\"2020-01-01T00:00:00.000Z\"}"));
        // the notice screen, opened on the notice tab as MainActivity.handleNotification opens it
        // (a "LocalNotification" intent opens it the same way, then the notice it names)
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab index is set before navigating because the notification screen reads it when it
        // opens. "0" selects the notices tab.
        MyApplication.instance.notificationTabIndex = "0";
        nav(main).navigate(R.id.notificationFragment);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment screen = currentScreen(main);
        // listed returns -1 until the pager has made the page and set its adapter, so the wait
        // ends only once exactly one row is listed.
        assertTrue(HubSession.await(() -> listed(screen, 0) == 1));
        // RecyclerView creates no child rows until it is measured and laid out. Without this,
        // getChildAt(0) would be null.
        RecyclerView notices = laidOut(listOf(screen, 0));
        assertEquals("Service campaign", ((TextView) notices.getChildAt(0).findViewById(R.id.noticeTitle)).getText().toString());

        // the list stores no text: opening the notice fetches it from the detail API (with the device's
        // country and language), stores it with the notice, shows it and stores the notice read
        Realm realm = Realm.getDefaultInstance();
        // The row for N1 already exists from the list. The test reads its read state from
        // isFeatured, which is false here.
        assertTrue(!realm.where(Article.class).equalTo("noticeId", "N1").findFirst().isFeatured());
        notices.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.fennoniaNotificationDetailTextFragment, nav(main).getCurrentDestination().getId());
        assertTrue(HubSession.await(() -> "Visit your dealer".equals(detailShown(main))));
        // refresh lets this thread's Realm instance see the writes the app made after it was
        // opened.
        realm.refresh();
        Article notice = realm.where(Article.class).equalTo("noticeId", "N1").findFirst();
        assertTrue(notice.isFeatured());
        // The detail text is read from getImageUrl, the country from getSummary and the language
        // from getThumbnail. These are the values the detail request stored.
        assertEquals("Visit your dealer", notice.getImageUrl());
        assertEquals("US", notice.getSummary());
        assertEquals("en", notice.getThumbnail());
        // Every getDefaultInstance is matched by a close, because Realm counts open instances per
        // thread.
        realm.close();
        // The same screen fragment is reused after the pop, so the screen captured above is still
        // the one queried.
        nav(main).popBackStack();
        shadowOf(Looper.getMainLooper()).idle();

        // the message tab lists the rider's message; opening it fetches its text from the message detail
        // API, shows it and stores it read, and the list shows it read
        ((TabLayout) main.findViewById(R.id.fennonia_notification_tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HubSession.await(() -> listed(screen, 1) == 1));
        realm = Realm.getDefaultInstance();
        RecyclerView messages = laidOut(listOf(screen, 1));
        // The badge is visible while the message is unread.
        assertEquals(View.VISIBLE, messages.getChildAt(0).findViewById(R.id.notifyMessageBadge).getVisibility());
        messages.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.fennoniaNotificationDetailTextFragment, nav(main).getCurrentDestination().getId());
        assertTrue(HubSession.await(() -> "Thanks for joining".equals(detailShown(main))));
        realm.refresh();
        // The message's Bookmark row for M1 now reports getConfirmed as true.
        assertTrue(realm.where(Bookmark.class).equalTo("messageId", "M1").findFirst().getConfirmed());
        realm.close();
        nav(main).popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        ((TabLayout) main.findViewById(R.id.fennonia_notification_tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HubSession.await(() -> listed(screen, 1) == 1));
        messages = laidOut(listOf(screen, 1));
        assertEquals(View.INVISIBLE, messages.getChildAt(0).findViewById(R.id.notifyMessageBadge).getVisibility());
    }

    @Test
    public void m18_noticeListLeftWhileItLoads() throws Exception {
        // This notice has no detail field. Only the list request matters in this test.
        session.server.store().add("notices", HubSession.json("{\"noticeID\":\"N1\",\"seq\":\"1\",\"title\":\"Service campaign\","
                + "\"display_category\":\"TEXT\",\"category_class\":\"0\",\"apply_time\":\"2020-01-01T00:00:00.000Z\"}"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MyApplication.instance.notificationTabIndex = "0";
        nav(controller.get()).navigate(R.id.notificationFragment);
        // one main-looper task at a time, until the list's answer is stored and its refresh posted
        app.notification.detail.NoticeListFragment list = null;
        // Runs one main-looper task at a time, sleeping 5 ms whenever the looper is idle so
        // background threads can post their results. Each pass looks for the NoticeListFragment
        // again. The loop ends once that list is resumed and its progress view is GONE, which is
        // the point where its refresh is posted.
        while (list == null || !list.isResumed() || list.progressView.getVisibility() != View.GONE) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(5); else shadowOf(Looper.getMainLooper()).runOneTask();
            for (Fragment page : currentScreen(controller.get()).getChildFragmentManager().getFragments())
                if (page instanceof app.notification.detail.NoticeListFragment) list = (app.notification.detail.NoticeListFragment) page;
        }
        // the rider leaves before the refresh runs; then it runs on the list left
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // The notice is still stored exactly once after the refresh runs on the list that was
        // left.
        assertEquals(1, Realm.getDefaultInstance().where(Article.class).equalTo("noticeId", "N1").findAll().size());
    }

    /**
     * Returns null while the detail screen is not shown, so the await condition stays false
     * instead of throwing.
     */
    static String detailShown(MainActivity main) {
        TextView detail = main.findViewById(R.id.notifyDetailTxtDetailLabel);
        return detail == null ? null : detail.getText().toString();
    }

    /**
     * Gives the list an exact width of 1080 and at most 1920 in height, then places it at the
     * origin so the adapter binds the rows that fit. It returns the same list so calls can be
     * chained.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The list of the notification screen's tab (0 notices, 1 messages), once the pager made it. */
    static RecyclerView listOf(Fragment screen, int tab) {
        for (Fragment page : screen.getChildFragmentManager().getFragments()) {
            boolean notices = page instanceof app.notification.detail.NoticeListFragment;
            if (page.getView() != null && (tab == 0) == notices) {
                return page.getView().findViewById(R.id.notificationList);
            }
        }
        return null;
    }

    /**
     * Returns -1 rather than 0 while the list or its adapter is missing, so a check for exactly 1
     * item keeps waiting.
     */
    static int listed(Fragment screen, int tab) {
        RecyclerView list = listOf(screen, tab);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void m14_profileShownAndEditedOnTheCloudUserSettingPage() throws Exception {
        String userSettingPage = session.server.rootUrl() + "/userSetting";
        // The profile-edit address is stored before the hub starts, so the edit page later loads
        // it.
        ApiPrefs.saveWebViewEndPointUserSetting(session.context, userSettingPage);
        // The vehicle is registered first, so the profile lists exactly one vehicle.
        registerVehicle(session);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.profile_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.profileFragment, nav(main).getCurrentDestination().getId());

        // the rider's nickname of the users API
        TextView nickname = main.findViewById(R.id.profile_user_nickname);
        // The nickname comes from the users record the gateway returns, and it arrives
        // asynchronously.
        assertTrue(HubSession.await(() -> "Rin".equals(nickname.getText().toString())));

        // the registered vehicle, selected and deleted after the confirmation: deleted in the cloud
        RecyclerView vehicles = main.findViewById(R.id.profile_vehicles_recycler_view);
        assertTrue(HubSession.await(() -> vehicles.getAdapter() != null && vehicles.getAdapter().getItemCount() == 1));
        // The same measure and layout as laidOut, so the vehicle row exists to be tapped.
        vehicles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        vehicles.layout(0, 0, 1080, 1920);
        // The vehicle is selected before delete is pressed.
        vehicles.getChildAt(0).performClick();
        main.findViewById(R.id.profile_delete_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation dialog is taken as the profile screen's first child fragment.
        DialogFragment confirm = (DialogFragment) currentScreen(main).getChildFragmentManager().getFragments().get(0);
        confirm.getView().findViewById(R.id.positive_button).performClick();
        String deleted = main.getString(R.string.motorcycle_pairing_msg_del_finish);
        assertTrue(HubSession.await(() -> org.robolectric.shadows.ShadowToast.showedToast(deleted)));
        AtomicReference<VehiclesRestAPI.VehicleRecord[]> cloud = new AtomicReference<>();
        // Asks the vehicles API directly for user U1's vehicles, outside the app's screens.
        new VehiclesRestAPI().getVehiclesAll(session.context, "U1", new ErrorHandlingCallback<VehiclesRestAPI.GetVehicleResponse>(session.context) {
            @Override
            public void onResponse(Call<VehiclesRestAPI.GetVehicleResponse> call, Response<VehiclesRestAPI.GetVehicleResponse> response) {
                cloud.set(response.body().record);
            }
        });
        assertTrue(HubSession.await(() -> cloud.get() != null));
        // The deleted vehicle is still returned, with its invalid field set to "true".
        assertEquals("true", cloud.get()[0].invalid);

        // tapping it opens the profile editing page of the cloud
        nickname.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.profileEditFragment, nav(main).getCurrentDestination().getId());
        WebView page = currentScreen(main).getView().findViewById(R.id.webview);
        // Only the prefix is compared, so anything the app appends after the stored address is not
        // checked.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(userSettingPage));
    }

    @Test
    public void s10_deleteAccountGatedByTheBoxRemovesTheUserAndRestarts() throws Exception {
        MainActivity main = openAppSettings();
        main.findViewById(R.id.optout_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.accountDeleteFragment, nav(main).getCurrentDestination().getId());
        Fragment screen = currentScreen(main);
        // delete is enabled only while the confirmation box is ticked
        View delete = screen.getView().findViewById(R.id.delete_button);
        // The box is ticked, unticked and then ticked again. Delete follows its state each time
        // and is left enabled for the tap.
        assertFalse(delete.isEnabled());
        screen.getView().findViewById(R.id.check_group).performClick();
        assertTrue(delete.isEnabled());
        screen.getView().findViewById(R.id.check_group).performClick();
        assertFalse(delete.isEnabled());
        screen.getView().findViewById(R.id.check_group).performClick();
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation dialog is the account-delete screen's first child fragment.
        DialogFragment confirm = (DialogFragment) screen.getChildFragmentManager().getFragments().get(0);
        confirm.getView().findViewById(R.id.positive_button).performClick();

        assertTrue(HubSession.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        // A deleted account leads to RestartActivity.
        assertEquals(RestartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // the users API no longer knows the rider
        AtomicReference<String> answer = new AtomicReference<>();
        // Looks the rider up by the sign-in name "rider". After the deletion the API answers with
        // the msg "no user".
        new UserRestAPI().getUsers(session.context, "rider", new ErrorHandlingCallback<UserRestAPI.GetUsersResponse>(session.context) {
            @Override
            public void onResponse(Call<UserRestAPI.GetUsersResponse> call, Response<UserRestAPI.GetUsersResponse> response) {
                answer.set(response.body().msg);
            }
        });
        assertTrue(HubSession.await(() -> answer.get() != null));
        assertEquals("no user", answer.get());
    }

    /** The rider's vehicle, registered in the cloud as pairing registers it. */
    static void registerVehicle(HubSession session) throws Exception {
        // Stores a model record with the cluster part number PART-1, the same number the vehicle
        // post below sends.
        session.server.store().add("models", HubSession.json(
                "{\"cluster_part_no\":\"PART-1\",\"model_name\":\"Ninja\",\"display_name\":\"Ninja\",\"power_type\":\"engine_ble4\"}"));
        AtomicBoolean posted = new AtomicBoolean();
        // Registers the MAC address, part number and name "Blue Ninja" for user U1. The home test
        // later expects this name as the bike name.
        new VehiclesRestAPI().postVehicles(session.context, "U1", "AA:BB:CC:DD:EE:FF", "PART-1", "Blue Ninja",
                new ErrorHandlingCallback<VehiclesRestAPI.PostVehicleResponse>(session.context) {
                    @Override
                    public void onResponse(Call<VehiclesRestAPI.PostVehicleResponse> call, Response<VehiclesRestAPI.PostVehicleResponse> response) {
                        // The ErrorHandlingCallback's own response handling still runs before the
                        // flag is set.
                        super.onResponse(call, response);
                        // The flag is true only for a successful status, so a failed post makes
                        // the await below fail.
                        posted.set(response.isSuccessful());
                    }
                });
        assertTrue(HubSession.await(posted::get));
    }

    @Test
    public void m2_homeShowsTheRidersVehicleAndStoredLogs() throws Exception {
        // the rider's vehicle is registered in the cloud; a riding log of this session is stored
        registerVehicle(session);
        Realm realm = Realm.getDefaultInstance();
        // The log row is written in a transaction before the hub is built, so the home list can
        // show it when it first loads.
        realm.executeTransaction(r -> {
            UserRenbeRia log = r.createObject(UserRenbeRia.class);
            log.setRiding_log_id("T1");
            log.setData_label("Morning ride");
            log.setModel_name("Ninja");
            log.setDistance(42);
        });
        realm.close();
        // The application flag tripsRequested is set to true before the hub is built.
        MyApplication.instance.tripsRequested = true;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView bikeName = main.findViewById(R.id.bike_name);
        // The bike name is the "Blue Ninja" posted by registerVehicle. It arrives asynchronously,
        // so it is waited for.
        assertTrue(HubSession.await(() -> "Blue Ninja".equals(bikeName.getText().toString())));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ble_on).getVisibility());
        RecyclerView vehicles = main.findViewById(R.id.home_vehicles_recycler_view);
        assertEquals(1, vehicles.getAdapter().getItemCount());

        assertEquals(View.VISIBLE, main.findViewById(R.id.renberia_near).getVisibility());
        RecyclerView logs = main.findViewById(R.id.fennonia_list_recycler_view);
        // The single stored log is the only row in the home log list.
        assertEquals(1, logs.getAdapter().getItemCount());
        // Lays out the list so its first row exists for the name check.
        logs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        logs.layout(0, 0, 1080, 1920);
        TextView name = logs.getChildAt(0).findViewById(R.id.rlog_list_log_name);
        assertEquals("Morning ride", name.getText().toString());
    }

    @Test
    public void m1_hubShowsHomeFooterNavigatesNoticeIntentAndUpdateNotice() throws Exception {
        // With apply_version "99.0.0" and no maintenance record, the update confirmation appears,
        // not the maintenance notice.
        session.server.store().add("updates-maintenances",
                HubSession.json("{\"class_code\":\"Android\",\"apply_version\":\"99.0.0\"}"));
        session.server.store().add("notices", HubSession.json("{\"noticeID\":\"N1\",\"seq\":\"1\",\"title\":\"Service campaign\","
                + "\"detail\":\"Visit your dealer\",\"display_category\":\"TEXT\",\"category_class\":\"0\",\"apply_time\":\"2020-01-01T00:00:00.000Z\"}"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // the home is the start screen; the toolbar shows its settings button
        assertEquals(R.id.homeFragment, nav(main).getCurrentDestination().getId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.setting_button).getVisibility());

        // the update notice of the updates API
        String update = main.getString(R.string.update_confirm_msg);
        assertTrue(HubSession.await(() -> HubSession.dialogShowing(update)));

        // the footer's profile tab opens the profile
        main.findViewById(R.id.profile_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.profileFragment, nav(main).getCurrentDestination().getId());
        // the record tab, left again for the profile, shows its icon off
        main.findViewById(R.id.log_record_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.profile_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ImageView recordIcon = main.findViewById(R.id.logRecord_icon);
        // getCreatedFromResId tells which drawable the icon was built from. The logging-off image
        // is expected after leaving the record tab.
        assertEquals(R.drawable.ic_loggingoff, shadowOf(recordIcon.getDrawable()).getCreatedFromResId());

        // a "LocalNotification" intent opens the notice screen on the tab it names
        Intent notice = new Intent(main, MainActivity.class).setAction("LocalNotification")
                .putExtra("notification_id", "N1").putExtra("notification_type", "1")
                .putExtra("notification_notificationId", 7);
        // newIntent hands the intent to the running activity, the way a tap on a notification
        // would.
        controller.newIntent(notice);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.notificationFragment, nav(main).getCurrentDestination().getId());
        // The notification_type "1" becomes the stored tab index.
        assertEquals("1", MyApplication.instance.notificationTabIndex);

        // the notice tab lists the unread notice, stored without its text; back on the home, the home
        // asks the detail API for it and posts the notice as a "LocalNotification" with its title and text
        ((TabLayout) main.findViewById(R.id.fennonia_notification_tab_layout)).getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = currentScreen(main);
        assertTrue(HubSession.await(() -> listed(screen, 0) == 1));
        // Notification permission is granted before the return to home that posts the
        // notification.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // Pops back to home and keeps home itself (inclusive is false).
        nav(main).popBackStack(R.id.homeFragment, false);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.NotificationManager manager = main.getSystemService(android.app.NotificationManager.class);
        // Exactly one notification has to be posted.
        assertTrue(HubSession.await(() -> shadowOf(manager).size() == 1));
        android.app.Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Service campaign", posted.extras.getString(android.app.Notification.EXTRA_TITLE));
        assertEquals("Visit your dealer", posted.extras.getCharSequence(android.app.Notification.EXTRA_BIG_TEXT).toString());
        // The notification's tap intent carries the same "LocalNotification" action and notice id,
        // so tapping it reopens the notice screen.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("LocalNotification", opens.getAction());
        assertEquals("N1", opens.getStringExtra("notification_id"));
    }

    @Test
    public void m22_systemInspectionShowsTheServiceUuidsAndAnswersItsTests() throws Exception {
        // ble.StandInVehicle.installUuids runs first. The three UUID labels below are compared
        // with that class's constants.
        ble.StandInVehicle.installUuids();
        Realm realm = Realm.getDefaultInstance();
        // One Article row with author "N1" is stored. The notice table below lists it under that
        // value.
        realm.executeTransaction(r -> r.createObject(Article.class).setAuthor("N1"));
        realm.close();
        // no screen of the app navigates to the test tools: the hub's navigation opens them by id
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Navigates by destination id, as the existing comment explains.
        nav(main).navigate(R.id.systemInspectFragment);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = currentScreen(main);
        View view = screen.getView();
        assertEquals("BLE5 ICE : " + ble.StandInVehicle.BLE5_SERVICE, text(view, R.id.ble5_ice_uuid));
        assertEquals("BLE4 ICE : " + ble.StandInVehicle.LEGACY_SERVICE, text(view, R.id.ble4_ice_uuid));
        assertEquals("BLE4 FENNONIA : " + ble.StandInVehicle.EV_SERVICE, text(view, R.id.ble4_fennonia_uuid));
        // no BLE5 vehicle linked: no shift lamp test
        assertEquals(View.GONE, view.findViewById(R.id.ble5_shift_lamp_test).getVisibility());

        // the OK/NG dialog writes the button tapped
        view.findViewById(R.id.btn_dialog_ok_ng).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("AlertDialog");
        dialog.getView().findViewById(R.id.alert_negative_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("NG", text(view, R.id.dialog_test_result));

        // hexadecimal bytes to a number
        ((TextView) view.findViewById(R.id.data_type_conversion_text)).setText("01 2C");
        view.findViewById(R.id.data_type_conversion_button).performClick();
        assertEquals("300", text(view, R.id.data_type_conversion_result));

        // the stored notice table, and its deletion
        assertTrue(text(view, R.id.notice_table_text).startsWith("Notices : 1\nN1 "));
        // Delete clears both the text and the Realm rows. This is checked by the count of 0 that
        // follows.
        view.findViewById(R.id.notice_table_delete_button).performClick();
        assertEquals("Notices : 0", text(view, R.id.notice_table_text));
        realm = Realm.getDefaultInstance();
        assertEquals(0, realm.where(Article.class).count());
        realm.close();
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not found.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
