package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import app.support3.UserPreferences;

import ble.StandInVehicle;

import gateway.GatewayServer;

import io.realm.Realm;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import jp.co.valtenor.mce.rideologytheappV2.R;

import jp.co.valtenor.mce.rideologytheappv2.activities.HubSession;
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.APIManager;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.dialog.MessageDialogFragment;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.download.DynamicFeatureModuleManager;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.ActivateTutorialAndDownloadFragment;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment.top.ActivateTopFragment;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.VoiceAssistVersionControl;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.versioncontlrole.dialog.DownloadVoiceFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleScreensTest;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ScheduledActivationVerification;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiPrefs;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Activation and licences (jobs F1-F6) against the gateway stand-in, whose licence endpoints
 * always refuse; the screens open in the engine hub (MainActivity) on its navigation graph.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    private HubSession session;
    private GatewayServer server;
    private Context context;
    private MainActivity host;
    private ActivityController<MainActivity> hostController;
    private NavController nav;

    @Before
    public void setUp() throws Exception {
        session = new HubSession();
        server = session.server;
        context = session.context;
        ApiPrefs.saveApiEndPointThirdParty(context, server.baseUrl("third-party"));
    }

    @After
    public void tearDown() {
        // The app's dialogs are shared instances: the screens close with the test.
        if (hostController != null) hostController.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        ScheduledActivationVerification.Companion.setCheckListener(null);
        ScheduledActivationVerification.stopDFMService();
        session.close();
    }

    /** Runs the main looper until the condition holds or the (short) time is up. */
    private static void idleUntil(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The engine hub (MainActivity) as the signed-in rider starts it; its onCreate starts the login licence check. */
    private void startHub() {
        hostController = Robolectric.buildActivity(MainActivity.class).setup();
        host = hostController.get();
        nav = Navigation.findNavController(host, R.id.renbeRiaListFragment);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a screen of the hub's navigation graph (nav_main) by its id, the hub started first if need be. */
    private NavController openScreen(int destination) {
        if (hostController == null) startHub();
        nav.navigate(destination);
        shadowOf(Looper.getMainLooper()).idle();
        return nav;
    }

    private Fragment currentScreen() {
        NavHostFragment navHost = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.homeFragment);
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void f1_loginLicenceCheckRefusedLeavesFeaturesLocked() throws Exception {
        // The hub's start runs the login check; its last step marks the first check done.
        startHub();
        HubSession.await(() -> MyApplication.instance.retryCount == 1);
        assertEquals(1, MyApplication.instance.retryCount);
        assertEquals("403", APIManager.Companion.getErrorCode());
        assertFalse(ActivationLicenseManager.isNaviLicense());
        assertFalse(ActivationLicenseManager.isVoiceLicense());
        assertTrue(ActivationLicenseManager.isNoLicense());

        // The home's navigation button leads to the activation page.
        host.findViewById(R.id.log_navigation).performClick();
        HubSession.await(() -> nav.getCurrentDestination().getId() == R.id.activationTopFragment);
        assertEquals(R.id.activationTopFragment, nav.getCurrentDestination().getId());
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();

        // The settings show no navigation, voice or licence-list rows.
        host.findViewById(R.id.setting_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.appSettingFragment, nav.getCurrentDestination().getId());
        assertEquals(View.GONE, host.findViewById(R.id.navi_button).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.voice_button).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.license_list_button).getVisibility());
    }

    /** The hourly check (started by the upload service) skips its runs until the login check is done. */
    @Test
    public void hourlyCheckWaitsForTheLoginCheck() throws Exception {
        MyApplication.instance.retryCount = 0;
        APIManager.Companion.setErrorCode("");
        ScheduledActivationVerification.startDFMService();
        idleUntil(() -> !"".equals(APIManager.Companion.getErrorCode()), 1_500);
        assertEquals("", APIManager.Companion.getErrorCode()); // nothing was asked

        MyApplication.instance.retryCount = 1;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        HubSession.await(() -> "403".equals(APIManager.Companion.getErrorCode()));
        assertEquals("403", APIManager.Companion.getErrorCode());
        assertFalse(ActivationLicenseManager.isNaviLicense());
        assertFalse(ActivationLicenseManager.isVoiceLicense());
    }

    /** The client rule on scanned text: blank text and URL schemes (ASCII or full-width colon) send nothing. */
    @Test
    public void qrTextRuleRejectsBlankAndSchemesBeforeAnyRequest() throws Exception {
        for (String text : new String[] {"", "   ", "tel:0123", "mailto\uFF1Arider@example.com", "wss://example.com", "javascript:alert(1)"}) {
            APIManager.QRCode = text;
            Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> APIManager.Companion.getQRCodeLicenseStatusAPIRequest(context, cont));
            assertNull(text, result);
            assertEquals(text, "400", APIManager.Companion.getErrorCode());
            assertEquals(context.getString(R.string.activation_qrcode_fail_explain), APIManager.Companion.getErrorMessage());
        }
        // Scheme names inside a code, or without the colon, pass the rule and are sent.
        APIManager.QRCode = "TEL0123";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> APIManager.Companion.getQRCodeLicenseStatusAPIRequest(context, cont));
        assertEquals("403", APIManager.Companion.getErrorCode());
        assertEquals("AE0000_no valid licence", APIManager.Companion.getErrorMessage());
    }

    @Test
    public void f2_qrCodeActivationRefused() throws Exception {
        // The settings' "Activate" row: the activation top page, its terms of use and disclaimer
        // pages, each next button on to the notes page.
        startHub();
        host.findViewById(R.id.setting_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(R.id.activate_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.activationTopFragment, nav.getCurrentDestination().getId());
        host.findViewById(R.id.activation_top_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.activationTermsOfUseFragment, nav.getCurrentDestination().getId());
        host.findViewById(R.id.activation_terms_of_use_next_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.activationDisclaimerFragment, nav.getCurrentDestination().getId());
        host.findViewById(R.id.activation_disclaimer_next_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.activationNotesFragment, nav.getCurrentDestination().getId());

        // A scanned code that passes the text rule goes to activation/check; the refusal shows the error page.
        APIManager.QRCode = "ABCD-1234-EFGH";
        openScreen(R.id.qrcode_readed_fragment);
        HubSession.await(() -> "403".equals(APIManager.Companion.getErrorCode())
                && host.findViewById(R.id.main_qrcode_ng).getVisibility() == View.VISIBLE);
        assertEquals("403", APIManager.Companion.getErrorCode());
        assertEquals(context.getString(R.string.activation_qrcode_fail),
                ((TextView) host.findViewById(R.id.activation_status_content)).getText().toString());
        assertEquals(View.GONE, host.findViewById(R.id.start_download_btn).getVisibility());
        assertFalse(ActivationLicenseManager.isNaviLicense());
    }

    /** The message dialog of the activation screens, when one is showing. */
    private static MessageDialogFragment shownDialog(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof MessageDialogFragment && f.isAdded()) return (MessageDialogFragment) f;
        }
        return null;
    }

    private static String text(MessageDialogFragment dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void f4_licenceHistoryRefusedShowsTheErrorAndEmptyLists() throws Exception {
        openScreen(R.id.activationLicenseManagementFragment);
        FragmentManager fm = currentScreen().getParentFragmentManager();
        HubSession.await(() -> shownDialog(fm) != null);
        assertEquals("403", APIManager.Companion.getErrorCode());
        assertEquals(context.getString(R.string.activation_qrcode_fail_explain), text(shownDialog(fm), R.id.error_dialod_message));
        RecyclerView valid = host.findViewById(R.id.license_list);
        RecyclerView history = host.findViewById(R.id.license_list_history);
        assertEquals(0, valid.getAdapter() == null ? 0 : valid.getAdapter().getItemCount());
        assertEquals(0, history.getAdapter() == null ? 0 : history.getAdapter().getItemCount());
    }

    @Test
    public void f6_voiceDataVersionUpPromptsAndDownloadRefused() throws Exception {
        // The data pack version is stored the way a finished download stores it.
        VoiceAssistVersionControl.INSTANCE.updateDownloadedDataPackVersion(VoiceAssistVersionControl.INSTANCE.getSdkVersion(context));
        assertFalse(VoiceAssistVersionControl.INSTANCE.isVersionUpRequired(context));
        VoiceAssistVersionControl.INSTANCE.updateDownloadedDataPackVersion("0.0.1");
        assertTrue(VoiceAssistVersionControl.INSTANCE.isVersionUpRequired(context));
        context.getSharedPreferences("VOICE_SETTING", Context.MODE_PRIVATE).edit().putString("VOICE_LANGUAGE", "eng-USA").commit();

        openScreen(R.id.licensesFragment);
        FragmentManager fm = host.getSupportFragmentManager();
        VoiceAssistVersionControl.INSTANCE.versionUpDataPack(host, fm);
        HubSession.await(() -> shownDialog(fm) != null);
        MessageDialogFragment prompt = shownDialog(fm);
        assertEquals(context.getString(R.string.voiceassistant_initialize_service_found_new_language_datapack),
                text(prompt, R.id.error_dialod_message));

        // Yes: the old data pack is deleted and the download dialog asks the third-party API for
        // the new pack's URL, which the stand-in refuses: the download ends in the error message.
        prompt.requireView().findViewById(R.id.error_dialog_retry_btn).performClick();
        HubSession.await(() -> shownDialog(fm) != null
                && context.getString(R.string.navi_to_voice_some_error_msg).equals(text(shownDialog(fm), R.id.error_dialod_message)));
        assertEquals(context.getString(R.string.navi_to_voice_some_error_msg), text(shownDialog(fm), R.id.error_dialod_message));
        for (Fragment f : fm.getFragments()) assertFalse(f instanceof DownloadVoiceFragment);
        assertTrue(VoiceAssistVersionControl.INSTANCE.isVersionUpRequired(context));
    }

    @Test
    public void f5_moduleDownloadFromTheTutorialPageToInstalled() throws Exception {
        // The split install stand-in serves the two splits the build makes: navigation's, and the
        // voice assistant's (its code and resources are part of the base: an asset of its own only).
        java.io.File splits = new java.io.File("target/android");
        System.setProperty("splitinstall.splits", splits.getPath());
        try {
            // An activation left on the download page (behind the licence check) is offered again
            // from the settings' "Activate" row.
            ActivateTopFragment.update(context, "DFM_DOWNLOADING");
            openScreen(R.id.licensesFragment);
            FragmentManager fm = host.getSupportFragmentManager();
            ActivateTopFragment.resumeActivation(fm, currentScreen().requireView(), host);
            HubSession.await(() -> shownDialog(fm) != null);
            shownDialog(fm).requireView().findViewById(R.id.error_dialog_retry_btn).performClick();
            HubSession.await(() -> nav.getCurrentDestination().getId() == R.id.dfm_fragment);
            assertTrue(currentScreen() instanceof ActivateTutorialAndDownloadFragment);

            // The download goes through its states to installed; the page fills its bar and tells
            // the rider to restart.
            ActivateTutorialAndDownloadFragment page = (ActivateTutorialAndDownloadFragment) currentScreen();
            FragmentManager pageFm = page.getParentFragmentManager();
            host.findViewById(R.id.activation_download_button).performClick();
            HubSession.await(() -> shownDialog(pageFm) != null);
            assertEquals(context.getString(R.string.activation_after_download_message), text(shownDialog(pageFm), R.id.error_dialod_message));
            assertEquals("DOWNLOAD_COMPLETE", ActivateTutorialAndDownloadFragment.getDownloadProcess(context));
            assertEquals("NO_START", ActivateTopFragment.selectPage(context));
            assertEquals(page.downloadingProgressBar.getMax(), page.downloadingProgressBar.getProgress());
            int total = (int) (new java.io.File(splits, "navigation.ap_").length() + new java.io.File(splits, "voiceassistant.ap_").length());
            assertEquals(total + (int) (total * 0.05), page.downloadingProgressBar.getMax());
            assertFalse(DynamicFeatureModuleManager.isNeedDownload());
            // the installed splits join the app's resources and assets (0x80050003: a view id of the
            // navigation split)
            assertEquals("navi_bottom_bar_layout2", context.getResources().getResourceEntryName(0x80050003));
            try (java.io.InputStream asset = context.getAssets().open("voiceassistant_split.txt")) {
                assertEquals("voiceassistant", new String(asset.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            }
            // the licence checks stay: navigation is still locked
            assertFalse(ActivationLicenseManager.isNaviLicense());
        } finally {
            System.clearProperty("splitinstall.splits");
        }
    }

    @Test
    public void resumedActivationResendsValidateAndShowsTheRefusal() throws Exception {
        // As the download tap stores it before validating.
        ActivateTopFragment.update(context, "ACTIVATION_LOADING", "ABCD-1234-EFGH", "");
        APIManager.QRCode = "";
        openScreen(R.id.licensesFragment);
        FragmentManager fm = host.getSupportFragmentManager();
        // What the settings row (AppSettingNavClickListener 1) calls.
        ActivateTopFragment.resumeActivation(fm, currentScreen().requireView(), host);
        HubSession.await(() -> shownDialog(fm) != null);
        assertEquals(context.getString(R.string.activation_continue), text(shownDialog(fm), R.id.error_dialod_message));
        View yes = shownDialog(fm).requireView().findViewById(R.id.error_dialog_retry_btn);
        assertEquals(View.VISIBLE, yes.getVisibility());
        yes.performClick();

        HubSession.await(() -> "403".equals(APIManager.Companion.getErrorCode())
                && host.findViewById(R.id.main_qrcode_ng) != null
                && host.findViewById(R.id.main_qrcode_ng).getVisibility() == View.VISIBLE);
        assertEquals(R.id.qrcode_readed_fragment, nav.getCurrentDestination().getId());
        assertEquals("ABCD-1234-EFGH", APIManager.QRCode);
        // The failed code is kept for the "already activated" check of a later scan.
        assertEquals("ABCD-1234-EFGH", APIManager.Companion.getErrorQRCode());
        assertEquals(View.VISIBLE, host.findViewById(R.id.main_qrcode_ng).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.go_homme_btn).getVisibility());
        assertEquals("ACTIVATION_LOADING", ActivateTopFragment.selectPage(context));
        assertFalse(ActivationLicenseManager.isNaviLicense());
        assertFalse(ActivationLicenseManager.isVoiceLicense());
    }

    /** Opens the notes page (after the terms), ticks the agreement and taps "activate in app". */
    private void tapActivateInApp() {
        openScreen(R.id.activationNotesFragment);
        host.findViewById(R.id.activation_agree_checkbox).performClick();
        host.findViewById(R.id.activation_in_app_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the free-licence error page and returns the error code it shows. */
    private String shownErrorCode() throws InterruptedException {
        HubSession.await(() -> nav.getCurrentDestination().getId() == R.id.activationErrorFragment);
        assertEquals(R.id.activationErrorFragment, nav.getCurrentDestination().getId());
        String shown = ((TextView) host.findViewById(R.id.tv_error_code)).getText().toString();
        return shown.substring(shown.indexOf('\uFF1A') + 1);
    }

    /** Stores one registered vehicle the way the vehicle list sync stores it. */
    private static void storeVehicle(String id, String vin) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            MyVehicles vehicle = r.createObject(MyVehicles.class);
            vehicle.setVehicleID(id);
            vehicle.setVin(vin);
        });
        realm.close();
    }

    private static void deleteVehicles() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.where(MyVehicles.class).findAll().deleteAllFromRealm());
        realm.close();
    }

    @Test
    @Config(shadows = {ShadowGeocoding.class, ShadowFusedLocation.class}, instrumentedPackages = "com.google.android.gms.location")
    public void f3_freeLicencePreChecksInOrderThenTheRefusedRequest() throws Exception {
        UserPreferences.setUserId(context, "U-rider");
        deleteVehicles();
        // 1. Offline: nothing else is asked.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        tapActivateInApp();
        assertEquals("AP0001", shownErrorCode());
        shadowOf(connectivity).setDefaultNetworkActive(true);

        // 2. The rider refuses the location permission.
        tapActivateInApp();
        ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("AP0003", shownErrorCode());

        // 3. Permission given, but no position found.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowFusedLocation.current = null;
        tapActivateInApp();
        assertEquals("AP0003", shownErrorCode());

        // 4. A position, but no country found for it.
        Location here = new Location("fused");
        here.setLatitude(35.68);
        here.setLongitude(139.76);
        ShadowFusedLocation.current = here;
        ShadowGeocoding.countryCode = null;
        tapActivateInApp();
        assertEquals("AP0004", shownErrorCode());

        // 5. No registered vehicle.
        ShadowGeocoding.countryCode = "JP";
        tapActivateInApp();
        assertEquals("AP0006", shownErrorCode());

        // A single vehicle row with nothing in it counts as none.
        storeVehicle("V0", null);
        tapActivateInApp();
        assertEquals("AP0006", shownErrorCode());

        // 6. Vehicles, none with a VIN.
        deleteVehicles();
        storeVehicle("V1", null);
        storeVehicle("V2", "");
        tapActivateInApp();
        assertEquals("AP0007", shownErrorCode());

        // 7. A VIN, but no vehicle ever connected over Bluetooth.
        deleteVehicles();
        storeVehicle("V1", "JKAZX4P1XPA000001");
        tapActivateInApp();
        assertEquals("AP0008", shownErrorCode());

        // 8. The rider pairs the stand-in vehicle from the home (the link stamps it as connected) and
        // goes back home, whose vehicle sync stores the gateway's vehicles anew. All checks pass:
        // the request carries the country and the vehicle; the licence server refuses it and the
        // error page shows its code with the general message.
        deleteVehicles();
        StandInVehicle.installUuids();
        StandInVehicle meter = new StandInVehicle();
        host = VehicleScreensTest.pairStandInMeter(meter);
        nav = Navigation.findNavController(host, R.id.renbeRiaListFragment);
        Realm realm = Realm.getDefaultInstance();
        MyVehicles linked = realm.where(MyVehicles.class).findFirst();
        assertTrue(HubSession.await(() -> linked.getLastConnectedDt() != null));
        String stamp = app.support3.TimeFormatter.format(linked.getLastConnectedDt());
        String id = linked.getVehicleID();
        assertTrue(HubSession.await(() -> server.store().vehicle(id).has("last_connected_dt"))); // sent by the link
        host.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(HubSession.await(() -> !linked.isValid())); // the home's sync replaced the rows
        realm.close();
        tapActivateInApp();
        assertEquals("AE0000", shownErrorCode());
        assertEquals(context.getString(R.string.activation_error_default_message),
                ((TextView) host.findViewById(R.id.tv_error_message)).getText().toString());
        List<JsonObject> sent = server.store().posted("proxy/activation/free-license");
        assertEquals(1, sent.size());
        assertEquals("U-rider", sent.get(0).get("userID").getAsString());
        assertEquals("JP", sent.get(0).get("country_code").getAsString());
        assertEquals(1, sent.get(0).getAsJsonArray("vehicles").size());
        JsonObject vehicle = sent.get(0).getAsJsonArray("vehicles").get(0).getAsJsonObject();
        assertEquals(meter.vin, vehicle.get("VIN").getAsString());
        assertEquals(stamp, vehicle.get("last_connected_dt").getAsString());
        assertFalse(ActivationLicenseManager.isNaviLicense());
        assertFalse(ActivationLicenseManager.isVoiceLicense());
        deleteVehicles();
    }
}
