package app.wellenor;

import app.access.ApplicationAccessor;
import app.bridge.PermissionRequests;
import app.security.ssl.PermissionRequester;
import app.support3.RenbeRiaController;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaLogRecordControlFragment;

/**
 * Runs when the EV/HEV record screen's location permission request has finished (kind 0, target
 * the RecordControlClickListener whose start tap asked for it), as the engine record screen's
 * RunnableTask does: with every location permission held, the location source is refreshed, the
 * progress indicator started and the log capacity checked before recording starts; without them
 * only the failure broadcast goes out. The controls are refreshed either way.
 */
public final class RecordPermissionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public RecordPermissionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        FennoniaLogRecordControlFragment fragment = ((RecordControlClickListener) this.target).fragment;
        if (PermissionRequester.hasAllPermissions(fragment.context, PermissionRequests.locationRationaleRequests(fragment.context))) {
            ApplicationAccessor.getInstance(fragment.context).refresh();
            if (fragment.resumed) {
                FennoniaLogRecordControlFragment.sendProgressStatus("start");
            } else {
                fragment.pendingCommand = "start";
            }
            RenbeRiaController.checkLogCapacity(fragment);
        } else {
            RenbeRiaController.sendConversationFailBroadcast();
        }
        fragment.updateControls();
    }
}
