/*
 * Checks what the push listener does with a message received in EV mode, which is selected by
 * storing "ev" under "AppMode" in the "ModeCheck" preferences. It checks the single posted
 * notification's title, body and tap intent. It then starts the EV main activity with that same
 * intent against a HubSession fake server that holds the matching notice, and waits until the text
 * detail screen shows the notice's detail. The session is closed in a finally block so a failed
 * assertion still releases it.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.HubSession;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.notification.FennoniaNotificationDetailTextFragment;

import org.robolectric.shadows.ShadowNetworkInfo;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E8: a push message received in EV mode is shown as a notification that opens the EV main screen at its notice's detail. */
@RunWith(RobolectricTestRunner.class)
public class PushListenerServiceTest {

    @Test
    public void e8_receivedMessageIsShownAndOpensItsNotice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the mode is stored before the service is created and
        // the message handled.
        context.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE).edit().putString("AppMode", "ev").commit();
        // create() runs the service's onCreate, so onMessageReceived is called on a service set up
        // as the system would set it up.
        PushListenerService service = Robolectric.buildService(PushListenerService.class).create().get();

        // Type "0" is a notice (the notice list opens a pending id of that type, "1" the message list).
        service.onMessageReceived(new RemoteMessage.Builder("rider@push").addData("id", "N1").addData("type", "0")
                .addData("title", "Service news").addData("body", "New charging map").build());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification manager shadow records every posted notification, so exactly one means
        // the message produced one and only one notification.
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Service news", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
        // The body is read from EXTRA_BIG_TEXT rather than EXTRA_TEXT, so the test needs the
        // notification to carry its body in the big-text extra.
        assertEquals("New charging map", notification.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString());
        // getSavedIntent returns the intent the PendingIntent was built from, which is the one a
        // tap would deliver.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(FennoniaMainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("N1", open.getStringExtra("notification_id"));
        assertEquals("0", open.getStringExtra("notification_type"));
        // getIntExtra falls back to 0 when the extra is missing, so a non-zero value shows a
        // notification id was put into the intent.
        assertTrue(open.getIntExtra("notification_notificationId", 0) != 0);

        // Tapping it opens the EV main screen at the notice: the notice list fetches it and opens its detail.
        HubSession session = new HubSession();
        try {
            // The stored notice's noticeID matches the push message's id "N1", so the notice list
            // can find the pending id among the notices the server returns.
            session.server.store().add("notices", HubSession.json("{\"noticeID\":\"N1\",\"seq\":\"1\",\"title\":\"Service news\","
                    + "\"detail\":\"New charging map\",\"display_category\":\"TEXT\",\"category_class\":\"2\",\"apply_time\":\"2020-01-01T00:00:00.000Z\"}"));
            shadowOf((android.app.Application) context).grantPermissions("android.permission.POST_NOTIFICATIONS");
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Reports a connected Wi-Fi network as active for any connectivity check made while
            // the activity loads the notices.
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            // setup() takes the activity through create, start and resume with the tapped intent,
            // as when the notification is opened.
            FennoniaMainActivity main = Robolectric.buildActivity(FennoniaMainActivity.class, open).setup().get();
            // Passes only if HubSession.await reports the condition met: the primary screen in the
            // EV navigation host is the text detail fragment showing the notice's detail.
            assertTrue(HubSession.await(() -> {
                Fragment screen = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fennoniaHomeFragment))
                        .getChildFragmentManager().getPrimaryNavigationFragment();
                return screen instanceof FennoniaNotificationDetailTextFragment && "New charging map".equals(((TextView) screen.getView()
                        .findViewById(R.id.notifyDetailTxtDetailLabel)).getText().toString());
            }));
            // Opening the notice must also remove the notification that led to it, so the manager
            // is left with none.
            assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        } finally {
            session.close();
        }
    }
}
