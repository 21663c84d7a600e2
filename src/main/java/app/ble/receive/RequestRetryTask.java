/*
 * Tries to start one of three request steps on a BleSessionState and retries every 100 ms on its
 * handler while that step is busy. Mode 0 claims the command step, mode 1 the data step and any
 * other mode the status step. Each mode stores its BleCommand, marks the step RUNNING and triggers
 * the client. While the step stays busy, the task gives up once retryCount passes 50 or readyFlag
 * is set, and it stops quietly once connectedFlag is set.
 */
package app.ble.receive;

import app.analytics.AnalyticsEvent;
import app.bridge.AnalyticsTracker;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

public final class RequestRetryTask implements Runnable {
    public final int mode;

    final public BleSessionState session;
    public final BleCommand request;
    public int retryCount;

    public  RequestRetryTask(BleSessionState session,
                                     BleCommand request, int mode) {
        this.mode = mode;
 this.session = session;
        this.request = request;
        this.retryCount = 0;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                runInfoRequest();
                break;
            case 1:
                runStatusRequest();
                break;
            default:
                runSettingsRequest();
                break;
        }
    }

    private void runStatusRequest() {
        final BleSessionState session = this.session;
        final BleCommand request = this.request;

        if (session.dataState == StepState.IDLE) {
            session.dataRequest = request;
            session.dataState = StepState.RUNNING;
            session.bleClient.sendPacket(new byte[]{});
            session.handler.removeCallbacks(this);
        } else {
            // retryCount goes from 0 to 51 over 51 re-posts of 100 ms, so this check fires about
            // 5.1 s after the first run unless readyFlag ends the wait earlier.
            if (retryCount > 50 || session.readyFlag) {
                AnalyticsTracker.logEvent(session.context, AnalyticsEvent.EV_BL_ERR_REQ_V_STATUS);

                // States are reset only when the data step still holds this same request, so a
                // timeout does not reset a step claimed by another request.
                if (session.dataRequest == request) {
                    BleSessionState.resetStates(session, 8);
                }
                session.handler.removeCallbacks(this);
            } else if (session.connectedFlag) {
                session.handler.removeCallbacks(this);
            } else {
                retryCount++;
                session.handler.postDelayed(this, 100);
            }
        }
    }

    private void runInfoRequest() {
        BleSessionState s = session;
        BleCommand req = request;

        // The command step counts as busy when its own state is RUNNING. On models other than 8202
        // it also counts as busy when the echo state is RUNNING. This method never sets the echo
        // state for 8202 models, so they ignore it.
        if (s.commandState == StepState.RUNNING
                || (!VehicleModel.is8202model(s.context)
                && s.commandEchoState == StepState.RUNNING)) {

            if (retryCount > 50 || s.readyFlag) {
                // タイムアウト
                if (s.commandRequest == BleCommand.REQ_V_INFO_SCREEN_UPDATE) {
                    BleSessionState.resetStates(s, 1);
                }
                s.handler.removeCallbacks(this);

            } else if (s.connectedFlag) {
                s.handler.removeCallbacks(this);

            } else {
                retryCount++;
                s.handler.postDelayed(this, 100);
            }

        } else {
            // 成功パス
            s.commandRequest = req;

            // The echo follows the command: a screen update expects the indicator screen update,
            // and every other command expects the conversation indicator.
            if (req == BleCommand.REQ_V_INFO_SCREEN_UPDATE) {
                s.commandEcho = BleCommand.REQ_S_INDICATOR_SCREEN_UPDATE;
            } else {
                s.commandEcho = BleCommand.REQ_S_INDICATOR_CONVERSATION;
            }

            s.commandState = StepState.RUNNING;
            if (!VehicleModel.is8202model(s.context)) {
                s.commandEchoState = StepState.RUNNING;
            }

            s.bleClient.prepare();
            s.handler.removeCallbacks(this);
        }

    }

    private void runSettingsRequest() {
        BleSessionState s = session;
        BleCommand req = request;

        // Unlike the data step, a timeout here resets with 6 whether or not statusRequest is this
        // request.
        if (s.statusState == StepState.IDLE) {
            s.statusRequest = req;
            s.statusState = StepState.RUNNING;
            s.bleClient.requestSetting();
            s.handler.removeCallbacks(this);
        } else {
            if (retryCount > 50 || s.readyFlag) {
                // タイムアウト
                AnalyticsTracker.logEvent(s.context, AnalyticsEvent.EV_BL_ERR_REQ_V_SETTINGS);
                BleSessionState.resetStates(s, 6);
                s.handler.removeCallbacks(this);
            } else if (s.connectedFlag) {
                s.handler.removeCallbacks(this);
            } else {
                retryCount++;
                s.handler.postDelayed(this, 100);
            }
        }
    }
}
