package app.common;

import app.renberia.ui.RenbeRiaListFragment2;
import app.renberia.ui.StatusCallback;
import app.session.SwitchableHandler;

/**
 * Status callback of the riding-log list (kind 7 only). Kind 7: menu entry 3 of a log whose details
 * are not stored yet (app.ui.popupactions.RenbeRiaMenuListener) first asks the server for the log's
 * status; when that succeeds the details are loaded as for a stored log. A failed status leaves the
 * list as it is.
 */
public final class LogDetailStatusCallback implements StatusCallback {
    public final Object target;
    public final Object logId;
    public final Object handler;
    public final int kind;

    public LogDetailStatusCallback(Object target, Object logId, Object handler, int kind, boolean unused) {
        this.target = target;
        this.logId = logId;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean status) {
        if (status) {
            ((RenbeRiaListFragment2) target).runInBackground((String) logId, (SwitchableHandler) handler);
        }
    }
}
