/*
 * Holds one shift-lamp setting for a meter, seeded from the application's shared PackedSettings
 * and bounded by the vehicle spec found from the app's fileName meter id. The choice and display
 * methods turn levels into rpm labels through transShiftLampLevelToValue, and the setters change
 * only the local Setting. sendSettingsToMeter writes that level into the shared settings, sends
 * them and listens for the reply event. Every shift-lamp getter dereferences spec or
 * currentSetting, so isExistData must be true before they are called.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings;

import app.vehicle.data.PackedSettings;
import app.vehicle2.VehicleInfoHolder;
import app.bridge.MeterIdParser;
import app.ble.receive.BleCommand;
import app.analytics.AnalyticsLogger;
import events.EventListener2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.Serializable;
import java.util.ArrayList;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import queries.RealmQueries;

public class Ble4GeneralSettingViewModel implements GeneralSettingViewModel {
    private Context context;

    /**
     * Set to null when the app has no general settings; the shift-lamp methods then throw
     * NullPointerException.
     */
    private Setting currentSetting;

    /**
     * メーター仕様
     */
    private VehicleInfoHolder spec;

    public Ble4GeneralSettingViewModel(Context context) {
        this.context = context;
        MyApplication app = (MyApplication)context.getApplicationContext();
        PackedSettings g = app.generalSettings;
        this.currentSetting = new Setting();
        applyCurrentSettingFromGeneralSettings(g);

        // When no vehicle matches the meter id, spec stays null and isExistData returns false.
        VehicleInfoHolder v = MeterIdParser.findVehicleByMeterId(app.fileName);
        if (v != null) {
            this.spec = v;
        }
    }

    private void applyCurrentSettingFromGeneralSettings(PackedSettings g) {
        if (g == null) {
            currentSetting = null;
            return;
        }
        // The level is stored in the shared settings' rideMode field, which createSendSettings
        // writes back to.
        currentSetting.shiftLampLevel = g.rideMode;
    }

    private PackedSettings createSendSettings() {
        // nullにはならないことが前提
        PackedSettings packed = ((MyApplication) context.getApplicationContext()).generalSettings;
        if (spec.generalSettings.getShift_lamp() != -1) {
            packed.rideMode = currentSetting.shiftLampLevel;
        }
        return packed;
    }

    private String getShiftLampDisplayStr(int shiftLampValue) {
        String label = String.valueOf(shiftLampValue);
        // Only the last three digits are split off, e.g. 4500 becomes "4,500" and then "4,500
        // rpm"; 750 stays "750 rpm".
        if (label.length() > 3) { // 4桁以上
            String beforeSeparate = label.substring(0, label.length()-3);
            String afterSeparate = label.substring(label.length()-3);
            label = beforeSeparate + "," + afterSeparate;
        }

        return RealmQueries.concat(label, " rpm");
    }

    private int getShiftLampLevel() {
        return currentSetting.shiftLampLevel;
    }

    @Override
    public String[] getShiftLampChoice() {
        ArrayList<String> array = new ArrayList<String>();
        // Both bounds are inclusive, so min 2 and max 8 give seven labels from "3,000 rpm" to
        // "4,500 rpm"; list index i is level min+i.
        for (int d = getShiftLampMinLevel(); d <= getShiftLampMaxLevel(); d++) {
            array.add(getShiftLampDisplayStr(transShiftLampLevelToValue(d)));
        }
        return array.toArray(new String[array.size()]);
    }

    @Override
    public String getShiftLampDisplayValue() {
        // A stored level of 1 is shown as "---" rather than converted.
        if (isShiftLampCurrentValid())
            return getShiftLampDisplayStr(transShiftLampLevelToValue(getShiftLampLevel()));
        else
            return "---";
    }

    @Override
    public int getShiftLampMaxLevel() {
        return spec.generalSettings.getShift_lamp();
    }

    @Override
    public int getShiftLampMinLevel() {
        return spec.secondaryGeneralSettings.getMin_shift_lamp();
    }

    @Override
    public boolean isExistData() {
        return !(currentSetting == null || spec == null);
    }

    @Override
    public boolean isShiftLamp() {
        // A value of -1 in the secondary spec marks a meter without a shift lamp.
        return spec.secondaryGeneralSettings.getShift_lamp() != -1;
    }

    private boolean isShiftLampCurrentValid() {
        return currentSetting.shiftLampLevel != 1;
    }

    @Override
    public void sendSettingsToMeter(SendSettingsCallback callback, Runnable undoSetting) {
        // A one-element array lets the anonymous listener and poller share a mutable flag, since
        // captured locals must be effectively final.
        final boolean[] isResultReceived = {false};

        // 送信データの作成
        final PackedSettings sendSettings = createSendSettings();

        // イベントリスナーの設定
        final AnalyticsLogger receiver = AnalyticsLogger.register(context, new EventListener2() {
            @Override
            public void onEventInvoked(BleCommand b, String s, Serializable data) {

                // 送信結果の受信
                if (b == BleCommand.RES_G_SETTING) {
                    LogInstrumentation.d("Debug", "結果の受信はOK");
                    // 送信したデータと比較
                    PackedSettings g = ((MyApplication) context.getApplicationContext()).generalSettings;
                    // Success is reported only when the app's settings match what was sent. A
                    // reply that does not match is the meter's answer too: rolled back, as a rejection.
                    if (g.isSameAs(sendSettings)) {
                        isResultReceived[0] = true;
                        callback.onSendResult(true);
                    } else {
                        undoSetting.run();
                        isResultReceived[0] = true;
                        callback.onSendResult(false);
                    }
                }

                // 送信エラーの受信
                if (b == BleCommand.ERR_REJECT_G_SETTING) {
                    // 元に戻す
                    undoSetting.run();

                    // A rejection reverts the caller's change before reporting failure.
                    isResultReceived[0] = true;
                    callback.onSendResult(false);
                }
            }
        });

        // The listener is registered before this send, so a reply that arrives immediately is
        // still handled.
        AnalyticsLogger.send(context, BleCommand.CHANGE_G_SETTING_SCREEN_UPDATE, sendSettings);

        final Handler handler = new Handler(Looper.getMainLooper());
        // Runs at once, then every 1000 ms while no reply has arrived; after a reply it releases
        // the listener and stops rescheduling.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isResultReceived[0]) {
                    receiver.release();
                    handler.removeCallbacks(this);
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        });

    }

    /**
     * シフトランプ用メーター表示値に変換
     */
    private int transShiftLampLevelToValue(int origin) {
        // Each level adds 250 rpm above 3000 at level 2, e.g. level 5 gives 3000 + 3*250 = 3750.
        int result = 3000 + (origin - 2) * 250; // 2→3000, 8→4500
        return result;
    }

    @Override
    public void setShiftLampByChoicePosition(int position) {
        // Position 0 is the minimum level, matching the order built in getShiftLampChoice.
        setShiftLampLevel(getShiftLampMinLevel() + position);
    }

    @Override
    public void setShiftLampLevel(int level) {
        // No range check; the value stays local until sendSettingsToMeter.
        currentSetting.shiftLampLevel = level;
    }

    public class Setting {
        private int shiftLampLevel;
    }

}
