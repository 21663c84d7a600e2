/*
 * Holds two kinds of deferred job in one Runnable, picked by the taskType that each constructor
 * sets. Type 2 runs a Callable and settles a completion object with its result or its exception.
 * Any other type asks a service for conditional properties by origin and name, and hands the
 * resulting list to a callback. The constructors store their arguments in fixed slots, and run()
 * casts each slot back to the type the chosen case expects, so the slots and the casts must change
 * together.
 */
package app.background2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineData;
import androidx.core.content.ContextCompat;
import java.util.List;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.measurement.internal.zzo;
import com.google.mlkit.common.MlKitException;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Callable;

import app.background.BackgroundTask;
import ble.BleData;
import listeners.ChartSourceListener;
import app.login.ChartProgressListener;
import app.login.ChartScrollRunnable;
import app.login.GraphType;
import app.login.LoginStatusManager;
import app.login.PlayButtonIconUpdater;
import app.login.RunnableCanceller;
import app.database.RenbeRiaSource;
import app.renberia.timer.CountUpTimer;
import util.ResourceHelper;
import app.renberia.ui.RenbeRiaListType;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.vehicle.AppCodeConst;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.TripsRestAPI;
import jp.co.valtenor.mce.rideologytheappv2.services.UploadControlService;

import app.tracking.h3;
import app.tracking.l2_2;
import app.tracking.v0_2;

/**
 * Out of the build (listed in excluded-sources.txt): the cases and constructors of TaskRunnable that
 * no built caller passes, moved here with their lines unchanged: ML Kit's task execution (2, passed
 * by barcode/BarcodeDetectorEngine, itself out of the build) and Firebase Measurement's conditional
 * properties fetch (3, passed only from DispatchTaskLibraryCases). The built TaskRunnable keeps the
 * app's cases 0 and 1.
 */
public final class TaskRunnableLibraryCases {
// The moved members keep their lines, so they sit in a nested class of the original name.
static final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run(); any value other than 2 falls to the default,
     * conditional-properties case.
     */
    public final int taskType;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * The completion object goes in owner and the Callable in arg4; case 2 reads the slots back in
     * this layout.
     */
    public TaskRunnable(sc.e_2 engine, te.p_2 callback, v0_2 handler, Callable task, z8.h completion) {
        taskType = 2;
        owner = completion;
        arg1 = callback;
        arg2 = engine;
        arg3 = handler;
        arg4 = task;
    }

    /**
     * name goes in arg1 and origin in arg2, the reverse of the parameter order; the default case
     * reads them back the same way.
     */
    public TaskRunnable(l2_2 engine, String origin, String name, zzo filter, s0_2 callback) {
        taskType = 3;
        owner = engine;
        arg1 = name;
        arg2 = origin;
        arg3 = filter;
        arg4 = callback;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 2: { // ML Kit task execution
                sc.e_2 engine = (sc.e_2)arg2;
                te.p_2 callback2 = (te.p_2)arg1;
                v0_2 handler3 = (v0_2)arg3;
                Callable task = (Callable)arg4;
                z8.h taskCompletionSource = (z8.h)owner;
                z8.o_2 task2 = (z8.o_2)callback2.c;
                // callback2.c's f() is checked before starting, after setup and after the call;
                // each time it returns true, handler3.i() runs instead of settling
                // taskCompletionSource.
                if (task2.f()) {
                    handler3.i();
                } else {
                    try {
                        Object obj;
                        try {
                            // While engine.c reads false, engine.h is filled under the engine's
                            // lock and c is then set, so later runs skip this step.
                            boolean closedVal = engine.c.get();
                            if (!closedVal) {
                                synchronized (engine) {
                                    engine.h = engine.e.zza();
                                }
                                engine.c.set(true);
                            }
                            z8.o_2 task3 = (z8.o_2)callback2.c;
                            if (task3.f()) {
                                handler3.i();
                                // Returning here leaves taskCompletionSource unsettled, with
                                // handler3.i() as the only outcome.
                                return;
                            }
                            obj = task.call();
                        } catch (RuntimeException e) {
                            // A RuntimeException from setup or from task.call() is wrapped with
                            // code 13, so the outer catch passes on an MlKitException, not the raw
                            // exception.
                            throw new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e);
                        }
                        z8.o_2 task5 = (z8.o_2)callback2.c;
                        if (task5.f()) {
                            handler3.i();
                        } else {
                            taskCompletionSource.b(obj);
                        }
                    } catch (Exception e) {
                        // Checked exceptions from task.call() and the wrapped ones both land here,
                        // and they fail taskCompletionSource only when f() is false.
                        z8.o_2 task4 = (z8.o_2)callback2.c;
                        if (task4.f()) {
                            handler3.i();
                        } else {
                            taskCompletionSource.a(e);
                        }
                    }
                }
                return;
            }
            default: { // Conditional properties fetch
                zzo propQuery = (zzo)arg3;
                String propName = (String)arg1;
                String propOrigin = (String)arg2;
                s0_2 responseCallback = (s0_2)arg4;
                l2_2 trackingEngine = (l2_2)owner;
                // Starts as an empty list, so the callback gets an empty list when no service is
                // connected or the call throws.
                ArrayList result = new ArrayList();
                try {
                    u8.b0_2 trackService = trackingEngine.j;
                    if (trackService != null) {
                        p7.u_2.i(propQuery);
                        // The result replaces the empty list only when trackService.o returns
                        // without a RemoteException.
                        result = h3.l0(trackService.o(propOrigin, propName, propQuery));
                        trackingEngine.I();
                    } else {
                        trackingEngine.d().p.d("Failed to get conditional properties; not connected to service", propOrigin, propName);
                    }
                } catch (RemoteException e) {
                    trackingEngine.d().p.e("Failed to get conditional properties; remote exception", propOrigin, propName, e);
                    // The finally block still runs after this return, so the callback gets the
                    // empty list.
                    return;
                } finally {
                    // Runs on every path out of the try, including the not-connected and
                    // RemoteException paths, so responseCallback always gets a list.
                    trackingEngine.p().N(responseCallback, result);
                }
                return;
            }
        }
    }
}
}
