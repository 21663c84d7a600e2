/*
 * Applies a tapped choice from a unit-selection dialog to the UnitPreference held by the settings
 * fragment's tracking holder. Most kinds reload the preference, store the choice index and mirror
 * it into the application's generalSettings. They also persist it under their own key in the
 * "RecentGeneralSettings" preferences. Only when vehicle information is present do they ask the
 * fragment to save, with a UnitSettingRefresher whose action code reloads afterwards. Every branch
 * ends by refreshing the fragment's value texts.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;

import app.common.OptionLists;
import app.units.UnitPreference;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.UnitSettingFragment;

/**
 * 単位変更の選択ダイアログで選択肢がタップされた時に呼ばれるハンドラクラス。
 *
 * kindから単位を判別し、選択位置に応じて単位変更処理を実行する。
 */
public final class UnitSelectionHandler {
    /** 単位種類（0=日時フォーマット, 1=走行距離単位, 2=速度単位, 3=温度単位, その他=時刻表示） */
    public final int kind;

    /** 設定画面Fragment */
    public final UnitSettingFragment fragment;

    /**
     * kind picks the branch in onClick; any value other than 0 to 3 falls to the default
     * clock-format branch, so no kind is rejected.
     */
    public UnitSelectionHandler(UnitSettingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * which is the dialog position; it must lie inside the branch's option array, or the
     * options[which] lookup throws ArrayIndexOutOfBoundsException, and case 2 passes it on
     * unchecked.
     */
    public final void onClick(int which) {
        switch (kind) {

            case 0: {
                String[] options = OptionLists.dateFormats;
                // indexOf returns the first equal entry, so the stored index equals which unless
                // an earlier entry has the same text; with unique strings, which 2 yields 2.
                int index = Arrays.asList(options).indexOf(options[which]);
                UnitPreference preference = (UnitPreference) fragment.mTrackingHolder.unitPreference;
                // Loading before assigning means the other fields come from stored values and only
                // this field changes.
                preference.load();
                preference.dateFormat = index;
                Context context = preference.context;
                ((MyApplication) context.getApplicationContext()).generalSettings.rearMode = preference.dateFormat;
                // apply() writes asynchronously; mode 0 is Context.MODE_PRIVATE.
                SharedPreferences.Editor editor = context.getSharedPreferences("RecentGeneralSettings", 0).edit();
                editor.putInt("dateFormat", preference.dateFormat);
                editor.apply();
                if (fragment.mTrackingHolder.vehicleInfo != null) {
                    // Action 4 matches the refresher's date-format reload branch; without vehicle
                    // information nothing is saved and only the texts update.
                    fragment.saveSettings(new UnitSettingRefresher(fragment, 4));
                }
                fragment.updateValueTexts();
                return;
            }
            case 1: {
                String[] options = OptionLists.speedUnits;
                int index = Arrays.asList(options).indexOf(options[which]);
                UnitPreference preference = (UnitPreference) fragment.mTrackingHolder.unitPreference;
                preference.load();
                preference.distanceUnit = index;
                Context context = preference.context;
                ((MyApplication) context.getApplicationContext()).generalSettings.swingArmMode = preference.distanceUnit;
                SharedPreferences.Editor editor = context.getSharedPreferences("RecentGeneralSettings", 0).edit();
                editor.putInt("unitForDistance", preference.distanceUnit);
                editor.apply();
                // 走行距離単位に合わせて速度単位も切り替える
                if (preference.distanceUnit == 0) {
                    preference.setSpeedUnit(0);
                } else {
                    preference.setSpeedUnit(2);
                }
                if (fragment.mTrackingHolder.vehicleInfo != null) {
                    fragment.saveSettings(new UnitSettingRefresher(fragment, 1));
                }
                fragment.updateValueTexts();
                return;
            }
            case 2: {
                UnitPreference preference = (UnitPreference) fragment.mTrackingHolder.unitPreference;
                // 走行距離単位が0以外の場合は速度単位の選択肢が2つずれる
                if (preference.getDistanceUnit() == 0) {
                    preference.load();
                    preference.setSpeedUnit(which);
                } else {
                    preference.load();
                    preference.setSpeedUnit(which + 2);
                }
                if (fragment.mTrackingHolder.vehicleInfo != null) {
                    fragment.saveSettings(new UnitSettingRefresher(fragment, 2));
                }
                fragment.updateValueTexts();
                return;
            }
            case 3: {
                String[] options = OptionLists.temperatureUnits;
                int index = Arrays.asList(options).indexOf(options[which]);
                UnitPreference preference = (UnitPreference) fragment.mTrackingHolder.unitPreference;
                preference.load();
                preference.temperatureUnit = index;
                Context context = preference.context;
                ((MyApplication) context.getApplicationContext()).generalSettings.rearRebound = preference.temperatureUnit;
                SharedPreferences.Editor editor = context.getSharedPreferences("RecentGeneralSettings", 0).edit();
                editor.putInt("unitForTemperature", preference.temperatureUnit);
                editor.apply();
                if (fragment.mTrackingHolder.vehicleInfo != null) {
                    fragment.saveSettings(new UnitSettingRefresher(fragment, 3));
                }
                fragment.updateValueTexts();
                return;
            }
            // Handles kind 4 and any other unlisted kind, saving with refresher action 5.
            default: {
                String[] options = OptionLists.clockFormats;
                int index = Arrays.asList(options).indexOf(options[which]);
                UnitPreference preference = (UnitPreference) fragment.mTrackingHolder.unitPreference;
                preference.load();
                preference.clockFormat = index;
                Context context = preference.context;
                ((MyApplication) context.getApplicationContext()).generalSettings.rearLevel = preference.clockFormat;
                SharedPreferences.Editor editor = context.getSharedPreferences("RecentGeneralSettings", 0).edit();
                editor.putInt("clockFormat", preference.clockFormat);
                editor.apply();
                if (fragment.mTrackingHolder.vehicleInfo != null) {
                    fragment.saveSettings(new UnitSettingRefresher(fragment, 5));
                }
                fragment.updateValueTexts();
                return;
            }
        }
    }
}
