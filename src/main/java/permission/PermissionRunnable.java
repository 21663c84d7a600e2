package permission;

import java.util.ArrayDeque;

import app.security.ssl.PermissionRequester;

/**
 * The requester's follow-up once a permission request has come back (finishRequest runs it):
 * kind 0 goes on with the plain queue (processQueue), kind 1 with the queue that sends denied
 * permissions to the settings screen (processQueueWithRationale).
 */
public final class PermissionRunnable implements Runnable {
    public final PermissionRequester requester;
    public final int kind;

    public PermissionRunnable(PermissionRequester requester, int kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                requester.processQueueWithRationale((ArrayDeque) requester.requestQueue);
                return;
            case 0:
            default:
                requester.processQueue((ArrayDeque) requester.requestQueue);
                return;
        }
    }
}
