/*
 * Polls for vehicle parameters on the session handler. The first run sends one getParameters
 * request for the current meter id. The task then re-posts itself every second until finished is
 * true or the attempt limit is passed, which calls startSync(-1).
 */
package app.ble.receive;

import android.content.Context;

import app.onboarding.DispatchingCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.ParametersRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

public final class PollingTask implements Runnable {
    public int attempts;
    public boolean finished;
    public final BleSessionState owner;
    public boolean requested;

    public PollingTask(BleSessionState vehicleLink) {
        this.owner = vehicleLink;
        this.attempts = 0;
        this.finished = false;
        this.requested = false;
    }

    @Override
    public final void run() {
        // The requested flag means the request goes out once; re-posts only count attempts.
        if (!this.requested && !this.finished) {
            this.requested = true;
            DispatchingCallback dispatchingCallback = new DispatchingCallback(this, 10);
            BleSessionState vehicleLink = this.owner;
            ParametersRestAPI parametersRestAPI = new ParametersRestAPI();
            Context context = vehicleLink.context;
            // The reply goes to a RenbeRiaRateCallback that wraps a DispatchingCallback holding
            // this task.
            parametersRestAPI.getParameters(context, VehicleModel.getCurrentMeterId(context), new RenbeRiaRateCallback(context, dispatchingCallback));
        }
        if (this.finished) {
            // Drops any pending re-post, so the task stops rescheduling.
            this.owner.handler.removeCallbacks(this);
            return;
        }
        int i = this.attempts;
        // Give up after more than ten one-second retries
        if (i > 10) {
            // Trace: attempts climbs from 0 to 11 over eleven re-posts, so the twelfth run, about
            // eleven seconds in, lands here.
            this.owner.startSync(-1);
            this.owner.handler.removeCallbacks(this);
            return;
        }
        this.attempts = i + 1;
        this.owner.handler.postDelayed(this, 1000);
    }
}
