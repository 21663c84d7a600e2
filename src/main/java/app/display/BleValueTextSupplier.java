/*
 * Turns readings held by a BleData into display text, with the int type choosing which field is
 * read and how it is formatted. Ride-record cases read rideRecord and service-record cases read
 * serviceRecord. Each value is first null-checked, then compared with its own sentinel, and only
 * then passed to the UnitUtils formatters along with the BleData's speedUnit or fuelUnit. The
 * result is an Object: types 2, 3 and 7 give a two-element String array and every other type gives
 * one String, so a caller has to know the type to cast it. Nothing is cached, and every get call
 * reads the record fields again.
 */
package app.display;

import android.content.Context;

import java.util.Locale;
import java.util.function.Supplier;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RideRecord;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.ServiceRecord;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.FuelConsumptionUnit;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.SpeedUnit;

import app.support3.UnitUtils;
import app.support3.TimeFormatter;

import text.TextBuilders;

import ble.BleData;

/**
 * Implements the raw Supplier, so get returns Object and nothing at compile time ties a type to
 * the shape of its result.
 */
public final class BleValueTextSupplier implements Supplier {

    /**
     * Selects the case in get. Values 0 to 11 have their own branches, and any other value falls
     * through to the fuel branch.
     */
    public final int type;

    /**
     * Read on every get call. Its rideRecord, serviceRecord, speedUnit and fuelUnit fields are
     * cast to their concrete types at each use.
     */
    public final BleData source;

    /**
     * Takes the data first and the type second, the reverse of the field order.
     */
    public BleValueTextSupplier(BleData bleData, int i) {
        this.type = i;
        this.source = bleData;
    }

    // A raw field equal to its sentinel value means no data and is shown as the placeholder text.
    @Override
    public final Object get() {
        // Each case null-checks a local copy of the record, then reads the field from bleData
        // again to get the value it formats.
        switch (this.type) {
            case 0:
                {
                    BleData bleData = this.source;
                    RideRecord rideRecord = (RideRecord) bleData.rideRecord;
                    if (rideRecord != null) {
                        Integer heartRate = rideRecord.heartRate;
                        // Only a non-null value other than 1048575 is formatted. The int is
                        // widened to float and goes through the distance formatter with the
                        // BleData's speed unit and a false flag.
                        if (heartRate != null && 1048575 != heartRate.intValue()) {
                            float value = ((RideRecord) bleData.rideRecord).heartRate.intValue();
                            return UnitUtils.formatDistanceWithUnit((SpeedUnit) bleData.speedUnit, value, false);
                        }
                    }
                    // This placeholder comes straight from the string resource, while the other
                    // cases call BleData.notAvailableText.
                    return MyApplication.instance.getString(R.string.common_not_available_hyphen);
                }
            case 1:
                {
                    BleData bleData = this.source;
                    RideRecord rideRecord = (RideRecord) bleData.rideRecord;
                    if (rideRecord != null) {
                        Integer cadence = rideRecord.cadence;
                        // 255 is the cadence sentinel. Otherwise the number is formatted for the
                        // BleData's speed unit and followed by a space and the label of the speed
                        // unit UnitUtils currently reports.
                        if (cadence != null && 255 != cadence.intValue()) {
                            float value = ((RideRecord) bleData.rideRecord).cadence.intValue();
                            return UnitUtils.formatSpeedNumber((SpeedUnit) bleData.speedUnit, value) + " " + UnitUtils.getSpeedUnit().getSpeedLabel();
                        }
                    }
                    return BleData.notAvailableText();
                }
            case 2:
                {
                    BleData bleData = this.source;
                    Context context = MyApplication.instance;
                    ServiceRecord serviceRecord = (ServiceRecord) bleData.serviceRecord;
                    String[] strArr;
                    // Returns a pair of value and date. A null record or a mode of 15 gives two
                    // placeholders. Mode 0 gives the off text and a placeholder date. Modes 1 to 3
                    // format the distance and the date separately, and any other mode gives two
                    // placeholders.
                    if (serviceRecord != null) {
                        Integer frontMode = serviceRecord.kawasakiNotify;
                        if (frontMode != null && 15 != frontMode.intValue()) {
                            int mode = ((ServiceRecord) bleData.serviceRecord).kawasakiNotify;
                            String value;
                            String time;
                            if (mode != 0) {
                                if (mode != 1 && mode != 2 && mode != 3) {
                                    strArr = new String[2];
                                    // The chained assignment fills both slots with the same
                                    // placeholder string.
                                    strArr[1] = strArr[0] = BleData.notAvailableText();
                                    return strArr;
                                }
                                Integer frontValue = ((ServiceRecord) bleData.serviceRecord).kawasakiDistance;
                                // Distance and date are judged separately, so a valid date can sit
                                // beside a placeholder distance, and the reverse.
                                if (frontValue == null || 1048575 == frontValue.intValue()) {
                                    value = BleData.notAvailableText();
                                } else {
                                    float distance = ((ServiceRecord) bleData.serviceRecord).kawasakiDistance.intValue();
                                    value = UnitUtils.formatDistanceWithUnit((SpeedUnit) bleData.speedUnit, distance, false);
                                }
                                Integer frontSecond = ((ServiceRecord) bleData.serviceRecord).kawasakiDay;
                                // The date needs day not 63, month not 15 and year not 127,
                                // checked in that nesting order. If any one fails, only the date
                                // becomes a placeholder.
                                if (frontSecond != null && 63 != frontSecond.intValue()) {
                                    Integer frontMinute = ((ServiceRecord) bleData.serviceRecord).kawasakiMonth;
                                    if (frontMinute != null && 15 != frontMinute.intValue()) {
                                        Integer frontHour = ((ServiceRecord) bleData.serviceRecord).kawasakiYear;
                                        if (frontHour != null && 127 != frontHour.intValue()) {
                                            // TimeFormatter takes the fields as year, month, day,
                                            // the reverse of the order they were checked in.
                                            time = TimeFormatter.formatTime(((ServiceRecord) bleData.serviceRecord).kawasakiYear,
                                                    ((ServiceRecord) bleData.serviceRecord).kawasakiMonth,
                                                    ((ServiceRecord) bleData.serviceRecord).kawasakiDay);
                                        } else {
                                            time = BleData.notAvailableText();
                                        }
                                    } else {
                                        time = BleData.notAvailableText();
                                    }
                                } else {
                                    time = BleData.notAvailableText();
                                }
                            } else {
                                // In mode 0 neither the distance nor the date fields are read.
                                value = context.getString(R.string.common_vehicle_settings_value_off);
                                time = BleData.notAvailableText();
                            }
                            return new String[]{value, time};
                        }
                    }
                    strArr = new String[2];
                    strArr[1] = strArr[0] = BleData.notAvailableText();
                    return strArr;
                }
            case 3:
                {
                    BleData bleData = this.source;
                    Context context = MyApplication.instance;
                    ServiceRecord serviceRecord = (ServiceRecord) bleData.serviceRecord;
                    // Uses the same mode scheme as the previous case, on the rider fields. The
                    // difference is that an unknown mode here sets both strings and still returns
                    // through the shared array at the end.
                    if (serviceRecord != null) {
                        Integer rearMode = serviceRecord.riderNotify;
                        if (rearMode != null && 15 != rearMode.intValue()) {
                            int mode = ((ServiceRecord) bleData.serviceRecord).riderNotify;
                            String value;
                            String time;
                            if (mode != 0) {
                                if (mode != 1 && mode != 2 && mode != 3) {
                                    value = BleData.notAvailableText();
                                    time = BleData.notAvailableText();
                                } else {
                                    Integer rearValue = ((ServiceRecord) bleData.serviceRecord).riderDistance;
                                    if (rearValue == null || 1048575 == rearValue.intValue()) {
                                        value = BleData.notAvailableText();
                                    } else {
                                        float distance = ((ServiceRecord) bleData.serviceRecord).riderDistance.intValue();
                                        value = UnitUtils.formatDistanceWithUnit((SpeedUnit) bleData.speedUnit, distance, false);
                                    }
                                    Integer rearSecond = ((ServiceRecord) bleData.serviceRecord).riderDay;
                                    Integer rearMinute;
                                    Integer rearHour;
                                    // The && chain short-circuits, so month is read only after day
                                    // passes and year only after month passes. The assignments
                                    // inside the condition carry each value to the next step.
                                    if (rearSecond != null && 63 != rearSecond.intValue()
                                            && (rearMinute = ((ServiceRecord) bleData.serviceRecord).riderMonth) != null
                                            && 15 != rearMinute.intValue()
                                            && (rearHour = ((ServiceRecord) bleData.serviceRecord).riderYear) != null
                                            && 127 != rearHour.intValue()) {
                                        time = TimeFormatter.formatTime(((ServiceRecord) bleData.serviceRecord).riderYear,
                                                ((ServiceRecord) bleData.serviceRecord).riderMonth,
                                                ((ServiceRecord) bleData.serviceRecord).riderDay);
                                    } else {
                                        time = BleData.notAvailableText();
                                    }
                                }
                            } else {
                                value = context.getString(R.string.common_vehicle_settings_value_off);
                                time = BleData.notAvailableText();
                            }
                            return new String[]{value, time};
                        }
                    }
                    String[] strArr = new String[2];
                    strArr[1] = strArr[0] = BleData.notAvailableText();
                    return strArr;
                }
            case 4:
                {
                    BleData bleData = this.source;
                    Context context = MyApplication.instance;
                    ServiceRecord serviceRecord = (ServiceRecord) bleData.serviceRecord;
                    if (serviceRecord != null) {
                        Integer preloadMode = serviceRecord.oilNotify;
                        // Unlike the two previous cases, this mode has no sentinel check, and only
                        // modes 1 and 2 show a distance. Any other non-zero mode returns the
                        // placeholder. The result is a single String, not a pair.
                        if (preloadMode != null) {
                            int mode = preloadMode;
                            if (mode != 0) {
                                if (mode != 1 && mode != 2) {
                                    return BleData.notAvailableText();
                                }
                                Integer preloadValue = ((ServiceRecord) bleData.serviceRecord).oilDistance;
                                if (preloadValue == null || 1048575 == preloadValue.intValue()) {
                                    return BleData.notAvailableText();
                                }
                                float value = ((ServiceRecord) bleData.serviceRecord).oilDistance.intValue();
                                return UnitUtils.formatDistanceWithUnit((SpeedUnit) bleData.speedUnit, value, false);
                            }
                            // Mode 0 returns the off string without reading oilDistance.
                            return context.getString(R.string.common_vehicle_settings_value_off);
                        }
                    }
                    return BleData.notAvailableText();
                }
            case 5:
                {
                    BleData bleData = this.source;
                    RideRecord rideRecord = (RideRecord) bleData.rideRecord;
                    if (rideRecord != null) {
                        Double altitude = rideRecord.altitude;
                        // The value is compared as a double with 25.5. A valid value is rounded to
                        // one decimal through UnitUtils.roundTo and given the suffix " v".
                        if (altitude != null && 25.5 != altitude.doubleValue()) {
                            return UnitUtils.roundTo(((RideRecord) bleData.rideRecord).altitude.floatValue(), 1) + " v";
                        }
                    }
                    return BleData.notAvailableText();
                }
            case 6:
                {
                    BleData bleData = this.source;
                    RideRecord rideRecord = (RideRecord) bleData.rideRecord;
                    if (rideRecord != null) {
                        Double maxSpeed = rideRecord.maxSpeed;
                        // Follows the same pattern as the previous case, with 19.921875 as the
                        // sentinel. The test is exact double equality, so only that exact value
                        // counts as missing.
                        if (maxSpeed != null && 19.921875 != maxSpeed.doubleValue()) {
                            return UnitUtils.roundTo(((RideRecord) bleData.rideRecord).maxSpeed.floatValue(), 1) + " v";
                        }
                    }
                    return BleData.notAvailableText();
                }
            case 7:
                {
                    BleData bleData = this.source;
                    RideRecord rideRecord = (RideRecord) bleData.rideRecord;
                    String[] strArr;
                    // A null record gives two placeholders. Otherwise latitude and longitude are
                    // each checked against 13107.1 on their own, so one slot can be a placeholder
                    // while the other is formatted.
                    if (rideRecord == null) {
                        strArr = new String[]{BleData.notAvailableText(), BleData.notAvailableText()};
                    } else {
                        Double latitude = rideRecord.latitude;
                        SpeedUnit speedUnit = (SpeedUnit) bleData.speedUnit;
                        String first = latitude == null || 13107.1 == latitude.doubleValue() ? BleData.notAvailableText()
                                : UnitUtils.formatDistanceWithUnit(speedUnit, ((RideRecord) bleData.rideRecord).latitude.floatValue(), true);
                        Double longitude = ((RideRecord) bleData.rideRecord).longitude;
                        strArr = new String[]{first,
                                longitude == null || 13107.1 == longitude.doubleValue() ? BleData.notAvailableText()
                                : UnitUtils.formatDistanceWithUnit(speedUnit, ((RideRecord) bleData.rideRecord).longitude.floatValue(), true)};
                    }
                    return strArr;
                }
            case 8:
                {
                    BleData bleData = this.source;
                    RideRecord rideRecord = (RideRecord) bleData.rideRecord;
                    if (rideRecord != null) {
                        Integer battery = rideRecord.battery;
                        // The value is taken as whole minutes, with 8191 as the sentinel.
                        if (battery != null && 8191 != battery.intValue()) {
                            int minutes = ((RideRecord) bleData.rideRecord).battery;
                            int hours = minutes / 60;
                            // Integer division splits the minutes: 135 gives "2 hr 15 min", 60
                            // gives "1 hr 0 min", and 45 stays "45 min" because hours is 0.
                            return hours > 0 ? hours + " hr " + minutes % 60 + " min" : minutes + " min";
                        }
                    }
                    return BleData.notAvailableText();
                }
            case 9:
                {
                    BleData bleData = this.source;
                    RideRecord rideRecord = (RideRecord) bleData.rideRecord;
                    if (rideRecord != null) {
                        Integer temperature = rideRecord.temperature;
                        // 1023 marks a missing value. A present one is formatted as a number for
                        // the BleData's speed unit.
                        if (temperature != null && 1023 != temperature.intValue()) {
                            float value = ((RideRecord) bleData.rideRecord).temperature.intValue();
                            String formatSpeedNumber = UnitUtils.formatSpeedNumber((SpeedUnit) bleData.speedUnit, value);
                            Integer power = ((RideRecord) bleData.rideRecord).power;
                            // A power value of exactly 1 adds a plus to the number before the
                            // space and the global speed-unit label. A null or any other power
                            // value leaves the number bare.
                            return TextBuilders.builderOf(power != null && power.intValue() == 1 ? formatSpeedNumber.concat("+") : formatSpeedNumber, " ")
                                    .append(UnitUtils.getSpeedUnitLabel()).toString();
                        }
                    }
                    return BleData.notAvailableText();
                }
            case 10:
                {
                    BleData bleData = this.source;
                    RideRecord rideRecord = (RideRecord) bleData.rideRecord;
                    if (rideRecord != null) {
                        Integer maxHeartRate = rideRecord.maxHeartRate;
                        // 15 marks a missing value. A present value is shown as plain decimal text
                        // with no unit, and the fallback is the fixed string "7" rather than the
                        // placeholder.
                        if (maxHeartRate != null && 15 != maxHeartRate.intValue()) {
                            return String.valueOf(((RideRecord) bleData.rideRecord).maxHeartRate);
                        }
                    }
                    return "7";
                }
            case 11:
                {
                    BleData bleData = this.source;
                    RideRecord rideRecord = (RideRecord) bleData.rideRecord;
                    if (rideRecord != null) {
                        Double distance = rideRecord.distance;
                        // The value is compared exactly with 102.30000000000001. Valid values are
                        // rounded to one decimal and then formatted with the BleData's fuel unit.
                        if (distance != null && 102.30000000000001 != distance.doubleValue()) {
                            Float roundTo = UnitUtils.roundTo(((RideRecord) bleData.rideRecord).distance.floatValue(), 1);
                            return UnitUtils.formatFuelEconomy((FuelConsumptionUnit) bleData.fuelUnit, roundTo);
                        }
                    }
                    return BleData.notAvailableText();
                }
            default:
                {
                    BleData bleData = this.source;
                    RideRecord rideRecord = (RideRecord) bleData.rideRecord;
                    if (rideRecord != null) {
                        Double fuel = rideRecord.fuel;
                        if (fuel != null && 102.30000000000001 != fuel.doubleValue()) {
                            // Reached for type 12 and any other type outside 0 to 11. The fuel
                            // value is converted from the BleData's fuel unit to
                            // UnitUtils.getFuelUnit().
                            Object[] args = {UnitUtils.convertFuelEconomyValue(((RideRecord) bleData.rideRecord).fuel.floatValue(),
                                    (FuelConsumptionUnit) bleData.fuelUnit, UnitUtils.getFuelUnit())};
                            // %.1f with the default locale keeps one decimal, so a converted 12.34
                            // prints as 12.3, or 12,3 where the locale uses a decimal comma. The
                            // label comes from the fuel unit setting, not from the unit the value
                            // was converted to.
                            return TextBuilders.builderOf(String.format(Locale.getDefault(), "%.1f", args), " ")
                                    .append(UnitUtils.getFuelUnitSetting().getFuelConsumptionUnit()).toString();
                        }
                    }
                    return BleData.notAvailableText();
                }
        }
    }
}
