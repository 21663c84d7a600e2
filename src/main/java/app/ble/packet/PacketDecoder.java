/*
 * Decodes BLE notification frames into typed value objects and passes each one to registered
 * BleListener instances. Each decoder is fixed to one integer frame type. For that type, isValid
 * accepts a frame when its first byte matches the type's marker byte. For several types it also
 * requires a matching power category for the vehicle found from MyApplication.instance.fileName.
 * process then reads fixed byte positions, through BitReader or the value classes' own parse
 * methods, into a new object. It stores that object in current before calling listeners. Types 18,
 * 20 and 21 also save their parsed settings under the stored vehicle id and keep the raw frame in
 * the application's ble5ValueHolder.
 */
package app.ble.packet;

import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.AlertInfo;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.Ble5ShiftLampConfig;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.CommandValue;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.DeviceStatus;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.EmptyPayload;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.RawPacket;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.SensorStatus;
import jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value.VehicleSettings2;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;

import app.ble.model.RideInfo;
import app.bridge.MeterIdParser;
import app.support3.UserPreferences;
import app.trip.TripMeter;
import app.util.BitReader;
import app.vehicle2.VehicleInfoHolder;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

/**
 * One FrameHandler per frame type. process does not call isValid itself, so it decodes whatever
 * frame it is given using its fixed type.
 */
public final class PacketDecoder implements FrameHandler {

    /**
     * Last decoded object for this type. It is null until a process call first reaches a decode,
     * and each later decode replaces it; nothing resets it to null. Its runtime class depends on
     * type.
     */
    public Object current;
    /**
     * Chosen at construction; selects both the marker byte isValid tests and the branch process
     * runs. Values outside 0 to 21 fall to the default branch in both methods.
     */
    public final int type;
    /**
     * Raw list whose elements are cast to BleListener during notification, so anything else put in
     * through this public field causes ClassCastException there. addListener and removeListener
     * replace the list rather than change it.
     */
    public ArrayList listeners;

    // leaves the listener list unset
    public PacketDecoder(int type, boolean noListeners) {
        // With this constructor listeners stays null. addListener and removeListener then throw
        // NullPointerException, and so does process once it reaches a notification loop, until the
        // field is assigned.
        this.type = type;
    }

    public PacketDecoder(int type) {
        this.type = type;
        // Every branch, the default included, creates the same empty list, so the result does not
        // depend on type.
        switch (type) {
            case 1:
                listeners = new ArrayList<>();
                break;
            case 2:
                listeners = new ArrayList<>();
                break;
            case 3:
                listeners = new ArrayList<>();
                break;
            case 9:
                listeners = new ArrayList<>();
                break;
            case 11:
                listeners = new ArrayList<>();
                break;
            case 12:
                listeners = new ArrayList<>();
                break;
            case 15:
                listeners = new ArrayList<>();
                break;
            case 14:
                listeners = new ArrayList<>();
                break;
            case 19:
                listeners = new ArrayList<>();
                break;
            case 16:
                listeners = new ArrayList<>();
                break;
            case 17:
                listeners = new ArrayList<>();
                break;
            case 18:
                listeners = new ArrayList<>();
                break;
            default:
                listeners = new ArrayList<>();
                break;
        }
    }

    /**
     * Reads value[0] with no length check, so an empty frame throws
     * ArrayIndexOutOfBoundsException. Types 7 and 10 share marker 50, and types 9 and 12 share 66.
     * The power category separates them: ev for 7 and 9, hev for 10 and 12, and any other category
     * rejects both. Types 1 and 4 share 17 with no category test, so both accept the same frames.
     */
    @Override
    public final boolean isValid(byte[] value) {
        switch (this.type) {
            case 0: {
                // Type 0 accepts marker 22 for hev and ev vehicles alike; any other category
                // returns false whatever the byte. The lookup result is dereferenced directly, so
                // a null from findVehicleByMeterId would throw here.
                VehicleInfoHolder vehicle = MeterIdParser.findVehicleByMeterId(MyApplication.instance.fileName);
                if ("hev".equals(vehicle.powerCategory)) {
                    return value[0] == 22;
                }
                if (!"ev".equals(vehicle.powerCategory)) {
                    return false;
                }
                return value[0] == 22;
            }
            case 1:
                return value[0] == 17;
            case 2:
                return value[0] == 49;
            case 3:
                return value[0] == 35;
            case 4:
                return value[0] == 17;
            case 5:
                return value[0] == 53;
            case 6:
                return value[0] == 36;
            case 7:
                return "ev".equals(MeterIdParser.findVehicleByMeterId(MyApplication.instance.fileName).powerCategory) && value[0] == 50;
            case 8:
                return value[0] == 98;
            case 9:
                return "ev".equals(MeterIdParser.findVehicleByMeterId(MyApplication.instance.fileName).powerCategory) && value[0] == 66;
            case 10:
                return "hev".equals(MeterIdParser.findVehicleByMeterId(MyApplication.instance.fileName).powerCategory) && value[0] == 50;
            case 11:
                return value[0] == 82;
            case 12:
                return "hev".equals(MeterIdParser.findVehicleByMeterId(MyApplication.instance.fileName).powerCategory) && value[0] == 66;
            case 13:
                return value[0] == 14;
            case 14:
                return value[0] == 32;
            case 15:
                return value[0] == 1;
            case 16:
                return value[0] == 26;
            case 17:
                return value[0] == 7;
            case 18:
                return value[0] == 64;
            case 19:
                return value[0] == 75;
            case 20:
                return value[0] == 29;
            case 21:
                return value[0] == 71;
            // Every type outside 0 to 21 accepts marker 3; the default branch of process reads a
            // 17-character text field from such frames.
            default:
                return value[0] == 3;
        }
    }

    /**
     * No duplicate check, so adding the same listener twice makes it receive each value twice.
     */
    public void addListener(BleListener listener) { listeners = new ArrayList<>(listeners); listeners.add(listener); }
    /**
     * ArrayList.remove(Object) removes only the first equal element, so one call undoes one add.
     * Removing a listener that is not present leaves an unchanged copy.
     */
    public void removeListener(BleListener listener){ listeners = new ArrayList<>(listeners); listeners.remove(listener); }

    /**
     * Notifies listeners synchronously in registration order. add and remove replace the list, so
     * a listener may add or remove listeners from onReceived (the answer listeners remove
     * themselves) while the notification goes on over the list it started with. Only types 1, 2
     * and 3 check the length; the other types, except the default, throw on a frame too short for
     * the indexes they read.
     */
    @Override public final void process(byte[] data) {
        // Each branch stores its result in current before notifying, so a listener that reads this
        // decoder's current field sees the same object it was handed.
        switch (this.type) {
            case 0: {
                PackedRecord status = new PackedRecord();
                // Byte 2 is split into four two-bit fields at bit offsets 0, 2, 4 and 6.
                status.level = BitReader.readTwoBits(data[2], 0);
                status.mode = BitReader.readTwoBits(data[2], 2);
                status.flags = BitReader.readTwoBits(data[2], 4);
                status.kind = BitReader.readTwoBits(data[2], 6);
                int day = data[3] & 0x3f;
                // The low six bits allow 0 to 63, and only 1 to 31 pass through. For example, 0x1F
                // keeps 31, while 0x20 (32) and 0x00 both become 63.
                status.value1 = day > 31 || day < 1 ? 63 : day;
                status.value2 = data[4] & 0xf;
                status.value3 = data[5] & 0x7f;
                status.value4 = data[6] & 0x1f;
                status.value5 = data[7] & 0x3f;
                status.value6 = data[8] & 0x3f;
                status.flagD = BitReader.readTwoBits(data[9], 0);
                status.flagC = BitReader.readFlag(data[9], 2);
                status.flagB = BitReader.readTwoBits(data[9], 3);
                status.flagZ = BitReader.readFlag(data[9], 5);
                status.flagY = BitReader.readFlag(data[9], 6);
                status.value8 = data[10] & 0x7f;
                byte byte11 = data[11];
                // The 0xff mask turns the signed byte into 0 to 255 before the shift. For 0xA5
                // this gives high 10 and low 5, whereas shifting the raw byte would give -6.
                status.high = (0xff & byte11) >> 4;
                status.low = byte11 & 0xf;
                this.current = status;
                for (Object listener : this.listeners) {
                    ((BleListener) listener).onReceived((PackedRecord) this.current);
                }
                return;
            }
            case 1: {
                // Frames under 20 bytes are dropped silently: current keeps its old value and no
                // listener is called.
                if (data.length >= 20) {
                    Measurements motion = new Measurements();
                    int word2 = BitReader.readWord(data[2], data[3]);
                    // Raw words up to 12000 map linearly onto -600.0 to 600.0 in steps of 0.1, so
                    // 6000 gives 0.0 and 12000 gives 600.0. Anything larger becomes the fixed
                    // 5953.5, and betaValue below follows the same rule.
                    motion.alphaValue = word2 > 12000 ? 5953.5 : word2 * 0.1 - 600.0;
                    int word4 = BitReader.readWord(data[4], data[5]);
                    motion.betaValue = word4 <= 12000 ? word4 * 0.1 - 600.0 : 5953.5;
                    byte high = data[6];
                    byte low = data[7];
                    // sign-extends the 16-bit value
                    int signedWord;
                    // Padding with 0xFF or 0x00 according to the sign of the high byte makes the
                    // big-endian getInt return the value sign-extended. For example, high 0xFF and
                    // low 0x38 give -200.
                    if (high < 0) {
                        signedWord = ByteBuffer.wrap(new byte[]{-1, -1, high, low}).getInt();
                    } else {
                        signedWord = ByteBuffer.wrap(new byte[]{0, 0, high, low}).getInt();
                    }
                    // Accepts -5000 to 5000 and scales by 0.1, so -200 gives -20.0; anything
                    // beyond that becomes about 3276.7.
                    motion.gammaValue = signedWord <= 5000 && signedWord >= -5000 ? signedWord * 0.1 : 3276.7000000000003;
                    byte byte8 = data[8];
                    // Byte 8 is signed, so 126 and 127 are reported as 127. Raw values 128 to 255
                    // arrive negative and pass unchanged.
                    motion.sampleCount = byte8 > 125 ? 127 : (int) byte8;
                    motion.rangeLow = Measurements.decodeNarrow(data[10], data[11]);
                    motion.rangeHigh = Measurements.decodeNarrow(data[12], data[13]);
                    motion.offsetValue = Measurements.decodeWide(data[14], data[15]);
                    motion.scaleValue = Measurements.decodeWide(data[16], data[17]);
                    // The word is divided by 10000.0, so 12345 gives 1.2345.
                    motion.baseline = BitReader.readWord(data[18], data[19]) / 10000.0;
                    this.current = motion;
                    for (Object listener : this.listeners) {
                        ((BleListener) listener).onReceived((Measurements) this.current);
                    }
                }
                return;
            }
            case 2: {
                // Same 20-byte minimum as type 1; shorter frames change nothing and notify no one.
                if (data.length >= 20) {
                    Sample engine = new Sample();
                    engine.trend = BitReader.readFlag(data[2], 3);
                    engine.rawLow = BitReader.readFlag(data[2], 4);
                    engine.rawHigh = BitReader.readFlag(data[2], 5);
                    int raw2 = BitReader.readWord(data[2], data[3]) & 0x3ff;
                    double percent2;
                    // Percentage with two decimals, truncated rather than rounded. Raw 512 gives
                    // floor(5000.0)/100 = 50.0 and raw 1000 gives floor(9765.625)/100 = 97.65,
                    // while 1022 and 1023 become 99.9.
                    if (raw2 > 1021) {
                        percent2 = Math.floor(9990.234375) / 100.0;
                    } else if (raw2 >= 0) {
                        percent2 = Math.floor(raw2 * 10000.0 / 1024.0) / 100.0;
                    } else {
                        percent2 = Math.floor(9990.234375) / 100.0;
                    }
                    engine.scaledValue = percent2;
                    int word4 = BitReader.readWord(data[4], data[5]);
                    // Words above 20000 become 65535.
                    engine.flags = word4 > 20000 || word4 < 0 ? 65535 : word4;
                    byte high = data[6];
                    byte low = data[7];
                    // sign-extends the 16-bit value
                    int signedWord;
                    if (high < 0) {
                        signedWord = ByteBuffer.wrap(new byte[]{-1, -1, high, low}).getInt();
                    } else {
                        signedWord = ByteBuffer.wrap(new byte[]{0, 0, high, low}).getInt();
                    }
                    // Same sign extension as type 1; results beyond plus or minus 25000 become
                    // 32767.
                    engine.quality = signedWord > 25000 || signedWord < -25000 ? 32767 : signedWord;
                    int word8 = BitReader.readWord(data[8], data[9]);
                    // Scales 0 to 32765 onto 0 to 400 and rounds, so 16384 gives 200. Out-of-range
                    // words take the fallback 399.98779296875, which rounds to 400.
                    engine.lowerBound = (int) Math.round(word8 <= 32765 && word8 >= 0 ? word8 * 400.0 / 32768.0 : 399.98779296875);
                    engine.phase = BitReader.readBit(data[10], 0);
                    engine.mode = BitReader.readBit(data[10], 3);
                    int raw10 = BitReader.readWord(data[10], data[11]) & 0x3ff;
                    // Uses integer arithmetic. For example, 512 gives 512*200/1024 - 100 = 0 and
                    // 1021 gives 199 - 100 = 99. Since 1022 and 1023 take the fallback 99, the top
                    // of the range and the fallback coincide.
                    engine.upperBound = raw10 <= 1021 && raw10 >= 0 ? raw10 * 200 / 1024 - 100 : 99;
                    int raw12 = data[12] & 0xff;
                    // Bytes 0 to 128 map onto 0.0 to 100.0, so 64 gives 50.0; bytes 129 to 255
                    // become 199.21875.
                    engine.minimum = raw12 <= 128 && raw12 >= 0 ? raw12 * 100.0 / 128.0 : 199.21875;
                    engine.maximum = Sample.decodeScaled(data[14], data[15]);
                    engine.average = Sample.decodeScaled(data[16], data[17]);
                    byte byte18 = data[18];
                    // Builds a nine-bit value from byte 18 shifted left one plus bit 0 of byte 19.
                    // For example, byte 100 with the flag set gives 201 and a deviation of about
                    // 0.01; values above 400 become about 3.11.
                    int raw18 = BitReader.readFlag(data[19], 0) + ((byte18 & 0xff) << 1);
                    engine.deviation = raw18 <= 400 && raw18 >= 0 ? raw18 * 0.01 - 2.0 : 3.1100000000000003;
                    int nibble19 = BitReader.readNibble(data[19], 4);
                    // A raw nibble of 7 is reported as 15; every other nibble passes through
                    // unchanged.
                    engine.marker = nibble19 != 7 ? nibble19 : 15;
                    this.current = engine;
                    for (Object listener : this.listeners) {
                        ((BleListener) listener).onReceived((Sample) this.current);
                    }
                }
                return;
            }
            case 3: {
                // Needs 18 bytes because the last read is data[17]; shorter frames are ignored as
                // in types 1 and 2.
                if (data.length >= 18) {
                    Reading temperature = new Reading();
                    int raw2 = BitReader.readWord(data[2], data[3]) & 0x7ff;
                    // Eleven-bit raw value. Values 10 to 999 are scaled by 0.1, so 250 gives 25.0;
                    // anything else becomes about 204.7.
                    temperature.primaryValue = raw2 >= 10 && raw2 <= 999 ? 0.1 * raw2 : 204.70000000000002;
                    temperature.secondaryValue = BitReader.readLimitedWord(data[8], data[9], 10000) * 0.01;
                    temperature.tertiaryValue = BitReader.readLimitedWord(data[10], data[11], 10000) * 0.01;
                    // Three single bytes go through the same limited read and are shifted down by
                    // 50 afterwards.
                    temperature.sequence = BitReader.readLimitedByte(250, data[12], 255) - 50;
                    temperature.count = BitReader.readLimitedByte(250, data[13], 255) - 50;
                    temperature.width = BitReader.readLimitedByte(250, data[14], 255) - 50;
                    temperature.height = BitReader.readLimitedByte(100, data[15], 1023);
                    temperature.code = BitReader.readTwoBits(data[16], 0);
                    temperature.status = BitReader.readFlag(data[16], 2);
                    temperature.stage = BitReader.readTwoBits(data[16], 3);
                    temperature.slot = BitReader.readTwoBits(data[16], 5);
                    temperature.channel = BitReader.readFlag(data[16], 7);
                    // Takes the upper nibble of byte 17, masked first so the shift is unsigned.
                    temperature.index = (data[17] & 0xff) >> 4;
                    this.current = temperature;
                    for (Object listener : this.listeners) {
                        ((BleListener) listener).onReceived((Reading) this.current);
                    }
                }
                return;
            }
            case 4: {
                // Reads bytes 2 to 10 with no length check, so a shorter frame throws before
                // current changes.
                BatteryFlags switches = new BatteryFlags();
                switches.batteryB = BitReader.readNibble(data[2], 0);
                switches.batteryA = BitReader.readNibble(data[2], 4);
                switches.batteryH = BitReader.readFlag(data[3], 0);
                switches.batteryG = BitReader.readFlag(data[3], 1);
                switches.batteryF = BitReader.readFlag(data[3], 2);
                switches.batteryE = BitReader.readFlag(data[3], 3);
                switches.batteryD = BitReader.readFlag(data[3], 4);
                switches.batteryC = BitReader.readFlag(data[3], 5);
                switches.batteryK = BitReader.readFlag(data[4], 0);
                switches.batteryJ = BitReader.readFlag(data[4], 1);
                switches.batteryI = BitReader.readFlag(data[4], 2);
                switches.batteryL = BatteryFlags.decodeByte(data[5]);
                switches.batteryM = BatteryFlags.decodeByte(data[6]);
                switches.batteryN = BatteryFlags.decodeByte(data[7]);
                switches.batteryO = BatteryFlags.decodeByte(data[8]);
                switches.batteryP = BatteryFlags.decodeByte(data[9]);
                switches.batteryQ = BatteryFlags.decodeByte(data[10]);
                this.current = switches;
                for (Object listener : this.listeners) {
                    ((BleListener) listener).onReceived((BatteryFlags) this.current);
                }
                return;
            }
            case 5: {
                Counters mode = new Counters();
                mode.third = BitReader.readTwoBits(data[2], 0);
                int nibble2 = BitReader.readNibble(data[2], 2);
                // Nibbles 0 to 9 pass through; 10 and above become 15.
                mode.second = nibble2 >= 0 && nibble2 <= 9 ? nibble2 : 15;
                mode.first = BitReader.readTwoBits(data[2], 6);
                mode.fourth = BitReader.readTwoBits(data[3], 0);
                this.current = mode;
                for (Object listener : this.listeners) {
                    ((BleListener) listener).onReceived((Counters) this.current);
                }
                return;
            }
            case 6: {
                Calibration consumption = new Calibration();
                int word2 = BitReader.readWord(data[2], data[3]);
                // Words outside 0 to 32767 become 0.0, so 40000 gives 0.0.
                consumption.ratio = word2 > 32767 || word2 < 0 ? 0.0 : word2;
                consumption.offset = BitReader.readFlag(data[4], 3);
                consumption.stage = BitReader.readNibble(data[4], 4);
                int byte5 = data[5] & 0xff;
                // Bytes 0 to 128 pass as they are; 129 to 255 become 0.0.
                consumption.gain = byte5 <= 128 && byte5 >= 0 ? byte5 : 0.0;
                consumption.count = BitReader.readLimitedByte(200, data[6], 0) * 0.1;
                this.current = consumption;
                for (Object listener : this.listeners) {
                    ((BleListener) listener).onReceived((Calibration) this.current);
                }
                return;
            }
            case 7: {
                Config warnings = new Config();
                // Bytes 10 to 15 are unpacked bit by bit, each byte from bit 0 to bit 7, except
                // that bit 7 of byte 15 is not read.
                warnings.settingG = BitReader.readTwoBits(data[10], 0);
                warnings.settingF = BitReader.readFlag(data[10], 2);
                warnings.settingE = BitReader.readFlag(data[10], 3);
                warnings.settingD = BitReader.readFlag(data[10], 4);
                warnings.settingC = BitReader.readFlag(data[10], 5);
                warnings.settingB = BitReader.readFlag(data[10], 6);
                warnings.settingA = BitReader.readFlag(data[10], 7);
                warnings.settingO = BitReader.readFlag(data[11], 0);
                warnings.settingN = BitReader.readFlag(data[11], 1);
                warnings.settingM = BitReader.readFlag(data[11], 2);
                warnings.settingL = BitReader.readFlag(data[11], 3);
                warnings.settingK = BitReader.readFlag(data[11], 4);
                warnings.settingJ = BitReader.readFlag(data[11], 5);
                warnings.settingI = BitReader.readFlag(data[11], 6);
                warnings.settingH = BitReader.readFlag(data[11], 7);
                warnings.settingW = BitReader.readFlag(data[12], 0);
                warnings.settingV = BitReader.readFlag(data[12], 1);
                warnings.settingU = BitReader.readFlag(data[12], 2);
                warnings.settingT = BitReader.readFlag(data[12], 3);
                warnings.settingS = BitReader.readFlag(data[12], 4);
                warnings.settingR = BitReader.readFlag(data[12], 5);
                warnings.settingQ = BitReader.readFlag(data[12], 6);
                warnings.settingP = BitReader.readFlag(data[12], 7);
                warnings.extraE = BitReader.readFlag(data[13], 0);
                warnings.extraD = BitReader.readFlag(data[13], 1);
                warnings.extraC = BitReader.readFlag(data[13], 2);
                warnings.extraB = BitReader.readFlag(data[13], 3);
                warnings.extraA = BitReader.readFlag(data[13], 4);
                warnings.settingZ = BitReader.readFlag(data[13], 5);
                warnings.settingY = BitReader.readFlag(data[13], 6);
                warnings.settingX = BitReader.readFlag(data[13], 7);
                warnings.extraM = BitReader.readFlag(data[14], 0);
                warnings.extraL = BitReader.readFlag(data[14], 1);
                warnings.extraK = BitReader.readFlag(data[14], 2);
                warnings.extraJ = BitReader.readFlag(data[14], 3);
                warnings.extraI = BitReader.readFlag(data[14], 4);
                warnings.extraH = BitReader.readFlag(data[14], 5);
                warnings.extraG = BitReader.readFlag(data[14], 6);
                warnings.extraF = BitReader.readFlag(data[14], 7);
                warnings.extraT = BitReader.readFlag(data[15], 0);
                warnings.extraS = BitReader.readFlag(data[15], 1);
                warnings.extraR = BitReader.readFlag(data[15], 2);
                warnings.extraQ = BitReader.readFlag(data[15], 3);
                warnings.extraP = BitReader.readFlag(data[15], 4);
                warnings.extraO = BitReader.readFlag(data[15], 5);
                warnings.extraN = BitReader.readFlag(data[15], 6);
                // Bytes 16 and 17 are stored without masking, so values above 127 arrive negative.
                warnings.extraU = data[16];
                warnings.extraV = data[17];
                this.current = warnings;
                for (Object listener : this.listeners) {
                    ((BleListener) listener).onReceived((Config) this.current);
                }
                return;
            }
            case 8: {
                Limits charge = new Limits();
                // Needs 20 bytes, since the last read is data[19]. The five words at bytes 10 to
                // 19 share the same limit argument.
                charge.metricA = BitReader.readLimitedByte(253, data[2], 255);
                charge.metricB = BitReader.readLimitedByte(100, data[3], 255);
                charge.metricC = BitReader.readLimitedByte(100, data[4], 255);
                charge.metricD = Limits.clampSigned(data[5]);
                charge.metricE = Limits.clampSigned(data[6]);
                charge.metricF = Limits.clampSigned(data[7]);
                charge.metricG = Limits.clampSigned(data[8]);
                charge.metricH = Limits.clampSigned(data[9]);
                charge.metricI = BitReader.readLimitedWord(data[10], data[11], 65533);
                charge.metricJ = BitReader.readLimitedWord(data[12], data[13], 65533);
                charge.metricK = BitReader.readLimitedWord(data[14], data[15], 65533);
                charge.metricL = BitReader.readLimitedWord(data[16], data[17], 65533);
                charge.metricM = BitReader.readLimitedWord(data[18], data[19], 65533);
                this.current = charge;
                for (Object listener : this.listeners) {
                    ((BleListener) listener).onReceived((Limits) this.current);
                }
                return;
            }
            case 9: {
                SnapshotHolder evPayload = new SnapshotHolder();
                // Types 9 and 12 run the same Snapshot.parse on the whole frame; only the holder
                // class handed to listeners differs.
                evPayload.snapshot = Snapshot.parse(data);
                this.current = evPayload;
                for (Object listener : this.listeners) {
                    ((BleListener) listener).onReceived((SnapshotHolder) this.current);
                }
                return;
            }
            case 10: {
                Frame indicators = new Frame();
                indicators.blockD = BitReader.readFlag(data[2], 0);
                indicators.blockC = BitReader.readFlag(data[2], 1);
                indicators.blockB = BitReader.readFlag(data[2], 2);
                indicators.blockA = BitReader.readFlag(data[2], 3);
                // blockE repeats the low nibble of byte 2, the same four bits just read as blockA
                // to blockD.
                indicators.blockE = data[2] & 0xf;
                indicators.blockM = BitReader.readFlag(data[3], 0);
                indicators.blockL = BitReader.readFlag(data[3], 1);
                indicators.blockK = BitReader.readFlag(data[3], 2);
                indicators.blockJ = BitReader.readFlag(data[3], 3);
                indicators.blockI = BitReader.readFlag(data[3], 4);
                indicators.blockH = BitReader.readFlag(data[3], 5);
                indicators.blockG = BitReader.readFlag(data[3], 6);
                indicators.blockF = BitReader.readFlag(data[3], 7);
                indicators.blockT = BitReader.readFlag(data[4], 0);
                // Some bits are not read: bit 1 of byte 4, bit 5 of byte 6, bits 0 to 2 of byte 7
                // and bit 1 of byte 8.
                indicators.blockS = BitReader.readFlag(data[4], 2);
                indicators.blockR = BitReader.readFlag(data[4], 3);
                indicators.blockQ = BitReader.readFlag(data[4], 4);
                indicators.blockP = BitReader.readFlag(data[4], 5);
                indicators.blockO = BitReader.readFlag(data[4], 6);
                indicators.blockN = BitReader.readFlag(data[4], 7);
                indicators.tailB = BitReader.readFlag(data[5], 0);
                indicators.tailA = BitReader.readFlag(data[5], 1);
                indicators.blockZ = BitReader.readFlag(data[5], 2);
                indicators.blockY = BitReader.readFlag(data[5], 3);
                indicators.blockX = BitReader.readFlag(data[5], 4);
                indicators.blockW = BitReader.readFlag(data[5], 5);
                indicators.blockV = BitReader.readFlag(data[5], 6);
                indicators.blockU = BitReader.readFlag(data[5], 7);
                indicators.tailI = BitReader.readFlag(data[6], 0);
                indicators.tailH = BitReader.readFlag(data[6], 1);
                indicators.tailG = BitReader.readFlag(data[6], 2);
                indicators.tailF = BitReader.readFlag(data[6], 3);
                indicators.tailE = BitReader.readFlag(data[6], 4);
                indicators.tailD = BitReader.readFlag(data[6], 6);
                indicators.tailC = BitReader.readFlag(data[6], 7);
                indicators.tailN = BitReader.readFlag(data[7], 3);
                indicators.tailM = BitReader.readFlag(data[7], 4);
                indicators.tailL = BitReader.readFlag(data[7], 5);
                indicators.tailK = BitReader.readFlag(data[7], 6);
                indicators.tailJ = BitReader.readFlag(data[7], 7);
                indicators.tailU = BitReader.readFlag(data[8], 0);
                indicators.tailT = BitReader.readFlag(data[8], 2);
                indicators.tailS = BitReader.readFlag(data[8], 3);
                indicators.tailR = BitReader.readFlag(data[8], 4);
                indicators.tailQ = BitReader.readFlag(data[8], 5);
                indicators.tailP = BitReader.readFlag(data[8], 6);
                indicators.tailO = BitReader.readFlag(data[8], 7);
                this.current = indicators;
                for (Object listener : this.listeners) {
                    ((BleListener) listener).onReceived((Frame) this.current);
                }
                return;
            }
            case 11: {
                Vitals power = new Vitals();
                power.first = BitReader.readLimitedByte(253, data[2], 255);
                power.second = BitReader.readLimitedByte(100, data[3], 255);
                power.third = BitReader.readLimitedByte(100, data[4], 255);
                // Byte 5 is skipped. The three limited words are scaled by 0.001, so a raw 12000
                // for weight gives 12.0.
                power.weight = BitReader.readLimitedWord(data[6], data[7], 65533) * 0.001;
                power.bias = BitReader.readLimitedWord(data[8], data[9], 5000) * 0.001;
                power.gain = BitReader.readLimitedWord(data[10], data[11], 5000) * 0.001;
                power.span = Vitals.decodeOffset(data[12]);
                power.cap = Vitals.decodeOffset(data[13]);
                power.aux = Vitals.decodeOffset(data[14]);
                power.spare = Vitals.decodeOffset(data[15]);
                this.current = power;
                for (Object listener : this.listeners) {
                    ((BleListener) listener).onReceived((Vitals) this.current);
                }
                return;
            }
            case 12: {
                SnapshotWrapper hevPayload = new SnapshotWrapper();
                hevPayload.snapshot = Snapshot.parse(data);
                this.current = hevPayload;
                for (Object listener : this.listeners) {
                    ((BleListener) listener).onReceived((SnapshotWrapper) this.current);
                }
                return;
            }
            case 13: {
                // Decoding and notification both happen inside decodeStatus; types 19 and 21
                // follow the same pattern.
                this.decodeStatus(data);
                return;
            }
            case 14: {
                RawPacket rawFrame = new RawPacket();
                // The frame array itself is stored, not a copy, so later writes by the caller or a
                // listener show through rawFrame.bytes.
                rawFrame.bytes = data;
                this.current = rawFrame;
                for (Object listener : this.listeners) {
                    ((BleListener) listener).onReceived((RawPacket) this.current);
                }
                return;
            }
            case 15: {
                EmptyPayload heartbeat = new EmptyPayload();
                new Date();
                this.current = heartbeat;
                for (Object listener : this.listeners) {
                    ((BleListener) listener).onReceived((EmptyPayload) this.current);
                }
                return;
            }
            case 16: {
                Ble5ShiftLampConfig lamps = new Ble5ShiftLampConfig();
                lamps.active = false;
                lamps.byte7High = (data[7] & 0xc0) >>> 6;
                lamps.minLevel = data[8] & 0xff;
                lamps.maxLevel = data[9] & 0xff;
                byte byte10 = data[10];
                lamps.byte10Bits6 = (byte10 & 0xc0) >>> 6;
                lamps.byte10Bits4 = (byte10 & 0x30) >>> 4;
                lamps.byte10Bits2 = (byte10 & 0xc) >>> 2;
                lamps.byte10Bits0 = byte10 & 3;
                byte byte11 = data[11];
                lamps.byte11Bits6 = (byte11 & 0xc0) >>> 6;
                lamps.byte11Bits4 = (byte11 & 0x30) >>> 4;
                lamps.byte11Low = byte11 & 0xf;
                byte byte12 = data[12];
                lamps.byte12High = (byte12 & 0xf0) >>> 4;
                lamps.byte12Bits2 = (0xc & byte12) >>> 2;
                lamps.byte12Bits0 = 3 & byte12;
                byte byte13 = data[13];
                lamps.byte13Bits6 = (byte13 & 0xc0) >>> 6;
                lamps.byte13Bits4 = (byte13 & 0x30) >>> 4;
                // active unless bytes 5 and 6 are both 0xff or bit 0 of byte 14 is set
                lamps.active = (data[5] & 0xff) != 255 || (data[6] & 0xff) != 255 ? (data[14] & 1) == 0 : false;
                this.current = lamps;
                for (Object listener : this.listeners) {
                    ((BleListener) listener).onReceived((Ble5ShiftLampConfig) this.current);
                }
                return;
            }
            case 17: {
                // Reads up to data[14], so frames under 15 bytes throw before current changes.
                TripMeter tripMeter = new TripMeter(14);
                // these bytes are read but not stored
                byte byte7 = data[7];
                byte byte8 = data[8];
                byte byte9 = data[9];
                byte byte10 = data[10];
                byte byte11 = data[11];
                byte byte12 = data[12];
                byte byte13 = data[13];
                byte byte14 = data[14];
                this.current = tripMeter;
                for (Object listener : this.listeners) {
                    ((BleListener) listener).onReceived((TripMeter) this.current);
                }
                return;
            }
            case 18: {
                // Order matters. current is replaced first, then the profile is saved under the
                // stored vehicle id and the raw frame is kept as packet1, and only then are
                // listeners called. If saving throws, current already holds the new object but no
                // listener is notified.
                DeviceStatus profile = DeviceStatus.parse(data);
                this.current = profile;
                MyApplication application = MyApplication.instance;
                profile.save(UserPreferences.getVehicleId(application.getApplicationContext()));
                application.ble5ValueHolder.packet1 = data;
                for (Object listener : this.listeners) {
                    ((BleListener) listener).onReceived((DeviceStatus) this.current);
                }
                return;
            }
            case 19: {
                this.decodeSensors(data);
                return;
            }
            case 20: {
                // Same sequence as type 18, with the raw frame kept as packet2.
                SensorStatus config = SensorStatus.parse(data);
                this.current = config;
                MyApplication application = MyApplication.instance;
                config.save(UserPreferences.getVehicleId(application.getApplicationContext()));
                application.ble5ValueHolder.packet2 = data;
                for (Object listener : this.listeners) {
                    ((BleListener) listener).onReceived((SensorStatus) this.current);
                }
                return;
            }
            case 21: {
                this.decodeDeviceInfo(data);
                return;
            }
            default: {
                String text;
                // failed starts true and is cleared only after the text is built. Any exception in
                // copying or conversion therefore leaves text null and failed true, and listeners
                // are still called with that result.
                boolean failed = true;
                try {
                    // 17 ASCII characters gathered from three segments of the frame
                    byte[] chars = new byte[17];
                    // Takes bytes 7 to 14, 17 to 24 and 27. A frame shorter than 28 bytes makes
                    // arraycopy throw, which the catch turns into a failed result.
                    System.arraycopy(data, 7, chars, 0, 8);
                    System.arraycopy(data, 17, chars, 8, 8);
                    System.arraycopy(data, 27, chars, 16, 1);
                    // chars[13] comes from frame byte 22. When it is 0xFF, positions 13 to 16 are
                    // zeroed, and the filter below then drops those zeros, leaving 13 characters.
                    if (chars[13] == -1) {
                        chars[13] = 0;
                        chars[14] = 0;
                        chars[15] = 0;
                        chars[16] = 0;
                    }
                    // The \p{C} class removes control and other non-printing characters, including
                    // the zero bytes written above.
                    text = new String(chars, StandardCharsets.US_ASCII).replaceAll("\\p{C}", "");
                    failed = false;
                } catch (Exception e) {
                    text = null;
                }
                AlertInfo vinValue = new AlertInfo();
                vinValue.text = text;
                vinValue.failed = failed;
                this.current = vinValue;
                for (Object listener : this.listeners) {
                    ((BleListener) listener).onReceived(vinValue);
                }
                return;
            }
        }
    }

    private final void decodeStatus(byte[] value) {
        RideInfo info = new RideInfo();
        // The header is in byte 2: a nibble at offset 0 picks the layout, the flag at bit 4 picks
        // one of the two branches below, and bit 5 is kept as entryType.
        info.hashSubType = BitReader.readNibble(value[2], 0);
        info.hashMode = BitReader.readFlag(value[2], 4);
        info.entryType = BitReader.readBit(value[2], 5);

        // hashMode 1 reads only bits of byte 3, adding secondaryCode for ev vehicles. hashMode 0
        // picks a layout by hashSubType, and any other value leaves only the header fields set.
        if (info.hashMode == 1) {
            VehicleInfoHolder vehicle = MeterIdParser.findVehicleByMeterId(MyApplication.instance.fileName);
            if ("ev".equals(vehicle.powerCategory)) {
                info.secondaryCode = BitReader.readBit(value[3], 2);
            }
            info.primaryCode = BitReader.readBit(value[3], 5);
        } else if (info.hashMode == 0) {
            // Subtypes without a case leave the body fields unset. The longest layouts read up to
            // value[9], so a frame needs at least 10 bytes.
            switch (info.hashSubType) {
                case 0:
                    // String.valueOf on a byte gives its signed decimal, so 0xC8 becomes "-56".
                    info.zeroText1 = String.valueOf(value[3]);
                    info.zeroText2 = String.valueOf(value[4]);
                    info.zeroText3 = String.valueOf(value[5]);
                    info.zeroText4 = String.valueOf(value[6]);
                    info.zeroText5 = String.valueOf(value[7]);
                    info.zeroText6 = String.valueOf(value[8]);
                    info.zeroText7 = String.valueOf(value[9]);
                    break;
                case 1:
                    info.oneText1 = String.valueOf(value[3]);
                    info.oneText2 = String.valueOf(value[4]);
                    info.oneText3 = String.valueOf(value[5]);
                    info.oneText4 = String.valueOf(value[6]);
                    info.oneText5 = String.valueOf(value[7]);
                    info.oneText6 = String.valueOf(value[8]);
                    info.oneText7 = String.valueOf(value[9]);
                    break;
                case 2:
                    info.twoText1 = String.valueOf(value[3]);
                    info.twoText2 = String.valueOf(value[4]);
                    // Subtype 2 fills the third and fourth text fields only for ev vehicles.
                    VehicleInfoHolder vehicle = MeterIdParser.findVehicleByMeterId(MyApplication.instance.fileName);
                    if ("ev".equals(vehicle.powerCategory)) {
                        info.twoText3 = String.valueOf(value[5]);
                        info.twoText4 = String.valueOf(value[6]);
                    }
                    break;
                case 3:
                    // Subtype 3 mixes sizes: one byte, a word from bytes 4 and 5, and a dword from
                    // bytes 6 to 9. Subtype 11 takes its dword from bytes 4 to 7.
                    info.threeValue1 = value[3];
                    info.threeValue2 = BitReader.readWord(value[4], value[5]);
                    info.threeValue3 = BitReader.readDword(value[6], value[7], value[8], value[9]);
                    break;
                case 4:
                    info.fourValue1 = value[3];
                    info.fourValue2 = value[4];
                    info.fourValue3 = value[5];
                    info.fourValue4 = value[6];
                    info.fourValue5 = value[7];
                    info.fourValue6 = value[8];
                    info.fourValue7 = value[9];
                    break;
                case 5:
                    info.fiveValue1 = value[3];
                    info.fiveValue2 = value[4];
                    info.fiveValue3 = value[5];
                    info.fiveValue4 = value[6];
                    info.fiveValue5 = value[7];
                    info.fiveValue6 = value[8];
                    info.fiveValue7 = value[9];
                    break;
                case 6:
                    info.sixValue1 = value[3];
                    info.sixValue2 = value[4];
                    info.sixValue3 = value[5];
                    info.sixValue4 = value[6];
                    info.sixValue5 = value[7];
                    info.sixValue6 = value[8];
                    info.sixValue7 = value[9];
                    break;
                case 7:
                    info.sevenValue1 = value[3];
                    info.sevenValue2 = value[4];
                    info.sevenValue3 = value[5];
                    info.sevenValue4 = value[6];
                    info.sevenValue5 = value[7];
                    info.sevenValue6 = value[8];
                    info.sevenValue7 = value[9];
                    break;
                case 8:
                    info.eightValue1 = value[3];
                    info.eightValue2 = value[4];
                    info.eightValue3 = value[5];
                    info.eightValue4 = value[6];
                    info.eightValue5 = value[7];
                    info.eightValue6 = value[8];
                    info.eightValue7 = value[9];
                    break;
                case 9:
                    info.nineValue1 = value[3];
                    info.nineValue2 = value[4];
                    info.nineValue3 = value[5];
                    info.nineValue4 = value[6];
                    info.nineValue5 = value[7];
                    info.nineValue6 = value[8];
                    info.nineValue7 = value[9];
                    break;
                case 10:
                    info.tenValue1 = value[3];
                    info.tenValue2 = value[4];
                    info.tenValue3 = value[5];
                    info.tenValue4 = value[6];
                    info.tenValue5 = value[7];
                    info.tenValue6 = value[8];
                    info.tenValue7 = value[9];
                    break;
                case 11:
                    info.elevenValue1 = value[3];
                    info.elevenValue2 = BitReader.readDword(value[4], value[5], value[6], value[7]);
                    break;
                case 12:
                    info.twelveValue1 = value[3];
                    info.twelveValue2 = value[4];
                    info.twelveValue3 = value[5];
                    info.twelveValue4 = value[6];
                    info.twelveValue5 = value[7];
                    info.twelveValue6 = value[8];
                    info.twelveValue7 = value[9];
                    break;
            }
        }
        // Set even when no branch matched, so listeners always get a RideInfo with at least the
        // header fields.
        this.current = info;

        for (Object listener : this.listeners) {
            ((BleListener)listener).onReceived((RideInfo) this.current);
        }
    }

    private final void decodeSensors(byte[] value) {
        CommandValue obj = new CommandValue();

        // When byte 5 or 6 is 0xFF, all four stroke values are null. Otherwise they are big-endian
        // words: strokes are scaled by 1/64, so 0x0640 (1600) gives 25.0, and the Vp values by
        // 0.001, so 2500 gives 2.5.
        obj.rrSuspensionStroke = (value[5] & 255) == 255 || (value[6] & 255) == 255 ? null : Double.valueOf((((((value[7] & 255) << 8) + (value[8] & 255)) * 0.015625)));
        obj.frSuspensionStroke = (value[5] & 255) == 255 || (value[6] & 255) == 255 ? null : Double.valueOf((((((value[9] & 255) << 8) + (value[10] & 255)) * 0.015625)));
        obj.frSuspensionStrokeVp = (value[5] & 255) == 255 || (value[6] & 255) == 255 ? null : Double.valueOf((((((value[11] & 255) << 8) + (value[12] & 255)) * 0.001)));
        obj.rrSuspensionStrokeVp = (value[5] & 255) == 255 || (value[6] & 255) == 255 ? null : Double.valueOf((((((value[13] & 255) << 8) + (value[14] & 255)) * 0.001)));
        // Acceleration words are little-endian, with the high byte at the higher index. Bytes 15
        // and 16 gate ayPsip1 and ay, 25 and 26 gate axPsip3 and ax, and 35 and 36 gate azPsip2; a
        // 0xFF in a gate byte or a zero raw word gives null. Raw 32768 maps to 0.0 on both scales,
        // 49152 gives 81.92 on the 163.84 scale, and 40960 gives about 1.0442 on the 4.1768 scale.
        obj.ayPsip1 = ((((value[18] & 255) << 8) + (value[17] & 255)) == 0 || (value[15] & 255) == 255 || (value[16] & 255) == 255 ? null : Double.valueOf(((((((value[18] & 255) << 8) + (value[17] & 255))) * 163.84 / 32768.0) - 163.84)));
        obj.ay = ((((value[22] & 255) << 8) + (value[21] & 255)) == 0 || (value[15] & 255) == 255 || (value[16] & 255) == 255 ? null : Double.valueOf(((((((value[22] & 255) << 8) + (value[21] & 255))) * 4.1768 / 32768.0) - 4.1768)));
        obj.axPsip3 = ((((value[28] & 255) << 8) + (value[27] & 255)) == 0 || (value[25] & 255) == 255 || (value[26] & 255) == 255 ? null : Double.valueOf(((((((value[28] & 255) << 8) + (value[27] & 255))) * 163.84 / 32768.0) - 163.84)));
        obj.ax = ((((value[32] & 255) << 8) + (value[31] & 255)) == 0 || (value[25] & 255) == 255 || (value[26] & 255) == 255 ? null : Double.valueOf(((((((value[32] & 255) << 8) + (value[31] & 255))) * 4.1768 / 32768.0) - 4.1768)));
        obj.azPsip2 = ((((value[38] & 255) << 8) + (value[37] & 255)) == 0 || (value[35] & 255) == 255 || (value[36] & 255) == 255 ? null : Double.valueOf(((((((value[38] & 255) << 8) + (value[37] & 255))) * 163.84 / 32768.0) - 163.84)));
        // Reads up to value[42], so frames shorter than 43 bytes throw before current changes.
        if ((((value[42] & 255) << 8) + (value[41] & 255)) != 0 && (value[5] & 255) != 255) {
            // read but not stored
            int statusByte = value[6] & 255;
        }
        // Records the time of decoding on this device, not a time carried in the frame.
        obj.timestamp = new Date();
        this.current = obj;
        for (Object listener : this.listeners) {
            ((BleListener)listener).onReceived((CommandValue) this.current);
        }
    }

    private final void decodeDeviceInfo(byte[] value) {
        // Same save-then-notify order as types 18 and 20: current is set, the settings are saved
        // under the stored vehicle id, the raw frame is kept as packet3, and then listeners are
        // called.
        VehicleSettings2 vehicleSettings = VehicleSettings2.parse(value);
        this.current = vehicleSettings;

        MyApplication application = MyApplication.instance;
        vehicleSettings.save(UserPreferences.getVehicleId(application.getApplicationContext()));
        application.ble5ValueHolder.packet3 = value;

        for (Object listener : this.listeners) {
            ((BleListener)listener).onReceived((VehicleSettings2) this.current);
        }
    }

}
