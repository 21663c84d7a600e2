/*
 * Holds three polling loops on the session handler, selected by kind. Kind 0 ticks once a second:
 * every 600th tick, which is ten minutes, it starts a periodic request round chosen by the
 * vehicle's powertrain mapping, and on other ticks it processes the pending queue or relaunches
 * the kind-1 update. Kind 1 sends a unit-update setting request and then a stop-judge request. Any
 * other kind sends a general-setting push and then a stop-judge poll. Both shorter loops retry
 * every 100 ms for about 5 s. Kind 0 sets isOilChangeNeeded when a round starts, and the shorter
 * loops send nothing while it is set.
 */
package app.ble.receive;

import android.content.Context;

import app.bridge.MeterIdParser;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

public final class MessagePollTask
implements Runnable {

    /**
     * 0 selects the one-second scheduler, 1 the unit and stop-judge update, and any other value
     * the push and poll exchange.
     */
    public final int kind;
    public final BleSessionState link;
    public final MyApplication app;
    /**
     * Counts seconds for kind 0 and 100 ms ticks for the other kinds.
     */
    public int tickCount;

    public MessagePollTask(BleSessionState link, MyApplication app, int type) {
        this.kind = type;
        this.link = link;
        this.app = app;
        this.tickCount = 0;
    }

    /**
     * Starting tickCount at 600 puts the first run on a 600 boundary, so the first periodic round
     * starts immediately.
     */
    public MessagePollTask(BleSessionState link, MyApplication app) {
        this.kind = 0;
        this.link = link;
        this.app = app;
        this.tickCount = 600;
    }

    @Override
    public final void run() {
        BleSessionState link = this.link;
        MyApplication app = this.app;
        switch (this.kind) {
            case 0: {
                // One-second scheduler: every 600 ticks the periodic requests are started
                boolean busy = link.busyFlag;
                // When busyFlag is set, the current count is saved in link.retryCount and
                // tickCount is forced to 600, so this tick runs a periodic round; the boundary
                // branch then restores the saved count and clears the flag. For example, a busy
                // flag seen at count 245 runs a round now and resumes at 246, keeping the
                // ten-minute phase.
                if (busy) {
                    link.retryCount = this.tickCount;
                    this.tickCount = 600;
                }
                // Losing the connection stops the scheduler and leaves isOilChangeNeeded set;
                // readyFlag or enabledE stop it and clear the flag.
                if (link.linkState != ConnectionState.CONNECTED) {
                    link.handler.removeCallbacks(this);
                    app.isOilChangeNeeded = true;
                } else if (link.readyFlag) {
                    link.handler.removeCallbacks(this);
                    app.isOilChangeNeeded = false;
                } else if (link.enabledE) {
                    link.handler.removeCallbacks(this);
                    app.isOilChangeNeeded = false;
                } else if (this.tickCount % 600 == 0) {
                    if (busy) {
                        this.tickCount = link.retryCount;
                        link.busyFlag = false;
                    } else {
                        this.tickCount = 0;
                    }
                    LogInstrumentation.d("", "");
                    app.isOilChangeNeeded = true;
                    Context context = link.context;
                    // Picks the round from the ordinal of the current meter's vehicle model,
                    // mapped through RequestSwitchMap; any value other than 1 or 2 takes the
                    // default branch.
                    int modelIndex = RequestSwitchMap.$SwitchMap$app$powertrain$PowertrainType[VehicleModel.getVehicleModel(context, VehicleModel.getCurrentMeterId(context)).ordinal()];
                    switch (modelIndex) {
                        case 1: {
                            // A round starts only when the previous one finished all four stages
                            // and no value check is running; otherwise this boundary is skipped
                            // and the next chance comes ten minutes later.
                            if (link.enabledI && link.enabledJ && link.enabledK && link.enabledL && link.connectionPhase == ValueCheckState.IDLE) {
                                // Only COMPLETED steps go back to IDLE; a step that is still
                                // RUNNING keeps its state.
                                if (link.syncStateB == StepState.COMPLETED) {
                                    link.syncStateB = StepState.IDLE;
                                }
                                if (link.syncStateC == StepState.COMPLETED) {
                                    link.syncStateC = StepState.IDLE;
                                }
                                if (link.infoState == StepState.COMPLETED) {
                                    link.infoState = StepState.IDLE;
                                }
                                if (link.syncStateE == StepState.COMPLETED) {
                                    link.syncStateE = StepState.IDLE;
                                }
                                if (link.syncStateF == StepState.COMPLETED) {
                                    link.syncStateF = StepState.IDLE;
                                }
                                LogInstrumentation.d("Debug", "sendPeriodicMessages10min()");
                                link.enabledI = false;
                                link.enabledJ = false;
                                link.enabledK = false;
                                link.enabledL = false;
                                MyApplication myApplication = MyApplication.instance;
                                // Powertrain case 1 uses VehiclePollTask kind 1; case 2 below uses
                                // kind 0 with a different set of sync steps.
                                VehiclePollTask vehiclePollTask = new VehiclePollTask(link, myApplication, 1);
                                link.handler.post(vehiclePollTask);
                            }
                            break;
                        }
                        case 2: {
                            if (link.enabledI && link.enabledJ && link.enabledK && link.enabledL && link.connectionPhase == ValueCheckState.IDLE) {
                                if (link.syncStateC == StepState.COMPLETED) {
                                    link.syncStateC = StepState.IDLE;
                                }
                                if (link.syncStateZ == StepState.COMPLETED) {
                                    link.syncStateZ = StepState.IDLE;
                                }
                                if (link.syncStateA == StepState.COMPLETED) {
                                    link.syncStateA = StepState.IDLE;
                                }
                                if (link.infoState == StepState.COMPLETED) {
                                    link.infoState = StepState.IDLE;
                                }
                                LogInstrumentation.d("Debug", "sendPeriodicMessages10min()");
                                link.enabledI = false;
                                link.enabledJ = false;
                                link.enabledK = false;
                                link.enabledL = false;
                                MyApplication myApplication = MyApplication.instance;
                                VehiclePollTask vehiclePollTask = new VehiclePollTask(link, myApplication, 0);
                                link.handler.post(vehiclePollTask);
                            }
                            break;
                        }
                        default: {
                            if (link.enabledI && link.enabledJ && link.enabledK && link.enabledL && link.connectionPhase == ValueCheckState.IDLE) {
                                LogInstrumentation.d("Debug", "sendPeriodicMessages10min()");
                                link.enabledI = false;
                                link.enabledJ = false;
                                link.enabledK = false;
                                link.enabledL = false;
                                // The default round also clears V and runs InitSequenceTask, which
                                // repeats the indicator stage only when the meter's vehicle entry
                                // has vinSupport.
                                link.enabledV = false;
                                MyApplication myApplication = MyApplication.instance;
                                boolean indicatorSupported = MeterIdParser.findVehicleByMeterId(VehicleModel.getCurrentMeterId(context)).vinSupport;
                                InitSequenceTask initSequenceTask = new InitSequenceTask(link, indicatorSupported, myApplication);
                                link.handler.post(initSequenceTask);
                            }
                            break;
                        }
                    }
                    this.tickCount++;
                    link.handler.postDelayed(this, 1000L);
                } else {
                    // Between boundaries, powertrain cases 1 and 2 process the pending queue every
                    // second. The default case starts a new kind-1 update whenever the previous
                    // one has finished, meaning M and N are both true, and no value check is
                    // running.
                    LogInstrumentation.d("", "                   1SEC : count :" + this.tickCount);
                    Context context = link.context;
                    switch (RequestSwitchMap.$SwitchMap$app$powertrain$PowertrainType[VehicleModel.getVehicleModel(context, VehicleModel.getCurrentMeterId(context)).ordinal()]) {
                        case 1: {
                            link.processPendingQueue();
                            break;
                        }
                        case 2: {
                            link.processPendingQueue();
                            break;
                        }
                        default: {
                            if (link.enabledM && link.enabledN && link.connectionPhase == ValueCheckState.IDLE) {
                                link.enabledM = false;
                                link.enabledN = false;
                                MyApplication myApplication = MyApplication.instance;
                                MessagePollTask updateTask = new MessagePollTask(link, myApplication, 1);
                                link.handler.post(updateTask);
                            }
                            break;
                        }
                    }
                    this.tickCount++;
                    link.handler.postDelayed(this, 1000L);
                }
                return;
            }
            case 1: {
                // While a periodic round is in flight nothing is sent, but the exit check below
                // still runs on each tick.
                if (app.isOilChangeNeeded) {
                    LogInstrumentation.d("", "");
                } else {
                    if (!link.enabledM && link.settingState == StepState.IDLE) {
                        link.settingRequest = BleCommand.REQ_G_SETTING_UPDATE_UNIT;
                        link.settingState = StepState.RUNNING;
                        link.bleClient.requestGeneralSetting();
                    }
                    // The stop-judge request, sent with an empty payload, waits until enabledM is
                    // true.
                    if (link.enabledM && !link.enabledN && link.dataState == StepState.IDLE) {
                        link.dataRequest = BleCommand.REQ_V_STATUS_STOP_JUDGE;
                        link.dataState = StepState.RUNNING;
                        link.bleClient.requestStopJudge(new byte[]{});
                    }
                }
                // Ends when E is set, both steps are done, readyFlag is set, or more than 50 ticks
                // have passed; counting from 0, that allows 51 reposts, about 5.1 s. Both flags
                // are forced true on exit so the kind-0 scheduler can launch the next update.
                if (link.enabledE || link.enabledM && link.enabledN || this.tickCount > 50 || link.readyFlag) {
                    link.handler.removeCallbacks(this);
                    link.enabledM = true;
                    link.enabledN = true;
                    link.dataRequest = link.settingRequest = BleCommand.IDLE;
                    link.dataState = link.settingState = StepState.IDLE;
                    return;
                }
                this.tickCount++;
                link.handler.postDelayed(this, 100L);
                return;
            }
            default: {
                // Returns without reposting, so the loop ends here and pushState and pollState
                // keep their current values.
                if (app.isOilChangeNeeded) {
                    LogInstrumentation.d("", "");
                    return;
                }
                if (link.pushState == StepState.IDLE) {
                    link.pushState = StepState.RUNNING;
                    link.bleClient.requestGeneralSetting();
                }
                // The stop-judge poll goes out only after the push step reaches COMPLETED, a state
                // that is not set in this class.
                if (link.pushState == StepState.COMPLETED && link.pollState == StepState.IDLE) {
                    link.dataRequest = BleCommand.REQ_V_STATUS_STOP_JUDGE;
                    link.pollState = StepState.RUNNING;
                    link.bleClient.requestStopJudge(new byte[]{});
                }
                // Uses the same 50-tick, roughly 5 s limit as kind 1; on exit both steps return to
                // IDLE so a later push can start over.
                if (!link.enabledE && (link.pushState != StepState.COMPLETED || link.pollState != StepState.COMPLETED)) {
                    int ticks = this.tickCount;
                    if (ticks <= 50 && !link.readyFlag) {
                        this.tickCount = ticks + 1;
                        link.handler.postDelayed(this, 100L);
                        return;
                    }
                }
                link.handler.removeCallbacks(this);
                link.dataRequest = link.settingRequest = BleCommand.IDLE;
                link.pushState = StepState.IDLE;
                link.pollState = StepState.IDLE;
                return;
            }
        }
    }
}
