/*
 * Runs a staged series of vehicle requests, re-posting itself on the session handler every 100 ms
 * until done. Each run checks gates on the shared BleSessionState in order: stages I, J, K and L
 * follow the four enabled flags, and every later step waits for the previous step's StepState to
 * read COMPLETED. This task moves a step from IDLE to RUNNING when it sends the request, and
 * resends while RUNNING whenever tickCount is a multiple of 30. Kind 0 and the default kind use
 * different step orders; the default adds first and final requests and a two-part battery read
 * driven by BatteryFlags. The loop stops on connectedFlag, readyFlag, all steps COMPLETED, or
 * retryCount above 600; it then forces every state to COMPLETED.
 */
package app.ble.receive;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.analytics.AnalyticsLogger;
import app.ble.packet.BatteryFlags;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

/**
 * Runs the vehicle request steps one after another every 100 ms, resending a running
 * request every 30 ticks, until all steps are completed, a flag stops it or 600 retries pass.
 */
public final class VehiclePollTask implements Runnable {
    /**
     * 0 selects the first sequence; any other value runs the default sequence with its battery
     * flags and 8202-model handling.
     */
    public final int kind;
    public final BleSessionState state;
    public final MyApplication app;
    /**
     * Reset to 0 when most steps start; it decides resends. While one of the first three stages is
     * active, that stage's block and the final else each add 1, so a RUNNING step sees 2, 4, …, 30
     * and resends every 15 runs (about 1.5 s). In later steps only the final else adds 1, so
     * resends come every 30 runs (about 3 s).
     */
    public int tickCount = 0;
    /**
     * Never reset by this task. The stop branch fires once it exceeds 600, which takes 601
     * reschedules, about 60 s at 100 ms each.
     */
    public int retryCount = 0;


    public VehiclePollTask(BleSessionState state, MyApplication app, int i) {
        this.kind = i;
        this.state = state;
        this.app = app;
    }

    @Override
    public final void run() {
        VehiclePollTask task = this;
        MyApplication application = this.app;
        BleSessionState vehicleLink = this.state;

        switch (this.kind) {
            case 0:
                // Starts when either commandState or commandEchoState is IDLE, and puts both into
                // RUNNING with a single requestInfo(). Only commandState being RUNNING triggers
                // resends.
                if (!vehicleLink.enabledI) {
                    if (vehicleLink.commandState == StepState.IDLE || vehicleLink.commandEchoState == StepState.IDLE) {
                        tickCount = 0;
                        LogInstrumentation.d("", "VehicleInfo & ServiceIndicatorフェーズ :");
                        vehicleLink.commandRequest = BleCommand.REQ_V_INFO_PERIODIC_LOG;
                        vehicleLink.commandEcho = BleCommand.REQ_S_INDICATOR_PERIODIC_LOG;
                        vehicleLink.commandState = StepState.RUNNING;
                        vehicleLink.commandEchoState = StepState.RUNNING;
                        vehicleLink.bleClient.requestInfo();
                    } else if (vehicleLink.commandState == StepState.RUNNING) {
                        if (tickCount % 30 == 0) {
                            vehicleLink.bleClient.requestInfo();
                        }
                    }
                    tickCount++;
                }

                // Each stage needs every earlier flag true and its own flag false, so at most one
                // of stages J, K and L runs in a pass.
                if (vehicleLink.enabledI && vehicleLink.enabledJ && !vehicleLink.enabledK) {
                    LogInstrumentation.d("", "VehicleSettingsフェーズ :");
                    if (vehicleLink.statusState == StepState.IDLE) {
                        tickCount = 0;
                        vehicleLink.statusRequest = BleCommand.REQ_V_SETTING_PERIODIC_LOG;
                        vehicleLink.statusState = StepState.RUNNING;
                        vehicleLink.bleClient.requestSetting();
                    } else if (vehicleLink.statusState == StepState.RUNNING) {
                        if (tickCount % 30 == 0) {
                            vehicleLink.bleClient.requestSetting();
                        }
                    }
                    tickCount++;
                }

                if (vehicleLink.enabledI && vehicleLink.enabledJ && vehicleLink.enabledK && !vehicleLink.enabledL) {
                    LogInstrumentation.d("", "GeneralSettingsフェーズ :");
                    if (vehicleLink.settingState == StepState.IDLE) {
                        tickCount = 0;
                        vehicleLink.settingRequest = BleCommand.REQ_G_SETTING_PERIODIC_LOG;
                        vehicleLink.settingState = StepState.RUNNING;
                        vehicleLink.bleClient.requestGeneralSetting();
                    } else if (vehicleLink.settingState == StepState.RUNNING) {
                        if (tickCount % 30 == 0) {
                            vehicleLink.bleClient.requestGeneralSetting();
                        }
                    }
                    tickCount++;
                }

                // No tickCount reset here, so the first resend comes at whatever multiple of 30
                // tickCount reaches next, possibly in fewer than 30 runs. The resend branch checks
                // only syncStateC, not the enabled flags.
                if (vehicleLink.enabledI && vehicleLink.enabledJ && vehicleLink.enabledK && vehicleLink.enabledL && vehicleLink.syncStateC == StepState.IDLE) {
                    vehicleLink.syncStateC = StepState.RUNNING;
                    vehicleLink.bleClient.requestAdditionalInfo();
                } else if (vehicleLink.syncStateC == StepState.RUNNING) {
                    if (tickCount % 30 == 0) {
                        vehicleLink.bleClient.requestAdditionalInfo();
                    }
                }

                // Battery part 0 waits for the additional-info step to read COMPLETED and restarts
                // the resend count from 0.
                if (vehicleLink.enabledI && vehicleLink.enabledJ && vehicleLink.enabledK && vehicleLink.enabledL && vehicleLink.syncStateC == StepState.COMPLETED &&
                        vehicleLink.syncStateZ == StepState.IDLE) {
                    tickCount = 0;
                    vehicleLink.syncStateZ = StepState.RUNNING;
                    vehicleLink.bleClient.requestBatteryInfo(0);
                } else if (vehicleLink.syncStateZ == StepState.RUNNING) {
                    if (tickCount % 30 == 0) {
                        vehicleLink.bleClient.requestBatteryInfo(0);
                    }
                }
                // Sends an empty byte array. Both the first send and each resend are logged with
                // application.fileName.
                if (vehicleLink.enabledI && vehicleLink.enabledJ && vehicleLink.enabledK && vehicleLink.enabledL && vehicleLink.syncStateZ == StepState.COMPLETED &&
                        vehicleLink.syncStateA == StepState.IDLE) {
                    tickCount = 0;
                    LogInstrumentation.d("", "enter sendRequestBatteryFlags HEV:" + application.fileName);
                    vehicleLink.syncStateA = StepState.RUNNING;
                    vehicleLink.bleClient.sendRequest(new byte[0]);
                } else if (vehicleLink.syncStateA == StepState.RUNNING) {
                    if (tickCount % 30 == 0) {
                        LogInstrumentation.d("", "enter sendRequestBatteryFlags again HEV:" + application.fileName);
                        vehicleLink.bleClient.sendRequest(new byte[0]);
                    }
                }
                // Gated only on syncStateA, not on the enabled flags or the earlier steps.
                if (vehicleLink.syncStateA == StepState.COMPLETED &&
                        vehicleLink.infoState == StepState.IDLE) {
                    LogInstrumentation.d("", "sendRequest VehicleInformationEmcEv:" + application.fileName);
                    vehicleLink.infoState = StepState.RUNNING;
                    vehicleLink.bleClient.sendRequest(new byte[0]);
                } else if (vehicleLink.infoState == StepState.RUNNING) {
                    if (tickCount % 30 == 0) {
                        vehicleLink.bleClient.sendRequest(new byte[0]);
                    }
                }

                // && binds tighter than ||, so this reads: connectedFlag, OR all four flags plus
                // the four steps COMPLETED, OR retryCount > 600, OR readyFlag. Any one of these
                // ends polling.
                if ((vehicleLink.connectedFlag) || vehicleLink.enabledI && vehicleLink.enabledJ && vehicleLink.enabledK && vehicleLink.enabledL &&
                        vehicleLink.syncStateC == StepState.COMPLETED && vehicleLink.infoState == StepState.COMPLETED &&
                        vehicleLink.syncStateZ == StepState.COMPLETED && vehicleLink.syncStateA == StepState.COMPLETED ||
                        this.retryCount > 600 || vehicleLink.readyFlag) {
                    LogInstrumentation.d("", "" + vehicleLink.connectedFlag + vehicleLink.readyFlag + retryCount);
                    AnalyticsLogger.send(vehicleLink.context, BleCommand.REQ_V_INFO_LIST_SCREEN_UPDATE_EMC, "Completed");
                    AnalyticsLogger.send(vehicleLink.context, BleCommand.REQ_V_INFO_DETAIL_SCREEN_UPDATE_EMC, "Completed");
                    application.isOilChangeNeeded = false;
                    // Removes any pending post of this task. Not posting again in this branch is
                    // what ends the loop.
                    vehicleLink.handler.removeCallbacks(task);
                    // With every flag true and every step COMPLETED, any later run of this task
                    // meets the stop condition at once.
                    vehicleLink.enabledI = true;
                    vehicleLink.enabledJ = true;
                    vehicleLink.enabledK = true;
                    vehicleLink.enabledL = true;
                    vehicleLink.syncStateC = StepState.COMPLETED;
                    vehicleLink.infoState = StepState.COMPLETED;
                    vehicleLink.syncStateZ = StepState.COMPLETED;
                    vehicleLink.syncStateA = StepState.COMPLETED;
                    vehicleLink.pollState = StepState.COMPLETED;

                } else {
                    tickCount++;
                    retryCount++;
                    // Both counters rise before the next post, so each reschedule adds exactly one
                    // to retryCount.
                    vehicleLink.handler.postDelayed(task, 100);
                }
                break;
            default:
                // For an 8202 model only commandState must be IDLE. The echo step is skipped by
                // setting enabledJ directly, and commandEchoState is never marked RUNNING.
                if (!vehicleLink.enabledI) {
                    if (vehicleLink.commandState == StepState.IDLE
                            && (VehicleModel.is8202model(vehicleLink.context) || vehicleLink.commandEchoState == StepState.IDLE)) {
                        tickCount = 0;
                        vehicleLink.commandRequest = BleCommand.REQ_V_INFO_PERIODIC_LOG;
                        vehicleLink.commandEcho = BleCommand.REQ_S_INDICATOR_PERIODIC_LOG;
                        vehicleLink.commandState = StepState.RUNNING;
                        if (VehicleModel.is8202model(vehicleLink.context)) {
                            vehicleLink.enabledJ = true;
                        } else {
                            vehicleLink.commandEchoState = StepState.RUNNING;
                        }
                        vehicleLink.bleClient.requestInfo();
                    } else if (vehicleLink.commandState == StepState.RUNNING) {
                        if (tickCount % 30 == 0) {
                            vehicleLink.bleClient.requestInfo();
                        }
                    }
                    tickCount++;
                }

                if (vehicleLink.enabledI && vehicleLink.enabledJ && !vehicleLink.enabledK) {
                    if (vehicleLink.statusState == StepState.IDLE) {
                        tickCount = 0;
                        vehicleLink.statusRequest = BleCommand.REQ_V_SETTING_PERIODIC_LOG;
                        vehicleLink.statusState = StepState.RUNNING;
                        vehicleLink.bleClient.requestSetting();
                    } else if (vehicleLink.statusState == StepState.RUNNING) {
                        if (tickCount % 30 == 0) {
                            vehicleLink.bleClient.requestSetting();
                        }
                    }
                    tickCount++;
                }

                if (vehicleLink.enabledI && vehicleLink.enabledJ && vehicleLink.enabledK && !vehicleLink.enabledL) {
                    if (vehicleLink.settingState == StepState.IDLE) {
                        tickCount = 0;
                        vehicleLink.settingRequest = BleCommand.REQ_G_SETTING_PERIODIC_LOG;
                        vehicleLink.settingState = StepState.RUNNING;
                        vehicleLink.bleClient.requestGeneralSetting();
                    } else if (vehicleLink.settingState == StepState.RUNNING) {
                        if (tickCount % 30 == 0) {
                            vehicleLink.bleClient.requestGeneralSetting();
                        }
                    }
                    tickCount++;
                }

                // First extra request of the default sequence. It starts once all four flags are
                // set, without resetting tickCount.
                if (vehicleLink.enabledI && vehicleLink.enabledJ && vehicleLink.enabledK && vehicleLink.enabledL && vehicleLink.firstRequestState == StepState.IDLE) {
                    vehicleLink.firstRequestState = StepState.RUNNING;
                    vehicleLink.bleClient.sendRequest(new byte[0]);
                } else if (vehicleLink.firstRequestState == StepState.RUNNING) {
                    if (tickCount % 30 == 0) {
                        vehicleLink.bleClient.sendRequest(new byte[0]);
                    }
                }

                // Unlike kind 0, additional info here waits for firstRequestState to read
                // COMPLETED.
                if (vehicleLink.enabledI && vehicleLink.enabledJ && vehicleLink.enabledK && vehicleLink.enabledL && vehicleLink.firstRequestState == StepState.COMPLETED &&
                        vehicleLink.syncStateC == StepState.IDLE) {
                    vehicleLink.syncStateC = StepState.RUNNING;
                    vehicleLink.bleClient.requestAdditionalInfo();
                } else if (vehicleLink.syncStateC == StepState.RUNNING) {
                    if (tickCount % 30 == 0) {
                        vehicleLink.bleClient.requestAdditionalInfo();
                    }
                }

                if (vehicleLink.enabledI && vehicleLink.enabledJ && vehicleLink.enabledK && vehicleLink.enabledL && vehicleLink.syncStateC == StepState.COMPLETED &&
                        vehicleLink.infoState == StepState.IDLE) {
                    LogInstrumentation.d("", "sendRequest VehicleInformationEmcEv:" + application.fileName);
                    vehicleLink.infoState = StepState.RUNNING;
                    vehicleLink.bleClient.sendRequest(new byte[0]);
                } else if (vehicleLink.infoState == StepState.RUNNING) {
                    if (tickCount % 30 == 0) {
                        vehicleLink.bleClient.sendRequest(new byte[0]);
                    }
                }

                // Battery info is requested in two parts, each only when the vehicle reports it.
                if (vehicleLink.enabledI && vehicleLink.enabledJ && vehicleLink.enabledK && vehicleLink.enabledL && vehicleLink.infoState == StepState.COMPLETED &&
                        vehicleLink.batteryInfoState == StepState.IDLE) {
                    // batteryDecoder.current is cast to BatteryFlags, so any other type throws
                    // ClassCastException. If batteryA is not 1, the state becomes COMPLETE1
                    // without a request, letting the next block run in the same pass.
                    if (((BatteryFlags) vehicleLink.batteryDecoder.current).batteryA == 1) {
                        LogInstrumentation.d("", "sendRequestBatteryInfo1ST:E V ");
                        vehicleLink.batteryInfoState = StepState.RUNNING;
                        vehicleLink.bleClient.requestBatteryInfo(0);
                    } else {
                        vehicleLink.batteryInfoState = StepState.COMPLETE1;
                    }
                } else if (vehicleLink.batteryInfoState == StepState.RUNNING) {
                    if (tickCount % 30 == 0) {
                        vehicleLink.bleClient.requestBatteryInfo(0);
                    }
                }

                if (vehicleLink.enabledI && vehicleLink.enabledJ && vehicleLink.enabledK && vehicleLink.enabledL && vehicleLink.infoState == StepState.COMPLETED &&
                        vehicleLink.batteryInfoState == StepState.COMPLETE1) {
                    // Part 1 uses RUNNING2 so the part 0 resend branch stays quiet. With
                    // batteryA=0 and batteryB=0, one pass moves IDLE→COMPLETE1→COMPLETED and the
                    // final request below is sent at once.
                    if (((BatteryFlags) vehicleLink.batteryDecoder.current).batteryB == 1) {
                        LogInstrumentation.d("", "sendRequestBatteryInfo2ND:E V ");
                        vehicleLink.batteryInfoState = StepState.RUNNING2;
                        vehicleLink.bleClient.requestBatteryInfo(1);
                    } else {
                        vehicleLink.batteryInfoState = StepState.COMPLETED;
                    }
                } else if (vehicleLink.batteryInfoState == StepState.RUNNING2) {
                    if (tickCount % 30 == 0) {
                        vehicleLink.bleClient.requestBatteryInfo(1);
                    }
                }

                // The final request resets tickCount, so its first resend comes 30 ticks later.
                if (vehicleLink.enabledI && vehicleLink.enabledJ && vehicleLink.enabledK && vehicleLink.enabledL && vehicleLink.batteryInfoState == StepState.COMPLETED &&
                        vehicleLink.finalRequestState == StepState.IDLE) {
                    tickCount = 0;
                    vehicleLink.finalRequestState = StepState.RUNNING;
                    vehicleLink.bleClient.sendRequest(new byte[0]);
                } else if (vehicleLink.finalRequestState == StepState.RUNNING) {
                    if (tickCount % 30 == 0) {
                        vehicleLink.bleClient.sendRequest(new byte[0]);
                    }
                }

                // Same precedence as kind 0. infoState is absent from the done test, but
                // batteryInfoState can only leave IDLE after infoState reads COMPLETED.
                if ((vehicleLink.connectedFlag) || vehicleLink.enabledI && vehicleLink.enabledJ && vehicleLink.enabledK && vehicleLink.enabledL &&
                        vehicleLink.firstRequestState == StepState.COMPLETED && vehicleLink.syncStateC == StepState.COMPLETED &&
                        vehicleLink.batteryInfoState == StepState.COMPLETED && vehicleLink.finalRequestState == StepState.COMPLETED ||
                        this.retryCount > 600 || vehicleLink.readyFlag) {
                    LogInstrumentation.d("", "" + retryCount + "  stopflg:" + vehicleLink.readyFlag);
                    AnalyticsLogger.send(vehicleLink.context, BleCommand.REQ_V_INFO_LIST_SCREEN_UPDATE_EMC, "Completed");
                    AnalyticsLogger.send(vehicleLink.context, BleCommand.REQ_V_INFO_DETAIL_SCREEN_UPDATE_EMC, "Completed");
                    application.isOilChangeNeeded = false;
                    // Forcing every flag and step to COMPLETED, including firstRequestState and
                    // finalRequestState, makes any later run stop immediately.
                    vehicleLink.handler.removeCallbacks(task);
                    vehicleLink.enabledI = true;
                    vehicleLink.enabledJ = true;
                    vehicleLink.enabledK = true;
                    vehicleLink.enabledL = true;
                    vehicleLink.firstRequestState = StepState.COMPLETED;
                    vehicleLink.syncStateC = StepState.COMPLETED;
                    vehicleLink.infoState = StepState.COMPLETED;
                    vehicleLink.batteryInfoState = StepState.COMPLETED;
                    vehicleLink.finalRequestState = StepState.COMPLETED;
                    vehicleLink.pollState = StepState.COMPLETED;

                } else {
                    tickCount++;
                    retryCount++;
                    // Reschedules after both counters grow; this is the only place the default
                    // sequence continues.
                    vehicleLink.handler.postDelayed(task, 100);
                }
        }
    }
}
