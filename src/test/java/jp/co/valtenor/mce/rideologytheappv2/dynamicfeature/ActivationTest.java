package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;

import gateway.GatewayServer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import jp.co.valtenor.mce.rideologytheappV2.R;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.api.APIManager;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.license.ActivationLicenseManager;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.schedule.ScheduledActivationVerification;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Activation and licences (jobs F1-F6) against the gateway stand-in, whose licence endpoints
 * always refuse.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    private GatewayServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = GatewayServer.start("rider", "secret", "countries-key", "updates-key");
        context = RuntimeEnvironment.getApplication();
        ApiPrefs.saveApiEndpointProxy(context, server.baseUrl("proxy"));
        ApiPrefs.saveApiEndPointThirdParty(context, server.baseUrl("third-party"));
        ApiPrefs.saveApiEndpointUpdatesMaintenances(context, server.baseUrl("updates-maintenances"));
        ApiPrefs.saveApiKeyUpdatesMaintenances(context, "updates-key");
        Callback<UserStateDetails> ignore = new Callback<UserStateDetails>() {
            @Override public void onResult(UserStateDetails result) { }
            @Override public void onError(Exception e) { }
        };
        AWSMobileClient.getInstance().initialize(context, ignore);
        AWSMobileClient.getInstance().federatedSignIn("gateway", server.signIn().issueIdToken(server.rootUrl()), ignore);
    }

    @After
    public void tearDown() {
        AWSMobileClient.getInstance().signOut();
        server.stop();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The engine main screen's frame (activity_main_ui): the navigation host under homeFragment,
     * wrapped by renbeRiaListFragment, on the app's navigation graph. MainActivity itself can't be
     * started here yet (its start destination HomeFragment is out of the build), so the graph
     * starts at the screen under test.
     */
    private AppCompatActivity host;
    private NavController nav;

    private NavController openScreen(int destination) {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout wrapper = new FrameLayout(host);
        wrapper.setId(R.id.renbeRiaListFragment);
        FragmentContainerView container = new FragmentContainerView(host);
        container.setId(R.id.homeFragment);
        wrapper.addView(container);
        host.setContentView(wrapper);
        NavHostFragment navHost = new NavHostFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.homeFragment, navHost).commitNow();
        nav = navHost.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.xml.nav_main);
        graph.setStartDestination(destination);
        nav.setGraph(graph);
        Navigation.setViewNavController(wrapper, nav);
        shadowOf(Looper.getMainLooper()).idle();
        return nav;
    }

    private Fragment currentScreen() {
        NavHostFragment navHost = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.homeFragment);
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void s3_f1_loginLicenceCheckRefusedLeavesFeaturesLocked() throws Exception {
        AtomicBoolean firstCheck = new AtomicBoolean();
        ScheduledActivationVerification.Companion.setCheckListener(() -> firstCheck.set(true));
        // As MainActivity.onCreate does at login.
        ScheduledActivationVerification.startLoginLicenseCheck();
        idleUntil(firstCheck::get);
        assertTrue(firstCheck.get());
        assertEquals("403", APIManager.Companion.getErrorCode());
        assertEquals(1, MyApplication.instance.retryCount);
        assertFalse(ActivationLicenseManager.isNaviLicense());
        assertFalse(ActivationLicenseManager.isVoiceLicense());
        assertTrue(ActivationLicenseManager.isNoLicense());

        // The navigation and voice buttons lead to the activation page.
        openScreen(R.id.activationLicenseManagementFragment);
        new DynamicFeatureModuleTransitioner().navigate(host, DynamicFeatureModuleTransitioner.Companion.getNAVIGATION(),
                R.id.homeFragment, host.findViewById(R.id.homeFragment));
        idleUntil(() -> nav.getCurrentDestination().getId() == R.id.activationTopFragment);
        assertEquals(R.id.activationTopFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void s3_f2_qrCodeActivationClientCheckThenRefusal() throws Exception {
        // A QR text that is a URL is rejected by the client check: no request is sent (a sent
        // request is answered 403 by the stand-in).
        APIManager.QRCode = "https://example.com/activate";
        openScreen(R.id.qrcode_readed_fragment);
        idleUntil(() -> host.findViewById(R.id.main_qrcode_ng).getVisibility() == View.VISIBLE);
        assertEquals("400", APIManager.Companion.getErrorCode());
        assertEquals(View.VISIBLE, host.findViewById(R.id.main_qrcode_ng).getVisibility());
        assertEquals(context.getString(R.string.activation_qrcode_fail_explain),
                ((TextView) host.findViewById(R.id.activation_reason_val_ng)).getText().toString());

        // A code that looks valid goes to activation/check; the refusal shows the error page.
        APIManager.QRCode = "ABCD-1234-EFGH";
        openScreen(R.id.qrcode_readed_fragment);
        idleUntil(() -> "403".equals(APIManager.Companion.getErrorCode())
                && host.findViewById(R.id.main_qrcode_ng).getVisibility() == View.VISIBLE);
        assertEquals("403", APIManager.Companion.getErrorCode());
        assertEquals(context.getString(R.string.activation_qrcode_fail),
                ((TextView) host.findViewById(R.id.activation_status_content)).getText().toString());
        assertEquals(View.GONE, host.findViewById(R.id.start_download_btn).getVisibility());
        assertFalse(ActivationLicenseManager.isNaviLicense());
    }
}
