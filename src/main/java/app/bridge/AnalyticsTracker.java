package app.bridge;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;

import app.analytics.AnalyticsEvent;

/**
 * Counts an app event in Firebase Analytics under the event's name, with the time of the event in
 * epoch milliseconds under "utc_time", as the splash screen logs the boot event.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    public static void logEvent(Context context, AnalyticsEvent event) {
        Bundle bundle = new Bundle();
        bundle.putLong("utc_time", new Date().getTime());
        FirebaseAnalytics.getInstance(context).logEvent(event.getString(), bundle);
    }
}
