/*
 * Runs a staged start-up request sequence every 100 ms on the session handler, with one
 * BleSessionState flag per stage: info (I, J), status setting (K), general setting (L) and, when
 * requireV is set, indicator (V). A stage sends its request when its state is IDLE and resends it
 * while RUNNING on every 30th counter value. Most of the flags that end a stage are set outside
 * this class. After about 60 s, or once enabledE or readyFlag is set, every flag is forced true
 * and isOilChangeNeeded is cleared.
 */
package app.ble.receive;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

public final class InitSequenceTask
implements Runnable {

    public final BleSessionState link;
    public final boolean requireV;
    public final MyApplication app;
    /**
     * Shared by all stages and reset to 0 whenever a stage sends its first request. While waiting
     * it advances twice per tick, once in the active stage and once before reposting, so it
     * reaches 30 after 15 ticks and a stalled request is resent about every 1.5 s.
     */
    public int counter;
    /**
     * Counts 100 ms ticks; the task gives up once this passes 600.
     */
    public int tickCount;

        public InitSequenceTask(BleSessionState link, boolean requireV, MyApplication app) {
        super();
        this.link = link;
        this.requireV = requireV;
        this.app = app;
        this.counter = 0;
        this.tickCount = 0;
    }

    @Override
    public final void run() {
        BleSessionState state = this.link;
        if (!state.enabledI) {
            StepState stateQ = state.commandState;
            if (stateQ == StepState.IDLE && (VehicleModel.is8202model(state.context) || state.commandEchoState == StepState.IDLE)) {
                this.counter = 0;
                state.commandRequest = BleCommand.REQ_V_INFO_PERIODIC_LOG;
                state.commandEcho = BleCommand.REQ_S_INDICATOR_PERIODIC_LOG;
                state.commandState = StepState.RUNNING;
                // On the 8202 model, J is marked done at once; other models mark the echo step
                // RUNNING instead.
                if (VehicleModel.is8202model(state.context)) {
                    state.enabledJ = true;
                } else {
                    state.commandEchoState = StepState.RUNNING;
                }
                state.bleClient.requestInfo();
            } else if (state.commandState == StepState.RUNNING && this.counter % 30 == 0) {
                state.bleClient.requestInfo();
            }
            this.counter++;
        }
        if (state.enabledI && state.enabledJ && !state.enabledK) {
            // 408x models skip the status-setting stage: K is marked done and the request is reset
            // without sending anything.
            if (VehicleModel.is408xmodel(state.context)) {
                state.enabledK = true;
                state.statusRequest = BleCommand.IDLE;
                state.statusState = StepState.IDLE;
            } else {
                StepState stateR = state.statusState;
                if (stateR == StepState.IDLE) {
                    this.counter = 0;
                    state.statusRequest = BleCommand.REQ_V_SETTING_PERIODIC_LOG;
                    state.statusState = StepState.RUNNING;
                    state.bleClient.requestSetting();
                } else if (stateR == StepState.RUNNING && this.counter % 30 == 0) {
                    state.bleClient.requestSetting();
                }
                this.counter++;
            }
        }
        if (state.enabledI && state.enabledJ && state.enabledK && !state.enabledL) {
            StepState stateS = state.settingState;
            if (stateS == StepState.IDLE) {
                this.counter = 0;
                state.settingRequest = BleCommand.REQ_G_SETTING_PERIODIC_LOG;
                state.settingState = StepState.RUNNING;
                state.bleClient.requestGeneralSetting();
            } else if (stateS == StepState.RUNNING && this.counter % 30 == 0) {
                state.bleClient.requestGeneralSetting();
            }
            this.counter++;
        }
        // Without requireV, the indicator stage counts as done.
        if (this.requireV) {
            if (state.enabledI && state.enabledJ && state.enabledK && state.enabledL && !state.enabledV) {
                StepState stateW = state.stateW;
                if (stateW == StepState.IDLE) {
                    this.counter = 0;
                    state.stateW = StepState.RUNNING;
                    state.bleClient.requestIndicator();
                } else if (stateW == StepState.RUNNING && this.counter % 30 == 0) {
                    state.bleClient.requestIndicator();
                }
                this.counter++;
            }
        } else {
            state.enabledV = true;
        }
        // Keeps polling while any stage is unfinished, unless enabledE or readyFlag ends it early
        // or tickCount has passed 600.
        if (!state.enabledE && (!state.enabledI || !state.enabledJ || !state.enabledK || !state.enabledL || !state.enabledV)) {
            int ticks = this.tickCount;
            if (ticks <= 600 && !state.readyFlag) {
                this.counter++;
                this.tickCount = ticks + 1;
                state.handler.postDelayed(this, 100L);
                return;
            }
        }
        LogInstrumentation.d("", "E G 1 0 M I N COMPLETE()");
        // Reached both on completion and on timeout. Forcing every flag true lets the ten-minute
        // check in MessagePollTask start the next round.
        this.app.isOilChangeNeeded = false;
        state.handler.removeCallbacks(this);
        state.enabledI = true;
        state.enabledJ = true;
        state.enabledK = true;
        state.enabledL = true;
        state.enabledV = true;
    }
}
