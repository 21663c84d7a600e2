package jp.co.valtenor.mce.rideologytheappv2.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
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
    private HubSession session;

    @Before
    public void setUp() throws Exception {
        session = new HubSession();
    }

    @After
    public void tearDown() {
        session.close();
    }

    static NavController nav(MainActivity main) {
        return Navigation.findNavController(main, R.id.renbeRiaListFragment);
    }

    @Test
    public void s3_m1_hubShowsHomeFooterNavigatesNoticeIntentAndUpdateNotice() throws Exception {
        session.server.store().add("updates-maintenances",
                HubSession.json("{\"class_code\":\"Android\",\"apply_version\":\"99.0.0\"}"));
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

        // a "LocalNotification" intent opens the notice screen on the tab it names
        Intent notice = new Intent(main, MainActivity.class).setAction("LocalNotification")
                .putExtra("notification_id", "N1").putExtra("notification_type", "1")
                .putExtra("notification_notificationId", 7);
        controller.newIntent(notice);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.notificationFragment, nav(main).getCurrentDestination().getId());
        assertEquals("1", MyApplication.instance.notificationTabIndex);
    }
}
