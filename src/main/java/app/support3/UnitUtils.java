/*
 * Picks display units for energy use, fuel economy, speed or distance and temperature from
 * settings objects on the application, converts numbers between units, and formats them as text.
 * Each getter falls back to km_kWh, km_L, km_h or degC when its settings object is null.
 * Conversions use 1.61 per mile, 4.54 per UK gallon and 3.78 per US gallon. The formatters convert
 * only when the source unit differs from the current setting.
 */
package app.support3;

import android.content.Context;

import androidx.recyclerview.widget.v0_2;

import java.math.BigDecimal;
import java.util.Locale;

import app.ble.packet.PackedRecord;
import app.vehicle.data.PackedSettings;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.EvMileageUnit;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.FuelConsumptionUnit;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.TemperatureUnit;

@SuppressWarnings("unused")
public abstract class UnitUtils {

    /**
     * Maps flagY of the application's PackedRecord: 1 gives kWh_100km, 2 gives mile_kWh and 3
     * gives kWh_100mile, while any other value, or a null record, gives km_kWh.
     */
    public static EvMileageUnit getEnergyUnit() {
        final PackedRecord renbeRiaRepository = MyApplication.instance.renbeRiaRepository;
        if (renbeRiaRepository == null) return EvMileageUnit.km_kWh;
        switch (renbeRiaRepository.flagY) {
            case 3:
                return EvMileageUnit.kWh_100mile;
            case 2:
                return EvMileageUnit.mile_kWh;
            case 1:
                return EvMileageUnit.kWh_100km;
            default:
                return EvMileageUnit.km_kWh;
        }
    }

    /**
     * Maps swingArmLevel of the general settings: 1 gives L_100km, 2 gives MPG_US and 3 gives
     * MPG_UK, while other values or null settings give km_L.
     */
    public static FuelConsumptionUnit getFuelUnitSetting() {
        final PackedSettings generalSettings = MyApplication.instance.generalSettings;
        if (generalSettings == null) return FuelConsumptionUnit.km_L;
        switch (generalSettings.swingArmLevel) {
            case 3:
                return FuelConsumptionUnit.MPG_UK;
            case 2:
                return FuelConsumptionUnit.MPG_US;
            case 1:
                return FuelConsumptionUnit.L_100km;
            default:
                return FuelConsumptionUnit.km_L;
        }
    }

    /**
     * Uses the same mapping as getFuelUnitSetting, but keyed on field c of the vehicle-info unit
     * settings, so the two getters can disagree.
     */
    public static FuelConsumptionUnit getFuelUnit() {
        final v0_2 unitSettings = MyApplication.instance.vehicleInfoUnitSettings;
        if (unitSettings == null) return FuelConsumptionUnit.km_L;
        switch (unitSettings.c) {
            case 3:
                return FuelConsumptionUnit.MPG_UK;
            case 2:
                return FuelConsumptionUnit.MPG_US;
            case 1:
                return FuelConsumptionUnit.L_100km;
            default:
                return FuelConsumptionUnit.km_L;
        }
    }

    /**
     * The label follows getFuelUnitSetting, not getFuelUnit, which is what lets formatFuelEconomy
     * label the same unit it converts into.
     */
    public static String getFuelUnitLabel() {
        switch (getFuelUnitSetting()) {
            case L_100km:
                return "L/100km";
            case MPG_US:
                return "MPG US";
            case MPG_UK:
                return "MPG UK";
            case km_L:
                return "km/L";
            default:
                return "";
        }
    }

    /**
     * A swingArmMode of 0, or null settings, gives km_h, and any other value gives mph.
     * getSpeedUnitFromContext applies the same rule through a Context.
     */
    public static SpeedUnit getSpeedUnit() {
        final PackedSettings generalSettings = MyApplication.instance.generalSettings;
        if (generalSettings == null) return SpeedUnit.km_h;
        return generalSettings.swingArmMode == 0 ? SpeedUnit.km_h : SpeedUnit.mph;
    }

    /**
     * Returns the distance words "km" or "mile" for the current setting.
     */
    public static String getSpeedUnitLabel() {
        switch (getSpeedUnit()) {
            case km_h:
                return "km";
            case mph:
                return "mile";
            default:
                return "";
        }
    }

    /**
     * Code 1 maps to mph, while 0 and every other code give km_h; for example, 5 gives km_h.
     */
    public static SpeedUnit speedUnitOf(final int unit_speed) {
        switch (unit_speed) {
            case 1:
                return SpeedUnit.mph;
            case 0:
                return SpeedUnit.km_h;
            default:
                return SpeedUnit.km_h;
        }
    }

    public static String getSpeedUnitLabelFor(final int unit_speed) {
        switch (speedUnitOf(unit_speed)) {
            case km_h:
                return "km";
            case mph:
                return "mile";
            default:
                return "";
        }
    }

    // context から取得
    public static String getDistanceUnitLabel(Context context) {
        switch (getSpeedUnitFromContext(context)) {
            case mph:
                return "mile";
            case km_h:
            default:
                return "km";

        }
    }

    /**
     * Casts the Context's application object to MyApplication, so an application of another type
     * throws ClassCastException.
     */
    public static SpeedUnit getSpeedUnitFromContext(Context context) {
        final PackedSettings generalSettings = ((MyApplication) context.getApplicationContext()).generalSettings;
        if (generalSettings == null) return SpeedUnit.km_h;
        return generalSettings.swingArmMode == 0 ? SpeedUnit.km_h : SpeedUnit.mph;
    }

    /**
     * Reads field b of the vehicle-info unit settings: 0, or null settings, gives km_h, and any
     * other value gives mph.
     */
    public static SpeedUnit getSpeedUnitFromSettings() {
        final v0_2 unitSettings = MyApplication.instance.vehicleInfoUnitSettings;
        if (unitSettings == null) return SpeedUnit.km_h;
        return unitSettings.b == 0 ? SpeedUnit.km_h : SpeedUnit.mph;
    }

    /**
     * A rearRebound of exactly 1 selects degF, while every other value, or null settings, gives
     * degC.
     */
    public static TemperatureUnit getTemperatureUnit(Context context) {
        final PackedSettings generalSettings = ((MyApplication) context.getApplicationContext()).generalSettings;
        if (generalSettings == null) return TemperatureUnit.degC;
        return generalSettings.rearRebound == 1 ? TemperatureUnit.degF : TemperatureUnit.degC;
    }

    /**
     * コンバート系
     */

    public static float roundTo(final float number, final int digits) {
        // new BigDecimal(float) keeps the float's exact binary value, so halves that are not
        // exactly representable can round down; for example, 2.675f lies just below 2.675 and
        // gives 2.67 at two digits.
        return new BigDecimal(number).setScale(digits, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static float kmToMiles(float value) {
        // Divides in double and then narrows to float; for example, 100 km gives about 62.11
        // miles.
        return (float) (value / 1.61);
    }

    public static float milesToKm(float value) {
        return (float) (value * 1.61);
    }

    /**
     * With matching units the value is truncated by intValue, so 21.7 returns 21.0, while
     * converted values keep their fractions. Any pair other than degC to degF is treated as degF
     * to degC; for example, 212 gives (212 - 32) / 1.8 = 100.
     */
    public static float convertTemperature(final Number number, final TemperatureUnit from, final TemperatureUnit to) {
        if (from == to) {
            return number.intValue();
        }
        if (from == TemperatureUnit.degC && to == TemperatureUnit.degF) {
            return Double.valueOf(number.doubleValue() * 1.8 + 32.0).floatValue();
        }
        return Double.valueOf((number.doubleValue() - 32.0) / 1.8).floatValue();
    }

    /**
     * Matching units return the same Number. Otherwise km_h to mph divides by 1.61 and every other
     * pair multiplies by 1.61; for example, 100 km_h becomes about 62.11 mph.
     */
    public static Number convertSpeed(final Number number, final SpeedUnit from, final SpeedUnit to) {
        if (from == to) return number;
        if (from == SpeedUnit.km_h && to == SpeedUnit.mph) {
            return number.doubleValue() / 1.61;
        }
        return number.doubleValue() * 1.61;
    }

    /**
     * Normalises the input to km/L first, then converts from km/L to the target, with km_L needing
     * no step either way. For example, 20 MPG_US becomes 20 * 1.61 / 3.78 ≈ 8.52 km/L, and L_100km
     * then gives 100 / 8.52 ≈ 11.74.
     */
    public static Number convertFuelEconomyNumber(final Number kml_n, final FuelConsumptionUnit from, final FuelConsumptionUnit to) {
        if (from == to) return kml_n;
        Number kmL = kml_n;
        switch (from) {
            case L_100km:
                // A zero stays 0 instead of dividing by zero, and formatFuelEconomy then shows
                // "---".
                kmL = kmL.doubleValue() == 0 ? (Number) 0 : (Number) (100.0 / kmL.doubleValue());
                break;
            case MPG_UK:
                kmL = kmL.doubleValue() * 1.61 / 4.54;
                break;
            case MPG_US:
                kmL = kmL.doubleValue() * 1.61 / 3.78;
                break;
        }
        switch (to) {
            case L_100km:
                kmL = kmL.doubleValue() == 0 ? (Number) 0 : (Number) (100.0 / kmL.doubleValue());
                break;
            case MPG_UK:
                kmL = kmL.doubleValue() * 4.54 / 1.61;
                break;
            case MPG_US:
                kmL = kmL.doubleValue() * 3.78 / 1.61;
                break;
        }
        return kmL;
    }

    public static Float convertFuelEconomyValue(final float kml, final FuelConsumptionUnit from, final FuelConsumptionUnit to) {
        // Uses the same two-step conversion through km/L as convertFuelEconomyNumber, but in
        // float, and rounds the result to one decimal with roundTo. Matching units return the
        // input unrounded.
        if (from == to) return kml;
        Float kmL = kml;
        switch (from) {
            case L_100km:
                kmL = kmL == 0 ? 0f : (float) (100.0 / kmL);
                break;
            case MPG_UK:
                kmL = (float) (kmL * 1.61 / 4.54);
                break;
            case MPG_US:
                kmL = (float) (kmL * 1.61 / 3.78);
                break;
        }
        switch (to) {
            case L_100km:
                kmL = kmL == 0 ? 0f : (float) (100.0 / kmL);
                break;
            case MPG_UK:
                kmL = (float) (kmL * 4.54 / 1.61);
                break;
            case MPG_US:
                kmL = (float) (kmL * 3.78 / 1.61);
                break;
        }
        return roundTo(kmL, 1);
    }

    /**
     * Appends a space and U+02DA to the number; for example, 25 gives "25 ˚".
     */
    public static String formatDegrees(int degrees) {
        StringBuilder sb = new StringBuilder();
        sb.append(degrees);
        sb.append(" \u02da");
        return sb.toString();
    }

    /**
     * Converts from the given unit into the stored fuel setting and returns "---" for a zero
     * result. Otherwise the value is shown with one decimal in the default locale, followed by
     * getFuelUnitLabel, for example "11.7 L/100km".
     */
    public static String formatFuelEconomy(final FuelConsumptionUnit unit, final Float km_l) {
        Number converted = convertFuelEconomyNumber(km_l, unit, getFuelUnitSetting());
        if (converted.doubleValue() == 0) {
            return "---";
        }
        return String.format(Locale.getDefault(), "%.1f", converted.floatValue()) + " " + getFuelUnitLabel();
    }

    /**
     * small selects one decimal; otherwise the value is rounded to a whole number with locale
     * grouping, for example "12,346 km" in an English locale. The SpeedUnit values stand for km
     * and miles here.
     */
    public static String formatDistanceWithUnit(SpeedUnit fromUnit, float value, boolean small) {
        if (fromUnit.equals(getSpeedUnit())) {
            switch (fromUnit) {
                case mph:
                    return (small ? String.format(Locale.getDefault(), "%.1f", roundTo(value, 1)) : String.format(Locale.getDefault(), "%,d", (int) roundTo(value, 0))).concat(" mile");
                case km_h:
                    return (small ? String.format(Locale.getDefault(), "%.1f", roundTo(value, 1)) : String.format(Locale.getDefault(), "%,d", (int) roundTo(value, 0))).concat(" km");
            }
        } else {
            switch (fromUnit) {
                case km_h:
                    return (small ? String.format(Locale.getDefault(), "%.1f", roundTo(kmToMiles(value), 1)) : String.format(Locale.getDefault(), "%,d", (int) roundTo(kmToMiles(value), 0))).concat(" mile");
                case mph:
                    return (small ? String.format(Locale.getDefault(), "%.1f", roundTo(milesToKm(value), 1)) : String.format(Locale.getDefault(), "%,d", (int) roundTo(milesToKm(value), 0))).concat(" km");
            }
        }
        // Reached only when fromUnit is neither mph nor km_h.
        return ("");
    }

    public static String formatSpeedNumberForContext(SpeedUnit fromUnit, float value, Context context) {
        if (fromUnit.equals(getSpeedUnitFromContext(context))) {
            return String.format(Locale.getDefault(), "%,d", (int) roundTo(value, 0));
        } else {
            switch (fromUnit) {
                case km_h:
                    return String.format(Locale.getDefault(), "%,d", (int) roundTo(kmToMiles(value), 0));
                case mph:
                    return String.format(Locale.getDefault(), "%,d", (int) roundTo(milesToKm(value), 0));
            }
        }
        return ("");
    }

    /**
     * Rounds half up to a whole number with grouping; for example, 1234.5 km_h shown as mph gives
     * 1234.5 / 1.61 ≈ 766.8, which is "767". formatSpeedNumberForContext does the same against the
     * Context's unit.
     */
    public static String formatSpeedNumber(SpeedUnit fromUnit, float value) {
        if (fromUnit.equals(getSpeedUnit())) {
            return String.format(Locale.getDefault(), "%,d", (int) roundTo(value, 0));
        } else {
            switch (fromUnit) {
                case km_h:
                    return String.format(Locale.getDefault(), "%,d", (int) roundTo(kmToMiles(value), 0));
                case mph:
                    return String.format(Locale.getDefault(), "%,d", (int) roundTo(milesToKm(value), 0));
            }
        }
        return ("");
    }

    // 値を表示単位に変換し、距離の単位を付けて整形する
    public static String formatSpeedWithUnit(SpeedUnit fromUnit, float speed, Context context) {
        // Appends " km" or " mile" after the grouped whole number; for example, 80 km_h shown as
        // mph gives "50 mile".
        if (fromUnit.equals(getSpeedUnitFromContext(context))) {
            switch (fromUnit) {
                case mph:
                    return (String.format(Locale.getDefault(), "%,d", (int) roundTo(speed, 0))).concat(" mile");
                case km_h:
                    return (String.format(Locale.getDefault(), "%,d", (int) roundTo(speed, 0))).concat(" km");
            }
        } else {
            switch (fromUnit) {
                case km_h:
                    return (String.format(Locale.getDefault(), "%,d", (int) roundTo(kmToMiles(speed), 0))).concat(" mile");
                case mph:
                    return (String.format(Locale.getDefault(), "%,d", (int) roundTo(milesToKm(speed), 0))).concat(" km");
            }
        }
        return ("");
    }

    public static String formatSpeedWithLabel(SpeedUnit fromUnit, Float speed, Context context) {
        final SpeedUnit unit = getSpeedUnitFromContext(context);
        // convertSpeed passes the Number through unchanged when the units match. The result is
        // then rounded to a whole number and followed directly by unit.getSpeedLabel(), with no
        // separator added here.
        return ((int) roundTo(convertSpeed(speed, fromUnit, unit).floatValue(), 0)) + unit.getSpeedLabel();
    }

}
