/*
 * Turns each incoming Firebase push message into a local notification on one channel and starts a
 * Pinpoint session for it. On the first message a service instance receives, it builds the AWS
 * client configuration and a PinpointManager, then keeps that manager in a field for later
 * messages and for token registration. Tapping the notification opens the EV or the engine main
 * activity, depending on a stored app mode. The intent carries the message id and type and is
 * wrapped in a PendingIntent keyed by a time-derived notification ID.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.MainActivity;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.activities.FennoniaMainActivity;

/**
 * Pinpointからのプッシュ通知を受け取るサービス
 */

@Instrumented
public class PushListenerService extends FirebaseMessagingService {
    private static final String TAG = "PushListenerService";
    public PinpointManager pinpointManager;
    private static final String CHANNEL_ID = "NOTIFICATION_LOCAL";
    private static final String CHANNEL_NAME = "Notifications";

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Map data = remoteMessage.getData();
        LogInstrumentation.d(TAG, "Push通知受信：" + remoteMessage.getData());

        Context context = getApplicationContext();
        // The manager is created lazily and then reused. Within this class it is assigned only
        // here, so onNewToken can register a token only after a message has arrived on this
        // instance.
        if(pinpointManager == null) {
            AWSConfiguration awsConfiguration = new AWSConfiguration(
                    context);
            // The initialize callbacks do nothing, and the Pinpoint configuration below is built
            // right after this call without waiting for a result.
            AWSMobileClient.getInstance().initialize(
                    context, awsConfiguration,
                    new Callback<UserStateDetails>() {
                        @Override
                        public void onResult(UserStateDetails result) {

                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
            PinpointConfiguration pinpointConfig = new PinpointConfiguration(
                    context,
                    AWSMobileClient.getInstance(),
                    awsConfiguration);

            pinpointManager = new PinpointManager(pinpointConfig);
        }

        pinpointManager.getSessionClient().startSession();
        // 毎回新しいIDを生成
        int notificationId = Integer.parseInt(new SimpleDateFormat("MMddhhmmss", Locale.US).format(new Date()));

        NotificationChannel channel = new NotificationChannel (
                CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Notice from RideologyTheApp");
        NotificationManager mNotificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // This runs on every message; creating a channel with an ID that already exists does not
        // add a second channel.
        mNotificationManager.createNotificationChannel(channel);

        // 【通知タップ時の処理】 今の状態を確認し、対象のアクティビティを起動
        Intent intent;
        SharedPreferences sharedPreferences = getSharedPreferences("ModeCheck", MODE_PRIVATE);
         // Only a stored AppMode of exactly "ev" opens FennoniaMainActivity; a missing value
         // defaults to "engine", and that or any other value opens MainActivity.
         if (sharedPreferences.getString("AppMode", "engine").equals("ev")) {
             intent = new Intent(getApplicationContext(), FennoniaMainActivity.class);
         } else {
             intent = new Intent(getApplicationContext(), MainActivity.class);
         }
        // アクション名
        intent.setAction("LocalNotification");
        // When the message data lacks the id or type key, the matching extra is null.
        intent.putExtra("notification_id", (String)data.getOrDefault("id", null));
        intent.putExtra("notification_type", (String)data.getOrDefault("type", null));
        intent.putExtra("notification_notificationId", notificationId);
        // 通知ごとに別のPendingIntentになるよう、通知IDをリクエストコードに使う
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),  notificationId,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        //通知の作成
        Context ctx = getApplicationContext();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx,CHANNEL_ID);
        // A message without a title or body key still builds a notification, with that text left
        // null.
        builder.setContentTitle((CharSequence)data.getOrDefault("title", null));
        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.bigText((CharSequence)data.getOrDefault("body", null));
        builder.setStyle(bigStyle);
        builder.setSmallIcon(R.drawable.ic_notification_small);
        // 通知の優先度をデフォルトに設定
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        // 通知タップ時に起動するインテントを指定
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();

        // あらかじめNotificationManagerCompatを取得
        NotificationManagerCompat notificationCompat = NotificationManagerCompat.from(this);
        // 通知実行
        notificationCompat.notify(notificationId, notification);
    }

    @Override
    public final void onNewToken(String token) {
        // A token that arrives before the manager exists is only logged; this code does not keep
        // it to register later.
        LogInstrumentation.d(TAG, "Registering new push notifications token: " + token);
        // PinpointManagerが初期化済みのときのみ、トークンを登録する。
        if (pinpointManager != null) {
            pinpointManager.getNotificationClient().registerDeviceToken(token);
        }
    }
}
