package permission;

import android.content.DialogInterface;

import app.security.ssl.PermissionRequester;
import permissions.PermissionRequest;

/**
 * Positive button of a permission's rationale dialog: the request held back while the rationale
 * was shown is issued now. Kind 0 comes from processQueueWithRationale, kind 1 from processQueue.
 */
public final class RationaleClickListener implements DialogInterface.OnClickListener {
    public final PermissionRequester requester;
    public final PermissionRequest request;
    public final int kind;

    public RationaleClickListener(PermissionRequester requester, PermissionRequest request, int kind) {
        this.requester = requester;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        requester.requestPermission(request);
    }
}
