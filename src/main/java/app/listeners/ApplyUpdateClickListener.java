package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.onboarding.VersionCheckCallback;
import app.splash.callbacks.AppUpdateCallback;

/**
 * Positive button of the "update available" dialog: opens the app's store page. Kind 1 is the
 * engine main screen's VersionCheckCallback, kind 2 the EV/HEV one's AppUpdateCallback. Kind 0 is
 * the OK button of PermissionRequester's "permission refused" notice, which only closes it.
 */
public final class ApplyUpdateClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public ApplyUpdateClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context;
        switch (kind) {
            case 0:
                return;
            case 1:
                context = ((VersionCheckCallback) target).context;
                break;
            case 2:
            default:
                context = ((AppUpdateCallback) target).context;
                break;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
