package tasks;

import android.content.Context;
import android.content.Intent;

/**
 * Main-thread refresh posted by HomeFragment.refreshOnMainThread (kind 1): the screens that show
 * vehicles and their connection state are told through ACTION_REFRESH_STATE_ICON, as
 * MyApplication.refreshStateIcon sends it.
 */
public final class RefreshTask implements Runnable {
    public final Context context;
    public final int kind;

    public RefreshTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        context.sendBroadcast(new Intent("ACTION_REFRESH_STATE_ICON"));
    }
}
