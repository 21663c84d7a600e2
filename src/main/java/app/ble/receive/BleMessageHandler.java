/*
 * Decodes raw byte frames from the vehicle into setting, status, trip, service and identity
 * records, then sends each result to shared preferences, to fields on the application object, and
 * to Realm through small transaction objects. A handler is built with a session and a fixed type,
 * and handleReceived uses that type to pick one decoding path, so each frame kind needs its own
 * instance. Every branch that decodes bytes itself starts at index 2 and leaves indices 0 and 1
 * unread. Several branches then read the request kind recorded on the shared session to choose
 * follow-up logging or flags, and reset that request and its step state to IDLE. Most Realm writes
 * open the default instance and close it again around a single transaction.
 */
package app.ble.receive;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.android.gms.internal.measurement.h4;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import io.realm.BaseRealm;
import io.realm.Realm;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

import app.analytics.AnalyticsLogger;
import app.bridge.MeterIdParser;
import listeners.ChartSourceListener;
import app.database.DatabaseManager;
import app.database.DiagCodeLogWriter;
import app.database.ErrorLogWriter;
import app.database.RenbeRiaCounterTransaction;
import app.database.RenbeRiaFieldSetter;
import parsing.HexCodec;
import app.state.AppMode;
import app.renberia.VehicleIdentity;
import app.security.ssl.ConscryptSocketHelper;
import app.splash.NearUserIconLoader;
import app.support3.UnitUtils;
import app.support3.UserPreferences;
import app.vehicle.data.RecentServiceIndicator;
import app.vehicle.data.MeasurementData;
import app.vehicle.data.PackedSettings;
import app.vehicle.data.RecentVehicleInfo;
import app.vehicle.data.RecentVehicleSetting;
import app.vehicle.data.TripRecord;
import app.vehicle.data.VehicleModel2;
import app.vehicle2.VehicleInfoHolder;
import app.vin.VinSegment;
import vehicle.VehicleFieldUpdate;

/**
 * One instance handles one frame kind and keeps no decoded data of its own; every result lands on
 * the session, the application object, preferences or Realm.
 */
public final class BleMessageHandler {

    /**
     * Selects the branch in handleReceived: the values 0 to 9 each select a frame kind, and any
     * other value falls through to the VIN path.
     */
    public final int type;
    /**
     * Shared connection state; the branches read its context and request fields and write its step
     * states and enabled flags.
     */
    public final BleSessionState session;
    public BleMessageHandler(BleSessionState session, int type) {
        this.type = type;
        this.session = session;
    }


    /**
     * Decodes one frame for this handler's type. Most reads are guarded by a length check, so
     * fields past the end of a short frame keep their defaults; the branches that index bytes[2]
     * directly need at least three bytes.
     */
    public final void handleReceived(byte[] bytes) {
        switch (this.type) {
            case 0: {
                BleSessionState bleSessionState = this.session;
                BaseRealm mRealm = Realm.getDefaultInstance();
                // The error code sits in byte 2 and is kept in a final local so the ErrorLogWriter
                // transaction receives it.
                final byte param = bytes[2];
                Realm realm = Realm.getDefaultInstance();
                try {
                    // executeTransaction commits on success and cancels if the transaction throws;
                    // the finally block releases this reference-counted Realm instance either way.
                    realm.executeTransaction(new ErrorLogWriter(param));
                } finally {
                    realm.close();
                }
                LogInstrumentation.d("BleSessionState", "onErrorReceived errorCode:" + HexCodec.encode(bytes));
                // Only error code 0x03 adds the two rejection analytics events; any other code is
                // recorded in Realm and the debug log only.
                if (bytes[2] == 0x03) {
                    AnalyticsLogger.log(bleSessionState.context, BleCommand.ERR_REJECT_SETTING, "");
                    AnalyticsLogger.log(bleSessionState.context, BleCommand.ERR_REJECT_SETTING_CONVERSATION, "");
                }
                mRealm.close();
            }
            return;
            case 1: {
                Context context = this.session.context;
                try {
                    // Only a confirmation value of 0x01 in byte 2 is logged. A frame shorter than
                    // three bytes throws ArrayIndexOutOfBoundsException here, and the catch prints
                    // it instead of letting it escape.
                    if (bytes[2] == 0x01) {
                        AnalyticsLogger.log(context, BleCommand.CONFIRM, "");
                        AnalyticsLogger.log(context, BleCommand.CONFIRM_CONVERSATION, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
            case 2: {
                BleSessionState bleSessionState = this.session;
                final Context mContext = bleSessionState.context;
                MyApplication app = (MyApplication) mContext.getApplicationContext();
                LogInstrumentation.d("knd", "onVehicleInformationReceived:");
                // Marks the command step completed as soon as the response arrives; the end of
                // this branch returns it to IDLE along with the request.
                bleSessionState.commandState = StepState.COMPLETED;

                // Range, range symbol and fuel consumption start at zero, so whichever fuel branch
                // below is not taken leaves its fields at zero.
                RecentVehicleInfo vehicleInfo = new RecentVehicleInfo(0);
                vehicleInfo.rangeAndSymbol = 0;
                vehicleInfo.range = 0;
                vehicleInfo.fuelConsumption = 0f;
                // The odometer is 20 bits: the low nibble of byte 2, then bytes 3 and 4. For 0x01,
                // 0x02, 0x03 it is (1 << 16) + (2 << 8) + 3 = 66051.
                vehicleInfo.odometer = (bytes.length > 4) ? (
                        ((bytes[2] & 15) << 16) +
                                ((bytes[3] & 255) << 8) + (bytes[4] & 255)) : vehicleInfo.odometer;
                // Trip A and trip B are each 17 bits in tenths: bit 0 of the first byte plus two
                // full bytes. For 0x00, 0x04, 0xD2 the raw value is 1234, which becomes 123.4
                // after scaling and rounding to one decimal.
                vehicleInfo.tripA = (bytes.length > 7) ? UnitUtils.roundTo(0.1f * (float) (((bytes[5] & 1) << 16) + ((bytes[6] & 255) << 8) + (bytes[7] & 255)), 1) : vehicleInfo.tripA;
                vehicleInfo.tripB = (bytes.length > 10) ? UnitUtils.roundTo(0.1f * (float) (((bytes[8] & 1) << 16) + ((bytes[9] & 255) << 8) + (bytes[10] & 255)), 1) : vehicleInfo.tripB;
                if (bytes.length > 12) {
                    // Average mileage is 12 bits in tenths, taken from the low nibble of byte 11
                    // and then byte 12. For 0x01, 0x2C the raw value is 256 + 44 = 300, giving
                    // 30.0.
                    vehicleInfo.gasMileageAverage = UnitUtils.roundTo(0.1f * (float) (((bytes[11] & 15) << 8) + (bytes[12] & 255)), 1);
                }
                // The 12-bit field can reach 409.5, so values above 280.0 count as invalid and are
                // nulled; a null later writes the "---" placeholder instead of a number.
                if (vehicleInfo.gasMileageAverage < 0.0f || vehicleInfo.gasMileageAverage > 280.0f) {
                    vehicleInfo.gasMileageAverage = null;
                }
                // The lean angles keep only the low 7 bits, so each lies in 0 to 127.
                vehicleInfo.maxLeanLeft = (bytes.length > 13) ? (bytes[13] & 127) : vehicleInfo.maxLeanLeft;
                vehicleInfo.maxLeanRight = (bytes.length > 14) ? (bytes[14] & 127) : vehicleInfo.maxLeanRight;
                // Total time is 13 bits, the low 5 bits of byte 15 followed by byte 16, so it
                // ranges from 0 to 8191.
                vehicleInfo.totalTime = (bytes.length > 16) ? (((bytes[15] & 31) << 8) + (bytes[16] & 255)) : vehicleInfo.totalTime;
                // The fuel gauge is bits 2 to 4 of byte 17, range 0 to 7. Byte 17 is shared: bits
                // 0 and 1 feed the range or consumption value below, and bit 6 feeds the range
                // symbol.
                vehicleInfo.fuelGauge = (bytes.length > 17) ? ((bytes[17] & 28) >>> 2) : vehicleInfo.fuelGauge;
                // Byte 18 is skipped here because it holds the low half of the range or
                // consumption value decoded below.
                vehicleInfo.speedAverage = (bytes.length > 19) ? (bytes[19] & 255) : vehicleInfo.speedAverage;

// 燃費制御
                VehicleInfoHolder vh = MeterIdParser.findVehicleByMeterId(((MyApplication) mContext.getApplicationContext()).fileName);
                // The vehicle entry is found by the meter id held in the application's fileName.
                // When its fuel_consumption flag is 1, the 10 bits in bytes 17 and 18 are fuel
                // consumption in tenths and range stays zero. When the flag differs or no entry is
                // found, those bits are range and consumption is zero.
                if (vh != null && vh.information.getFuel_consumption() == 1) {
                    // For byte 17 = 0x01 and byte 18 = 0x2C the raw value is 256 + 44 = 300,
                    // stored as 30.0.
                    vehicleInfo.fuelConsumption = (bytes.length > 18) ? UnitUtils.roundTo(0.1f * (float) (((bytes[17] & 3) << 8) + (bytes[18] & 255)), 1) : vehicleInfo.fuelConsumption;
                    vehicleInfo.rangeAndSymbol = 0;
                    vehicleInfo.range = 0;
                } else {
                    // Bit 6 of byte 17 gives 0 or 1. For example, byte 17 = 0x43 yields a symbol
                    // of 1 and high range bits of 3.
                    vehicleInfo.rangeAndSymbol = (bytes.length > 17) ? ((bytes[17] & 64) >>> 6) : vehicleInfo.rangeAndSymbol;
                    vehicleInfo.range = (bytes.length > 18) ? (((bytes[17] & 3) << 8) + (bytes[18] & 255)) : vehicleInfo.range;
                    // The 10-bit range can reach 1023, so anything above 999 becomes null. With
                    // byte 17 = 0x43 and byte 18 = 0xE8 the range is (3 << 8) + 232 = 1000, which
                    // is nulled.
                    if (vehicleInfo.range < 0 || vehicleInfo.range > 999) {
                        vehicleInfo.range = null;
                    }
                    vehicleInfo.fuelConsumption = 0f;
                }

                vehicleInfo.recordTime = new Date();

                // The record is persisted and published before the switch below, because the
                // periodic-log branch reads it back from the application object.
                vehicleInfo.saveToPreferences(mContext);
                app.recentVehicleInfo = vehicleInfo;

                // Each value is written in its own transaction, and the vehicle id is read again
                // from preferences for every write. Values are passed as strings, so trip A of
                // 123.4 becomes "123.4".
                String vin = UserPreferences.getVehicleId(mContext);
                String distanceATrip = Float.toString(vehicleInfo.tripA);
                final Realm realm = Realm.getDefaultInstance();
                try {
                    realm.executeTransaction(new VehicleFieldUpdate(6,vin,distanceATrip));
                } finally {
                    realm.close();
                }


                String vinDB = UserPreferences.getVehicleId(mContext);
                String distanceBTrip = Float.toString(vehicleInfo.tripB);
                final Realm localRealmSetDistanceBTrip = Realm.getDefaultInstance();
                try {
                    localRealmSetDistanceBTrip.executeTransaction(new VehicleFieldUpdate(7,vinDB,distanceBTrip));
                } finally {
                    localRealmSetDistanceBTrip.close();
                }

                // A rejected or missing average mileage writes the literal "---" to the same
                // field, so the stored value is either a decimal string or that placeholder.
                if (vehicleInfo.gasMileageAverage != null) {
                    String vinGasAvg = UserPreferences.getVehicleId(mContext);
                    String gasMileageAvg = Float.toString(vehicleInfo.gasMileageAverage);
                    final Realm realmGas = Realm.getDefaultInstance();
                    try {
                        realmGas.executeTransaction(new RenbeRiaFieldSetter(20, vinGasAvg, gasMileageAvg));
                    } finally {
                        realmGas.close();
                    }
                } else {
                    String vinGasRenbeRia = UserPreferences.getVehicleId(mContext);
                    final String KEY_GASOLINE = "---";
                    final Realm localRealmGasoline = Realm.getDefaultInstance();
                    try {
                        localRealmGasoline.executeTransaction(new RenbeRiaFieldSetter(20, vinGasRenbeRia, KEY_GASOLINE));
                    } finally {
                        localRealmGasoline.close();
                    }
                }


                String vinLeanLeft = UserPreferences.getVehicleId(mContext);
                String maxLeanLeft = Integer.toString(vehicleInfo.maxLeanLeft);
                final Realm risingLogLeanLeft = Realm.getDefaultInstance();
                try {
                    risingLogLeanLeft.executeTransaction(new RenbeRiaFieldSetter(22,vinLeanLeft,maxLeanLeft));
                } finally {
                    risingLogLeanLeft.close();
                }


                String vinLeanRight = UserPreferences.getVehicleId(mContext);
                String maxLeanRight = Integer.toString(vehicleInfo.maxLeanRight);
                final Realm risingLogLeanRight = Realm.getDefaultInstance();
                try {
                    risingLogLeanRight.executeTransaction(new RenbeRiaFieldSetter(23,vinLeanRight,maxLeanRight));
                } finally {
                    risingLogLeanRight.close();
                }


                String vinTotalTimeDB = UserPreferences.getVehicleId(mContext);
                String totalTime = Integer.toString(vehicleInfo.totalTime);
                final Realm realmTotalTime = Realm.getDefaultInstance();
                try {
                    realmTotalTime.executeTransaction(new VehicleFieldUpdate(8, vinTotalTimeDB, totalTime));
                } finally {
                    realmTotalTime.close();
                }


                String vinSpeedAvg = UserPreferences.getVehicleId(mContext);
                String speedAverage = Integer.toString(vehicleInfo.speedAverage);
                final Realm riding = Realm.getDefaultInstance();
                try {
                    riding.executeTransaction(new RenbeRiaFieldSetter(18, vinSpeedAvg, speedAverage));
                } finally {
                    riding.close();
                }


                String vinFuel = UserPreferences.getVehicleId(mContext);
                String fuelGauge = Integer.toString(vehicleInfo.fuelGauge);
                final Realm realmFuel = Realm.getDefaultInstance();
                try {
                    realmFuel.executeTransaction(new RenbeRiaFieldSetter(15,vinFuel, fuelGauge));
                } finally {
                    realmFuel.close();
                }


                LogInstrumentation.d("Debug", "VehicleInfo受信 ope: " + bleSessionState.commandRequest);
                LogInstrumentation.d("knd", "VehicleInfo受信 ope: " + bleSessionState.commandRequest);
                // The command request recorded on the session when the request was sent decides
                // the follow-up; request kinds not listed only get the reset below.
                switch (bleSessionState.commandRequest) {
                    case REQ_V_INFO_PERIODIC_LOG: {
                        LogInstrumentation.d("Debug", "定期取得：VehicleInfo");
                        // Reads the record back through the application object, which at this
                        // point holds the one just decoded, and pairs it with the last known
                        // location and the general settings.
                        vehicleInfo = app.recentVehicleInfo;
                        Location lastLocation = app.lastLocation;
                        PackedSettings genSettings = app.generalSettings;
                        final Realm locationRealm = Realm.getDefaultInstance();
                        try {
                            locationRealm.executeTransaction(new NearUserIconLoader(10, mContext, vehicleInfo, lastLocation, genSettings));
                        } finally {
                            locationRealm.close();
                        }
                        // Signals through the session flag that the periodic vehicle-information
                        // fetch is complete.
                        bleSessionState.enabledI = true;
                        break;
                    }
                    case REQ_V_INFO_SCREEN_UPDATE: {
                        AnalyticsLogger.log(mContext, BleCommand.RES_V_INFO, "");
                        break;
                    }
                    case REQ_V_INFO_CONVERSATION: {
                        AnalyticsLogger.log(mContext, BleCommand.RES_V_INFO_CONVERSATION, "");
                        break;
                    }
                    default:
                        break;
                }
                // Resetting both fields to IDLE ends this command exchange on the session,
                // whatever the request kind was.
                bleSessionState.commandRequest = BleCommand.IDLE;
                bleSessionState.commandState = StepState.IDLE;
            }
            return;
            case 3: {
                BleSessionState bleSessionState = this.session;
                Context mContext = bleSessionState.context;
                MyApplication app = (MyApplication) mContext.getApplicationContext();

                // Frames shorter than 14 bytes are dropped without any update. Because this check
                // guarantees at least 14 bytes, every length test inside the block is true and the
                // fallback defaults are never used.
                if (bytes.length >= 14) {
                    TripRecord tripRecord = new TripRecord();
                    VehicleInfoHolder vi = MeterIdParser.findVehicleByMeterId(VehicleModel.getCurrentMeterId(mContext));
                    // A missing vehicle entry yields model year 0, which takes the 12-bit decoding
                    // below.
                    int modelYear = vi != null ? vi.modelYear : 0;

                    // Model year 2019 reads average mileage as 10 bits (mask 3 on byte 2) and
                    // other years as 12 bits (mask 15). For bytes 0x05, 0xF4 the 2019 path gives
                    // (1 << 8) + 244 = 500, or 50.0. The other path gives (5 << 8) + 244 = 1524,
                    // or 152.4.
                    tripRecord.gasMileageAverage = (bytes.length > 3) ? (modelYear == 2019 ? UnitUtils.roundTo(0.1f * (float) (((bytes[2] & 3) << 8) + (bytes[3] & 255)), 1) : UnitUtils.roundTo(0.1f * (float) (((bytes[2] & 15) << 8) + (bytes[3] & 255)), 1)) : tripRecord.gasMileageAverage;
                    // The upper bound here is 99.9, tighter than the 280.0 used for vehicle
                    // information, so the 152.4 above becomes null.
                    if (tripRecord.gasMileageAverage < 0.0f || tripRecord.gasMileageAverage > 99.9f) {
                        tripRecord.gasMileageAverage = null;
                    }

                    // Total time is 20 bits from bytes 4 to 6; it is also copied to a local for
                    // the Realm write below.
                    tripRecord.totalTime = (bytes.length > 6) ? (((bytes[4] & 15) << 16) + ((bytes[5] & 255) << 8) + (bytes[6] & 255)) : tripRecord.totalTime;
                    int totalTime = tripRecord.totalTime;

                    // Trips are 10 bits in half units, so raw 0x01, 0x2C is 300 and is stored as
                    // 150.0. The largest possible value is 511.5.
                    tripRecord.tripA = (bytes.length > 8) ? UnitUtils.roundTo(0.5f * (float) (((bytes[7] & 3) << 8) + (bytes[8] & 255)), 1) : tripRecord.tripA;
                    tripRecord.tripB = (bytes.length > 10) ? UnitUtils.roundTo(0.5f * (float) (((bytes[9] & 3) << 8) + (bytes[10] & 255)), 1) : tripRecord.tripB;
                    // Only trip B is capped: values above 360.0 are replaced by 0.0, while trip A
                    // keeps its full range.
                    if (tripRecord.tripB > 360.0f) {
                        tripRecord.tripB = 0.0f;
                    }
                    // Fuel consumption is byte 11 in tenths, 0.0 to 25.5. The lean angles below
                    // are the whole byte times ten, so 0 to 2550.
                    tripRecord.fuelConsumption = (bytes.length > 11) ? UnitUtils.roundTo(0.1f * (float) (bytes[11] & 255), 1) : tripRecord.fuelConsumption;
                    tripRecord.maxLeanLeft = (bytes.length > 12) ? ((bytes[12] & 255) * 10) : tripRecord.maxLeanLeft;
                    tripRecord.maxLeanRight = (bytes.length > 13) ? ((bytes[13] & 255) * 10) : tripRecord.maxLeanRight;
                    tripRecord.recordTime = new Date();

                    // Stored on the application object as the latest trip record before any Realm
                    // write, so it is set even if a later write throws.
                    app.recentServiceData = tripRecord;

                    String vin = UserPreferences.getVehicleId(mContext);
                    String totalTimeDB = Integer.toString(totalTime);
                    final Realm realm = Realm.getDefaultInstance();
                    try {
                        // Passes the 20-bit total time as a decimal string, so 66051 becomes
                        // "66051".
                        realm.executeTransaction(new VehicleFieldUpdate(5, vin, totalTimeDB));
                    } finally {
                        realm.close();
                    }

                    // The chart-source transaction runs only when the icon state is visible,
                    // isRealmReady is false, and both a location and general settings exist.
                    // Otherwise the trip is not passed there.
                    if (app.stateIconVisible && !app.isRealmReady) {
                        Location lastLocation = app.lastLocation;
                        PackedSettings genSettings = app.generalSettings;
                        if (lastLocation != null && genSettings != null) {
                            final Realm tripRealm = Realm.getDefaultInstance();
                            try {
                                tripRealm.executeTransaction(new ChartSourceListener(mContext, tripRecord, genSettings, 18));
                            } finally {
                                tripRealm.close();
                            }
                        }
                    }

                    // In LOGGING mode the counter transaction runs on the realm held by a fresh
                    // DatabaseManager, and closeRealm releases that realm afterwards.
                    if (app.connectionState == AppMode.LOGGING) {
                        DatabaseManager databaseManager = new DatabaseManager();
                        RenbeRiaCounterTransaction counterTransaction = new RenbeRiaCounterTransaction(0, mContext, databaseManager);
                        databaseManager.realm.executeTransaction(counterTransaction);
                        databaseManager.closeRealm();
                    }
                }
            }
            return;
            case 4: {
                BleSessionState bleSessionState = this.session;
                // Marks the data step completed on arrival; the end of this branch returns it to
                // IDLE.
                bleSessionState.dataState = StepState.COMPLETED;
                Context context = bleSessionState.context;
                MyApplication app = (MyApplication) context.getApplicationContext();

                MeasurementData measurementData = new MeasurementData();
                // Byte 2 (low 7 bits) and byte 3 form a 15-bit raw value, scaled by 400/32768 with
                // integer division, so the result lies in 0 to 399. For 0x40, 0x00 the raw value
                // is 16384, and 16384 * 400 / 32768 = 200.
                measurementData.minValue = (bytes.length > 3) ? (((((bytes[2] & Byte.MAX_VALUE) << 8) + (bytes[3] & 255)) * 400) / 32768) : measurementData.minValue;
                // Byte 4 splits into bit 3 (0 or 1) and bits 0 to 2 (0 to 7).
                measurementData.maxValue = (bytes.length > 4) ? ((bytes[4] & 8) >>> 3) : measurementData.maxValue;
                measurementData.sampleCount = (bytes.length > 4) ? (bytes[4] & 7) : measurementData.sampleCount;
                // Byte 5 is scaled by 100/128 with truncation: 128 gives 100 and 255 gives 199.
                measurementData.errorCount = (bytes.length > 5) ? (((bytes[5] & 255) * 100) / 128) : measurementData.errorCount;
                // Byte 6 in tenths, 0.0 to 25.5.
                measurementData.scale = (bytes.length > 6) ? UnitUtils.roundTo(0.1f * (float) (bytes[6] & 255), 1) : measurementData.scale;

                // Mode 0 is Context.MODE_PRIVATE. apply updates the in-memory preferences at once
                // and writes them to disk in the background.
                SharedPreferences sp = context.getSharedPreferences("RecentVehicleStatus", 0);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("wheelSpeed", measurementData.minValue);
                editor.putInt("CANTimeoutError", measurementData.maxValue);
                editor.putInt("GearPosition", measurementData.sampleCount);
                editor.putInt("ThrottlePosition", measurementData.errorCount);
                editor.putFloat("BatteryVoltage", measurementData.scale);
                editor.apply();

                app.recentVehicleStatus = measurementData;

                // The data request recorded on the session picks the follow-up; the stop-judge
                // request only raises enabledN.
                switch (bleSessionState.dataRequest) {
                    case REQ_V_STATUS_CONVERSATION: {
                        AnalyticsLogger.log(context, BleCommand.RES_V_STATUS_CONVERSATION, "");
                    }
                    case REQ_V_STATUS_SCREEN_UPDATE: {
                        AnalyticsLogger.log(context, BleCommand.RES_V_STATUS, "");
                        break;
                    }
                    case REQ_V_STATUS_STOP_JUDGE: {
                        bleSessionState.enabledN = true;
                        break;
                    }
                    default:
                        break;
                }
                // Clears the data request and its step together, ending this exchange.
                bleSessionState.dataRequest = BleCommand.IDLE;
                bleSessionState.dataState = StepState.IDLE;
            }
            return;
            case 5: {
                BleSessionState bleSessionState = this.session;
                BaseRealm realm = Realm.getDefaultInstance();
                byte[] dataTroubleCode = new byte[1];
                // Only the single byte at index 2 is used; arraycopy throws if the frame has fewer
                // than three bytes.
                System.arraycopy(bytes, 2, dataTroubleCode, 0, 1);
                String str = "";
                try {
                    // %02X prints the byte as two uppercase hex digits and treats a negative byte
                    // as unsigned, so 0x0A gives "0A" and 0xFF gives "FF". If formatting throws,
                    // the empty string is written instead.
                    str = String.format("%02X", dataTroubleCode[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Context context = bleSessionState.context;
                final Realm diagCodeRealm = Realm.getDefaultInstance();
                try {
                    // The code string goes with the context to DiagCodeLogWriter inside one
                    // transaction.
                    diagCodeRealm.executeTransaction(new DiagCodeLogWriter(context, str));
                } finally {
                    diagCodeRealm.close();
                }
                realm.close();
            }
            return;
            case 6: {
                BleSessionState bleSessionState = this.session;
                MyApplication myApplication = (MyApplication) bleSessionState.context.getApplicationContext();
                // Marks the status step completed; it returns to IDLE at the end of this branch.
                bleSessionState.statusState = StepState.COMPLETED;
                RecentVehicleSetting recentVehicleSetting = new RecentVehicleSetting();
                // The meter id comes from the application's fileName and is used below to look up
                // the vehicle model.
                recentVehicleSetting.meterId = myApplication.fileName;
                // Byte 2 holds two nibbles, ktrc in the high one and power mode in the low one, so
                // 0x53 gives 5 and 3.
                recentVehicleSetting.ktrc = (bytes.length > 2) ? ((bytes[2] & 240) >>> 4) : recentVehicleSetting.ktrc;
                recentVehicleSetting.powerMode = (bytes.length > 2) ? (bytes[2] & 15) : recentVehicleSetting.powerMode;
                recentVehicleSetting.kqs = (bytes.length > 3) ? ((bytes[3] & 48) >>> 4) : recentVehicleSetting.kqs;
                recentVehicleSetting.kebc = (bytes.length > 3) ? ((bytes[3] & '\f') >>> 2) : recentVehicleSetting.kebc;
                recentVehicleSetting.loadAdjustment = (bytes.length > 4) ? ((bytes[4] & 120) >>> 3) : recentVehicleSetting.loadAdjustment;
                recentVehicleSetting.preloadMode = (bytes.length > 4) ? (bytes[4] & 7) : recentVehicleSetting.preloadMode;
                // Preset mode is bits 3 to 5 of byte 5 (0 to 7), so 0x1A gives preset 3 and kecs
                // mode 2.
                recentVehicleSetting.presetMode = (bytes.length > 5) ? ((bytes[5] & '8') >>> 3) : recentVehicleSetting.presetMode;
                recentVehicleSetting.kecsMode = (bytes.length > 5) ? (bytes[5] & 7) : recentVehicleSetting.kecsMode;
                // Bytes 6 and 7 each carry compression in the high nibble and tension in the low
                // nibble, so every value lies in 0 to 15.
                recentVehicleSetting.frontComp = (bytes.length > 6) ? ((bytes[6] & 240) >>> 4) : recentVehicleSetting.frontComp;
                recentVehicleSetting.frontTension = (bytes.length > 6) ? (bytes[6] & 15) : recentVehicleSetting.frontTension;
                recentVehicleSetting.rearComp = (bytes.length > 7) ? ((bytes[7] & 240) >>> 4) : recentVehicleSetting.rearComp;
                recentVehicleSetting.rearTension = (bytes.length > 7) ? (bytes[7] & 15) : recentVehicleSetting.rearTension;
                // Byte 8 gives ride mode from bits 6 and 7 and rain mode from bits 4 and 5, each 0
                // to 3.
                recentVehicleSetting.rideMode = (bytes.length > 8) ? ((bytes[8] & '\u00c0') >>> 6) : recentVehicleSetting.rideMode;
                recentVehicleSetting.rainMode = (bytes.length > 8) ? ((bytes[8] & 48) >>> 4) : recentVehicleSetting.rainMode;
                Context mContext = bleSessionState.context;

                // For models that support presets, preset modes 1, 2 and 3 replace the decoded
                // ktrc, power mode and kecs mode with fixed values and set all four suspension
                // values to 6. Any other preset value keeps the decoded settings.
                if (VehicleModel.isPresetSupportModel(VehicleModel.getVehicleModel(mContext, recentVehicleSetting.meterId))) {
                    switch (recentVehicleSetting.presetMode) {
                        case 1:
                            recentVehicleSetting.ktrc = 2;
                            recentVehicleSetting.powerMode = 1;
                            recentVehicleSetting.kecsMode = 1;
                            recentVehicleSetting.frontComp = 6;
                            recentVehicleSetting.frontTension = 6;
                            recentVehicleSetting.rearComp = 6;
                            recentVehicleSetting.rearTension = 6;
                            break;
                        case 2:
                            recentVehicleSetting.ktrc = 3;
                            recentVehicleSetting.powerMode = 1;
                            recentVehicleSetting.kecsMode = 2;
                            recentVehicleSetting.frontComp = 6;
                            recentVehicleSetting.frontTension = 6;
                            recentVehicleSetting.rearComp = 6;
                            recentVehicleSetting.rearTension = 6;
                            break;
                        case 3:
                            recentVehicleSetting.ktrc = 4;
                            recentVehicleSetting.powerMode = 3;
                            recentVehicleSetting.kecsMode = 3;
                            recentVehicleSetting.frontComp = 6;
                            recentVehicleSetting.frontTension = 6;
                            recentVehicleSetting.rearComp = 6;
                            recentVehicleSetting.rearTension = 6;
                            break;
                    }
                }

                // For this one model a kebc value of 3 is lowered to 2; other models keep 3.
                if (recentVehicleSetting.kebc == 3 && VehicleModel.getVehicleModel(mContext, recentVehicleSetting.meterId) == VehicleModel2.NINJA_ZX_10R2) {
                    recentVehicleSetting.kebc = 2;
                }

                recentVehicleSetting.recordTime = new Date();
                // Preferences and the application field both receive the record after the preset
                // and kebc adjustments, so neither holds the raw decoded values.
                recentVehicleSetting.saveToPreferences(mContext);
                myApplication.recentVehicleSetting = recentVehicleSetting;

                switch (bleSessionState.statusRequest) {

                    case REQ_V_SETTING_CONVERSATION: { // CNV用
                        AnalyticsLogger.log(mContext, BleCommand.RES_V_SETTING_CONVERSATION, "");
                    }
                    case REQ_V_SETTING_SCREEN_UPDATE: { // 画面更新用
                        AnalyticsLogger.log(mContext, BleCommand.RES_V_SETTING, "");

                    }
                    case REQ_V_SETTING_PERIODIC_LOG: { // LOG用
                        // Reads back the record just stored on the application object and passes
                        // it, with 26, to h4 inside a transaction.
                        RecentVehicleSetting recentVehicleSetting2 = myApplication.recentVehicleSetting;
                        final Realm tashRealm = Realm.getDefaultInstance();
                        try {
                            tashRealm.executeTransaction(new h4(26, mContext, recentVehicleSetting2));
                        } finally {
                            tashRealm.close();
                        }
                    }
                    default:
                        break;
                }
                // The periodic-log flag is raised by a separate check after the switch and depends
                // only on the request kind.
                if (bleSessionState.statusRequest == BleCommand.REQ_V_SETTING_PERIODIC_LOG) {
                    LogInstrumentation.d("Debug", "定期取得：VehicleSettings");
                    bleSessionState.enabledK = true;
                }
                bleSessionState.statusRequest = BleCommand.IDLE;
                bleSessionState.statusState = StepState.IDLE;
            }
            return;
            case 7:
                // General settings frames and service indicator frames each have their own decoder
                // method below.
                this.saveGeneralSettings(bytes);
                return;
            case 8:
                this.saveServiceIndicator(bytes);
                return;
            case 9: {
                BleSessionState bleSessionState = this.session;
                // The model name derived from the whole frame is only parked on the session here;
                // no step state or flag changes.
                bleSessionState.pendingModelInfo = VehicleModel.convertDataToModelName(bleSessionState.context, bytes);
                return;
            }
            default: {
                BleSessionState bleSessionState = this.session;
                // Any type outside 0 to 9 is handled here as a VIN frame. The step state is
                // cleared and enabledV is set before decoding, so both change even when the
                // decoding below fails.
                bleSessionState.stateW = StepState.IDLE;
                bleSessionState.enabledV = true;

                LogInstrumentation.d("VIN", "VIN受信");
                Context mContext = bleSessionState.context;
                MyApplication app = (MyApplication) mContext.getApplicationContext();

                try {
                    // All decoding below runs inside one try block; any exception is printed and
                    // the handler returns with the flags above already set.
                    VehicleModel2 vehicleModel = VehicleModel.getVehicleModel(mContext, VehicleModel.getCurrentMeterId(mContext));

                    switch (vehicleModel) {
                        case EV0321:
                        case HEV_0369: {
                            // The two listed models send the whole frame through
                            // ConscryptSocketHelper.packString instead of the byte-range
                            // extraction used for other models.
                            ConscryptSocketHelper vin = ConscryptSocketHelper.packString(bytes);

                            // The identity is stored only when isOilChangeNeeded is set; otherwise
                            // the packed value is discarded and syncStateC is left unchanged.
                            if (app.isOilChangeNeeded) {
                                String vehicleId = UserPreferences.getVehicleId(mContext);

                                Realm realm = Realm.getDefaultInstance();
                                // A manual begin and commit pair wraps copyToRealm, which adds a
                                // new VehicleIdentity row holding the current vehicle id and the
                                // packed value.
                                realm.beginTransaction();
                                VehicleIdentity vhId = new VehicleIdentity();
                                vhId.vehicleID = vehicleId;
                                vhId.vin = vin.getValue();

                                realm.copyToRealm(vhId);
                                realm.commitTransaction();
                                realm.close();

                                bleSessionState.syncStateC = StepState.COMPLETED;

                            }
                            break;
                        }
                        default: {
                            VehicleInfoHolder vh = MeterIdParser.findVehicleByMeterId(VehicleModel.getCurrentMeterId(mContext));
                            int modelYear = vh != null ? vh.modelYear : 0;

                            String vin = null;
                            // Only model years after 2019 with a frame of at least 19 bytes
                            // produce a VIN string; in every other case vin stays null, and that
                            // null is what the following steps receive.
                            if (modelYear > 2019) {
                                if (bytes.length > 18) {
                                    // A '-' at index 8 selects a 13-character form (indices 2 to
                                    // 14); otherwise a 17-character form (indices 2 to 18) is
                                    // used. copyOfRange excludes the end index, and the bytes are
                                    // read as US-ASCII.
                                    byte[] byteArray = bytes[8] == '-' ? Arrays.copyOfRange(bytes, 2, 15) : Arrays.copyOfRange(bytes, 2, 19);
                                    vin = new String(byteArray, StandardCharsets.US_ASCII);
                                }
                            }

                            {
                                // DBに車台番号を保存する
                                Realm realm = Realm.getDefaultInstance();
                                String sDataBaseVinNumber = UserPreferences.getVehicleId(mContext);
                                // The extracted value is written before the segment check below,
                                // so it is stored whether or not a segment accepts it.
                                realm.executeTransaction(new RenbeRiaFieldSetter(11, sDataBaseVinNumber, vin));
                                realm.close();
                            }

                            ArrayList<VinSegment> arrayList = new ArrayList<>();

                            // Only whether some candidate accepts the string is used below, so the
                            // order 1, 0, 2 affects nothing except how soon the loop stops.
                            arrayList.add(new VinSegment(1));
                            arrayList.add(new VinSegment(0));
                            arrayList.add(new VinSegment(2));

                            VinSegment selected = null;

                            for (VinSegment mode : arrayList) {
                                if (mode.isValid(vin)) {
                                    selected = mode;
                                    break;
                                }
                            }

                            LogInstrumentation.d("VIN", vin);
                            // The session's VIN is updated only when at least one segment accepts
                            // the string.
                            if (selected != null) {
                                bleSessionState.updateVehicleVin(vin);
                            }
                            break;
                        }
                    }
                } catch(Exception e){
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * Decodes the general settings frame, persists and publishes it, then advances the session
     * according to the pending setting request.
     */
    private final void saveGeneralSettings(byte[] bytes) {
        BleSessionState session = this.session;
        Context mContext = session.context;
        MyApplication app = (MyApplication) mContext.getApplicationContext();

        PackedSettings packedSettings = new PackedSettings();
        // Byte 2 packs four 2-bit fields from high bits to low: 0xB4 (1011 0100) gives front mode
        // 2, front level 3, rear mode 1 and rear level 0.
        packedSettings.frontMode = bytes.length > 2 ? (bytes[2] & 192) >>> 6 : packedSettings.frontMode;
        packedSettings.frontLevel = bytes.length > 2 ? (bytes[2] & 48) >>> 4 : packedSettings.frontLevel;
        packedSettings.rearMode = bytes.length > 2 ? (bytes[2] & 12) >>> 2 : packedSettings.rearMode;
        packedSettings.rearLevel = bytes.length > 2 ? bytes[2] & 3 : packedSettings.rearLevel;
        // Bytes 3 to 7 each hold one value under its own mask: 5 bits (0 to 31) for bytes 3 and 6,
        // 4 bits (0 to 15) for byte 4, 7 bits (0 to 127) for byte 5 and 6 bits (0 to 63) for byte
        // 7.
        packedSettings.frontDamping = bytes.length > 3 ? bytes[3] & 31 : packedSettings.frontDamping;
        packedSettings.rearPreload = bytes.length > 4 ? bytes[4] & 15 : packedSettings.rearPreload;
        packedSettings.rearDamping = bytes.length > 5 ? bytes[5] & 127 : packedSettings.rearDamping;
        packedSettings.frontPreload = bytes.length > 6 ? bytes[6] & 31 : packedSettings.frontPreload;
        packedSettings.frontRebound = bytes.length > 7 ? bytes[7] & 63 : packedSettings.frontRebound;
        // Byte 8 carries four fields: bit 4 swing arm mode, bits 2 and 3 swing arm level, bit 1
        // rear rebound and bit 0 corner mode. For example, 0x1B gives 1, 2, 1 and 1.
        packedSettings.swingArmMode = bytes.length > 8 ? (bytes[8] & 16) >>> 4 : packedSettings.swingArmMode;
        packedSettings.swingArmLevel = bytes.length > 8 ? (bytes[8] & 12) >>> 2 : packedSettings.swingArmLevel;

        // The vehicle is looked up through the static MyApplication.instance rather than through
        // the session's context.
        VehicleInfoHolder ve = MeterIdParser.findVehicleByMeterId(MyApplication.instance.fileName);

        // When the vehicle entry reports a shift_lamp value of -1, rear rebound is forced to 0
        // regardless of bit 1; a missing entry decodes the bit normally.
        if(ve != null && ve.generalSettings.getShift_lamp() == -1){
            packedSettings.rearRebound = 0;
        } else {
            packedSettings.rearRebound = bytes.length > 8 ? (bytes[8] & 2) >>> 1 : packedSettings.rearRebound;
        }

        packedSettings.cornerMode = bytes.length > 8 ? bytes[8] & 1 : packedSettings.cornerMode;
        // Ride mode takes the low 7 bits of byte 9, and rain mode the high nibble of byte 10.
        packedSettings.rideMode = bytes.length > 9 ? bytes[9] & 127 : packedSettings.rideMode;
        packedSettings.rainMode = bytes.length > 10 ? (bytes[10] & 240) >>> 4 : packedSettings.rainMode;

        // Each decoded field is paired with a fixed key in private mode, so changing a pairing
        // changes what readers of that key receive.
        SharedPreferences prefs = session.context.getSharedPreferences("RecentGeneralSettings",0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("autoSync",packedSettings.frontMode);
        editor.putInt("notifyCallAndMail",packedSettings.frontLevel);
        editor.putInt("dateFormat",packedSettings.rearMode);
        editor.putInt("clockFormat",packedSettings.rearLevel);
        editor.putInt("day",packedSettings.frontDamping);
        editor.putInt("month",packedSettings.rearPreload);
        editor.putInt("year",packedSettings.rearDamping);
        editor.putInt("hour",packedSettings.frontPreload);
        editor.putInt("minute",packedSettings.frontRebound);
        editor.putInt("unitForDistance",packedSettings.swingArmMode);
        editor.putInt("unitForMileage",packedSettings.swingArmLevel);
        editor.putInt("unitForTemperature",packedSettings.rearRebound);
        editor.putInt("unitForTirePressure",packedSettings.cornerMode);
        editor.putInt("shiftLamp",packedSettings.rideMode);
        editor.putInt("frequencyRenbeRia",packedSettings.rainMode);
        editor.apply();



        // Assigned before refreshSettingScreens is called, so the new settings are already in
        // place when the refresh starts.
        app.generalSettings = packedSettings;
        app.pendingRequests.refreshSettingScreens();

        // the request kind is matched by its position in BleCommand
        switch (session.settingRequest.ordinal()) {
            // Inserting or reordering BleCommand constants shifts these positions and changes which
            // branch runs.
            case 18:
            // These four request positions only mark the setting step completed; the step is not
            // returned to IDLE here.
            case 19:
            case 29:
            case 30: {
                session.settingState = StepState.COMPLETED;
            }
            return;
            case 31: {
                // The value check advances from sending to complete only if it is currently
                // sending; any other phase is left alone.
                AnalyticsLogger.log(session.context, BleCommand.RES_G_SETTING, "");
                if (session.connectionPhase == ValueCheckState.CHECK_VALUE_SENDING) {
                    session.connectionPhase = ValueCheckState.CHECK_VALUE_COMPLETE;
                }
            }
            return;
            case 32: {
                LogInstrumentation.d("Debug", "定期取得：GeneralSettings");
                // Passes the stored settings, with 27, to h4 in a transaction; enabledL then marks
                // the periodic fetch done, and the step returns to IDLE.
                PackedSettings genSettings = app.generalSettings;
                final Realm realm = Realm.getDefaultInstance();
                try {
                    realm.executeTransaction(new h4(27, mContext, genSettings));
                } finally {
                    realm.close();
                }

                session.enabledL = true;
                session.settingState = StepState.IDLE;

            }
            return;
            case 33: {
                // Raises enabledM and frees the setting step without any logging or storage.
                session.enabledM = true;
                session.settingState = StepState.IDLE;
            }
            return;
            default:
                // Any other request position leaves the setting state as it was.
                return;
        }
    }

    /**
     * Decodes the service indicator frame into three reminders and persists every field. It then
     * writes either a distance and date or placeholders to Realm, and finally handles the pending
     * command echo.
     */
    private final void saveServiceIndicator(byte[] bytes) {
        BleSessionState session = this.session;
        Context mContext = session.context;
        MyApplication app = (MyApplication) mContext.getApplicationContext();

        RecentServiceIndicator fuelStats = new RecentServiceIndicator();
        // Bytes 2 and 8 share one layout: bits 5 and 6 hold the notify state (0 to 3) and bits 0
        // to 4 the day (0 to 31). Byte 2 = 0x2F gives notify 1 and day 15.
        fuelStats.kawasakiServiceNotify = bytes.length > 2 ? (bytes[2] & 96) >>> 5 : fuelStats.kawasakiServiceNotify;
        fuelStats.kawasakiServiceDay = bytes.length > 2 ? bytes[2] & 31 : fuelStats.kawasakiServiceDay;
        // Months use the low nibble (0 to 15), and years use 7 bits offset by 2000, so the year
        // lies in 2000 to 2127.
        fuelStats.kawasakiServiceMonth = bytes.length > 3 ? bytes[3] & 15 : fuelStats.kawasakiServiceMonth;
        fuelStats.kawasakiServiceYear = bytes.length > 4 ? (bytes[4] & 127) + 2000 : fuelStats.kawasakiServiceYear;
        // The first distance is 20 bits from bytes 5 to 7, so 0x01, 0x86, 0xA0 gives 65536 + 34304
        // + 160 = 100000.
        fuelStats.kawasakiServiceDistance = bytes.length > 7 ? ((bytes[5] & 15) << 16) + ((bytes[6] & 255)
                << 8) + (bytes[7] & 255) : fuelStats.kawasakiServiceDistance;
        fuelStats.oilChangeNotify = bytes.length > 8 ? (bytes[8] & 96) >>> 5 : fuelStats.oilChangeNotify;
        fuelStats.oilChangeDay = bytes.length > 8 ? bytes[8] & 31 : fuelStats.oilChangeDay;
        fuelStats.oilChangeMonth = bytes.length > 9 ? bytes[9] & 15 : fuelStats.oilChangeMonth;
        fuelStats.oilChangeYear = bytes.length > 10 ? (bytes[10] & 127) + 2000 : fuelStats.oilChangeYear;
        // The oil change and rider setting distances are one byte in steps of 50, so 0 to 12750;
        // 0x14 gives 1000.
        fuelStats.oilChangeDistance = bytes.length > 11 ? (bytes[11] & 255) * 50 : fuelStats.oilChangeDistance;
        fuelStats.riderSettingNotify = bytes.length > 12 ? (bytes[12] & 96) >>> 5 : fuelStats.riderSettingNotify;
        fuelStats.riderSettingDistance = bytes.length > 13 ? (bytes[13] & 255) * 50 : fuelStats.riderSettingDistance;
        {
            // All twelve fields go to the same preferences file through one editor and a single
            // apply.
            SharedPreferences prefs = session.context.getSharedPreferences("RecentServiceIndicator",0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("KawasakiServiceNotify", fuelStats.kawasakiServiceNotify);
            editor.putInt("KawasakiServiceDay", fuelStats.kawasakiServiceDay);
            editor.putInt("KawasakiServiceMonth", fuelStats.kawasakiServiceMonth);
            editor.putInt("KawasakiServiceYear", fuelStats.kawasakiServiceYear);
            editor.putInt("KawasakiServiceDistance", fuelStats.kawasakiServiceDistance);
            editor.putInt("OilChangeNotify", fuelStats.oilChangeNotify);
            editor.putInt("OilChangeDay", fuelStats.oilChangeDay);
            editor.putInt("OilChangeMonth", fuelStats.oilChangeMonth);
            editor.putInt("OilChangeYear", fuelStats.oilChangeYear);
            editor.putInt("OilChangeDistance", fuelStats.oilChangeDistance);
            editor.putInt("RiderSettingNotify", fuelStats.riderSettingNotify);
            editor.putInt("RiderSettingDistance", fuelStats.riderSettingDistance);
            editor.apply();
        }

        app.recentServiceIndicator = fuelStats;
        // A notify state of 1 writes "---" to both the distance and date fields of the first
        // reminder; any other state writes the decoded distance and a date string. The oil change
        // block below follows the same rule.
        if (fuelStats.kawasakiServiceNotify == 0x01) {
            String vin = UserPreferences.getVehicleId(mContext);
            String KEY_GASOLINE = "---";
            final Realm diary = Realm.getDefaultInstance();
            try {
                diary.executeTransaction(new RenbeRiaFieldSetter(24, vin, KEY_GASOLINE));
            } finally {
                diary.close();
            }

            String vinKawa = UserPreferences.getVehicleId(mContext);
            String KEY_GASOLINEKAWA = "---";
            final Realm KawasakiOilChangeRealmNest = Realm.getDefaultInstance();
            try {
                KawasakiOilChangeRealmNest.executeTransaction(new RenbeRiaFieldSetter(25, vinKawa, KEY_GASOLINEKAWA));
            } finally {
                KawasakiOilChangeRealmNest.close();
            }
        } else {
            String vin = UserPreferences.getVehicleId(mContext);
            String DISTANCE = Integer.toString(fuelStats.kawasakiServiceDistance);
            final Realm riding_diary136 = Realm.getDefaultInstance();
            try {
                riding_diary136.executeTransaction(new RenbeRiaFieldSetter(24, vin, DISTANCE));
            } finally {
                riding_diary136.close();
            }

            // The date string is the year, then month and day padded to two digits with %02d,
            // joined by slashes, so a month of 3 becomes "03".
            String KEY_GASOLINEKAWA = new String(Integer.toString(fuelStats.kawasakiServiceYear) + "/" + String.format("%02d", fuelStats.kawasakiServiceMonth) + "/" + String.format("%02d", fuelStats.kawasakiServiceDay));
            String vinKawa = UserPreferences.getVehicleId(mContext);
            final Realm GasolineRealmNest = Realm.getDefaultInstance();
            try {
                GasolineRealmNest.executeTransaction(new RenbeRiaFieldSetter(25, vinKawa, KEY_GASOLINEKAWA));
            } finally {
                GasolineRealmNest.close();
            }

        }

        if (fuelStats.oilChangeNotify == 0x01) {
            String vin = UserPreferences.getVehicleId(mContext);
            String KEY_GASOLINE = "---";
            final Realm KawasakiOilChangeRealm = Realm.getDefaultInstance();
            try {
                KawasakiOilChangeRealm.executeTransaction(new RenbeRiaFieldSetter(26, vin, KEY_GASOLINE));
            } finally {
                KawasakiOilChangeRealm.close();
            }

            String vinOil = UserPreferences.getVehicleId(mContext);
            String KEY_GASOLINEOIL = "---";
            final Realm gasolineRealmMem = Realm.getDefaultInstance();
            try {
                gasolineRealmMem.executeTransaction(new RenbeRiaFieldSetter(27, vinOil, KEY_GASOLINEOIL));
            } finally {
                gasolineRealmMem.close();
            }
        } else {
            String vin = UserPreferences.getVehicleId(mContext);
            String DISTANCE = Integer.toString(fuelStats.oilChangeDistance);
            final Realm realmFuel137 = Realm.getDefaultInstance();
            try {
                realmFuel137.executeTransaction(new RenbeRiaFieldSetter(26, vin, DISTANCE));
            } finally {
                realmFuel137.close();
            }

            String KEY_GASOLINE = new String(Integer.toString(fuelStats.oilChangeYear) + "/" + String.format("%02d", fuelStats.oilChangeMonth) + "/" + String.format("%02d", fuelStats.oilChangeDay));
            String vinOil = UserPreferences.getVehicleId(mContext);
            final Realm KawasakiDBRealm = Realm.getDefaultInstance();
            try {
                KawasakiDBRealm.executeTransaction(new RenbeRiaFieldSetter(27, vinOil, KEY_GASOLINE));
            } finally {
                KawasakiDBRealm.close();
            }
        }

        // The rider setting reminder has only a distance field, so each branch makes one write:
        // the placeholder when notify is 1, and the decoded distance otherwise.
        if (fuelStats.riderSettingNotify == 0x01) {
            String vin = UserPreferences.getVehicleId(mContext);
            String KEY_GASOLINE = "---";
            final Realm gasDb = Realm.getDefaultInstance();
            try {
                gasDb.executeTransaction(new RenbeRiaFieldSetter(28, vin, KEY_GASOLINE));
            } finally {
                gasDb.close();
            }
        } else {
            String vin = UserPreferences.getVehicleId(mContext);
            String DISTANCE = Integer.toString(fuelStats.riderSettingDistance);
            final Realm risingLogDB = Realm.getDefaultInstance();
            try {
                risingLogDB.executeTransaction(new RenbeRiaFieldSetter(28, vin, DISTANCE));
            } finally {
                risingLogDB.close();
            }
        }

        LogInstrumentation.d("Debug", "ServiceIndicator受信 ope: " + session.commandEcho);
        LogInstrumentation.d("knd", "ServiceIndicator受信 ope: " + session.commandEcho);

        // The command echo recorded on the session decides the follow-up. The periodic log passes
        // the record, with 28, to h4 and raises enabledJ.
        switch (session.commandEcho) {
            case REQ_S_INDICATOR_PERIODIC_LOG: {
                LogInstrumentation.d("Debug", "定期取得：Service Indicator");
                final Realm serviceRealm = Realm.getDefaultInstance();
                try {
                    serviceRealm.executeTransaction(new h4(28, mContext, fuelStats));
                } finally {
                    serviceRealm.close();
                }

                session.enabledJ = true;
            }
            break;
            case REQ_S_INDICATOR_SCREEN_UPDATE:
            // Screen update and conversation requests log the same analytics event.
            case REQ_S_INDICATOR_CONVERSATION: {
                AnalyticsLogger.log(mContext, BleCommand.RES_S_INDICATOR, "");
            }
            break;
            default:
                break;
        }

        // Clears the echo and its step, so the next service indicator request starts from IDLE.
        session.commandEcho = BleCommand.IDLE;
        session.commandEchoState = StepState.IDLE;
    }
}
