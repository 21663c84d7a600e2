/*
 * Receives bridge messages for the meter indication feature and turns them into updates of the
 * application's shared DeviceStatus objects and into meter broadcasts. build() registers this
 * instance under METER_INDICATION, and execute() then dispatches on the sending feature. Battery
 * and voice messages update vehicleStatusLiveData or speedLiveData and restart the
 * MeterIndicationNotify loop, while navigation and a debug source trigger a single broadcast. Each
 * of these actions is gated on the application's stateIconVisible flag.
 */
package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.bluetooth;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsBridgeFeatureBase;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.AbsMessageFormat;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.FeatureTypeEnum;
import jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.base.IBridgeFeature;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.BatteryState;

import org.json.JSONException;
import org.json.JSONObject;

import app.vehicle.data.DeviceStatus;

import app.ble.receive.BleCommand;

@Instrumented
public class MeterIndicationMessageManager extends AbsBridgeFeatureBase {
    private boolean isValid = false;
    private Context mContext;
    /**
     * Owns the periodic and one-off broadcasts; execute() calls it only when stateIconVisible is
     * true.
     */
    private MeterIndicationNotify mNotification;

    public MeterIndicationMessageManager(MeterIndicationNotify meterIndicationNotify, Context context) {
        mNotification = meterIndicationNotify;
        mContext = context;
    }

    /**
     * Mutates the DeviceStatus already in vehicleStatusLiveData in place, so that field must be
     * non-null. Each key is read on its own: a missing DEVICE_BATTERY_LEVEL skips the level but
     * still lets the charging flag apply. False is returned only when both keys are missing.
     */
    private boolean setBatteryIndication(MyApplication myApplication, MessageToMeterIndication messageToMeterIndication) {
        JSONObject messageJson = messageToMeterIndication.getMessageJson();
        DeviceStatus deviceStatus = myApplication.vehicleStatusLiveData;
        boolean levelSet = false;
        try {
            deviceStatus.updateBatteryLevel(Float.parseFloat(messageJson.getString("DEVICE_BATTERY_LEVEL")));
            levelSet = true;
        } catch (JSONException e) {
        }
        boolean chargingSet = false;
        try {
            // Only the value 7 sets the charging state. Any other value, for example -1, leaves
            // the existing state untouched but still counts as set.
            if (Integer.parseInt(messageJson.getString("DEVICE_BATTERY_CHARGING")) == 7) {
                deviceStatus.state = BatteryState.CHARGING_SEGMENT_ON_0;
            }
            chargingSet = true;
        } catch (JSONException e) {
        }
        if (!chargingSet && !levelSet) {
            return false;
        }
        myApplication.vehicleStatusLiveData = deviceStatus;
        return true;
    }

    /**
     * Reads SYSTEM_VOICE_STATUS from the message and applies it to speedLiveData's voice state; a
     * missing key returns false with nothing changed.
     */
    private boolean setHeadsetStatusIndication(MyApplication myApplication, MessageToMeterIndication messageToMeterIndication) {
        JSONObject messageJson = messageToMeterIndication.getMessageJson();
        try {
            int parseInt = Integer.parseInt(messageJson.getString("SYSTEM_VOICE_STATUS"));
            DeviceStatus deviceStatus = myApplication.speedLiveData;
            deviceStatus.updateVoiceState(parseInt);
            myApplication.speedLiveData = deviceStatus;
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Same key and target as setHeadsetStatusIndication; this is the one execute() calls for
     * VOICE_ASSISTANT messages.
     */
    private boolean setVoiceStatusIndication(MyApplication myApplication, MessageToMeterIndication messageToMeterIndication) {
        JSONObject messageJson = messageToMeterIndication.getMessageJson();
        try {
            int parseInt = Integer.parseInt(messageJson.getString("SYSTEM_VOICE_STATUS"));
            DeviceStatus deviceStatus = myApplication.speedLiveData;
            deviceStatus.updateVoiceState(parseInt);
            myApplication.speedLiveData = deviceStatus;
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public void build() {
        // Registers this instance as the callback for METER_INDICATION, the target
        // BatteryLevelWatcher names when it sends battery reports.
        registerCallbackObject(FeatureTypeEnum.METER_INDICATION, this);
    }

    @Override
    public boolean execute(FeatureTypeEnum featureTypeEnum, AbsMessageFormat absMessageFormat) {
        // For the voice and battery cases the message is cast to MessageToMeterIndication, so
        // other formats from those sources fail with ClassCastException. The setter results are
        // ignored, and true is returned for every source, including ones that match no branch.
        MyApplication myApplication = (MyApplication) mContext.getApplicationContext();
        if (featureTypeEnum == FeatureTypeEnum.VOICE_ASSISTANT) {
            setVoiceStatusIndication(myApplication, (MessageToMeterIndication) absMessageFormat);
            if (myApplication.stateIconVisible) {
                // immediatelyRun restarts the five-second loop, so the new state is broadcast now
                // rather than at the next tick.
                mNotification.immediatelyRun();
            }
        } else if (featureTypeEnum == FeatureTypeEnum.BATTERY_WATCHER) {
            setBatteryIndication(myApplication, (MessageToMeterIndication) absMessageFormat);
            if (myApplication.stateIconVisible) {
                mNotification.immediatelyRun();
            }
        } else if (featureTypeEnum == FeatureTypeEnum.NAVIGATION) {
            if (myApplication.stateIconVisible) {
                // A one-off broadcast that leaves the periodic loop untouched.
                mNotification.temporarilyRun(BleCommand.NAVI_CONTROL_POINT);
            }
        } else if (featureTypeEnum == FeatureTypeEnum.DEBUG_TEMPORARY) {
            LogInstrumentation.d("MeterIndicationMessageManager", "execute TemporarilyRun Run " + featureTypeEnum);
            if (myApplication.stateIconVisible) {
                mNotification.temporarilyRun(BleCommand.METER_INDICATION);
            }
        }
        return true;
    }

    @Override
    public boolean isOnService() {
        return this.isValid;
    }

    @Override
    public void registerCallbackObject(FeatureTypeEnum featureTypeEnum, IBridgeFeature iBridgeFeature) {
        super.registerCallbackObject(featureTypeEnum, iBridgeFeature);
    }

    @Override
    public boolean sendMessage(FeatureTypeEnum featureTypeEnum, FeatureTypeEnum featureTypeEnum2, AbsMessageFormat absMessageFormat) {
        return super.sendMessage(featureTypeEnum, featureTypeEnum2, absMessageFormat);
    }

    public void switchValid(boolean isValid) {
        this.isValid = isValid;
    }
}
