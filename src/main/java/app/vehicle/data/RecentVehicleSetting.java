/*
 * fromVehicleData builds a settings snapshot from a ConfirmValue, normalises its values, stamps
 * the current time and saves it to a private preferences file. saveToPreferences can also be
 * called on its own, and copy makes a second object with the same values. Absent inputs become -1
 * and ktrc is remapped, while rideMode and rainMode are fixed rather than read from the input.
 */
package app.vehicle.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.ConfirmValue;

public final class RecentVehicleSetting implements Serializable {

    /**
     * Taken from the application instance's fileName when the object is built by fromVehicleData.
     */
    public String meterId;
    public int ktrc;
    public int powerMode;
    public int kqs;
    public int kebc;
    public int frontTension;
    public int frontComp;
    public int rearTension;
    public int rearComp;
    public int rideMode;
    public int rainMode;

    public Date recordTime;
    public int preloadMode;
    public int presetMode;
    public int kecsMode;
    public int loadAdjustment;

    /**
     * confirm must be non-null. Both meterId and the save go through MyApplication.instance, so it
     * must already be set.
     */
    public static RecentVehicleSetting fromVehicleData(ConfirmValue confirm) {
        RecentVehicleSetting setting = new RecentVehicleSetting();
        setting.meterId = MyApplication.instance.fileName;
        if (confirm.ktrc == null) {
            // -1 marks an absent value, kept apart from 0, which marks a level outside 1..10.
            setting.ktrc = -1;
        } else {
            // received levels 1..9 shift up by one, 10 wraps to 1, anything else is 0
            switch (confirm.ktrc) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    // For example, 3 becomes 4 and 9 becomes 10.
                    setting.ktrc = confirm.ktrc + 1;
                    break;
                case 10:
                    setting.ktrc = 1;
                    break;
                default:
                    // Covers 0, negatives and anything above 10.
                    setting.ktrc = 0;
                    break;
            }
        }
        setting.powerMode = confirm.power == null ? -1 : confirm.power;
        setting.kqs = confirm.kqs == null ? -1 : confirm.kqs;
        setting.kebc = confirm.kebc == null ? -1 : confirm.kebc;
        setting.loadAdjustment = confirm.kecsLoadAdjustment == null ? -1 : confirm.kecsLoadAdjustment;
        setting.preloadMode = confirm.kecsPreloadMode == null ? -1 : confirm.kecsPreloadMode;
        // presetMode is read from ridingMode.
        setting.presetMode = confirm.ridingMode == null ? -1 : confirm.ridingMode;
        setting.kecsMode = confirm.kecsMode == null ? -1 : confirm.kecsMode;
        setting.frontComp = confirm.kecsDampingFrCom == null ? -1 : confirm.kecsDampingFrCom;
        setting.frontTension = confirm.kecsDampingFrTen == null ? -1 : confirm.kecsDampingFrTen;
        setting.rearComp = confirm.kecsDampingRrCom == null ? -1 : confirm.kecsDampingRrCom;
        setting.rearTension = confirm.kecsDampingRrTen == null ? -1 : confirm.kecsDampingRrTen;
        // Both are fixed whatever the input holds: rideMode is 1 and rainMode is -1.
        setting.rideMode = 1;
        setting.rainMode = -1;
        // Stamped with the current device time at the moment of conversion.
        setting.recordTime = new Date();
        setting.saveToPreferences(MyApplication.instance);
        return setting;
    }

    /**
     * recordTime must be non-null so that it can be formatted. A null meterId passed to putString
     * removes the MeterId key instead of storing a value.
     */
    public void saveToPreferences(Context context) {
        SharedPreferences.Editor edit = context.getSharedPreferences("RecentVehicleSetting", Context.MODE_PRIVATE).edit();
        edit.putString("MeterId", meterId);
        edit.putInt("Ktrc", ktrc);
        edit.putInt("PowerMode", powerMode);
        edit.putInt("Kqs", kqs);
        edit.putInt("Kebc", kebc);
        edit.putInt("LoadAdjustment", loadAdjustment);
        edit.putInt("PreloadMode", preloadMode);
        edit.putInt("PresetMode", presetMode);
        edit.putInt("KecsMode", kecsMode);
        edit.putInt("FrComp", frontComp);
        edit.putInt("FrTens", frontTension);
        edit.putInt("RrComp", rearComp);
        edit.putInt("RrTens", rearTension);
        edit.putInt("RideMode", rideMode);
        edit.putInt("RainMode", rainMode);
        edit.putString("RecordTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(recordTime));
        edit.apply();
    }

    /**
     * Copies every field. recordTime is the same Date object in both, so a change to that Date
     * through one object shows in the other.
     */
    public RecentVehicleSetting copy() {
        RecentVehicleSetting copy = new RecentVehicleSetting();
        copy.meterId = meterId;
        copy.ktrc = ktrc;
        copy.powerMode = powerMode;
        copy.kqs = kqs;
        copy.kebc = kebc;
        copy.loadAdjustment = loadAdjustment;
        copy.preloadMode = preloadMode;
        copy.presetMode = presetMode;
        copy.kecsMode = kecsMode;
        copy.frontComp = frontComp;
        copy.frontTension = frontTension;
        copy.rearComp = rearComp;
        copy.rearTension = rearTension;
        copy.rideMode = rideMode;
        copy.rainMode = rainMode;
        copy.recordTime = recordTime;
        return copy;
    }

}
