/*
 * Walks the app's screens by touch on a 360 x 740 dp phone: first from the splash through
 * onboarding to the sign-in start, then through the signed-in hub and the EV screens. `open`
 * consumes the intent the previous activity started, checks that it names the expected class,
 * builds that activity from it and checks its controls. `tap` checks the whole window again, then
 * sends a down and an up at the middle of the control's shown part through the root view, and
 * asserts that the control's own touch handling received them. The main looper is idled between
 * steps so that posted work and navigation settle before views are read. Proxy properties and the
 * splash singleton are reset in the first `finally`, so the hub part starts without them.
 */
package jp.co.valtenor.mce.rideologytheappv2.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.splash.SplashStateManager;

import gateway.GatewayServer;

import java.nio.file.Paths;
import java.time.Duration;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The screens on a phone of 360 x 740 dp, walked by touch from the start: onboarding up to the
 * hosted sign-in page, then the signed-in rider's hub, its footer tabs, the toolbar's settings, a
 * list row and the dialog it opens. Each screen's controls must have a size and lie on the screen
 * (or in a scroller), and each control tapped must be the first view a touch at its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallScreenWalkTest {

    @Test
    public void walkByTouchFromTheStart() throws Exception {
        // Starts the gateway with four credential strings and loads its seed data before any
        // screen opens.
        GatewayServer server = GatewayServer.start("rider", "secret", "countries-api-key", "updates-key");
        server.store().load(Paths.get("stubs/gateway/seed.json"));
        // The standard Java HTTP proxy properties send the app's plain HTTP requests to the
        // gateway's local port. They are cleared in `finally`, so they never outlive the
        // onboarding part.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        try {
            // Grants the Bluetooth, location and notification permissions before any activity
            // starts, so none of them is still pending during the walk.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Three seconds of looper time let the splash run its delayed work; `open` on the next
            // line fails unless the splash has started `WalkThroughActivity` by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            WalkThroughActivity walk = open(WalkThroughActivity.class, splash);
            // Taps the button until the walkthrough finishes itself, so the number of pages is not
            // fixed here.
            while (!walk.isFinishing()) {
                tap(walk.findViewById(R.id.walk_button));
            }
            TermsPreCheckActivity terms = open(TermsPreCheckActivity.class, walk);
            // Fires the web view's scroll-changed listeners directly, as a scroll of the page
            // would, before the agree button is tapped.
            ReflectionHelpers.callInstanceMethod(terms.findViewById(R.id.terms_pre_web_view).getViewTreeObserver(), "dispatchOnScrollChanged");
            tap(terms.findViewById(R.id.terms_pre_agree_btn));
            PrivacyPolicyPreCheckActivity privacy = open(PrivacyPolicyPreCheckActivity.class, terms);
            ReflectionHelpers.callInstanceMethod(privacy.findViewById(R.id.policy_pre_web_view).getViewTreeObserver(), "dispatchOnScrollChanged");
            tap(privacy.findViewById(R.id.policy_pre_agree_btn));
            CountrySelectActivity country = open(CountrySelectActivity.class, privacy);
            ListView countries = country.findViewById(R.id.country_list);
            // Polls until the country list has rows, then taps the first row.
            assertTrue(HubSession.await(() -> countries.getChildCount() > 0));
            tap(countries.getChildAt(0));
            // After the country is chosen the splash starts again, and its sign-in button must
            // start `LoginWebViewActivity`; the walk's first part stops there.
            SplashActivity signIn = open(SplashActivity.class, country);
            tap(signIn.findViewById(R.id.google_button));
            assertEquals(LoginWebViewActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            // Drops the splash singleton so that state from this splash cannot carry into the
            // later splash start.
            SplashStateManager.instance = null;
            server.stop();
        }

        // `close` in `finally` ends the session even when an assertion fails; the EV part writes
        // its preferences through `session.context`.
        HubSession session = new HubSession();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            tap(main.findViewById(R.id.statistics));
            // A pager keeps its neighbouring pages laid out with the same ids, so `onScreen` picks
            // the tab with a visible part instead of the first match `findViewById` would give.
            tap(onScreen(main.getWindow().getDecorView(), R.id.statistics_page_month_tab));   // on the page shown
            // The back press goes through the dispatcher, and the half second of idling lets the
            // navigation settle before the destination is read.
            main.getOnBackPressedDispatcher().onBackPressed();   // the phone's back key
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(R.id.homeFragment, Navigation.findNavController(main, R.id.renbeRiaListFragment).getCurrentDestination().getId());
            // The two arrays are parallel: tapping `tabs[i]` must leave the nav controller on
            // `screens[i]`; for example, index 0 taps `vinfo_btn` and expects
            // `vehicleInfoFragment`.
            int[] tabs = {R.id.vinfo_btn, R.id.trip_log_btn, R.id.log_record_btn, R.id.tuning_btn, R.id.profile_btn};
            int[] screens = {R.id.vehicleInfoFragment, R.id.renbeRiaListFragment, R.id.LogRecordNoteFragment, R.id.tuningFragment, R.id.profileFragment};
            for (int i = 0; i < tabs.length; i++) {
                tap(main.findViewById(tabs[i]));
                assertEquals(screens[i], Navigation.findNavController(main, R.id.renbeRiaListFragment).getCurrentDestination().getId());
            }
            tap(main.findViewById(R.id.setting_button));
            tap(main.findViewById(R.id.settings_button_unit_setting));
            // Tapping the speed unit row opens a dialog; its positive button is looked up in the
            // latest dialog's own window, not in the activity's.
            tap(main.findViewById(R.id.speed_unit_group));
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.positive_button));

            // the EV start: AppMode "ev" sends the splash on to the EV splash and the EV main screen, then its footer tabs
            SplashStateManager.instance = null;
            // AppMode `ev`, `isLoginReboot` set and no active network are stored before a fresh
            // `SplashActivity` starts. That splash must start `FennoniaSplashActivity`, which in
            // turn must start `FennoniaMainActivity`.
            session.context.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE).edit().putString("AppMode", "ev").commit();
            session.context.getSharedPreferences("SplashState", Context.MODE_PRIVATE).edit().putBoolean("isLoginReboot", true).commit();
            shadowOf((ConnectivityManager) session.context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            FennoniaSplashActivity evSplash = open(FennoniaSplashActivity.class, Robolectric.buildActivity(SplashActivity.class).setup().get());
            FennoniaMainActivity ev = open(FennoniaMainActivity.class, evSplash);
            // Each tap also rechecks the window first, so every EV tab's screen is checked once
            // the next tab is tapped; the final `checkControls` covers the last tab.
            for (int tab : new int[] {R.id.vehicleInfo_btn, R.id.renbeRia_btn, R.id.log_record_btn, R.id.home_btn, R.id.location_btn}) {
                tap(ev.findViewById(tab));
            }
            checkControls(ev.getWindow().getDecorView());
        } finally {
            session.close();
        }
    }

    /**
     * `getNextStartedActivity` removes the intent from the shadow's queue, so each intent is
     * consumed once. Building from that intent passes its extras to the new activity.
     */
    private static <T extends Activity> T open(Class<T> screen, Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        checkControls(activity.getWindow().getDecorView());
        return activity;
    }

    /** Every shown control (a view with a click listener) has a size and lies on the screen or in a scroller. */
    private static void checkControls(View view) {
        // Idling first lets posted layout work finish before sizes are read; the root is passed
        // down so every view is compared with the same window size.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        check(view, view.getRootView());
    }

    private static void check(View view, View root) {
        // A hidden view's whole subtree is skipped. A translated view is skipped only if none of
        // it is visible; for example, a footer moved down by its full height below the screen has
        // an empty visible rect.
        if (view.getVisibility() != View.VISIBLE
                || (view.getTranslationX() != 0 || view.getTranslationY() != 0) && !view.getGlobalVisibleRect(new Rect())) {
            return;   // hidden, or slid out of the screen by the code (the footer above a full screen)
        }
        if (view.hasOnClickListeners()) {
            String name = name(view);
            // A clickable view outside a scroller must be whole on screen: a 48 x 48 px button cut
            // at the bottom edge shows 48 x 24 px and fails.
            assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            if (!inScroller(view)) {
                Rect shown = new Rect();
                assertTrue(name + " is off the screen", view.getGlobalVisibleRect(shown)
                        && shown.width() == view.getWidth() && shown.height() == view.getHeight()
                        && new Rect(0, 0, root.getWidth(), root.getHeight()).contains(shown));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(((ViewGroup) view).getChildAt(i), root);
            }
        }
    }

    private static boolean inScroller(View view) {
        // Climbs parents while they are views, so the walk ends at the window's root. Any scroller
        // ancestor exempts the control, since it can be scrolled into view.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof AbsListView || p instanceof RecyclerView || p instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    /** A finger's tap at the middle of the control's shown part, through the window as a touch goes. */
    private static void tap(View control) {
        assertNotNull(control);
        checkControls(control.getRootView());
        assertTrue(name(control) + " is not shown", control.isShown());
        Rect shown = new Rect();
        assertTrue(name(control) + " is off the screen", control.getGlobalVisibleRect(shown));
        final boolean[] reached = {false};
        View root = control.getRootView();
        // the control's own touch listener, if the code set one, still gets the touch
        View.OnTouchListener own = ReflectionHelpers.getField(ReflectionHelpers.callInstanceMethod(control, "getListenerInfo"), "mOnTouchListener");
        control.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return own != null && own.onTouch(v, event);
        });
        long now = SystemClock.uptimeMillis();
        // Both events are dispatched from the root, so parent interception and overlapping views
        // decide the route. `reached` becomes true only if the events arrive at the control's own
        // touch handling; the original listener is put back afterwards.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.centerX(), shown.centerY(), 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.centerX(), shown.centerY(), 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        control.setOnTouchListener(own);
        assertTrue(name(control) + " is not reached by a touch", reached[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));   // a list's click comes after its pressed state
    }

    /** The view of this id that lies on the screen (a pager also holds the pages beside the one shown). */
    private static View onScreen(View view, int id) {
        // Depth-first: returns the first view with the id and a non-empty visible rect, or null
        // when there is none, which makes `tap`'s `assertNotNull` fail.
        if (view.getId() == id && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = onScreen(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String name(View view) {
        // Gives the id's resource name for assertion messages, or the view's `toString` when it
        // has no id.
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }
}
