/*
 * Receives Firebase Cloud Messaging callbacks and only logs them: an incoming message is logged
 * with its string data, and a refreshed registration token is logged without being stored or sent
 * on.
 */
package jp.co.valtenor.mce.rideologytheappv2.services;

import android.os.BaseBundle;

import androidx.collection.ArrayMap;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

@Instrumented
public class PushListenerService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Builds the message's data map from its bundle once, skipping reserved keys
        if (remoteMessage.c == null) {
            BaseBundle bundle = remoteMessage.a;
            ArrayMap<String, String> data = new ArrayMap<>(0);
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Non-string values are dropped, and so are keys with the google. or gcm. prefix
                // and the from, message_type and collapse_key keys; for example title=Hi is kept
                // while google.message_id is not.
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, stringValue);
                    }
                }
            }
            remoteMessage.c = data;
        }
        LogInstrumentation.d("PushListenerService", "Push通知受信：" + remoteMessage.c);
    }

    @Override
    public void onNewToken(String token) {
        // The full token text goes to the log; nothing here keeps it.
        LogInstrumentation.d("PushListenerService", "Registering new push notifications token: " + token);
    }
}
