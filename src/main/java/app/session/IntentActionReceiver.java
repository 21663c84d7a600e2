/*
 * Broadcast receiver whose kind picks a branch, but every branch only reads the intent's action
 * and returns.
 */
package app.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class IntentActionReceiver extends BroadcastReceiver {
    public final int kind;

    public IntentActionReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        // The action value and the context are not used in any branch.
        switch (kind) {
            case 0:
                intent.getAction();
                return;
            case 1:
                intent.getAction();
                return;
            default:
                intent.getAction();
                return;
        }
    }
}
