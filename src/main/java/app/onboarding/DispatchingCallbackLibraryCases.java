package app.onboarding;

import app.tracking.EventHandler;
import tasks.TaskImpl;
import tasks.TaskSource;
import com.google.android.gms.internal.measurement.ta_2;
import app.ble.receive.BleConnection;
import app.tracking.ProcessState;
import app.background2.PendingActionList;
import logging.LogChannel;
import values.ValueHolder;
import java.util.List;

/**
 * Out of the build (listed in excluded-sources.txt): members of DispatchingCallback that no caller
 * reaches, moved here with their lines unchanged: Firebase Measurement's log routing (logEvent with
 * its ta_2 level, ProcessState and LogChannel), the mode-4 constructor reading a ValueHolder from a
 * PendingActionList, and Play Tasks' completion listener (the no-argument constructor and the
 * onSuccess step marking a task complete), built only by EventHandler kind 12, which only
 * barcode/BarcodeDetectorEngine (out of the build) creates.
 */
public final class DispatchingCallbackLibraryCases {
// The moved members keep their lines, so they sit in a nested class of the original name.
static class DispatchingCallback {
    public final int mode;
    public Object target;

    /**
     * Target becomes the value of the ValueHolder that findByClass returns, or null when there is
     * none. With null, getValue and query throw NullPointerException.
     */
    public DispatchingCallback(PendingActionList pendingActions) {
        this.mode = 4;
        ValueHolder holder = (ValueHolder)pendingActions.findByClass(ValueHolder.class);
        this.target = holder == null ? null : holder.value;
    }

    /**
     * Ordinal 0 maps to info, 1 to error, 4 to warning, 3 to debug, and anything else to verbose.
     * For error and warning, fromService wins over monitored. One to three params are passed as
     * arguments, while zero or more than three log only the message. The one-argument form takes
     * the argument before the message.
     */
    public void logEvent(ta_2 analyticsKind, String message, List params, boolean fromService, boolean monitored) {
        int ordinal = analyticsKind.ordinal();
        ProcessState state = (ProcessState)this.target;
        LogChannel channel;
        switch (ordinal) {
            case 0:
                channel = state.logs().info;
                break;
            case 1:
                if (fromService) {
                    channel = state.logs().errorFromService;
                    break;
                }
                if (!monitored) {
                    channel = state.logs().error;
                    break;
                }
                channel = state.logs().errorMonitored;
                break;
            case 4:
                if (fromService) {
                    channel = state.logs().warningFromService;
                    break;
                }
                if (!monitored) {
                    channel = state.logs().warning;
                    break;
                }
                channel = state.logs().warningMonitored;
                break;
            case 3:
                channel = state.logs().debug;
                break;
            default:
                channel = state.logs().verbose;
                break;
        }
        switch (params.size()) {
            case 1: {
                channel.logWithOneArg(params.get(0), message);
                return;
            }
            case 2: {
                channel.logWithTwoArgs(message, params.get(0), params.get(1));
                return;
            }
            case 3: {
                channel.logWithThreeArgs(message, params.get(0), params.get(1), params.get(2));
                return;
            }
        }
        channel.log(message);
    }

    public DispatchingCallback() {
        this.mode = 16;
        this.target = new TaskImpl();
    }

    public void onSuccess(Object object) {
        switch (mode) {
            default: {
                // A non-null argument that is not a Void throws ClassCastException here.
                Void result = (Void)object;
                ((TaskSource)((EventHandler)target).target).task.markComplete();
            }
        }
    }
}
}
