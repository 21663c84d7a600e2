/*
 * Runs one of many self-rescheduling polling jobs, chosen by the type code. Each job either
 * reposts the same instance to an Android Handler after a fixed delay or removes its own callbacks
 * to stop. The attempts field carries state between runs: usually a tick counter checked against a
 * limit, and in some types an index into a data source. Type 16 drives a BLE time-sync handshake
 * through a command/state pair on BleSessionState, rewriting a PackedRecord kept in the payload.
 * The default type waits for a Bluetooth device to bond before enabling notifications. Other types
 * report sensor readings to the main thread or time out Bluetooth discovery, settings downloads
 * and WebView page loads.
 */
package app.callback;

import app.background.BackgroundTask;
import app.ble.packet.PackedRecord;
import app.ble.receive.Ble5Client;
import app.ble.receive.BleCommand;
import app.ble.receive.ConnectionWaitTask;
import app.ble.receive.StepState;
import app.ble.receive.BleSessionState;
import app.login.ChartDataSource;
import app.web.CloudWebViewFragment;
import app.database.RenbeRiaSource;
import app.listeners.ScreenWebViewClient;
import androidx.core.content.PermissionChecker;
import app.renberia.ui.RenbeRiaAnimationFragment;
import app.renberia.ui.TachometerUpdater;
import app.support3.UnitUtils;
import app.web.CloudWebViewFragment;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Calendar;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.NewUserActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.common.vehiclemenu.FennoniaAddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.common.AddNewPairingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.profile.AddNewVehicleFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.tuning.VehicleSettingEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.UpdateCallback;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;
import jp.co.valtenor.mce.rideologytheappv2.views.ChartDataCheckButton;

/**
 * Runnable whose behaviour is chosen by {@code type}; most variants poll with a counter in {@code attempts}.
 */
public final class DispatchRunnable implements Runnable 
{
    /**
     * Mutated only by this instance's own runs. Because the same object is reposted, the count
     * survives between ticks.
     */
    public int attempts;
    /**
     * Selects the switch branch in run(); any code not listed there takes the default bond-polling
     * branch.
     */
    public final int type;
	public final Object owner;
    public final Object payload;
    
    /**
     * The int sits in the second position here; it becomes the starting counter or data index.
     */
    public DispatchRunnable(Object owner, int attempts, Object payload, int type) 
    {
        this.type = type;
        this.owner = owner;
		this.attempts = attempts;
		this.payload = payload;
	}
    
    /**
     * Starts the counter at zero.
     */
    public DispatchRunnable(int type, Object owner, Object payload) 
    {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        
        this.attempts = 0;
    }
    
    public DispatchRunnable(Object owner, Object payload, int attempts, int type) 
    {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.attempts = attempts;
	}
    
    /**
     * Builds the type-16 time-sync loop, starting its counter at 1, so the first 20-tick resend
     * happens at count 20 rather than immediately.
     */
    public DispatchRunnable(BleSessionState vehicleLink) 
    {
    	this.type = 16;
        this.owner = vehicleLink;
        this.attempts = 1;
        // A fresh record that the handshake fills from the vehicle's current settings and then
        // reuses for writes and for the final comparison.
        this.payload = new PackedRecord();
        Object settingsHolder = MyApplication.vehicleSettingsHolder;
    }

    @Override
	public final void run() 
    {
        // Every branch ends in return, so at most one branch runs per call.
        switch (this.type) {
            case 4: {
            	final ChartDataCheckButton chartDataCheckButton = (ChartDataCheckButton) this.owner;
            	final RenbeRiaSource sensorData = chartDataCheckButton.sensorData;
            	final ChartDataSource chartDataSource = (ChartDataSource) this.payload;
                // Here attempts is a sample index, not a retry count.
                Number readValue = chartDataSource.readValue(sensorData, this.attempts);
                String meterId = chartDataCheckButton.sensorData.getMeterId();
				// A missing reading (null) shows the localized not-available string instead of a
				// formatted value.
				String valueText = readValue != null ? chartDataSource.formatValue(meterId, readValue) : MyApplication.instance.getApplicationContext().getResources().getString(R.string.common_not_available);
                String name = chartDataSource.getName();
                // Reading and formatting happen on the calling thread; only the UI update is
                // handed to the main looper.
                new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, valueText, name, 5));
                return;
            }
            case 5:
            	// Starting from 0, this reposts at counts 0 through 9 and stops on the eleventh
            	// run, so discovery is cancelled after about ten seconds.
            	if (this.attempts >= 10) {
                    ((FennoniaAddNewVehicleFragment) this.owner).bluetoothAdapter.cancelDiscovery();
                    ((Handler) this.payload).removeCallbacks(this);
                    return;
                }
                // Types 7 and 9 below repeat this one-second, ten-step discovery timeout for other
                // fragment classes.
                this.attempts = this.attempts + 1;
                ((Handler) this.payload).postDelayed(this, 1000L);
                return;
            case 7:
            	if (this.attempts >= 10) {
                    ((AddNewPairingFragment) this.owner).bluetoothAdapter.cancelDiscovery();
                    ((Handler) this.payload).removeCallbacks(this);
                    return;
                }
                this.attempts = this.attempts + 1;
                ((Handler) this.payload).postDelayed(this, 1000L);
                return;
            case 9:
            	if (this.attempts >= 10) {
                    ((AddNewVehicleFragment) this.owner).bluetoothAdapter.cancelDiscovery();
                    ((Handler) this.payload).removeCallbacks(this);
                    return;
                }
                this.attempts = this.attempts + 1;
                ((Handler) this.payload).postDelayed(this, 1000L);
                return;
            case 10: {
            	RenbeRiaAnimationFragment renbeRiaAnimationFragment = (RenbeRiaAnimationFragment) this.owner;
                // Once the fragment is released, the sample is dropped and nothing is posted.
                if (!renbeRiaAnimationFragment.released) {
                    RenbeRiaSource renbeRiaSource = (RenbeRiaSource) this.payload;
                    // attempts selects the same sample index for speed, RPM and gear, so all three
                    // come from one record.
                    int index = this.attempts;
                    int wheelSpeed = renbeRiaSource.getWheelSpeed(index);
                    Context context = renbeRiaAnimationFragment.context;
                    // Wheel speed is recorded in km/h and shown in the user's unit.
                    int roundTo = (int) UnitUtils.roundTo(UnitUtils.convertSpeed(wheelSpeed, SpeedUnit.km_h, UnitUtils.getSpeedUnitFromContext(context)).floatValue(), 0);
                    String speedLabel = UnitUtils.getSpeedUnit().getSpeedLabel();
                    final int engineRpm = renbeRiaSource.getEngineRpm(index);
                    final int gearPosition = renbeRiaSource.getGearPosition(index);
                    // The speed value has already been rounded to a whole number before it reaches
                    // the main thread.
                    new Handler(Looper.getMainLooper()).post(new TachometerUpdater(this, roundTo, speedLabel, engineRpm, gearPosition));
                    return;
                }
                return;
            }
            case 11: {
            	Handler handler = (Handler) this.payload;
                VehicleSettingEditFragment vehicleSettingEditFragment = (VehicleSettingEditFragment) this.owner;
                // A true isDownloading ends the polling with no dialog or toast.
                if (vehicleSettingEditFragment.isDownloading) {
                    handler.removeCallbacks(this);
                    return;
                } else if (this.attempts >= 50) {
                    handler.removeCallbacks(this);
                    DialogFragment dialog = vehicleSettingEditFragment.settingsDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Toast.makeText(vehicleSettingEditFragment.context, R.string.tuning_msg_download_fail, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    this.attempts = this.attempts + 1;
                    // Shorter interval than the other polls; this is the only branch ticking at
                    // 100 ms apart from type 16.
                    handler.postDelayed(this, 100L);
                    return;
                }
            }
            case 12: {
            	int count = this.attempts;
                ScreenWebViewClient screenWebViewClient = (ScreenWebViewClient) this.owner;
                // Counts run 0 to 300 with one-second reposts, so the load is abandoned after
                // about five minutes.
                if (count > 300) {
                    LogInstrumentation.d("CloudWebView", "load\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8");
                    ((WebView) this.payload).stopLoading();
                    ((CloudWebViewFragment) screenWebViewClient.host).showLoadError();
                    ((CloudWebViewFragment) screenWebViewClient.host).handler.removeCallbacks(this);
                    return;
                }
                // Polling stops quietly as soon as the fragment reports active; only the timeout
                // path shows an error.
                if (((CloudWebViewFragment) screenWebViewClient.host).active) {
                    ((CloudWebViewFragment) screenWebViewClient.host).handler.removeCallbacks(this);
                    return;
                }
                this.attempts = count + 1;
                ((CloudWebViewFragment) screenWebViewClient.host).handler.postDelayed(this, 1000L);
                return;
            }
            case 13: {
            	int count = this.attempts;
                ScreenWebViewClient screenWebViewClient = (ScreenWebViewClient) this.owner;
                if (count > 300) {
                    LogInstrumentation.d("NewUserActivity", "load Timeout");
                    ((WebView) this.payload).stopLoading();
                    NewUserActivity.showLoadError((NewUserActivity) screenWebViewClient.host);
                    ((NewUserActivity) screenWebViewClient.host).handler.removeCallbacks(this);
                    return;
                }
                NewUserActivity activity = (NewUserActivity) screenWebViewClient.host;
                // This branch has the opposite sense to type 12: it keeps waiting while the
                // activity is visible and stops once it is not.
                if (activity.visible) {
                    this.attempts = count + 1;
                    activity.handler.postDelayed(this, 1000L);
                    return;
                } else {
                    activity.handler.removeCallbacks(this);
                    return;
                }
            }
            case 14: {
            	int count = this.attempts;
                ScreenWebViewClient screenWebViewClient = (ScreenWebViewClient) this.owner;
                // Same five-minute WebView timeout and active check as type 12.
                if (count > 300) {
                    LogInstrumentation.d("CloudWebView", "load\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8");
                    ((WebView) this.payload).stopLoading();
                    ((CloudWebViewFragment) screenWebViewClient.host).showLoadError();
                    ((CloudWebViewFragment) screenWebViewClient.host).handler.removeCallbacks(this);
                    return;
                }
                if (((CloudWebViewFragment) screenWebViewClient.host).active) {
                    ((CloudWebViewFragment) screenWebViewClient.host).handler.removeCallbacks(this);
                    return;
                }
                this.attempts = count + 1;
                ((CloudWebViewFragment) screenWebViewClient.host).handler.postDelayed(this, 1000L);
                return;
            }
            case 15:
                // With 50 ms ticks, 1200 attempts bound the bond wait to about one minute, after
                // which it stops silently.
                if (this.attempts < 1200) {
                    Ble5Client ble5Client = (Ble5Client) this.owner;
                    // If no bond was requested, nothing is reposted, so the loop ends.
                    if (ble5Client.bondRequested) {
                        // Notifications are subscribed only after bonding completes; on success,
                        // the loop stops by not reposting.
                        if (((BluetoothDevice) this.payload).getBondState() == BluetoothDevice.BOND_BONDED) {
                            ble5Client.subscribeNotifications();
                            return;
                        }
                        this.attempts++;
                        ble5Client.handler.postDelayed(this, 50L);
                        return;
                    }
                    return;
                }
                return;
            case 16: {
            	BleSessionState vehicleLink = (BleSessionState) this.owner;
                LogInstrumentation.d("knd:時刻同期ループ", "generalState: " + vehicleLink.settingState + " ope: " + vehicleLink.settingRequest);
                PackedRecord packedRecord2 = (PackedRecord) this.payload;
                // Steps advance only after the previous BLE operation has marked the state
                // COMPLETED; while it is RUNNING, only the resend and timeout logic below runs.
                if (vehicleLink.settingState == StepState.COMPLETED) {
                    switch (vehicleLink.settingRequest) {
                        case REQ_G_SETTING_INITIAL: {
                            LogInstrumentation.d("knd", "時刻同期 - GeneralSettings確認");
                            // Settings fields are copied from the vehicle's current record so that
                            // only the date, time and the high/low fields change.
                            PackedRecord packedRecord = (PackedRecord) vehicleLink.statusDecoder.current;
                            Calendar calendar = Calendar.getInstance();
                            packedRecord2.kind = packedRecord.kind;
                            packedRecord2.flags = packedRecord.flags;
                            packedRecord2.mode = packedRecord.mode;
                            packedRecord2.level = packedRecord.level;
                            packedRecord2.value1 = calendar.get(Calendar.DAY_OF_MONTH);
                            // Calendar months are zero-based, so March (2) is written as 3.
                            packedRecord2.value2 = calendar.get(Calendar.MONTH) + 1;
                            // The year is sent as an offset from 2000.
                            packedRecord2.value3 = calendar.get(Calendar.YEAR) - 2000;
                            packedRecord2.value4 = calendar.get(Calendar.HOUR_OF_DAY);
                            packedRecord2.value5 = calendar.get(Calendar.MINUTE);
                            packedRecord2.flagY = packedRecord.flagY;
                            packedRecord2.flagZ = packedRecord.flagZ;
                            packedRecord2.flagB = packedRecord.flagB;
                            packedRecord2.flagC = packedRecord.flagC;
                            packedRecord2.flagD = packedRecord.flagD;
                            packedRecord2.value8 = packedRecord.value8;
                            // Both high and low are forced to 1 in the record that is written and
                            // later compared.
                            packedRecord2.high = 1;
                            packedRecord2.low = 1;
                            vehicleLink.bleClient.writeGSetting(packedRecord2.toBytes());
                            // Moving to RUNNING makes later ticks wait until the write is reported
                            // COMPLETED.
                            vehicleLink.settingRequest = BleCommand.CHANGE_G_SETTING_INITIAL;
                            vehicleLink.settingState = StepState.RUNNING;
                            break;
                        }
                        // After the write completes, the settings are read back; the request moves
                        // to the WAIT state that the resend switch below targets.
                        case CHANGE_G_SETTING_INITIAL:
                            LogInstrumentation.d("knd", "時刻同期 - ChangeGeneralSettings:時刻、ログ頻度更新中");
                            vehicleLink.bleClient.requestGeneralSetting();
                            vehicleLink.settingRequest = BleCommand.CHANGE_G_SETTING_INITIAL_WAIT;
                            vehicleLink.settingState = StepState.RUNNING;
                            break;
                        case REQ_G_SETTING_INITIAL_CHECK:
                            LogInstrumentation.d("knd", "同期後のGeneralSettingsチェック");
                            // The handshake succeeds only if the read-back record equals the one
                            // written; this depends on PackedRecord.equals comparing the fields
                            // set above.
                            if (((PackedRecord) vehicleLink.statusDecoder.current).equals(packedRecord2)) {
                                LogInstrumentation.d("knd", "周期処理開始Gsett取得後正規ルート 格納値照合OK");
                                // On success, the periodic update task is started, an empty packet
                                // is sent, both fields go back to IDLE and the loop ends.
                                BleSessionState.postUpdateTask(vehicleLink);
                                vehicleLink.sendEmptyPacket();
                                vehicleLink.settingRequest = BleCommand.IDLE;
                                vehicleLink.settingState = StepState.IDLE;
                                vehicleLink.handler.removeCallbacks(this);
                                return;
                            } else {
                                // On a mismatch the same record is written again, restarting from
                                // CHANGE_G_SETTING_INITIAL rather than returning a failure.
                                vehicleLink.bleClient.writeGSetting(packedRecord2.toBytes());
                                vehicleLink.settingRequest = BleCommand.CHANGE_G_SETTING_INITIAL;
                                vehicleLink.settingState = StepState.RUNNING;
                                break;
                            }
                        default:
                            break;
                    }
                }
                // A true readyFlag also ends the loop through the fallback path below, which idles
                // the state and starts the update task.
                int count = this.attempts;
                // Gives up after 600 ticks of 100 ms, i.e. one minute.
                if (count < 600 && !vehicleLink.readyFlag) {
                    // Resends the pending request every 20 ticks.
                    if (count % 20 == 0) {
                        switch (vehicleLink.settingRequest) {
                            case REQ_G_SETTING_INITIAL:
                                LogInstrumentation.d("knd", "enter GeneralSettingsフェーズ:時刻同期現在値");
                                vehicleLink.bleClient.requestGeneralSetting();
                                break;
                            case CHANGE_G_SETTING_INITIAL_WAIT:
                                vehicleLink.bleClient.writeGSetting(packedRecord2.toBytes());
                                break;
                            case REQ_G_SETTING_INITIAL_CHECK:
                                LogInstrumentation.d("knd", "enter GeneralSettingsフェーズ:時刻同期ログ頻度更新後");
                                vehicleLink.bleClient.requestGeneralSetting();
                                break;
                            default:
                                break;
                        }
                    }
                    // When connectedFlag is set, the loop stops here without resetting the request
                    // state or starting the update task.
                    if (vehicleLink.connectedFlag) {
                        vehicleLink.handler.removeCallbacks(this);
                        return;
                    } else {
                        this.attempts++;
                        vehicleLink.handler.postDelayed(this, 100L);
                        return;
                    }
                }
                // Fallback after timeout or readiness: any half-finished handshake is abandoned
                // and periodic updates begin anyway.
                vehicleLink.settingRequest = BleCommand.IDLE;
                vehicleLink.settingState = StepState.IDLE;
                vehicleLink.sendEmptyPacket();
                vehicleLink.handler.removeCallbacks(this);
                LogInstrumentation.d("knd", "周期処理開始1分経過後");
                BleSessionState.postUpdateTask(vehicleLink);
                return;
            }
            default: {
                BleSessionState vehicleLink2 = (BleSessionState) this.owner;
                if (vehicleLink2.connectedFlag) {
                    vehicleLink2.handler.removeCallbacks(this);
                } else if (Build.VERSION.SDK_INT < 31 || PermissionChecker.checkSelfPermission(vehicleLink2.context, "android.permission.BLUETOOTH_CONNECT") == 0) {
                    // Bonded: session flags are reset for a new link, and the loop stops whether
                    // or not a connection exists.
                    if (((BluetoothDevice) this.payload).getBondState() == BluetoothDevice.BOND_BONDED) {
                        vehicleLink2.getClass();
                        vehicleLink2.readyFlag = false;
                        vehicleLink2.linkReady = false;
                        vehicleLink2.dataReady = false;
                        vehicleLink2.primaryNotifyRequested = false;
                        vehicleLink2.secondaryNotifyRequested = false;
                        vehicleLink2.pairingActive = true;
                        androidx.camera.core.impl.i_2 bleClient = vehicleLink2.bleClient;
                        // The wait task is posted before bleClient.e() runs, and only when
                        // bleClient.primary (the connection) is non-null.
                        if (bleClient.primary != null) {
                            vehicleLink2.handler.post(new ConnectionWaitTask(vehicleLink2));
                            bleClient.enableNotifications();
                        }
                        vehicleLink2.handler.removeCallbacks(this);
                    } else if (this.attempts >= 1200) {
                        vehicleLink2.getClass();
                        vehicleLink2.handler.removeCallbacks(this);
                    } else if (vehicleLink2.connectionActive) {
                        vehicleLink2.getClass();
                        this.attempts++;
                        vehicleLink2.handler.postDelayed(this, 50L);
                    } else {
                        vehicleLink2.getClass();
                        vehicleLink2.handler.removeCallbacks(this);
                    }
                }
                return;
            }
        }
    }
}
