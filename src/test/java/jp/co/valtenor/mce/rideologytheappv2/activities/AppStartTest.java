/*
 * Starts the program the way a user does and checks the start-up path. Robolectric creates the
 * manifest's MyApplication, whose onCreate restores stored state and reads vehicle settings. The
 * tests then build SplashActivity. The stored "AppMode" decides whether the splash stays or moves
 * on to the EV splash.
 */
package jp.co.valtenor.mce.rideologytheappv2.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaSplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RideRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start as a user starts it: the manifest's MyApplication, then the launcher SplashActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void s1_startRestoresStateAndShowsTheSplash() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        // MyApplication.onCreate has already run under Robolectric and has set the static
        // instance.
        assertSame(application, MyApplication.instance);
        // assets/vehicle_settings/*.json were read into the settings holder
        assertFalse(MyApplication.vehicleSettingsHolder.entries.isEmpty());

        // setup drives the activity through create, start and resume, so views are inflated and
        // start-up logic has run.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView version = splash.findViewById(R.id.versionText);
        assertTrue(version.getText().toString().endsWith("2.6.2"));
        // With no app mode stored, the splash stays open rather than handing over to another
        // screen.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void s1_restoredMeterRecordKeepsAMissingValueEmpty() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        // The last frame had fuel but no average speed, so only fuel was stored.
        application.getSharedPreferences("RecentBle5McInfo", Context.MODE_PRIVATE).edit()
                .putString("RecordTime", "2024-05-01 10:00:00.000")
                .putLong("FuelConsumption", Double.doubleToRawLongBits(4.5)).commit();
        // onCreate is called a second time so the restore reads the preferences written just
        // above.
        application.onCreate();
        RideRecord record = application.ble5ValueHolder.rideRecord;
        assertEquals(Double.valueOf(4.5), record.fuel);
        // No average-speed key was stored, so the restored value stays null rather than becoming
        // zero.
        assertNull(record.averageSpeed);
    }

    @Test
    public void s2_evModeGoesToTheEvSplash() {
        // Storing "ev" before the splash is built makes it forward at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("ModeCheck", Context.MODE_PRIVATE)
                .edit().putString("AppMode", "ev").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric records the started intent instead of launching it, so its target class can
        // be checked.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FennoniaSplashActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself after forwarding, so it does not stay on the back stack.
        assertTrue(splash.isFinishing());
    }
}
