package app.ble.receive;

import app.analytics.AnalyticsEvent;
import app.bridge.AnalyticsTracker;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

public final class RequestRetryTask implements Runnable {
    public final int mode;

    final public BleSessionState session;
    public final MessageId request;
    public int retryCount;

    public  RequestRetryTask(BleSessionState session,
                                     MessageId request, int mode) {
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
        final MessageId request = this.request;

        if (session.statusRequestState == ProcessState.IDLE) {
            session.statusRequest = request;
            session.statusRequestState = ProcessState.RUNNING;
            session.bleClient.sendPacket(new byte[]{});
            session.handler.removeCallbacks(this);
        } else {
            if (retryCount > 50 || session.readyFlag) {
                AnalyticsTracker.logEvent(session.context, AnalyticsEvent.EV_BL_ERR_REQ_V_STATUS);

                if (session.statusRequest == request) {
                    BleSessionState.applyState(session, 8);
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
        MessageId req = request;

        if (s.infoRequestState == ProcessState.RUNNING
                || (!VehicleModel.is8202model(s.context)
                && s.indicatorRequestState == ProcessState.RUNNING)) {

            if (retryCount > 50 || s.readyFlag) {
                // タイムアウト
                if (s.infoRequest == MessageId.REQ_V_INFO_SCREEN_UPDATE) {
                    BleSessionState.applyState(s, 1);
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
            s.infoRequest = req;

            if (req == MessageId.REQ_V_INFO_SCREEN_UPDATE) {
                s.indicatorRequest = MessageId.REQ_S_INDICATOR_SCREEN_UPDATE;
            } else {
                s.indicatorRequest = MessageId.REQ_S_INDICATOR_CONVERSATION;
            }

            s.infoRequestState = ProcessState.RUNNING;
            if (!VehicleModel.is8202model(s.context)) {
                s.indicatorRequestState = ProcessState.RUNNING;
            }

            s.bleClient.prepare();
            s.handler.removeCallbacks(this);
        }

    }

    private void runSettingsRequest() {
        BleSessionState s = session;
        MessageId req = request;

        if (s.settingsRequestState == ProcessState.IDLE) {
            s.settingsRequest = req;
            s.settingsRequestState = ProcessState.RUNNING;
            s.bleClient.requestSettings();
            s.handler.removeCallbacks(this);
        } else {
            if (retryCount > 50 || s.readyFlag) {
                // タイムアウト
                AnalyticsTracker.logEvent(s.context, AnalyticsEvent.EV_BL_ERR_REQ_V_SETTINGS);
                BleSessionState.applyState(s, 6);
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
