/*
 * Broadcasts meter indication commands from the main thread. While the application's
 * stateIconVisible flag is set, start() runs a loop that every five seconds builds headset and
 * connection status messages and sends a METER_INDICATION broadcast with an empty payload; stop()
 * removes the pending run. clear() resets the application's shared DeviceStatus objects, sends a
 * METER_INDICATION broadcast at once and a NAVI_CONTROL_POINT broadcast 1.5 seconds later, and
 * leaves the loop stopped until start() is called again.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.bluetooth;

import android.content.Context;
import android.os.Handler;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import app.vehicle.data.DeviceStatus;

import app.ble.receive.BleCommand;

import app.analytics.AnalyticsLogger;

@Instrumented
public class MeterIndicationNotify {
    /**
     * Delay in milliseconds between loop runs; the first run is posted without delay.
     */
    static final int interval = 5000;
    static final String TAG = "MeterIndicationNotify";
    private Handler handler = null;
    Handler handlerClear = null;
    private Context mContext;
    private Runnable runnable = null;
    Runnable runnableClear = null;

    public MeterIndicationNotify(Context context) {
        mContext = context;
        handler = new Handler(mContext.getMainLooper());
        // Runs at construction, so creating a notifier replaces any DeviceStatus objects already
        // held in MyApplication.instance, which must be set by then.
        initializeMeterIndicationObject();
    }

    public static Handler getHandler(MeterIndicationNotify meterIndicationNotify) {
        return meterIndicationNotify.handler;
    }

    public static Context getContext(MeterIndicationNotify meterIndicationNotify) {
        return meterIndicationNotify.mContext;
    }

    public static Runnable getRunnable(MeterIndicationNotify meterIndicationNotify) {
        return meterIndicationNotify.runnable;
    }

    /**
     * Each slot gets a new DeviceStatus built with its own int argument, from 0 to 6, and
     * retryCount returns to 0. Earlier values, such as a battery level stored by
     * BatteryLevelWatcher, are lost.
     */
    private void initializeMeterIndicationObject() {
        MyApplication instance = MyApplication.instance;
        instance.vehicleStatusLiveData = new DeviceStatus(0);
        instance.speedLiveData = new DeviceStatus(6);
        instance.fuelLiveData = new DeviceStatus(2);
        instance.gearLiveData = new DeviceStatus(3);
        instance.getClass();
        instance.throttleLiveData = new DeviceStatus(1);
        instance.voltageLiveData = new DeviceStatus(4);
        instance.warningLiveData = new DeviceStatus(5);
        instance.retryCount = 0;
    }

    private void update() {
        LogInstrumentation.d(TAG, "update indication");
        updateBluetoothHeadsetState();
        updateRenbeRiaState();
    }

    public static void runUpdate(MeterIndicationNotify meterIndicationNotify) {
        meterIndicationNotify.update();
    }

    private void updateBluetoothHeadsetState() {
        MyApplication instance = MyApplication.instance;
        MessageToMeterIndication messageToMeterIndication = new MessageToMeterIndication();
        messageToMeterIndication.createHeadsetStatusMessage(instance.isHeadsetConnected);
    }

    private void updateRenbeRiaState() {
        MyApplication instance = MyApplication.instance;
        MessageToMeterIndication messageToMeterIndication = new MessageToMeterIndication();
        messageToMeterIndication.createRenbeRiaStatusMessage(instance.connectionState);
    }

    /**
     * The loop is stopped first and is not restarted here; a later start() or immediatelyRun()
     * resumes it.
     */
    public void clear() {
        stop();
        handlerClear = new Handler(mContext.getMainLooper());
        initializeMeterIndicationObject();
        temporarilyRun(BleCommand.METER_INDICATION);
        runnableClear = new Runnable() {
            @Override
            public void run() {
                temporarilyRun(BleCommand.NAVI_CONTROL_POINT);
                // Clears any further pending copies of this runnable on handlerClear. Each clear()
                // call makes a new handler, so the delayed broadcast from an earlier clear still
                // fires.
                handlerClear.removeCallbacks(runnableClear);
            }
        };
        handlerClear.postDelayed(runnableClear, 1500);
    }

    public void immediatelyRun() {
        // Restarting through start() posts a run at once and resets the five-second timer.
        start();
    }

    public void start() {
        LogInstrumentation.d(TAG, "send BroadCast interval start");
        // Stopping first removes the previous pending runnable, so calling start() again replaces
        // the scheduled run rather than adding a second one.
        stop();
        final MyApplication myApplication = (MyApplication) mContext.getApplicationContext();
        runnable = new Runnable() {
            @Override
            public void run() {
                if (myApplication.stateIconVisible) {
                    runUpdate(MeterIndicationNotify.this);
                    Context context = getContext(MeterIndicationNotify.this);
                    BleCommand bleCommand = BleCommand.METER_INDICATION;
                    AnalyticsLogger.sendBroadcast(context, bleCommand, "");
                    LogInstrumentation.d(MeterIndicationNotify.TAG, "send BroadCast : " + bleCommand);
                }
                // The next run is looked up through getRunnable, so it reposts whichever runnable
                // start() stored last; it reschedules even while the icon is hidden.
                getHandler(MeterIndicationNotify.this).postDelayed(getRunnable(MeterIndicationNotify.this), interval);
            }
        };
        handler.post(runnable);
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    public void temporarilyRun(BleCommand bleCommand) {
        LogInstrumentation.d(TAG, "send BroadCast TemporarilyRun Run");
        // Sends the given command once with an empty payload, without checking stateIconVisible.
        AnalyticsLogger.sendBroadcast(mContext, bleCommand, "");
    }
}
