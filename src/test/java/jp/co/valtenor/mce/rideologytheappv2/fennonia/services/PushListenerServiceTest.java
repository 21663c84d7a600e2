package jp.co.valtenor.mce.rideologytheappv2.fennonia.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E8: a push message received in EV mode is shown as a notification that opens the EV main screen at its notice. */
@RunWith(RobolectricTestRunner.class)
public class PushListenerServiceTest {

    @Test
    public void s3_E8_receivedMessageIsShownAndOpensItsNotice() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("ModeCheck", Context.MODE_PRIVATE).edit().putString("AppMode", "ev").commit();
        PushListenerService service = Robolectric.buildService(PushListenerService.class).create().get();

        service.onMessageReceived(new RemoteMessage.Builder("rider@push").addData("id", "N1").addData("type", "notice")
                .addData("title", "Service news").addData("body", "New charging map").build());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Service news", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
        assertEquals("New charging map", notification.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(FennoniaMainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("N1", open.getStringExtra("notification_id"));
        assertEquals("notice", open.getStringExtra("notification_type"));
        assertTrue(open.getIntExtra("notification_notificationId", 0) != 0);
    }
}
