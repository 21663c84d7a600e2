/*
 * Polls the device battery and reports it to the meter indication feature. start() takes an
 * immediate reading and stores it in the application's vehicleStatusLiveData. It then posts a
 * main-looper task that re-reads the battery and sends a battery-level message through the
 * MeterIndicationMessageManager every 60 seconds while the application's stateIconVisible flag is
 * set. cancel() removes the pending task, and the static accessors let the anonymous task reach
 * private state.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.BatteryState;

import app.vehicle.data.DeviceStatus;

public class BatteryLevelWatcher {
    /**
     * Receives each battery message, addressed from BATTERY_WATCHER to METER_INDICATION.
     */
    private MeterIndicationMessageManager indicationCallback;
    private Context context;
    /**
     * -1 until a reading is taken and whenever the device is unplugged; 7 while plugged in.
     */
    private int currentBatteryChargeStatus = -1;
    /**
     * Whole percent stored as a float, or -1 when the broadcast lacks level or scale.
     */
    private float currentBatteryLevel = 0.0f;
    private Handler batteryLevelHandler = null;
    private Runnable batteryLevelRunnable = null;

    private static final int batteryLevelInterval = 60000;

    public BatteryLevelWatcher(Context context, MeterIndicationMessageManager messageManager) {
        this.context = context;
        indicationCallback = messageManager;
    }

    public static Handler getBatteryLevelHandler(BatteryLevelWatcher watcher) {
        return watcher.batteryLevelHandler;
    }

    public static Runnable getBatteryLevelRunnable(BatteryLevelWatcher watcher) {
        return watcher.batteryLevelRunnable;
    }

    // Reads the sticky battery broadcast; charge status 7 means plugged in (AC, USB or wireless)
    private void checkBatteryState() {
        int i;
        Intent registerReceiver = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        int intExtra = registerReceiver.getIntExtra("level", -1);
        int intExtra2 = registerReceiver.getIntExtra("scale", -1);
        if (intExtra == -1 || intExtra2 == -1) {
            currentBatteryLevel = -1.0f;
        } else {
            // The ratio is truncated to a whole percent: level 3 of scale 7 gives 42.857, stored
            // as 42.0.
            currentBatteryLevel = (float) ((int) ((((float) intExtra) / ((float) intExtra2)) * 100.0f));
        }
        i = registerReceiver.getIntExtra("plugged", -1);
        // Any other plug value, including 0 or the -1 default, resets the status to -1.
        if (i == 1 || i == 2 || i == 4) {
            currentBatteryChargeStatus = 7;
        } else {
            currentBatteryChargeStatus = -1;
        }
    }

    public static int getBatteryChargeStatus(BatteryLevelWatcher watcher) {
        return watcher.currentBatteryChargeStatus;
    }

    public static float getCurrentBatteryLevel(BatteryLevelWatcher watcher) {
        return watcher.currentBatteryLevel;
    }

    public static void refreshBatteryState(BatteryLevelWatcher watcher) {
        watcher.checkBatteryState();
    }

    public static void sendBatteryMessage(BatteryLevelWatcher watcher, float f, int i) {
        watcher.sendMessage(f, i);
    }

    private boolean sendMessage(float f, int i) {
        MessageToMeterIndication messageToMeterIndication = new MessageToMeterIndication();
        messageToMeterIndication.createBatteryLevelMessage(f, i);
        return indicationCallback.sendMessage(FeatureTypeEnum.BATTERY_WATCHER, FeatureTypeEnum.METER_INDICATION, messageToMeterIndication);
    }

    public void cancel() {
        Handler handler = batteryLevelHandler;
        if (handler != null) {
            handler.removeCallbacks(batteryLevelRunnable);
        }
    }

    public void start() {
        // Cancelling first removes the old pending task, so a second start() does not leave two
        // polling loops running on this watcher.
        cancel();
        MyApplication myApplication = (MyApplication) context.getApplicationContext();
        checkBatteryState();
        // A fresh DeviceStatus replaces whatever vehicleStatusLiveData held, so earlier charging
        // state does not carry over. Here the charging state is only ever set, never cleared.
        DeviceStatus deviceStatus = new DeviceStatus(0);
        float f = currentBatteryLevel;
        int i = currentBatteryChargeStatus;
        deviceStatus.updateBatteryLevel(f);
        if (i == 7) {
            deviceStatus.state = BatteryState.CHARGING_SEGMENT_ON_0;
        }
        myApplication.vehicleStatusLiveData = deviceStatus;
        batteryLevelHandler = new Handler(context.getMainLooper());
        final MyApplication myApplication2 = myApplication;
        batteryLevelRunnable = new Runnable() {
            @Override
            public void run() {
                if (myApplication2.stateIconVisible) {
                    BatteryLevelWatcher.refreshBatteryState(BatteryLevelWatcher.this);
                    BatteryLevelWatcher.sendBatteryMessage(BatteryLevelWatcher.this, BatteryLevelWatcher.getCurrentBatteryLevel(BatteryLevelWatcher.this), BatteryLevelWatcher.getBatteryChargeStatus(BatteryLevelWatcher.this));
                }
                // Rescheduling happens even while the icon is hidden, so polling goes on and
                // reporting resumes as soon as stateIconVisible turns true; only cancel() ends the
                // loop.
                BatteryLevelWatcher.getBatteryLevelHandler(BatteryLevelWatcher.this).postDelayed(BatteryLevelWatcher.getBatteryLevelRunnable(BatteryLevelWatcher.this), 60000);
            }
        };
        // The first run is posted without delay, so a message goes out at start when the icon is
        // visible.
        batteryLevelHandler.post(batteryLevelRunnable);
    }
}
