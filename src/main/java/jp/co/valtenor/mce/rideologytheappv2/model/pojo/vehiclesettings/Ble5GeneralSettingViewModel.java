/*
 * Holds a BLE5 vehicle's shift-lamp level range and current setting, both taken from the
 * application-wide snapshot, and presents them to a settings screen as rpm choice strings and a
 * display value. Levels map linearly to rpm, and a choice position maps to a level by offsetting
 * from the minimum level. Sending writes the current level into the application's shared general
 * settings and broadcasts a change command. A listener then waits for either a matching response
 * or a rejection before reporting to the callback, and a main-thread poll releases the listener
 * once any result has arrived.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings;

import queries.RealmQueries;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.Serializable;
import java.util.ArrayList;

import app.ble.receive.BleCommand;
import app.vehicle.data.PackedSettings;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.Ble5ShiftLampConfig;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.Ble5ShiftLampSetting;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VehicleSnapshot;

import app.analytics.AnalyticsLogger;
import events.EventListener2;

/**
 * BLE5車両の各種設定値。BLE5車両専用クラス。
 */
public class Ble5GeneralSettingViewModel implements GeneralSettingViewModel {
    /**
     * Android Context
     */
    private final Context context;

    /**
     * シフトランプの設定値範囲情報
     */
    private final Ble5ShiftLampConfig config;

    /**
     * シフトランプの現在の設定値
     */
    private final Ble5ShiftLampSetting currentSetting;

    /**
     * The config and setting references are read once here, so a later reassignment of the
     * snapshot's fields is not seen by this instance.
     */
    public Ble5GeneralSettingViewModel(Context context) {
        this.context = context;
        VehicleSnapshot snapshot = ((MyApplication) context.getApplicationContext()).ble5ValueHolder;
        this.config = snapshot.shiftLampConfig;
        this.currentSetting = snapshot.shiftLampSetting;
    }

    /**
     * アプリケーション全体で共有する設定値に現在のシフトランプ設定を反映し、送信用の設定値として返す
     */
    private PackedSettings createSendSettings() {
        // The application's shared settings object is modified and returned, so the send payload
        // and every other holder of that object see the new value.
        PackedSettings generalSettings =
                ((MyApplication) context.getApplicationContext()).generalSettings;

        int shiftLampMinLevel = config.minLevel;
        // Uses the same 1 to 61 range as isShiftLamp. Only then is the current level written into
        // the rideMode field; otherwise the shared settings are sent unchanged.
        if (shiftLampMinLevel >= 1 && shiftLampMinLevel <= 61) {
            generalSettings.rideMode = currentSetting.value;
        }
        return generalSettings;
    }

    /**
     * シフトランプの回転数を表示用の文字列（x,xxx rpm）に変換する
     */
    private String getShiftLampDisplayStr(int shiftLampRpm) {
        String shiftLampStr = String.valueOf(shiftLampRpm);
        // Inserts one comma before the last three digits, e.g. 4750 becomes "4,750" and 12500
        // becomes "12,500"; values under 1000 are left as they are.
        if (shiftLampStr.length() > 3) {
            shiftLampStr = shiftLampStr.substring(0, shiftLampStr.length() - 3) + "," +
                    shiftLampStr.substring(shiftLampStr.length() - 3);
        }
        return RealmQueries.concat(shiftLampStr, " rpm");
    }

    private boolean isShiftLampCurrentValid() {
        // Kind 1 marks a setting that holds a usable level; any other kind is displayed as "---".
        return currentSetting.kind == 1;
    }

    /**
     * シフトランプの設定レベル値を回転数に変換する
     */
    private int transShiftLampLevelToValue(int level) {
        // Level 1 is 3000 rpm and each step adds 250, so level 5 gives 3000 + 4 × 250 = 4000 rpm.
        return 3000 + (level - 1) * 250;
    }

    /**
     * シフトランプの設定値候補の文字列配列（表示用）を取得する
     */
    @Override
    public String[] getShiftLampChoice() {
        ArrayList<String> shiftLampChoice = new ArrayList<>();
        // Index 0 of the result is the minimum level, which is why setShiftLampByChoicePosition
        // adds the position to that minimum. If the maximum is below the minimum, the array is
        // empty.
        for (int i = getShiftLampMinLevel(); i <= getShiftLampMaxLevel(); i++) {
            String screenDisplayShiftLampStr = getShiftLampDisplayStr(transShiftLampLevelToValue(i));
            shiftLampChoice.add(screenDisplayShiftLampStr);
        }

        String[] shiftLampChoiceArray = new String[shiftLampChoice.size()];

        return shiftLampChoice.toArray(shiftLampChoiceArray);
    }

    /**
     * 現在のシフトランプの設定値文字列（表示用）を取得する
     */
    @Override
    public String getShiftLampDisplayValue() {
        return isShiftLampCurrentValid() ?
                getShiftLampDisplayStr(transShiftLampLevelToValue(currentSetting.value)) :
                "---";
    }

    /**
     * シフトランプの設定値の最大値レベルを取得する
     */
    @Override
    public int getShiftLampMaxLevel() {
        return config.maxLevel;
    }

    /**
     * シフトランプの設定値の最小値レベルを取得する
     */
    @Override
    public int getShiftLampMinLevel() {
        return config.minLevel;
    }

    @Override
    public boolean isExistData() {
        // Data counts as present only when both the range and the current setting exist.
        if (config == null) {
            return false;
        } else {
            return currentSetting != null;
        }
    }

    @Override
    public boolean isShiftLamp() {
        int minLevel = config.minLevel;
        // A minimum level from 1 to 61 inclusive means the vehicle has a shift lamp; any other
        // value, including 0, means it has none.
        return minLevel >= 1 && minLevel <= 61;
    }

    @Override
    public void sendSettingsToMeter(SendSettingsCallback callback, Runnable undoSetting) {
        // A one-element array gives the listener and the poll below a flag that both anonymous
        // classes can change.
        final boolean[] isResultReceived = {false};
        final PackedSettings sendSettings = createSendSettings();
        // Registering before the command is sent means no response can arrive while no listener
        // exists.
        final AnalyticsLogger receiver =
                AnalyticsLogger.register(context, new EventListener2() {
                    @Override
                    public void onEventInvoked(BleCommand eventId, String hint, Serializable data) {
                        if (eventId == BleCommand.RES_G_SETTING) {
                            LogInstrumentation.d("Debug", "結果の受信はOK");
                            PackedSettings receivedSettings =
                                    ((MyApplication) context.getApplicationContext()).generalSettings;
                            // A response counts as success only if it matches what was sent. A
                            // non-matching one ends the wait as a rejection: rolled back, failed.
                            if (receivedSettings.isSameAs(sendSettings)) {
                                isResultReceived[0] = true;
                                callback.onSendResult(true);
                            } else {
                                undoSetting.run();
                                isResultReceived[0] = true;
                                callback.onSendResult(false);
                            }
                        }

                        // On rejection the caller's change is rolled back before failure is
                        // reported.
                        // A meter that never answers is rejected so too, by the change request's
                        // 4 s response timer (BleActionTask).
                        if (eventId == BleCommand.ERR_REJECT_G_SETTING) {
                            // 設定を戻す
                            undoSetting.run();
                            isResultReceived[0] = true;
                            callback.onSendResult(false);
                        }
                    }
                });

        // Sends the updated shared settings with the change command; the result comes back through
        // the listener above.
        AnalyticsLogger.send(context, BleCommand.CHANGE_G_SETTING_SCREEN_UPDATE, sendSettings);

        final Handler handler = new Handler(Looper.getMainLooper());

        // The first check runs when the main looper reaches it, and the check then repeats every
        // second until a result has set the flag.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 結果を受信した場合は、受信を解除して確認を終了する
                if (isResultReceived[0]) {
                    receiver.release();
                    // Once a result is flagged, the receiver is released and no further check is
                    // posted.
                    handler.removeCallbacks(this);
                    return;
                }

                // 1秒おきに結果を受け取っているかを確認する
                handler.postDelayed(this, 1000);
            }
        });
    }

    /**
     * 文字列の候補位置から対応するシフトランプの設定値を保持する
     *
     * @param choicePosition 文字列の候補位置
     */
    @Override
    public void setShiftLampByChoicePosition(int choicePosition) {
        // A setting that was not yet valid is first marked kind 1, so after a choice the display
        // shows rpm instead of "---".
        if (!isShiftLampCurrentValid()) {
            currentSetting.kind = 1;
        }
        // For example, a minimum level of 1 and position 2 give level 3, which is 3500 rpm.
        setShiftLampLevel(getShiftLampMinLevel() + choicePosition);
    }

    /**
     * シフトランプの設定レベル値を保持する
     */
    @Override
    public void setShiftLampLevel(int level) {
        // The level is stored through the setting's own setLevel; this method does no range check
        // against the config.
        currentSetting.setLevel(level);
    }
}
