package permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.security.ssl.PermissionRequester;

/**
 * "Settings" button of the dialog that tells a user a permission was refused: opens the app's
 * page in the system settings, where the permission can be given. Kind 0 is the EV dialog
 * (AlertDialogBuilder), kind 1 the engine one (DialogBuilder).
 */
public final class OpenSettingsListener implements View.OnClickListener {
    public final PermissionRequester requester;
    public final int kind;

    public OpenSettingsListener(PermissionRequester requester, int kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = requester.getContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
