/*
 * Reacts to three kinds of system broadcast through one receiver class, with the kind fixed at
 * construction choosing the branch. Battery-level and power-plug events both compute a percentage
 * and decide a low-battery flag. When the flag is set they call
 * BluetoothControlService.handleLowBattery, and they store the flag in
 * MyApplication.instance.isServiceBound, sending a local LOW_BATTERY_CHANGED broadcast only when
 * the stored value changes. Bluetooth adapter events close the GATT link when the adapter turns
 * off or is turning off, pause or force-stop a ride log being recorded, and ask the service to
 * reconnect when the adapter comes back on.
 */
package app.background2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.BaseRealm;
import io.realm.Realm;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.recording.RenbeRiaRecorder;
import app.support3.RenbeRiaController;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.services.BluetoothControlService;

/**
 * kindで処理を切り替えるレシーバー
 * 0: バッテリー残量の変化、1: Bluetoothアダプタの状態変化、それ以外: 電源接続状態の変化
 */
public final class BatteryBluetoothReceiver extends BroadcastReceiver {
    /**
     * Service whose GATT link, link state and reconnect method the handlers act on; it also
     * supplies the application context used for the local broadcasts.
     */
    public final BluetoothControlService controlService;
    /**
     * Only the kind-1 branch checks the intent's action; kind 0 just reads the level and scale
     * extras, so it relies on being registered for broadcasts that carry them.
     */
    public final int kind;

    public BatteryBluetoothReceiver(BluetoothControlService controlService, int kind) {
        this.kind = kind;
        this.controlService = controlService;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BluetoothControlService self = controlService;

        switch (kind) {
            case 0: {
                boolean isLowBatteryLevel = false;
                //バッテリー状態から受信
                int batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int batteryScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // A missing level or scale ends the handling with no flag change and no broadcast.
                if (batteryLevel == -1 || batteryScale == -1) {
                    break;
                }

                // Scales the level to a truncated 0–100 integer: level 45 of scale 50 gives 0.9 ×
                // 100 = 90, and level 7 of scale 60 gives 11.66… → 11, which is above the
                // threshold.
                int batteryPercentage = (int) (((float) batteryLevel / (float) batteryScale) * 100.0f);
                LogInstrumentation.d("BluetoothControlService", "batteryLevel:" + batteryPercentage);
                //バッテリー残量が10%以下の場合、フラグを立てる
                if (batteryPercentage <= 10) {
                    // 充電中か調べる
                    IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                    // Registering a null receiver returns the current sticky
                    // ACTION_BATTERY_CHANGED intent without registering anything, so the plug
                    // state can be read here.
                    Intent batteryStatus = context.registerReceiver(null, ifilter);
                    int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                    // An EXTRA_PLUGGED of 0, or the -1 default, matches none of the three sources,
                    // so the phone counts as unplugged.
                    boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
                    boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
                    boolean wirelessCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS;

                    // 充電中でなければフラグを立てる
                    if (!usbCharge && !acCharge && !wirelessCharge) {
                        isLowBatteryLevel = true;
                    }
                }
                if (isLowBatteryLevel) {
                    BluetoothControlService.handleLowBattery(self);
                }
                MyApplication app = MyApplication.instance;
                if (app != null) {
                    boolean tmp = isLowBatteryLevel;
                    // Comparing with the stored value sends LOW_BATTERY_CHANGED once per
                    // transition: at 8% unplugged the stored false becomes true and one broadcast
                    // goes out, while a later event at 7% finds true already stored and sends
                    // nothing. A null MyApplication.instance leaves the stored flag alone.
                    if (app.isServiceBound != tmp) {
                        app.isServiceBound = tmp;
                        Intent lowBatteryIntent = new Intent("LOW_BATTERY_CHANGED");
                        LocalBroadcastManager.getInstance(self.getApplicationContext()).sendBroadcast(lowBatteryIntent);
                    }
                }
                break;
            }
            case 1: {
                String action = intent.getAction();
                if (action != null && action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                    final BluetoothAdapter ba = bluetoothManager.getAdapter();

                    // getState() is read afresh in each condition; any other state, such as
                    // TURNING_ON, falls through with no action.
                    if (ba.getState() == BluetoothAdapter.STATE_OFF) {
                        LogInstrumentation.d("BluetoothControlService", "BluetoothAdapter\u304cOFF\u306b\u306a\u3063\u305f\u6642\u51e6\u7406");
                        //peripheral接続中の場合は接続を切断させる
                        if (self.bluetoothManager.gatt != null) {
                            self.bluetoothManager.gatt.close();
                        }

                        //ログ記録中の場合はRidingLogの記録を止める
                        MyApplication app2 = MyApplication.instance;
                        // Only the LOGGING connection state affects recording here; any other
                        // state leaves the ride log untouched.
                        switch (app2.connectionState) {
                            case LOGGING:
                                // When pauseRecording returns false, the record is force-stopped
                                // instead, with a default Realm instance held open while
                                // forceStopRecord runs and closed afterwards.
                                if (!RenbeRiaController.pauseRecording(self.getApplicationContext())) {
                                    Context applicationContext = self.getApplicationContext();
                                    BaseRealm realm = Realm.getDefaultInstance();
                                    RenbeRiaRecorder.forceStopRecord(applicationContext);
                                    realm.close();
                                }
                                break;
                            default:
                                break;
                        }

                        LogInstrumentation.d("BluetoothControlService", "Bluetooth Turn Off");
                    } else if (ba.getState() == BluetoothAdapter.STATE_TURNING_OFF) {
                        //peripheral接続中の場合は接続を切断させる
                        if (self.bluetoothManager.gatt != null) {
                            self.bluetoothManager.gatt.close();
                        }

                        // readyFlag is already true by the time disconnect() runs.
                        self.linkState.readyFlag = true;
                        self.bluetoothManager.disconnect();
                    } else if (ba.getState() == BluetoothAdapter.STATE_ON) {
                        LogInstrumentation.d("BluetoothControlService", "Bluetooth Turn On");
                        self.reconnectRegisteredMotorcycle();
                    }
                }
                break;
            }
            default: {
                boolean isBatteryLow = false;
                // The level comes from the sticky ACTION_BATTERY_CHANGED intent rather than from
                // the received intent.
                Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                int batteryLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int batteryScale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // -1 marks a missing level or scale; in that case no flag is computed and nothing
                // is stored or broadcast.
                int batteryPercentage = (batteryLevel != -1 && batteryScale != -1)
                        ? (int) (((float) batteryLevel / (float) batteryScale) * 100.0f)
                        : -1;

                if (batteryPercentage != -1) {
                    MyApplication app3 = MyApplication.instance;

                    //電源が外れた時にバッテリー残量が10%以下で、まだフラグが立っていなければフラグを立てる
                    isBatteryLow = Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())
                            && batteryPercentage <= 10
                            && !app3.isServiceBound;

                    if (isBatteryLow) {
                        BluetoothControlService.handleLowBattery(self);
                    }
                    // Any event that fails one of the three conditions yields false, so a
                    // power-connected event clears a stored true flag and sends one
                    // LOW_BATTERY_CHANGED broadcast. Unlike kind 0, this branch requires
                    // MyApplication.instance to be non-null.
                    if (app3.isServiceBound != isBatteryLow) {
                        app3.isServiceBound = isBatteryLow;
                        Intent lowBatteryIntent = new Intent("LOW_BATTERY_CHANGED");
                        LocalBroadcastManager.getInstance(self.getApplicationContext()).sendBroadcast(lowBatteryIntent);
                    }
                }
                break;
            }
        }
    }
}
