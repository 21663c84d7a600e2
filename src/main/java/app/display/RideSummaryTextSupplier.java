/*
 * Builds display text for vehicle summary items from data held on the MyApplication singleton,
 * with the int type choosing the field and its format. Each case reads MyApplication.instance at
 * call time and checks that the instance and the records it needs are non-null, otherwise it
 * returns the "---" placeholder. Most cases also require generalSettings to be non-null. Distances
 * and speeds follow the speed unit from settings through UnitUtils, and fuel values are converted
 * between UnitUtils fuel units. Types 2, 3, 4 and 7 return a two-element String array, and the
 * rest return one String.
 */
package app.display;

import java.util.Locale;
import java.util.function.Supplier;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;

import app.support3.UnitUtils;
import app.support3.TimeFormatter;

import util.TextFormatter;

import text.TextBuilders;

import app.vehicle.data.RecentServiceIndicator;
import app.vehicle.data.MeasurementData;
import app.vehicle.data.PackedSettings;
import app.vehicle.data.RecentVehicleInfo;

import app.data.AppHelper;
import app.vehicle2.VehicleInfoHolder;

/**
 * Implements the raw Supplier, so callers cast the Object from get according to the type they
 * passed in.
 */
public final class RideSummaryTextSupplier implements Supplier {

    /**
     * Selects the case in get. Values 0 to 11 have their own branches, and any other value uses
     * the fuel consumption branch.
     */
    public final int type;

    public final AppHelper source;

    public RideSummaryTextSupplier(AppHelper appHelper, int i) {
        this.type = i;
        this.source = appHelper;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                {
                    MyApplication myApplication = MyApplication.instance;
                    String string = "---";
                    if (myApplication != null) {
                        RecentVehicleInfo recentVehicleInfo = myApplication.recentVehicleInfo;
                        PackedSettings packedSettings = myApplication.generalSettings;
                        if (recentVehicleInfo != null && packedSettings != null) {
                            SpeedUnit speedUnitFromSettings = UnitUtils.getSpeedUnitFromSettings();
                            // The odometer is formatted in the settings speed unit with a false
                            // flag. A null instance, vehicle info or settings keeps "---".
                            string = UnitUtils.formatDistanceWithUnit(speedUnitFromSettings, recentVehicleInfo.odometer, false);
                        }
                    }
                    return string;
                }
            case 1:
                {
                    MyApplication myApplication = MyApplication.instance;
                    String str = "---";
                    if (myApplication != null) {
                        RecentVehicleInfo recentVehicleInfo = myApplication.recentVehicleInfo;
                        PackedSettings packedSettings = myApplication.generalSettings;
                        // A negative speedAverage also gives "---", so zero is the smallest
                        // average shown.
                        if (recentVehicleInfo != null && packedSettings != null && recentVehicleInfo.speedAverage >= 0) {
                            // The number uses the settings unit, but the label comes from
                            // UnitUtils.getSpeedUnit(), which this class elsewhere treats as
                            // possibly different.
                            String formatSpeedNumber = UnitUtils.formatSpeedNumber(UnitUtils.getSpeedUnitFromSettings(), recentVehicleInfo.speedAverage);
                            str = formatSpeedNumber + " " + UnitUtils.getSpeedUnit().getSpeedLabel();
                        }
                    }
                    return str;
                }
            case 2:
                {
                    MyApplication myApplication = MyApplication.instance;
                    String[] strArr;
                    if (myApplication == null) {
                        strArr = new String[]{"---", "---"};
                    } else {
                        RecentVehicleInfo recentVehicleInfo = myApplication.recentVehicleInfo;
                        PackedSettings packedSettings = myApplication.generalSettings;
                        // Left and right maximum lean each get a space and the ring character
                        // U+02DA appended. Both share one null check, so they show together or not
                        // at all.
                        strArr = recentVehicleInfo != null && packedSettings != null
                                ? new String[]{TextFormatter.appendAndBuild(new StringBuilder(), recentVehicleInfo.maxLeanLeft, " \u02da"),
                                TextFormatter.appendAndBuild(new StringBuilder(), recentVehicleInfo.maxLeanRight, " \u02da")}
                                : new String[]{"---", "---"};
                    }
                    return strArr;
                }
            case 3:
                {
                    MyApplication myApplication = MyApplication.instance;
                    String time = "---";
                    String[] strArr;
                    if (myApplication == null) {
                        strArr = new String[]{"---", "---"};
                    } else {
                        // The reminder data comes from recentServiceIndicator, but the settings
                        // check still uses generalSettings.
                        RecentServiceIndicator fuelStats = myApplication.recentServiceIndicator;
                        PackedSettings packedSettings = myApplication.generalSettings;
                        if (fuelStats != null && packedSettings != null) {
                            VehicleInfoHolder vehicleInfo = AppHelper.loadVehicleInfo();
                            // The date is hidden when the saved vehicle info has a date_format of
                            // -1. A null result from loadVehicleInfo leaves the date shown.
                            boolean hideTime = vehicleInfo != null && vehicleInfo.generalSettings.getDate_format() == -1;
                            int mode = fuelStats.kawasakiServiceNotify;
                            String distance;
                            // kawasakiServiceNotify 1 shows the "off" string with a "---" time. Modes 2 and 3
                            // show distance and time. Any other mode returns two placeholders at
                            // once.
                            if (mode != 1) {
                                if (mode != 2 && mode != 3) {
                                    return new String[]{"---", "---"};
                                }
                                // When the live speed unit differs from the settings unit, the
                                // distance goes through the converting formatter. When they match,
                                // it is printed as an integer grouped by %, in the default locale,
                                // so 12345 becomes 12,345 in an English locale, followed by the
                                // distance label.
                                distance = UnitUtils.getSpeedUnit() != UnitUtils.getSpeedUnitFromSettings()
                                        ? UnitUtils.formatDistanceWithUnit(UnitUtils.getSpeedUnitFromSettings(), fuelStats.kawasakiServiceDistance, false)
                                        : String.format("%,d", Integer.valueOf(fuelStats.kawasakiServiceDistance)) + " "
                                        + UnitUtils.getSpeedUnit().getDistanceLabel();
                                // hideTime affects only the date; the distance is still shown.
                                if (!hideTime) {
                                    time = TimeFormatter.formatTime(fuelStats.kawasakiServiceYear, fuelStats.kawasakiServiceMonth, fuelStats.kawasakiServiceDay);
                                }
                            } else {
                                distance = MyApplication.instance.getString(R.string.common_vehicle_settings_value_off);
                            }
                            strArr = new String[]{distance, time};
                        } else {
                            strArr = new String[]{"---", "---"};
                        }
                    }
                    return strArr;
                }
            case 4:
                {
                    MyApplication myApplication = MyApplication.instance;
                    String distance = "---";
                    String[] strArr;
                    if (myApplication == null) {
                        strArr = new String[]{"---", "---"};
                    } else {
                        RecentServiceIndicator fuelStats = myApplication.recentServiceIndicator;
                        PackedSettings packedSettings = myApplication.generalSettings;
                        if (fuelStats != null && packedSettings != null) {
                            // oilChangeNotify uses the same mode scheme as the first slot. An unknown
                            // mode keeps distance and time at "---". Modes 2 and 3 always format
                            // the time, with no date format check.
                            int mode = fuelStats.oilChangeNotify;
                            String time;
                            if (mode != 1) {
                                if (mode != 2 && mode != 3) {
                                    time = "---";
                                } else {
                                    // Uses the same unit choice and grouping as the distance in
                                    // the previous case, here applied to oilChangeDistance.
                                    distance = UnitUtils.getSpeedUnit() != UnitUtils.getSpeedUnitFromSettings()
                                            ? UnitUtils.formatDistanceWithUnit(UnitUtils.getSpeedUnitFromSettings(), fuelStats.oilChangeDistance, false)
                                            : String.format("%,d", Integer.valueOf(fuelStats.oilChangeDistance)) + " "
                                            + UnitUtils.getSpeedUnit().getDistanceLabel();
                                    // TimeFormatter takes year, month and day in that order.
                                    time = TimeFormatter.formatTime(fuelStats.oilChangeYear, fuelStats.oilChangeMonth, fuelStats.oilChangeDay);
                                }
                            } else {
                                distance = myApplication.getString(R.string.common_vehicle_settings_value_off);
                                time = "---";
                            }
                            strArr = new String[]{distance, time};
                        } else {
                            strArr = new String[]{"---", "---"};
                        }
                    }
                    return strArr;
                }
            case 5:
                {
                    MyApplication myApplication = MyApplication.instance;
                    String str = "---";
                    if (myApplication != null) {
                        RecentServiceIndicator fuelStats = myApplication.recentServiceIndicator;
                        if (fuelStats != null) {
                            int mode = fuelStats.riderSettingNotify;
                            // Only modes 2 and 3 show a distance. Every other mode, including 1,
                            // stays "---" with no off text, and this case does not require
                            // generalSettings.
                            if (mode == 2 || mode == 3) {
                                str = UnitUtils.getSpeedUnit() != UnitUtils.getSpeedUnitFromSettings()
                                        ? UnitUtils.formatDistanceWithUnit(UnitUtils.getSpeedUnitFromSettings(), fuelStats.riderSettingDistance, false)
                                        : fuelStats.riderSettingDistance + " " + UnitUtils.getSpeedUnit().getDistanceLabel();
                            }
                        }
                    }
                    return str;
                }
            case 6:
                {
                    MyApplication myApplication = MyApplication.instance;
                    String str = "---";
                    if (myApplication != null) {
                        MeasurementData measurementData = myApplication.recentVehicleStatus;
                        if (measurementData != null) {
                            // Reads recentVehicleStatus rather than recentVehicleInfo. The scale
                            // value is rounded to one decimal and given the suffix " v", with no
                            // settings check.
                            str = UnitUtils.roundTo(measurementData.scale, 1) + " v";
                        }
                    }
                    return str;
                }
            case 7:
                {
                    MyApplication myApplication = MyApplication.instance;
                    String[] strArr;
                    if (myApplication == null) {
                        strArr = new String[]{"---", "---"};
                    } else {
                        RecentVehicleInfo recentVehicleInfo = myApplication.recentVehicleInfo;
                        PackedSettings packedSettings = myApplication.generalSettings;
                        // Trip A and trip B are each rounded to one decimal, then formatted in the
                        // settings speed unit with a true flag. They share one null check, so both
                        // show or both are "---".
                        strArr = recentVehicleInfo != null && packedSettings != null
                                ? new String[]{UnitUtils.formatDistanceWithUnit(UnitUtils.getSpeedUnitFromSettings(), UnitUtils.roundTo(recentVehicleInfo.tripA, 1), true),
                                UnitUtils.formatDistanceWithUnit(UnitUtils.getSpeedUnitFromSettings(), UnitUtils.roundTo(recentVehicleInfo.tripB, 1), true)}
                                : new String[]{"---", "---"};
                    }
                    return strArr;
                }
            case 8:
                {
                    MyApplication myApplication = MyApplication.instance;
                    String str = "---";
                    if (myApplication != null) {
                        RecentVehicleInfo recentVehicleInfo = myApplication.recentVehicleInfo;
                        PackedSettings packedSettings = myApplication.generalSettings;
                        if (recentVehicleInfo != null && packedSettings != null) {
                            int totalTime = recentVehicleInfo.totalTime;
                            int hours = totalTime / 60;
                            // totalTime is whole minutes split by integer division: 125 gives "2
                            // hr 5 min", and 59 stays "59 min".
                            str = hours > 0 ? hours + " hr " + totalTime % 60 + " min" : totalTime + " min";
                        }
                    }
                    return str;
                }
            case 9:
                {
                    MyApplication myApplication = MyApplication.instance;
                    String str = "---";
                    if (myApplication != null) {
                        RecentVehicleInfo recentVehicleInfo = myApplication.recentVehicleInfo;
                        PackedSettings packedSettings = myApplication.generalSettings;
                        // Range must be non-null as well as the records, and its intValue is what
                        // gets formatted.
                        if (recentVehicleInfo != null && packedSettings != null && recentVehicleInfo.range != null) {
                            String formatSpeedNumber = UnitUtils.formatSpeedNumber(UnitUtils.getSpeedUnitFromSettings(), recentVehicleInfo.range.intValue());
                            // A rangeAndSymbol of 1 adds a plus to the number before the space and
                            // the speed unit label.
                            str = TextBuilders.builderOf(recentVehicleInfo.rangeAndSymbol == 1 ? formatSpeedNumber.concat("+") : formatSpeedNumber, " ")
                                    .append(UnitUtils.getSpeedUnitLabel()).toString();
                        }
                    }
                    return str;
                }
            case 10:
                {
                    MyApplication myApplication = MyApplication.instance;
                    String valueOf = "7";
                    if (myApplication != null) {
                        RecentVehicleInfo recentVehicleInfo = myApplication.recentVehicleInfo;
                        PackedSettings packedSettings = myApplication.generalSettings;
                        if (recentVehicleInfo != null && packedSettings != null) {
                            // The fuel gauge is shown as plain decimal text with no unit. The
                            // fallback is the fixed string "7" rather than the usual placeholder.
                            valueOf = String.valueOf(recentVehicleInfo.fuelGauge);
                        }
                    }
                    return valueOf;
                }
            case 11:
                {
                    MyApplication myApplication = MyApplication.instance;
                    String str = "---";
                    if (myApplication != null) {
                        RecentVehicleInfo recentVehicleInfo = myApplication.recentVehicleInfo;
                        PackedSettings packedSettings = myApplication.generalSettings;
                        if (recentVehicleInfo != null && packedSettings != null && recentVehicleInfo.gasMileageAverage != null) {
                            // gasMileageAverage must be non-null. It is rounded to one decimal and
                            // formatted with UnitUtils.getFuelUnit().
                            str = UnitUtils.formatFuelEconomy(UnitUtils.getFuelUnit(), UnitUtils.roundTo(recentVehicleInfo.gasMileageAverage, 1));
                        }
                    }
                    return str;
                }
            default:
                {
                    MyApplication myApplication = MyApplication.instance;
                    String str = "---";
                    if (myApplication != null) {
                        RecentVehicleInfo recentVehicleInfo = myApplication.recentVehicleInfo;
                        PackedSettings packedSettings = myApplication.generalSettings;
                        if (recentVehicleInfo != null && packedSettings != null) {
                            float fuelConsumption = recentVehicleInfo.fuelConsumption;
                            // Only values from 0 to 99.9 inclusive are shown, and anything outside
                            // that range keeps "---".
                            if (!(0.0F > fuelConsumption) && !(99.9F < fuelConsumption)) {
                                // Converts from UnitUtils.getFuelUnit() to the fuel unit setting,
                                // whose label is appended. %.1f in the default locale keeps one
                                // decimal, so a converted 12.34 prints as 12.3.
                                Object[] args = {UnitUtils.convertFuelEconomyValue(fuelConsumption, UnitUtils.getFuelUnit(), UnitUtils.getFuelUnitSetting())};
                                str = TextBuilders.builderOf(String.format(Locale.getDefault(), "%.1f", args), " ")
                                        .append(UnitUtils.getFuelUnitSetting().getFuelConsumptionUnit()).toString();
                            }
                        }
                    }
                    return str;
                }
        }
    }
}
