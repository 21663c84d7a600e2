/*
 * Robolectric tests of the sign-up path from the first launch to the mode choice. Each step is
 * started from the intent the previous screen started, or from preferences prepared as if the
 * earlier steps had run. Each test starts a gateway server on a local port, loads a seed file into
 * it and routes HTTP through it with the JVM proxy properties. Sign-in, sign-up and user lookups
 * go to that server, and a raw HttpURLConnection plays the browser's part of the hosted pages.
 * tearDown removes the proxy, signs out of the AWSMobileClient singleton, clears
 * SplashStateManager.instance and stops the server, so no test sees another's state.
 */
package jp.co.valtenor.mce.rideologytheappv2.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.splash.SplashStateManager;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import gateway.GatewayServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ApiPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * The onboarding jobs S3-S9, each started where the previous screen hands over (the intent it
 * started), with the state stored the way the program stores it ("SplashState", "apiInfo",
 * "userInfo", "ModeCheck" preferences and the signed-in AWSMobileClient), against the gateway and
 * sign-in stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * A new server is started for each test and stopped in tearDown.
     */
    private GatewayServer server;

    @Before
    public void setUp() throws Exception {
        // The server accepts user "rider" with password "secret" and takes the two keys shown. The
        // seed file supplies the rest of its records.
        server = GatewayServer.start("rider", "secret", "countries-api-key", "updates-key");
        server.store().load(Paths.get("stubs/gateway/seed.json"));
        // R.string.countries_endpoint names a host of its own: this machine's proxy setting sends it to the stand-in
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @After
    public void tearDown() {
        // The properties are JVM-wide, so they are cleared here or later tests would still use the
        // proxy.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        // AWSMobileClient is a singleton, so a signed-in state would otherwise carry into the next
        // test.
        AWSMobileClient.getInstance().signOut();
        // SplashStateManager.instance is static. It is cleared so the next test does not see this
        // test's instance.
        SplashStateManager.instance = null;
        server.stop();
    }

    // ---------------------------------------------------------------- S3 walkthrough

    @Test
    public void s3_walkThroughPagesToTerms() {
        // startSplash has granted permissions, answered the Bluetooth request and let the splash
        // delay pass.
        SplashActivity splash = startSplash();
        assertFalse(splash.findViewById(R.id.google_button).isShown());   // sign-in comes after the country
        // With nothing stored yet, the first screen after the splash is the walkthrough.
        Intent walk = next(splash);
        assertEquals(WalkThroughActivity.class.getName(), walk.getComponent().getClassName());

        WalkThroughActivity activity = Robolectric.buildActivity(WalkThroughActivity.class, walk).setup().get();
        ViewPager pager = activity.findViewById(R.id.walk_view_pager);
        int pages = pager.getAdapter().getCount();
        assertTrue(pages > 1);
        // Clicks the walk button pages − 1 times and checks the page after each click. For
        // example, with 3 pages the clicks move to pages 1 and 2, and the button then shows the
        // start text.
        for (int i = 1; i < pages; i++) {
            activity.findViewById(R.id.walk_button).performClick();
            idle();
            assertEquals(i, pager.getCurrentItem());
        }
        assertEquals(activity.getString(R.string.walk_start_button), ((Button) activity.findViewById(R.id.walk_button)).getText().toString());
        ((CheckBox) activity.findViewById(R.id.walk_check)).setChecked(true);
        activity.findViewById(R.id.walk_button).performClick();
        idle();

        assertEquals(TermsPreCheckActivity.class.getName(), nextScreen(activity));
        assertTrue(prefs("SplashState").getBoolean("isLaunchedWalkThrough", false));
        assertTrue(prefs("SplashState").getBoolean("isCheckedWalkThroughNeverShow", false));
    }

    // ---------------------------------------------------------------- S4 terms and privacy policy

    @Test
    public void s4_termsAndPrivacyAcceptedAfterReadingToTheEnd() throws Exception {
        // Only the walkthrough flags are stored, so the terms screen is the step under test.
        walkedThrough();
        TermsPreCheckActivity terms = Robolectric.buildActivity(TermsPreCheckActivity.class).setup().get();
        WebView termsPage = terms.findViewById(R.id.terms_pre_web_view);
        String termsUrl = shadowOf(termsPage).getLastLoadedUrl();
        // The terms page is an asset under terms/.
        assertTrue(termsUrl.startsWith("file:///android_asset/terms/"));
        // Opening the asset and closing it again throws if the file is not packaged.
        terms.getAssets().open(termsUrl.substring("file:///android_asset/".length())).close();   // the page is shipped
        TextView agree = terms.findViewById(R.id.terms_pre_agree_btn);
        assertFalse(agree.isEnabled());
        // Agree is enabled only once the page reports it was scrolled to the end.
        scrollToEnd(termsPage);
        assertTrue(agree.isEnabled());
        agree.performClick();
        idle();
        Intent privacyIntent = next(terms);
        assertEquals(PrivacyPolicyPreCheckActivity.class.getName(), privacyIntent.getComponent().getClassName());
        // The accepted terms version is stored when agree is tapped.
        assertEquals("2.6.2", prefs("SplashState").getString("acceptTermsVersion", null));

        // The privacy screen is built with the exact intent the terms screen started.
        PrivacyPolicyPreCheckActivity privacy = Robolectric.buildActivity(PrivacyPolicyPreCheckActivity.class, privacyIntent).setup().get();
        TextView agreePolicy = privacy.findViewById(R.id.policy_pre_agree_btn);
        assertFalse(agreePolicy.isEnabled());
        scrollToEnd(privacy.findViewById(R.id.policy_pre_web_view));
        agreePolicy.performClick();
        idle();
        assertEquals(CountrySelectActivity.class.getName(), nextScreen(privacy));
        assertTrue(prefs("SplashState").getBoolean("isAcceptTerms", false));
        assertTrue(prefs("SplashState").getBoolean("isAcceptPrivacyPolicy", false));
        assertEquals("2.6.2", prefs("SplashState").getString("acceptPrivacyPolicyVersion", null));
    }

    @Test
    public void s4_declinedTermsGoBackToTheStart() {
        // A new terms screen is opened with only the walkthrough done, so nothing has been
        // accepted yet.
        walkedThrough();
        TermsPreCheckActivity terms = Robolectric.buildActivity(TermsPreCheckActivity.class).setup().get();
        terms.findViewById(R.id.terms_pre_disagree_btn).performClick();
        idle();
        assertEquals(SplashActivity.class.getName(), nextScreen(terms));
        assertEquals(terms.getString(R.string.terms_pre_msg_disagree), ShadowToast.getTextOfLatestToast());
        // The default true in the check proves a false value was written for isAcceptTerms, not
        // just left unset.
        assertFalse(prefs("SplashState").getBoolean("isAcceptTerms", true));
    }

    // ---------------------------------------------------------------- S5 country

    @Test
    @Config(qualifiers = "de-rDE")
    public void s5_countryChosenFromTheCountriesApiIsStored() throws Exception {
        acceptedPolicies();
        CountrySelectActivity activity = Robolectric.buildActivity(CountrySelectActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.country_list);
        // The countries list arrives over the network, so the test waits for a non-empty adapter.
        assertTrue(HubSession.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
        int germany = -1;
        // The index of the entry "Germany" is found by scanning the adapter. If it is missing, the
        // index stays -1 and the next check fails.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("Germany".equals(list.getAdapter().getItem(i))) germany = i;
        }
        assertTrue(germany >= 0);
        // No row view is passed. Only the position and id reach the click listener.
        list.performItemClick(null, germany, germany);
        idle();

        assertEquals(SplashActivity.class.getName(), nextScreen(activity));
        SharedPreferences apiInfo = prefs("apiInfo");
        assertEquals("DE", apiInfo.getString("country_code", null));
        // The chosen country stores the users, vehicles and sign-in settings the countries API
        // returned, all pointing at the local server.
        assertEquals(server.baseUrl("users"), apiInfo.getString("users", null));
        assertEquals(server.baseUrl("vehicles"), apiInfo.getString("vehicles", null));
        assertEquals(server.rootUrl(), apiInfo.getString("cognitoUserDomain", null));
        assertEquals(server.signIn().clientId, apiInfo.getString("cognitoUserAppClientId", null));
        assertTrue(prefs("SplashState").getBoolean("isAcceptCountry", false));
    }

    // ---------------------------------------------------------------- S6 sign-in

    @Test
    public void s6_signInOnTheHostedPageThenUserLookupRoutes() throws Exception {
        countryChosen();
        // A valid user with an empty app_mode. After sign-in, this record routes to the mode
        // choice.
        addUser("U1", "valid", "");
        // the start screen after the country step shows the sign-in buttons
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // Once the country is stored, the start screen shows the sign-in button.
        assertTrue(splash.findViewById(R.id.google_button).isShown());
        splash.findViewById(R.id.google_button).performClick();
        Intent web = next(splash);
        assertEquals(LoginWebViewActivity.class.getName(), web.getComponent().getClassName());

        LoginWebViewActivity page = Robolectric.buildActivity(LoginWebViewActivity.class, web).setup().get();
        String authorize = shadowOf(page.webView).getLastLoadedUrl();
        // The WebView loads the server's authorize address with a code response type.
        assertTrue(authorize.startsWith(server.rootUrl() + "/oauth2/authorize?response_type=code"));
        // the user fills in the hosted form; the page redirects to the app's callback address
        String redirect = submitSignInForm(authorize, "rider", "secret");
        assertTrue(redirect.startsWith("callback://rideology-cloud/v2?code="));
        ShadowWebView shadowPage = shadowOf(page.webView);
        // The WebView client must claim the callback address, and it starts an intent carrying
        // that address.
        assertTrue(shadowPage.getWebViewClient().shouldOverrideUrlLoading(page.webView, request(redirect)));
        Intent callback = next(page);
        assertEquals(android.net.Uri.parse(redirect), callback.getData());
        // The callback intent is resolved through the manifest's intent filters, which name
        // LoginProcessActivity.
        assertEquals(LoginProcessActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(callback, 0).activityInfo.name);

        // The class is set explicitly so that Robolectric builds LoginProcessActivity with the
        // callback's data.
        Intent process = new Intent(callback).setClass(RuntimeEnvironment.getApplication(), LoginProcessActivity.class);
        LoginProcessActivity login = Robolectric.buildActivity(LoginProcessActivity.class, process).setup().get();
        assertTrue(HubSession.await(() -> shadowOf(login).peekNextStartedActivity() != null));
        Intent restart = next(login);
        assertEquals(RestartActivity.class.getName(), restart.getComponent().getClassName());
        // The code exchange stores the sign-in name "rider" and leaves AWSMobileClient signed in.
        assertEquals("rider", prefs("userInfo").getString("cognitoID", null));
        assertTrue(AWSMobileClient.getInstance().isSignedIn());

        // the restarted start screen looks the user up: a known user without a mode goes to the mode choice
        Intent again = next(Robolectric.buildActivity(RestartActivity.class, restart).setup().get());
        SplashActivity restarted = Robolectric.buildActivity(SplashActivity.class, again).setup().get();
        assertTrue(HubSession.await(() -> shadowOf(restarted).peekNextStartedActivity() != null));
        assertEquals(ModeActivity.class.getName(), nextScreen(restarted));
        assertEquals("U1", prefs("userInfo").getString("userID", null));
    }

    /**
     * The user lookup after sign-in routes by the gateway's record: none → registration, a valid
     * user with a mode → the main screen (no mode → mode choice is the S6 walk; "invalid" → S8).
     */
    @Test
    public void userLookupRoutesByRecordAndMode() throws Exception {
        signedIn();
        // No users record exists yet, so the lookup routes to registration.
        assertEquals(NewUserActivity.class.getName(), lookedUp());

        addUser("U1", "valid", "engine");
        // AppMode in the ModeCheck preferences is set together with the record's app_mode, and
        // then the lookup opens the main screen.
        prefs("ModeCheck").edit().putString("AppMode", "engine").commit();
        assertEquals(MainActivity.class.getName(), lookedUp());
        assertEquals("U1", prefs("userInfo").getString("userID", null));
    }

    /** Starts the start screen where the sign-in's restart leaves it; the screen its user lookup opens. */
    private static String lookedUp() throws Exception {
        // The splash state singleton is cleared and isLoginReboot is set, so each call starts the
        // splash as a restart after sign-in.
        SplashStateManager.instance = null;
        prefs("SplashState").edit().putBoolean("isLoginReboot", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(HubSession.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
        return nextScreen(splash);
    }

    // ---------------------------------------------------------------- S7 new user

    @Test
    public void s7_newUserRegisteredOnTheSignUpPage() throws Exception {
        signedIn();
        NewUserActivity activity = Robolectric.buildActivity(NewUserActivity.class).setup().get();
        idle();
        String pageUrl = shadowOf(activity.webView).getLastLoadedUrl();
        // The sign-up page address is the one countryChosen stored.
        assertEquals(server.rootUrl() + "/web/createUser", pageUrl);
        // the page posts the form with the signed-in user's id token and reports through an alert
        String alert = submitSignUpForm(pageUrl, "nickname=Rin&country_code=DE&region_code=DE-BY&id_token="
                + AWSMobileClient.getInstance().getTokens().getIdToken().getTokenString());
        // The alert text from the posted form is fed to the page's WebChromeClient, which must
        // handle it (return true).
        assertTrue(shadowOf(activity.webView).getWebChromeClient().onJsAlert(activity.webView, pageUrl, alert, null));
        assertTrue(HubSession.await(() -> shadowOf(activity).peekNextStartedActivity() != null));

        assertEquals(ModeActivity.class.getName(), nextScreen(activity));
        String userId = prefs("userInfo").getString("userID", null);
        // The server gave the new user an id that starts with "U", and it is stored in userInfo.
        assertTrue(userId.startsWith("U"));
        JsonObject user = getUser(userId);
        assertEquals("Rin", user.get("nickname").getAsString());
        // An agreement post reaches users/agreed asynchronously, so the test waits until the store
        // records one.
        assertTrue(HubSession.await(() -> !server.store().posted("users/agreed").isEmpty()));
    }

    // ---------------------------------------------------------------- S8 re-registration

    @Test
    public void s8_invalidUserReRegisters() throws Exception {
        signedIn();
        // A record marked "invalid" sends the lookup to re-registration.
        addUser("U7", "invalid", "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(HubSession.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent reRegistration = next(splash);
        assertEquals(ReRegistrationActivity.class.getName(), reRegistration.getComponent().getClassName());

        ReRegistrationActivity activity = Robolectric.buildActivity(ReRegistrationActivity.class, reRegistration).setup().get();
        Button register = activity.findViewById(R.id.registration_button);
        // Registration stays disabled until the confirmation box is ticked.
        assertFalse(register.isEnabled());
        activity.findViewById(R.id.check_group).performClick();
        assertTrue(register.isEnabled());
        register.performClick();
        idle();
        // The confirmation is the last DialogFragment in the activity's manager.
        DialogFragment confirm = lastDialog(activity);
        assertEquals(activity.getString(R.string.reregister_dialog_reregister_msg),
                ((TextView) confirm.requireView().findViewById(R.id.body_text)).getText().toString());
        confirm.requireView().findViewById(R.id.positive_button).performClick();
        assertTrue(HubSession.await(() -> shadowOf(activity).peekNextStartedActivity() != null));

        assertEquals(SplashActivity.class.getName(), nextScreen(activity));
        assertEquals("U7", prefs("userInfo").getString("userID", null));
        // After re-registration the same id U7 is kept, and its record is marked valid again.
        assertEquals("valid", getUser("U7").get("record_status").getAsString());
    }

    // ---------------------------------------------------------------- S9 mode choice

    /**
     * S9: the mode chosen is stored and sent to the users API, then the app restarts into it: engine
     * mode (the start passes the stored country on to sign-in and reaches the hub), then (chosen
     * again) EV mode, whose restart opens the EV splash.
     */
    @Test
    public void s9_modeChosenIsStoredAndRestartsIntoIt() throws Exception {
        signedIn();
        addUser("U1", "valid", "");
        assertEquals(ModeActivity.class.getName(), lookedUp());
        // The engine choice is stored locally and in the user's record on the server.
        Intent engine = chooseMode(R.id.select_mode_engine);
        assertEquals(RestartActivity.class.getName(), engine.getComponent().getClassName());
        assertEquals("engine", prefs("ModeCheck").getString("AppMode", null));
        assertEquals("engine", getUser("U1").get("app_mode").getAsString());

        // the restart signs the rider in again and opens the hub; the next start passes through the
        // country step, which goes straight on to sign-in with the stored country, and reaches the hub
        SplashActivity restarted = Robolectric.buildActivity(SplashActivity.class,
                next(Robolectric.buildActivity(RestartActivity.class, engine).setup().get())).setup().get();
        assertTrue(HubSession.await(() -> shadowOf(restarted).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), nextScreen(restarted));
        // Cleared so the next splash starts as a plain launch rather than a restart.
        SplashStateManager.instance = null;
        // Bluetooth is already on here, so unlike in startSplash the first screen started is the
        // country step, not the Bluetooth request.
        grantStartPermissions();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SplashActivity start = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds cover the splash delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent countryStep = next(start);
        assertEquals(CountrySelectActivity.class.getName(), countryStep.getComponent().getClassName());
        CountrySelectActivity country = Robolectric.buildActivity(CountrySelectActivity.class, countryStep).setup().get();
        // With a country stored, the country screen finishes at once without loading the list,
        // then passes on to sign-in.
        assertTrue(country.isFinishing());
        assertNull(((ListView) country.findViewById(R.id.country_list)).getAdapter());
        SplashActivity signIn = Robolectric.buildActivity(SplashActivity.class, next(country)).setup().get();
        assertTrue(HubSession.await(() -> shadowOf(signIn).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), nextScreen(signIn));
        // The stored country is left as it was.
        assertEquals("DE", prefs("apiInfo").getString("country_code", null));

        // The hybrid choice is stored as "ev", and its restart leads to FennoniaSplashActivity
        // instead of the hub.
        Intent restart = chooseMode(R.id.select_mode_hybrid);
        assertEquals(RestartActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("ev", prefs("ModeCheck").getString("AppMode", null));
        Intent again = next(Robolectric.buildActivity(RestartActivity.class, restart).setup().get());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, again).setup().get();
        assertEquals(jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaSplashActivity.class.getName(), nextScreen(splash));
    }

    /** Opens the mode choice, picks a mode and taps restart; the screen it starts. */
    private static Intent chooseMode(int choice) throws Exception {
        // Each call builds a new mode screen. The chosen radio button decides what is stored.
        ModeActivity activity = Robolectric.buildActivity(ModeActivity.class).setup().get();
        idle();
        ((RadioButton) activity.findViewById(choice)).performClick();
        activity.findViewById(R.id.restart_button).performClick();
        assertTrue(HubSession.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        return next(activity);
    }

    // ---------------------------------------------------------------- the whole onboarding

    /**
     * From the launcher as a user taps: walkthrough, terms, privacy policy, country, sign-in on the
     * hosted page, sign-up of the new user, engine mode; prints what each screen shows.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void walkFromTheStartToTheModeChoice() throws Exception {
        SplashActivity splash = show(startSplash());
        WalkThroughActivity walk = show(Robolectric.buildActivity(WalkThroughActivity.class, next(splash)).setup().get());
        // Keeps tapping the walk button until the walkthrough finishes itself.
        while (!walk.isFinishing()) {
            walk.findViewById(R.id.walk_button).performClick();
            idle();
        }
        TermsPreCheckActivity terms = show(Robolectric.buildActivity(TermsPreCheckActivity.class, next(walk)).setup().get());
        scrollToEnd(terms.findViewById(R.id.terms_pre_web_view));
        terms.findViewById(R.id.terms_pre_agree_btn).performClick();
        idle();
        PrivacyPolicyPreCheckActivity privacy = show(Robolectric.buildActivity(PrivacyPolicyPreCheckActivity.class, next(terms)).setup().get());
        scrollToEnd(privacy.findViewById(R.id.policy_pre_web_view));
        privacy.findViewById(R.id.policy_pre_agree_btn).performClick();
        idle();
        // Not printed until its list has loaded.
        CountrySelectActivity country = Robolectric.buildActivity(CountrySelectActivity.class, next(privacy)).setup().get();
        ListView list = country.findViewById(R.id.country_list);
        assertTrue(HubSession.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
        show(country);
        // The first country is taken, whichever it is.
        list.performItemClick(null, 0, 0);
        idle();

        SplashActivity signIn = show(Robolectric.buildActivity(SplashActivity.class, next(country)).setup().get());
        signIn.findViewById(R.id.google_button).performClick();
        LoginWebViewActivity page = show(Robolectric.buildActivity(LoginWebViewActivity.class, next(signIn)).setup().get());
        String redirect = submitSignInForm(shadowOf(page.webView).getLastLoadedUrl(), "rider", "secret");
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, request(redirect));
        // The class is set explicitly, as in s6, so that the callback data reaches
        // LoginProcessActivity.
        Intent process = new Intent(next(page)).setClass(RuntimeEnvironment.getApplication(), LoginProcessActivity.class);
        LoginProcessActivity login = show(Robolectric.buildActivity(LoginProcessActivity.class, process).setup().get());
        assertTrue(HubSession.await(() -> shadowOf(login).peekNextStartedActivity() != null));
        RestartActivity restart = Robolectric.buildActivity(RestartActivity.class, next(login)).setup().get();
        SplashActivity lookup = show(Robolectric.buildActivity(SplashActivity.class, next(restart)).setup().get());
        assertTrue(HubSession.await(() -> shadowOf(lookup).peekNextStartedActivity() != null));

        NewUserActivity newUser = show(Robolectric.buildActivity(NewUserActivity.class, next(lookup)).setup().get());
        idle();
        String signUp = shadowOf(newUser.webView).getLastLoadedUrl();
        // The sign-up uses a US country and region, unlike the s7 test.
        String alert = submitSignUpForm(signUp, "nickname=Rin&country_code=US&region_code=US-CA&id_token="
                + AWSMobileClient.getInstance().getTokens().getIdToken().getTokenString());
        shadowOf(newUser.webView).getWebChromeClient().onJsAlert(newUser.webView, signUp, alert, null);
        assertTrue(HubSession.await(() -> shadowOf(newUser).peekNextStartedActivity() != null));

        ModeActivity mode = show(Robolectric.buildActivity(ModeActivity.class, next(newUser)).setup().get());
        idle();
        // The PNG is written under target.
        screenshot(mode, new java.io.File("target/onboarding-mode-choice.png"));
        ((RadioButton) mode.findViewById(R.id.select_mode_engine)).performClick();
        mode.findViewById(R.id.restart_button).performClick();
        assertTrue(HubSession.await(() -> shadowOf(mode).peekNextStartedActivity() != null));
        // what each step stores is checked by the S3-S9 tests; the walk checks it gets through
        assertEquals(RestartActivity.class.getName(), nextScreen(mode));
    }

    /** Draws the screen as it shows now into a PNG file. */
    private static void screenshot(Activity activity, java.io.File file) throws Exception {
        // Idling for a second lets frames run so the decor view has a size.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the next frames lay the screen out
        android.view.View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size. createBitmap throws IllegalArgumentException if
        // the width or height is 0.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screenshot] " + file);
    }

    /** Prints the screen's name and the texts it shows. */
    private static <T extends Activity> T show(T activity) {
        // The texts are printed on one line after the screen's simple class name.
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("[screen] " + activity.getClass().getSimpleName() + ":" + texts);
        return activity;
    }

    /**
     * Skips a view that is not VISIBLE, together with everything under it. A TextView with text
     * adds it in quotes, so a Button showing Next adds " "Next"". A WebView adds its last URL in
     * angle brackets, and a ListView adds each adapter item in square brackets. It then recurses
     * into the children of any ViewGroup.
     */
    private static void collectTexts(android.view.View view, StringBuilder texts) {
        if (view.getVisibility() != android.view.View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" \"").append(((TextView) view).getText()).append('"');
        } else if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            texts.append(" <").append(shadowOf((WebView) view).getLastLoadedUrl()).append('>');
        } else if (view instanceof ListView && ((ListView) view).getAdapter() != null) {
            for (int i = 0; i < ((ListView) view).getAdapter().getCount(); i++) texts.append(" [").append(((ListView) view).getAdapter().getItem(i)).append(']');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    // ---------------------------------------------------------------- state as the program stores it

    /** The first start: permissions granted, Bluetooth turned on when asked, the splash screen's two seconds pass. */
    private static SplashActivity startSplash() {
        // Permissions are granted before the build, so the splash asks only for Bluetooth.
        grantStartPermissions();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On a first start with Bluetooth off, the first intent is the Bluetooth enable request.
        Intent enable = next(splash);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Answers that request with RESULT_OK, as if the rider agreed, once the adapter reports it
        // is enabled.
        shadowOf(splash).receiveResult(enable, Activity.RESULT_OK, null);
        // Three seconds cover the splash screen's two-second wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    private static void grantStartPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
    }

    private static void walkedThrough() {
        // commit writes the values synchronously, so the activity built next reads them.
        prefs("SplashState").edit().putBoolean("isLaunchedWalkThrough", true)
                .putBoolean("isCheckedWalkThroughNeverShow", true).commit();
    }

    private static void acceptedPolicies() {
        walkedThrough();
        // The versions stored match what the terms and privacy screens store when accepted.
        prefs("SplashState").edit().putBoolean("isAcceptTerms", true).putString("acceptTermsVersion", "2.6.2")
                .putBoolean("isAcceptPrivacyPolicy", true).putString("acceptPrivacyPolicyVersion", "2.6.2").commit();
    }

    /** The country step done: the stand-in's settings in "apiInfo", the start screen at sign-in. */
    private void countryChosen() {
        acceptedPolicies();
        Context context = RuntimeEnvironment.getApplication();
        // Every endpoint points at the local server, so later requests stay on this machine.
        ApiPrefs.saveCountryCode(context, "DE");
        ApiPrefs.saveApiEndpointUsers(context, server.baseUrl("users"));
        ApiPrefs.saveApiEndpointVehicles(context, server.baseUrl("vehicles"));
        ApiPrefs.saveApiEndpointCommon(context, server.baseUrl("commons"));
        ApiPrefs.saveApiEndpointUpdatesMaintenances(context, server.baseUrl("updates-maintenances"));
        ApiPrefs.saveApiKeyUpdatesMaintenances(context, "updates-key");
        ApiPrefs.saveCognitoUserDomain(context, server.rootUrl());
        ApiPrefs.saveCognitoUserAppClientId(context, server.signIn().clientId);
        ApiPrefs.saveCognitoUserAppClientSecret(context, server.signIn().clientSecret);
        ApiPrefs.saveCognitoUserIdp(context, server.rootUrl() + "/oauth2");
        ApiPrefs.saveWebViewEndPointCreateUser(context, server.rootUrl() + "/web/createUser");
        // isLoginReboot is set so the next splash acts as it does after a sign-in restart.
        prefs("SplashState").edit().putBoolean("isAcceptCountry", true).putBoolean("isLoginReboot", true).commit();
    }

    /** Signed in on the hosted page (the federated id token kept) and the Cognito name stored. */
    private void signedIn() {
        countryChosen();
        // The provider and id token are written to the preferences file named
        // com.amazonaws.mobile.client before initialize runs.
        prefs("com.amazonaws.mobile.client").edit().putString("provider", server.rootUrl() + "/oauth2")
                .putString("token", server.signIn().issueIdToken(server.rootUrl())).commit();
        prefs("userInfo").edit().putString("cognitoID", "rider").commit();
        // The callbacks do nothing, so initialize's outcome is neither waited for nor checked.
        AWSMobileClient.getInstance().initialize(RuntimeEnvironment.getApplication(), new Callback<UserStateDetails>() {
            @Override public void onResult(UserStateDetails result) { }
            @Override public void onError(Exception e) { }
        });
    }

    private void addUser(String userId, String status, String appMode) {
        // The JSON is built by concatenation. The values are inserted without escaping, so they
        // must not contain quotes.
        server.store().add("users", JsonParser.parseString("{\"userID\":\"" + userId + "\",\"cognitoID\":\"rider\",\"record_status\":\""
                + status + "\",\"app_mode\":\"" + appMode + "\"}").getAsJsonObject());
    }

    private JsonObject getUser(String userId) throws Exception {
        // Queries the users API with a fresh id token, as the app does, and returns the first
        // entry of record. An empty record throws IndexOutOfBoundsException.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl("users") + "users?userID=" + userId).openConnection();
        c.setRequestProperty("Authorization", server.signIn().issueIdToken(server.rootUrl()));
        JsonObject body = JsonParser.parseString(read(c.getInputStream())).getAsJsonObject();
        return body.getAsJsonArray("record").get(0).getAsJsonObject();
    }

    // ---------------------------------------------------------------- the browser's part

    /** Posts the hosted sign-in form as the WebView would; returns the redirect address. */
    private static String submitSignInForm(String authorizeUrl, String user, String password) throws Exception {
        android.net.Uri uri = android.net.Uri.parse(authorizeUrl);
        // The user name and password are sent as given. Only redirect_uri is URL-encoded.
        String form = "username=" + user + "&password=" + password + "&redirect_uri="
                + java.net.URLEncoder.encode(uri.getQueryParameter("redirect_uri"), "UTF-8");
        // The query is cut off, so the form is posted to the authorize path itself.
        HttpURLConnection c = (HttpURLConnection) new URL(authorizeUrl.substring(0, authorizeUrl.indexOf('?'))).openConnection();
        // Redirects are not followed, so the 302's Location header, which uses the app's callback
        // scheme, can be read.
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, c.getResponseCode());
        return c.getHeaderField("Location");
    }

    /** Posts the sign-up form; returns the message of the alert the answer page raises. */
    private static String submitSignUpForm(String pageUrl, String form) throws Exception {
        // Posts the form and takes the text between "alert('" (7 characters) and the first "');".
        // For example, a page containing alert('OK'); gives "OK".
        HttpURLConnection c = (HttpURLConnection) new URL(pageUrl).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        String page = read(c.getInputStream());
        return page.substring(page.indexOf("alert('") + 7, page.indexOf("');"));
    }

    private static android.webkit.WebResourceRequest request(String url) {
        android.net.Uri uri = android.net.Uri.parse(url);
        // A minimal request that the WebView client sees as a main-frame GET redirect without a
        // user gesture.
        return new android.webkit.WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return uri; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies the whole stream before decoding it as UTF-8.
        in.transferTo(out);
        return out.toString("UTF-8");
    }

    // ---------------------------------------------------------------- plumbing

    private static SharedPreferences prefs(String name) {
        // Uses the same files and names as the app, so what the tests write is what the screens
        // read.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void idle() {
        // Runs every task posted to the main looper so far, including ones posted while it runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns. A second call returns the
        // following intent, or null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return intent;
    }

    private static String nextScreen(Activity activity) {
        return next(activity).getComponent().getClassName();
    }

    /**
     * Keeps the last DialogFragment in the manager's order, which is the newest dialog shown.
     */
    private static DialogFragment lastDialog(androidx.fragment.app.FragmentActivity activity) {
        DialogFragment found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) found = (DialogFragment) f;
        }
        assertNotNull("no dialog", found);
        return found;
    }

    /** Scrolls the policy page to its end: the page reports the scroll with nothing left below. */
    private static void scrollToEnd(WebView page) {
        // ReflectionHelpers calls the tree observer's non-public dispatchOnScrollChanged, which
        // notifies the scroll-changed listeners without moving the page.
        ReflectionHelpers.callInstanceMethod(page.getViewTreeObserver(), "dispatchOnScrollChanged");
    }
}
