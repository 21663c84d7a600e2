package androidx.appcompat.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import app.background2.ServiceType;

import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * The app's foreground-service base (BluetoothControlService, UploadControlService,
 * MeterIndicationService): each service names its type, notification title and text, and runs
 * in the foreground under that notification from its start.
 */
public abstract class l0_2 extends Service {

    /** The service's type, which also names its notification channel. */
    public abstract ServiceType d();

    /** The notification title. */
    public abstract String c();

    /** The notification text. */
    public abstract String b();

    @Override
    public void onCreate() {
        super.onCreate();
        String channelId = d().name();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(
                        new NotificationChannel(channelId, c(), NotificationManager.IMPORTANCE_LOW));
            }
        }
        startForeground(d().ordinal() + 1, new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(c())
                .setContentText(b())
                .setOngoing(true)
                .build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }
}
