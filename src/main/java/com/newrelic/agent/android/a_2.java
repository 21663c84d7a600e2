package com.newrelic.agent.android;

import com.google.android.gms.tasks.OnFailureListener;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

/**
 * The app's location-request failure callbacks (a merged class under this package name). Case 6:
 * a map screen's one-off current-location request failed; the map keeps what it shows.
 */
public final class a_2 implements OnFailureListener {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        if (kind == 6) {
            LogInstrumentation.d("CurrentLocation", "location request failed: " + e);
        }
    }
}
