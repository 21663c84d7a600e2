/*
 * Holds the context and log tag that RunnableDispatcher reads to send the support-flag record, and
 * that SupportFlagCallback reads to log it.
 */
package app.vehicle;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

public final class SupportFlagPoster {

    public final Context context;
    public final String tag = SupportFlagPoster.class.getSimpleName();
    public final Handler handler = new Handler();

    public SupportFlagPoster(Context context) {
        this.context = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction("NetworkEnabled");

    }

}
