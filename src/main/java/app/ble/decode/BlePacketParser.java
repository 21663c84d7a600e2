/*
 * Decodes fixed-layout BLE byte frames into typed value objects, choosing one of six layouts by
 * the parser's kind. isValid only compares the first byte with the tag for that kind, and process
 * does not repeat that check. process reads fields at fixed offsets and uses flags in the src
 * object to decide whether each field is present or left null. It then stores the result in
 * lastResult and passes it to every registered listener. Kinds 1, 4 and 5 also replace the whole
 * contents of one SharedPreferences file before notifying listeners, and kind 3 hands off to
 * parseSensorPacket, which may drop the frame.
 */
package app.ble.decode;

import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.Ble5ShiftLampConfig;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.Ble5ShiftLampSetting;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.ConfirmValue;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.DeviceStatus;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RenbeRiaMidValues;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RideRecord;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RideSummary;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.SensorStatus;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.ServiceRecord;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VehicleSettings2;

import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.ble.packet.BleListener;
import app.ble.packet.FrameHandler;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;


/**
 * 受信データ解析クラス
 * kind ごとに受信フレームを判定・解析し、結果をリスナーへ通知する。
 */
public final class BlePacketParser implements FrameHandler {

    /**
     * Selects both the tag byte isValid accepts and the branch process runs; 0 to 4 have their own
     * branches, and 5 or any other value falls to the default branch.
     */
    public final int kind;
    /**
     * Flag object whose fields decide, field by field, whether a value is decoded or left null;
     * its runtime type must match the cast in the branch chosen by kind, or process throws
     * ClassCastException.
     */
    public Object src;
    /**
     * Most recent decoded object; its type depends on kind and it is only replaced when a frame is
     * actually decoded, so a frame skipped by parseSensorPacket leaves the previous result in
     * place.
     */
    public Object lastResult;
    /**
     * Iterated with a for-each on whatever thread calls process, so a listener that adds or
     * removes listeners from inside onReceived makes ArrayList throw
     * ConcurrentModificationException.
     */
    public final ArrayList<BleListener> listeners = new ArrayList<>();

    /**
     * Branches 1, 2 and 3 cast src to DeviceStatus, so this constructor is only usable with kind
     * 1, 2 or 3; other values reach branches that cast src to a different type.
     */
    public BlePacketParser(DeviceStatus ds, int kind) { this.kind = kind; this.src = ds; }
    /**
     * Kind 5 routes frames to the default branch of process, which casts src to VehicleSettings2.
     */
    public BlePacketParser(VehicleSettings2 vs){ this.kind = 5; this.src = vs; }
    /**
     * Kind 4 matches the branch that casts src to SensorStatus.
     */
    public BlePacketParser(SensorStatus ss){ this.kind = 4; this.src = ss; }
    /**
     * Kind 0 matches the branch that casts src to Ble5ShiftLampConfig.
     */
    public BlePacketParser(Ble5ShiftLampConfig sls) { this.kind = 0; this.src = sls; }

    /**
     * Checks only the first byte against the tag for this kind, so the frame length is never
     * checked; an empty array throws ArrayIndexOutOfBoundsException, and a short frame still
     * passes and can fail later in process.
     */
    @Override
    public boolean isValid(byte[] data) {
        switch (kind) {
            case 0: return data[0] == 27;
            case 1: return data[0] == 65;
            case 2: return data[0] == 69;
            case 3: return data[0] == 74;
            case 4: return data[0] == 30;
            default: return data[0] == 72;
        }
    }

    /**
     * Each branch reads bytes at fixed offsets, masking with & 255 so Java's signed bytes become
     * 0..255 before shifting. A field is only read when its flag allows it, so a short frame can
     * still decode if the flags skip its high offsets. The highest offsets reached are 14 for kind
     * 0, 52 for kind 1, 59 for kind 2, 48 for kind 3, 34 for kind 4 and 19 for the default.
     */
    @Override
    public void process(byte[] data) {
        switch (kind) {
            case 0: {
                Ble5ShiftLampConfig sls = (Ble5ShiftLampConfig) src;
                Ble5ShiftLampSetting shiftLampSetting = new Ble5ShiftLampSetting();

                // Present when the flag is 0 or 1; the whole byte 7 is taken unsigned, 0..255.
                shiftLampSetting.capability = sls.byte7High == 0 || sls.byte7High == 1 ? Integer.valueOf(data[7] & 255) : null;
                shiftLampSetting.kind = sls.minLevel >= 1 && sls.minLevel <= 61 ? Integer.valueOf((data[8] & 192) >>> 6) : null;
                // Unlike the other fields this falls back to 0 rather than null when minLevel is
                // outside 1..61.
                shiftLampSetting.value = sls.minLevel >= 1 && sls.minLevel <= 61 ? data[8] & 63 : 0;
                shiftLampSetting.day = sls.byte10Bits6 == 0 ? Integer.valueOf(data[9] & 63) : null;
                shiftLampSetting.month = sls.byte10Bits4 == 0 ? Integer.valueOf(data[10] & 15) : null;
                // Adds 2000 to the unsigned byte, so the result lies in 2000..2255.
                shiftLampSetting.year = sls.byte10Bits2 == 0 ? Integer.valueOf((data[11] & 255) + 2000) : null;
                shiftLampSetting.hour = sls.byte10Bits0 == 0 ? Integer.valueOf(data[12] & 31) : null;
                shiftLampSetting.minute = sls.byte11Bits6 == 0 ? Integer.valueOf(data[13] & 63) : null;
                shiftLampSetting.second = sls.byte11Bits4 == 0 ? Integer.valueOf(data[14] & 63) : null;

                // Listeners see the same object that lastResult holds.
                lastResult = shiftLampSetting;
                for (BleListener l : listeners){
                    l.onReceived((Ble5ShiftLampSetting) lastResult);
                }
                return;
            }
            case 1: {
                DeviceStatus ds = (DeviceStatus) src;
                RideRecord rideRecord = new RideRecord();

                // Builds a big-endian 32-bit int from bytes 7 to 10 and scales it by 0.01, so 00
                // 00 01 F4 (500) gives 5.0. The sum is a signed int, so a top byte of 0x80 or more
                // yields a negative value.
                rideRecord.averageSpeed = ds.modeB == 0 ? Double.valueOf((((data[7] & 255) << 24) + ((data[8] & 255) << 16) + ((data[9] & 255) << 8) + (data[10] & 255)) * 0.01d) : null;
                // Maps the byte onto 0 to just under 20 in steps of 20/256; 128 gives 10.0.
                rideRecord.maxSpeed = ds.modeD == 0 ? Double.valueOf((data[14] & 255) * 20.0d / 256.0d) : null;
                // A 20-bit value from the low nibble of byte 27 and bytes 28 and 29; 0x01 0x00
                // 0x00 gives 65536.
                rideRecord.heartRate = ds.mode == 0 ? Integer.valueOf(((data[27] & 15) << 16) + ((data[28] & 255) << 8) + (data[29] & 255)) : null;
                rideRecord.maxHeartRate = ds.modeY == 0 ? Integer.valueOf(data[30] & 15) : null;
                // A 10-bit value from the low two bits of byte 32 and byte 33, times 0.1; 0x03
                // 0xFF gives 1023, so 102.3.
                rideRecord.distance = ds.modeZ == 0 ? Double.valueOf((((data[32] & 3) << 8) + (data[33] & 255)) * 0.1d) : null;
                rideRecord.altitude = ds.modeA == 0 ? Double.valueOf((data[34] & 255) * 0.1d) : null;
                rideRecord.latitude = ds.stateA == 0 ? Double.valueOf((((data[37] & 1) << 16) + ((data[38] & 255) << 8) + (data[39] & 255)) * 0.1d) : null;
                rideRecord.longitude = ds.stateB == 0 ? Double.valueOf((((data[40] & 1) << 16) + ((data[41] & 255) << 8) + (data[42] & 255)) * 0.1d) : null;
                rideRecord.cadence = ds.stateC == 0 ? Integer.valueOf(data[43] & 255) : null;
                // The byte is offset by 60, so 60 gives 0 and 0 gives -60.
                rideRecord.gear = ds.stateD == 0 ? Integer.valueOf((data[44] & 255) - 60) : null;
                // Byte 47 is shared: bits 5 and 4 go to power here, and bits 1 and 0 form the high
                // part of temperature on the next line.
                rideRecord.power = ds.stateE == 0 ? Integer.valueOf((data[47] & 48) >>> 4) : null;
                rideRecord.temperature = ds.stateF == 0 ? Integer.valueOf(((data[47] & 3) << 8) + (data[48] & 255)) : null;
                rideRecord.fuel = ds.stateG == 0 ? Double.valueOf((((data[49] & 3) << 8) + (data[50] & 255)) * 0.1d) : null;
                // A 13-bit value from the low five bits of byte 51 and byte 52, so the range is
                // 0..8191.
                rideRecord.battery = ds.stateH == 0 ? Integer.valueOf(((data[51] & 31) << 8) + (data[52] & 255)) : null;
                // Taken from the phone clock at decode time; the frame carries no time for this
                // record.
                rideRecord.timestamp = new Date();

                lastResult = rideRecord;
                MyApplication mc = MyApplication.instance;
                // Mode 0 is Context.MODE_PRIVATE. MyApplication.instance must already be set when
                // a kind 1, 4 or 5 frame arrives.
                SharedPreferences sharedPreferences = mc.getApplicationContext().getSharedPreferences("RecentBle5McInfo", 0);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Clearing first removes every key left by the previous frame, so a field that is
                // null this time is absent from the file rather than keeping an older value.
                edit.clear();

                if (((RideRecord) lastResult).averageSpeed != null) {
                    // SharedPreferences has no double type, so doubles are stored as their raw
                    // IEEE bits with putLong; a reader must turn them back with
                    // Double.longBitsToDouble and must not read them with getFloat.
                    edit.putLong("TotalFuelConsumption", Double.doubleToRawLongBits(((RideRecord) lastResult).averageSpeed.doubleValue()));
                }
                if (((RideRecord) lastResult).maxSpeed != null) {
                    edit.putLong("Battery12VFi-Ecu", Double.doubleToRawLongBits(((RideRecord) lastResult).maxSpeed.doubleValue()));
                }
                if (((RideRecord) lastResult).heartRate != null) {
                    edit.putInt("Odometer", ((RideRecord) lastResult).heartRate.intValue());
                }
                if (((RideRecord) lastResult).maxHeartRate != null) {
                    edit.putInt("FuelGauge", ((RideRecord) lastResult).maxHeartRate.intValue());
                }
                if (((RideRecord) lastResult).distance != null) {
                    edit.putLong("AverageFuelMileage", Double.doubleToRawLongBits(((RideRecord) lastResult).distance.doubleValue()));
                }
                if (((RideRecord) lastResult).altitude != null) {
                    edit.putLong("Battery12VMeter", Double.doubleToRawLongBits(((RideRecord) lastResult).altitude.doubleValue()));
                }
                if (((RideRecord) lastResult).latitude != null) {
                    edit.putLong("TripA", Double.doubleToRawLongBits(((RideRecord) lastResult).latitude.doubleValue()));
                }
                if (((RideRecord) lastResult).longitude != null) {
                    edit.putLong("TripB", Double.doubleToRawLongBits(((RideRecord) lastResult).longitude.doubleValue()));
                }
                if (((RideRecord) lastResult).cadence != null) {
                    edit.putInt("AverageSpeed", ((RideRecord) lastResult).cadence.intValue());
                }
                if (((RideRecord) lastResult).gear != null) {
                    edit.putInt("OuterAirTemperature", ((RideRecord) lastResult).gear.intValue());
                }
                if (((RideRecord) lastResult).power != null) {
                    edit.putInt("RangeSymbol", ((RideRecord) lastResult).power.intValue());
                }
                if (((RideRecord) lastResult).temperature != null) {
                    edit.putInt("Range", ((RideRecord) lastResult).temperature.intValue());
                }
                if (((RideRecord) lastResult).fuel != null) {
                    edit.putLong("FuelConsumption", Double.doubleToRawLongBits(((RideRecord) lastResult).fuel.doubleValue()));
                }
                if (((RideRecord) lastResult).battery != null) {
                    edit.putInt("TotalTime", ((RideRecord) lastResult).battery.intValue());
                }
                // RecordTime is always written, even when every field is null, formatted to
                // milliseconds in the device's default locale and time zone.
                edit.putString("RecordTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(((RideRecord) lastResult).timestamp));
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so listeners called next already read the new values through
                // SharedPreferences.
                edit.apply();
                for (BleListener l : listeners){
                    l.onReceived((RideRecord) lastResult);
                }

                return;
            }
            case 2: {
                DeviceStatus ds = (DeviceStatus) src;
                RideSummary rideSummary = new RideSummary();

                // Same 32-bit big-endian layout as the kind 1 value at bytes 7 to 10, but scaled
                // by 0.1.
                rideSummary.distance = ds.stateI == 0 ? Double.valueOf((((data[7] & 255) << 24) + ((data[8] & 255) << 16) + ((data[9] & 255) << 8) + (data[10] & 255)) * 0.1d) : null;
                // A 16-bit value times 0.02; 0x01 0x00 (256) gives 5.12.
                rideSummary.averageSpeed = ds.modeC == 0 ? Double.valueOf((((data[11] & 255) << 8) + (data[12] & 255)) * 0.02d) : null;
                // These three fields use the opposite flag sense, decoding when the flag is 1;
                // each subtracts an offset, so a byte of 40 gives 0 here and a byte of 60 gives 0
                // for gear.
                rideSummary.cadence = ds.modeE == 1 ? Integer.valueOf((data[17] & 255) - 40) : null;
                rideSummary.gear = ds.modeF == 1 ? Integer.valueOf((data[19] & 255) - 60) : null;
                rideSummary.power = ds.modeG == 1 ? Integer.valueOf((data[20] & 255) - 40) : null;
                // A 10-bit value from the low two bits of byte 27 and byte 28, times 0.1.
                rideSummary.latitude = ds.modeJ == 0 ? Double.valueOf((((data[27] & 3) << 8) + (data[28] & 255)) * 0.1d) : null;
                // Present only when bytes 45, 46 and the value byte itself are not 0xFF; the value
                // is byte * 1.373 + 100, so 0 gives 100.0 and 254 gives 448.742.
                rideSummary.longitude = (data[47] & 255) != 255 && (data[45] & 255) != 255 && (data[46] & 255) != 255 ? Double.valueOf((data[47] & 255) * 1.373d + 100.0d) : null;
                rideSummary.altitude = (data[48] & 255) != 255 && (data[45] & 255) != 255 && (data[46] & 255) != 255 ? Double.valueOf((data[48] & 255) * 1.373d + 100.0d) : null;
                rideSummary.heartRate = (data[45] & 255) != 255 && (data[46] & 255) != 255 ? Integer.valueOf((data[49] & 8) >>> 3) : null;
                rideSummary.maxHeartRate = (data[45] & 255) != 255 && (data[46] & 255) != 255 ? Integer.valueOf((data[49] & 4) >>> 2) : null;
                rideSummary.calories = (data[45] & 255) != 255 && (data[46] & 255) != 255 ? Integer.valueOf((data[49] & 2) >>> 1) : null;
                rideSummary.duration = (data[45] & 255) == 255 || (data[46] & 255) == 255 ? null : Integer.valueOf(data[49] & 1);
                // A 20-bit value built like the kind 1 value at bytes 27 to 29, here from bytes 57
                // to 59.
                rideSummary.laps = ds.mode == 0 ? Integer.valueOf(((data[57] & 15) << 16) + ((data[58] & 255) << 8) + (data[59] & 255)) : null;
                rideSummary.date = new Date();

                // Kind 2 writes nothing to SharedPreferences; its result only reaches lastResult
                // and the listeners.
                lastResult = rideSummary;
                for (BleListener l : listeners){
                    l.onReceived((RideSummary) lastResult);
                }
                return;
            }
            case 3:
                // lastResult and the listeners are updated inside parseSensorPacket, and only when
                // the frame is not skipped there.
                parseSensorPacket(data);
                return;
            case 4: {
                SensorStatus ss = (SensorStatus) src;
                ServiceRecord serviceRecord = new ServiceRecord();

                // Three blocks share one layout at bases 7, 17 and 27: capability at the base,
                // notify and month in the high and low nibbles of base+1, day at base+2, year at
                // base+3 and a 20-bit distance at base+5 to base+7. Each field has its own flag.
                serviceRecord.kawasakiCapability = ss.byte7Bits76 == 0 || ss.byte7Bits76 == 1 ? Integer.valueOf(data[7] & 255) : null;
                // Byte 8 carries notify in its high nibble and month in its low nibble; 0x3C gives
                // notify 3 and month 12.
                serviceRecord.kawasakiNotify = ss.byte8Bits76 == 0 ? Integer.valueOf((data[8] & 240) >>> 4) : null;
                serviceRecord.kawasakiDay = ss.byte8Bits32 == 0 ? Integer.valueOf(data[9] & 63) : null;
                serviceRecord.kawasakiMonth = ss.byte8Bits54 == 0 ? Integer.valueOf(data[8] & 15) : null;
                // Only seven bits of the year byte are used, so the result is between 2000 and
                // 2127.
                serviceRecord.kawasakiYear = ss.byte8Bits10 == 0 ? Integer.valueOf((data[10] & 127) + 2000) : null;
                // A 20-bit distance from the low nibble of byte 12 and bytes 13 and 14; 0x00 0x27
                // 0x10 gives 10000.
                serviceRecord.kawasakiDistance = ss.byte9Bits54 == 0 ? Integer.valueOf(((data[12] & 15) << 16) + ((data[13] & 255) << 8) + (data[14] & 255)) : null;
                serviceRecord.oilCapability = ss.byte7Bits32 == 0 || ss.byte7Bits32 == 1 ? Integer.valueOf(data[27] & 255) : null;
                serviceRecord.oilNotify = ss.byte11Bits76 == 0 ? Integer.valueOf((data[28] & 240) >>> 4) : null;
                serviceRecord.oilDay = ss.byte11Bits32 == 0 ? Integer.valueOf(data[29] & 63) : null;
                serviceRecord.oilMonth = ss.byte11Bits54 == 0 ? Integer.valueOf(data[28] & 15) : null;
                serviceRecord.oilYear = ss.byte11Bits10 == 0 ? Integer.valueOf((data[30] & 127) + 2000) : null;
                serviceRecord.oilDistance = ss.byte12Bits54 == 0 ? Integer.valueOf(((data[32] & 15) << 16) + ((data[33] & 255) << 8) + (data[34] & 255)) : null;
                serviceRecord.riderCapability = ss.byte7Bits54 == 0 || ss.byte7Bits54 == 1 ? Integer.valueOf(data[17] & 255) : null;
                serviceRecord.riderNotify = ss.byte9Bits32 == 0 ? Integer.valueOf((data[18] & 240) >>> 4) : null;
                serviceRecord.riderDay = ss.byte10Bits76 == 0 ? Integer.valueOf(data[19] & 63) : null;
                serviceRecord.riderMonth = ss.byte9Bits10 == 0 ? Integer.valueOf(data[18] & 15) : null;
                serviceRecord.riderYear = ss.byte10Bits54 == 0 ? Integer.valueOf((data[20] & 127) + 2000) : null;
                serviceRecord.riderDistance = ss.byte10Bits10 == 0 ? Integer.valueOf(((data[22] & 15) << 16) + ((data[23] & 255) << 8) + (data[24] & 255)) : null;
                serviceRecord.timestamp = new Date();

                lastResult = serviceRecord;
                MyApplication application = MyApplication.instance;
                // Uses its own preference file, so writing here does not touch the files used by
                // kinds 1 and 5.
                SharedPreferences sharedPreferences = application.getApplicationContext().getSharedPreferences("RecentBle5ServiceIndicator", 0);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // As with kind 1, clearing first keeps a null field from leaving an older value
                // under its key.
                edit.clear();
                if (((ServiceRecord) lastResult).kawasakiCapability != null) {
                    edit.putInt("KawasakiServiceCapability", ((ServiceRecord) lastResult).kawasakiCapability.intValue());
                }
                if (((ServiceRecord) lastResult).kawasakiNotify != null) {
                    edit.putInt("KawasakiServiceNotify", ((ServiceRecord) lastResult).kawasakiNotify.intValue());
                }
                if (((ServiceRecord) lastResult).kawasakiMonth != null) {
                    edit.putInt("KawasakiServiceMonth", ((ServiceRecord) lastResult).kawasakiMonth.intValue());
                }
                if (((ServiceRecord) lastResult).kawasakiDay != null) {
                    edit.putInt("KawasakiServiceDay", ((ServiceRecord) lastResult).kawasakiDay.intValue());
                }
                if (((ServiceRecord) lastResult).kawasakiYear != null) {
                    edit.putInt("KawasakiServiceYear", ((ServiceRecord) lastResult).kawasakiYear.intValue());
                }
                if (((ServiceRecord) lastResult).kawasakiDistance != null) {
                    edit.putInt("KawasakiServiceDistance", ((ServiceRecord) lastResult).kawasakiDistance.intValue());
                }
                if (((ServiceRecord) lastResult).oilCapability != null) {
                    edit.putInt("OilChangeCapability", ((ServiceRecord) lastResult).oilCapability.intValue());
                }
                if (((ServiceRecord) lastResult).oilNotify != null) {
                    edit.putInt("OilChangeNotify", ((ServiceRecord) lastResult).oilNotify.intValue());
                }
                if (((ServiceRecord) lastResult).oilMonth != null) {
                    edit.putInt("OilChangeMonth", ((ServiceRecord) lastResult).oilMonth.intValue());
                }
                if (((ServiceRecord) lastResult).oilDay != null) {
                    edit.putInt("OilChangeDay", ((ServiceRecord) lastResult).oilDay.intValue());
                }
                if (((ServiceRecord) lastResult).oilYear != null) {
                    edit.putInt("OilChangeYear", ((ServiceRecord) lastResult).oilYear.intValue());
                }
                if (((ServiceRecord) lastResult).oilDistance != null) {
                    edit.putInt("OilChangeDistance", ((ServiceRecord) lastResult).oilDistance.intValue());
                }
                if (((ServiceRecord) lastResult).riderCapability != null) {
                    edit.putInt("RiderSettingCapability", ((ServiceRecord) lastResult).riderCapability.intValue());
                }
                if (((ServiceRecord) lastResult).riderNotify != null) {
                    edit.putInt("RiderSettingNotify", ((ServiceRecord) lastResult).riderNotify.intValue());
                }
                if (((ServiceRecord) lastResult).riderMonth != null) {
                    edit.putInt("RiderSettingMonth", ((ServiceRecord) lastResult).riderMonth.intValue());
                }
                if (((ServiceRecord) lastResult).riderDay != null) {
                    edit.putInt("RiderSettingDay", ((ServiceRecord) lastResult).riderDay.intValue());
                }
                if (((ServiceRecord) lastResult).riderYear != null) {
                    edit.putInt("RiderSettingYear", ((ServiceRecord) lastResult).riderYear.intValue());
                }
                if (((ServiceRecord) lastResult).riderDistance != null) {
                    edit.putInt("RiderSettingDistance", ((ServiceRecord) lastResult).riderDistance.intValue());
                }
                // Written unconditionally in the same format as the other two preference files.
                edit.putString("RecordTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(((ServiceRecord) lastResult).timestamp));
                edit.apply();
                for (BleListener l : listeners){
                    l.onReceived((ServiceRecord) lastResult);
                }
                return;
            }
            default: {
                VehicleSettings2 vs = (VehicleSettings2) src;
                // Kind 5 and any unlisted kind end up here, so a src that is not a
                // VehicleSettings2 throws ClassCastException.
                ConfirmValue vehicleConfirmValue = new ConfirmValue();

                // The two capability values come from whole bytes: byte 17 for the ECU value and
                // byte 7 for the meter value.
                vehicleConfirmValue.ecuTuningCapability = vs.tuningCapabilityFiEcu == 0 || vs.tuningCapabilityFiEcu == 1 ? Integer.valueOf(data[17] & 255) : null;
                vehicleConfirmValue.meterTuningCapability = vs.tuningCapabilityMeter == 0 || vs.tuningCapabilityMeter == 1 ? Integer.valueOf(data[7] & 255) : null;
                // Mask 0x78 takes bits 6 to 3 of byte 18, and the next line takes bits 2 to 0;
                // 0x5A (90) gives 11 and 2. This flag also accepts 2.
                vehicleConfirmValue.ktrc = vs.ktrc == 0 || vs.ktrc == 1 || vs.ktrc == 2 ? Integer.valueOf((data[18] & 120) >> 3) : null;
                vehicleConfirmValue.ridingMode = vs.ridingMode == 0 || vs.ridingMode == 1 ? Integer.valueOf(data[18] & 7) : null;
                // Byte 19 is split into bits 6 to 5, bits 3 to 2 and bits 1 to 0, so bits 7 and 4
                // are ignored. >> and >>> give the same result here because the masked value is
                // never negative.
                vehicleConfirmValue.kqs = vs.kqs == 0 ? Integer.valueOf((data[19] & 96) >> 5) : null;
                vehicleConfirmValue.kebc = vs.kebc == 0 ? Integer.valueOf((data[19] & 12) >>> 2) : null;
                vehicleConfirmValue.power = vs.power == 0 || vs.power == 1 ? Integer.valueOf(data[19] & 3) : null;
                // Byte 10 gives a three-bit field from bits 5 to 3 and another from bits 2 to 0,
                // so each ranges from 0 to 7.
                vehicleConfirmValue.kecsPreloadMode = vs.kecsPreloadMode == 0 ? Integer.valueOf((data[10] & 56) >>> 3) : null;
                vehicleConfirmValue.kecsMode = vs.kecsMode == 0 ? Integer.valueOf(data[10] & 7) : null;
                vehicleConfirmValue.kecsLoadAdjustment = vs.kecsLoadAdjustment == 0 ? Integer.valueOf(data[11] & 15) : null;
                // Bytes 12 and 13 each hold two nibbles, high then low, so each of these four
                // fields ranges from 0 to 15.
                vehicleConfirmValue.kecsDampingFrCom = vs.kecsDampingFrCom == 0 ? Integer.valueOf((data[12] & 240) >>> 4) : null;
                vehicleConfirmValue.kecsDampingFrTen = vs.kecsDampingFrTen == 0 ? Integer.valueOf(data[12] & 15) : null;
                vehicleConfirmValue.kecsDampingRrCom = vs.kecsDampingRrCom == 0 ? Integer.valueOf((data[13] & 240) >>> 4) : null;
                vehicleConfirmValue.kecsDampingRrTen = vs.kecsDampingRrTen == 0 ? Integer.valueOf(data[13] & 15) : null;
                vehicleConfirmValue.timestamp = new Date();

                lastResult = vehicleConfirmValue;
                MyApplication application = MyApplication.instance;
                SharedPreferences sharedPreferences2 = application.getApplicationContext().getSharedPreferences("RecentBle5VehicleSetting", 0);
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                // Clears the vehicle setting file before writing, so keys for null fields
                // disappear instead of keeping old values.
                edit2.clear();
                if (((ConfirmValue) lastResult).meterTuningCapability != null) {
                    edit2.putInt("MeterTuningCapability", ((ConfirmValue) lastResult).meterTuningCapability.intValue());
                }
                if (((ConfirmValue) lastResult).ecuTuningCapability != null) {
                    edit2.putInt("EcuTuningCapability", ((ConfirmValue) lastResult).ecuTuningCapability.intValue());
                }
                if (((ConfirmValue) lastResult).ktrc != null) {
                    edit2.putInt("Ktrc", ((ConfirmValue) lastResult).ktrc.intValue());
                }
                if (((ConfirmValue) lastResult).ridingMode != null) {
                    edit2.putInt("RidingMode", ((ConfirmValue) lastResult).ridingMode.intValue());
                }
                if (((ConfirmValue) lastResult).kqs != null) {
                    edit2.putInt("Kqs", ((ConfirmValue) lastResult).kqs.intValue());
                }
                if (((ConfirmValue) lastResult).kebc != null) {
                    edit2.putInt("Kebc", ((ConfirmValue) lastResult).kebc.intValue());
                }
                if (((ConfirmValue) lastResult).power != null) {
                    edit2.putInt("Power", ((ConfirmValue) lastResult).power.intValue());
                }
                if (((ConfirmValue) lastResult).kecsPreloadMode != null) {
                    edit2.putInt("KecsPreloadMode", ((ConfirmValue) lastResult).kecsPreloadMode.intValue());
                }
                if (((ConfirmValue) lastResult).kecsMode != null) {
                    edit2.putInt("KecsMode", ((ConfirmValue) lastResult).kecsMode.intValue());
                }
                if (((ConfirmValue) lastResult).kecsLoadAdjustment != null) {
                    edit2.putInt("KecsLoadAdjustment", ((ConfirmValue) lastResult).kecsLoadAdjustment.intValue());
                }
                if (((ConfirmValue) lastResult).kecsDampingFrCom != null) {
                    edit2.putInt("KecsDampingFrCom", ((ConfirmValue) lastResult).kecsDampingFrCom.intValue());
                }
                if (((ConfirmValue) lastResult).kecsDampingFrTen != null) {
                    edit2.putInt("KecsDampingFrTen", ((ConfirmValue) lastResult).kecsDampingFrTen.intValue());
                }
                if (((ConfirmValue) lastResult).kecsDampingRrCom != null) {
                    edit2.putInt("KecsDampingRrCom", ((ConfirmValue) lastResult).kecsDampingRrCom.intValue());
                }
                if (((ConfirmValue) lastResult).kecsDampingRrTen != null) {
                    edit2.putInt("KecsDampingRrTen", ((ConfirmValue) lastResult).kecsDampingRrTen.intValue());
                }

                // RecordTime is added even when every field is null, so its presence alone does
                // not mean any setting was decoded.
                edit2.putString("RecordTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(((ConfirmValue) lastResult).timestamp));
                edit2.apply();
                for (BleListener l : listeners){
                    l.onReceived((ConfirmValue) lastResult);
                }
            }
        }
    }

    /**
     * Only frames whose bytes 5 and 6 are both 0xFF are dropped, and a dropped frame notifies no
     * one and leaves lastResult untouched. Many fields have two formats selected by a flag value
     * of 0 or 1, and any other flag value leaves the field null.
     */
    private void parseSensorPacket(byte[] data){
        // バイト5・6が共に0xFFのフレームは解析しない
        if ((data[5] & 255) != 255 || (data[6] & 255) != 255) {
            DeviceStatus deviceStatus = (DeviceStatus) src;
            RenbeRiaMidValues midValues = new RenbeRiaMidValues();

            // A 16-bit value times 0.0001; with flag 1 it is also scaled by 100/140, so 0x27 0x10
            // (10000) gives 1.0 in format 0 and about 0.714 in format 1.
            midValues.statusFuelInjection = deviceStatus.stateJ == 0 ? Double.valueOf((((data[7] & 255) << 8) + (data[8] & 255)) * 1.0E-4d) : deviceStatus.stateJ == 1 ? Double.valueOf((((data[7] & 255) << 8) + (data[8] & 255)) * 1.0E-4d * 100.0d / 140.0d) : null;
            // Format 0 multiplies the 16-bit value by 100/8192 and truncates toward zero, so 8192
            // gives 100; format 1 uses a 9-bit value from bit 0 of byte 9 and byte 10.
            midValues.wheelSpeed = deviceStatus.stateK == 0 ? Integer.valueOf((int) ((((data[9] & 255) << 8) + (data[10] & 255)) * 0.01220703125d)) : deviceStatus.stateK == 1 ? Integer.valueOf(((data[9] & 1) << 8) + (data[10] & 255)) : null;
            // Format 0 uses 15 bits, dropping the top bit of byte 11; format 1 divides the full
            // 16-bit value by four and truncates, so 0x10 0x00 (4096) gives 1024.
            midValues.engineRpm = deviceStatus.stateL == 0 ? Integer.valueOf(((data[11] & 127) << 8) + (data[12] & 255)) : deviceStatus.stateL == 1 ? Integer.valueOf((int) ((((data[11] & 255) << 8) + (data[12] & 255)) * 0.25d)) : null;
            // Flag 0 and flag 1 decode the same way, using the low nibble of byte 13.
            midValues.gearPosition = deviceStatus.stateM == 0 || deviceStatus.stateM == 1 ? Integer.valueOf(data[13] & 15) : null;
            // The two formats fill separate fields, so at most one of riderThrottleInput and mechaThrottleInput
            // is non-null. 0.78125 is 100/128, so 128 gives 100.0; the factor below is 100/255, so
            // 255 gives 100.0.
            midValues.riderThrottleInput = deviceStatus.stateN == 0 ? Double.valueOf((data[14] & 255) * 0.78125d) : null;
            midValues.mechaThrottleInput = deviceStatus.stateN == 1 ? Double.valueOf((data[14] & 255) * 0.39215686274509803d) : null;
            // A 9-bit value times 0.01; format 0 also subtracts 2, so 200 gives 0.0 there and 2.0
            // in format 1.
            midValues.acceleration = deviceStatus.stateO == 0 ? Double.valueOf((((data[17] & 1) << 8) + (data[18] & 255)) * 0.01d - 2.0d) : deviceStatus.stateO == 1 ? Double.valueOf((((data[17] & 1) << 8) + (data[18] & 255)) * 0.01d) : null;
            // Format 0 uses 11 bits times 100/512 minus 100, so 512 gives 0.0 and 1024 gives
            // 100.0; format 1 uses 12 bits times 0.1.
            midValues.leanAngle = deviceStatus.stateP == 0 ? Double.valueOf((((data[19] & 7) << 8) + (data[20] & 255)) * 0.1953125d - 100.0d) : deviceStatus.stateP == 1 ? Double.valueOf((((data[19] & 15) << 8) + (data[20] & 255)) * 0.1d) : null;
            midValues.wheelieFlag = deviceStatus.stateQ == 0 ? Integer.valueOf(data[21] & 3) : null;
            // Format 0 uses 11 bits times 100/1024, so 1024 gives 100.0; format 1 uses 12 bits
            // times 0.1.
            midValues.wheelieAngle = deviceStatus.stateR == 0 ? Double.valueOf((((data[22] & 7) << 8) + (data[23] & 255)) * 0.09765625d) : deviceStatus.stateR == 1 ? Double.valueOf((((data[22] & 15) << 8) + (data[23] & 255)) * 0.1d) : null;
            // Byte 24 is split into its high nibble here and its low nibble on the next line, each
            // with its own flag.
            midValues.tcsLevelHb = deviceStatus.stateS == 0 ? Integer.valueOf((data[24] & 240) >>> 4) : null;
            midValues.tcsLevelLb = deviceStatus.stateT == 0 ? Integer.valueOf(data[24] & 15) : null;
            midValues.riderTorqueRequest = deviceStatus.stateU == 0 ? Integer.valueOf((int) ((((data[27] & 63) << 8) + (data[28] & 255)) * 0.2d)) : deviceStatus.stateU == 1 ? Integer.valueOf(((data[27] & 15) << 8) + (data[28] & 255)) : null;
            midValues.engineTorqueRequest = deviceStatus.stateV == 0 ? Integer.valueOf((int) ((((data[29] & 63) << 8) + (data[30] & 255)) * 0.2d)) : deviceStatus.stateV == 1 ? Integer.valueOf(((data[29] & 15) << 8) + (data[30] & 255)) : null;
            midValues.engineTorqueActual = deviceStatus.stateW == 0 ? Integer.valueOf((int) ((((data[31] & 63) << 8) + (data[32] & 255)) * 0.2d)) : deviceStatus.stateW == 1 ? Integer.valueOf(((data[31] & 15) << 8) + (data[32] & 255)) : null;

            midValues.absCplInspMode = ((data[35] & 255) == 255 || (data[36] & 255) == 255) ? null : Integer.valueOf((data[37] & 8) >>> 3);
            midValues.absSystemError = ((data[35] & 255) != 255 && (data[36] & 255) != 255) ? Integer.valueOf((data[37] & 48) >>> 4) : null;
            midValues.absFrontStatus = ((data[35] & 255) != 255 && (data[36] & 255) != 255) ? Integer.valueOf((data[37] & 128) >>> 7) : null;
            midValues.absRearStatus = ((data[35] & 255) != 255 && (data[36] & 255) != 255) ? Integer.valueOf((data[37] & 64) >>> 6) : null;
            // Also dropped when byte 39 itself is 0xFF; otherwise the byte times 100/512, so 128
            // gives 25.0.
            midValues.frontBrakePressureCaliper = ((data[35] & 255) == 255 || (data[36] & 255) == 255 || (data[39] & 255) == 255) ? null : Double.valueOf((data[39] & 255) * 0.1953125d);
            // A value of 0 in the low three bits is treated as absent, so this field is either
            // null or 1 to 7.
            midValues.absTarget = ((data[45] & 255) == 255 || (data[46] & 255) == 255 || (data[47] & 7) == 0) ? null : Integer.valueOf(data[47] & 7);
            // Bits 7 to 5 of byte 47 give a value of 0 to 7, with the same byte 45 and 46 test as
            // the line above.
            midValues.absIndicator = ((data[45] & 255) != 255 && (data[46] & 255) != 255) ? Integer.valueOf((data[47] & 224) >>> 5) : null;
            midValues.switchingInfo = ((data[45] & 255) != 255 && (data[46] & 255) != 255) ? Integer.valueOf((data[48] & 128) >>> 7) : null;

            // Like the other kinds, the timestamp is the phone's time at decoding, not a value
            // from the frame.
            midValues.timestamp = new Date();
            // Kind 3 results are only kept in memory and given to listeners; no preference file is
            // written.
            lastResult = midValues;

            for (BleListener l : listeners){
                l.onReceived((RenbeRiaMidValues) lastResult);
            }

        }
    }
}
