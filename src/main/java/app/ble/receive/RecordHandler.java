/*
 * Persists decoded vehicle replies and marks progress on a shared BleSessionState, with the
 * constructor's int choosing which reply type a RecordHandler handles. onReceived casts the
 * incoming object to that kind's packet class, reads the parsed value from the matching decoder's
 * current field on the session, stamps it with the phone clock, the saved vehicle id and, for most
 * kinds, a power category looked up from the current meter id, and inserts one new Realm object.
 * Some kinds also cache objects on MyApplication, write SharedPreferences or a per-vehicle battery
 * text, and gate extra work on application.isOilChangeNeeded. Most kinds then set their own step
 * field on the session (syncStateA, syncStateF, syncStateB, syncStateZ, syncStateE, pollState,
 * settingState, pushState).
 */
package app.ble.receive;

import android.content.Context;
import android.content.SharedPreferences;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Date;

import app.battery.ChargeRecord;
import app.ble.packet.BatteryFlags;
import app.ble.packet.BleListener;
import app.ble.packet.Calibration;
import app.ble.packet.Config;
import app.ble.packet.Frame;
import app.ble.packet.Limits;
import app.ble.packet.PackedRecord;
import app.ble.packet.PacketDecoder;
import app.ble.packet.Reading;
import app.ble.packet.Vitals;
import app.bridge.MeterIdParser;
import app.database.DatabaseManager;
import app.database.RenbeRiaFieldSetter;
import app.analytics.AnalyticsLogger;
import app.renberia.DriveSummary;
import app.renberia.VehicleStatus;
import app.renberia.GpsPoint;
import app.renberia.RenbeRiaEntry;
import app.renberia.VehicleRecord;
import app.renberia.VehicleTelemetry;
import app.support3.UserPreferences;
import app.tracking.EventHandler;
import app.vehicle.data.PackedSettings;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;
import vehicle.VehicleSettings2;

// Stores decoded vehicle responses and updates the sync state of the BleSessionState
public final class RecordHandler implements BleListener {

    /**
     * Stores the decoder's latest value for the branch chosen by kind and advances the matching
     * sync state on the BleSessionState. raw is cast to the branch's type first, so a mismatched
     * object throws ClassCastException before anything is stored. Most branches then read the
     * value held by the vehicle link's decoder rather than raw.
     */
    @Override
    public final void onReceived(Object raw) {
        // kind values 0 to 6 have their own case; any other value, negatives included, falls to
        // default and is handled as a Limits reply.
        switch (this.kind) {
            case 1: {
                Frame response = (Frame) raw;

                // The step is marked COMPLETED before the Realm write, so it stays completed even
                // if the lookup or write below throws.
                vehicleLink.syncStateA = StepState.COMPLETED;

                // modeDecoder.current must hold a Frame; otherwise ClassCastException is thrown
                // here with syncStateA already COMPLETED.
                Frame configStatus = (Frame) vehicleLink.modeDecoder.current;
                // recordTime is the phone's clock when the reply is handled, not a time carried in
                // the packet; every case that stores a Date takes it this way.
                Date date2 = new Date(System.currentTimeMillis());

                Context context2 = vehicleLink.context;
                // The vehicle id comes from saved preferences rather than from the packet, so rows
                // are filed under whatever id is stored at handling time.
                String vehicleId = UserPreferences.getVehicleId(context2);

                // powerType is the powerCategory of the vehicle entry matching the current meter
                // id; kinds 2, 3, 0 and default repeat the same lookup.
                String powerType = MeterIdParser.findVehicleByMeterId(VehicleModel.getCurrentMeterId(context2)).powerCategory;

                // The 47 values, blockA to blockZ then tailA to tailU, are passed to the setters
                // below in the same order, so both lists must stay aligned when a field is added
                // or moved.
                int i8 = configStatus.blockA;
                int i9 = configStatus.blockB;
                int i10 = configStatus.blockC;
                int i11 = configStatus.blockD;
                int i12 = configStatus.blockE;
                int i13 = configStatus.blockF;
                int i14 = configStatus.blockG;
                int i15 = configStatus.blockH;
                int i16 = configStatus.blockI;
                int i17 = configStatus.blockJ;
                int i18 = configStatus.blockK;
                int i19 = configStatus.blockL;
                int i20 = configStatus.blockM;
                int i21 = configStatus.blockN;
                int i22 = configStatus.blockO;
                int i23 = configStatus.blockP;
                int i24 = configStatus.blockQ;
                int i25 = configStatus.blockR;
                int i26 = configStatus.blockS;
                int i27 = configStatus.blockT;
                int i28 = configStatus.blockU;
                int i29 = configStatus.blockV;
                int i30 = configStatus.blockW;
                int i31 = configStatus.blockX;
                int i32 = configStatus.blockY;
                int i33 = configStatus.blockZ;
                int i34 = configStatus.tailA;
                int i35 = configStatus.tailB;
                int i36 = configStatus.tailC;
                int i37 = configStatus.tailD;
                int i38 = configStatus.tailE;
                int i39 = configStatus.tailF;
                int i40 = configStatus.tailG;
                int i41 = configStatus.tailH;
                int i42 = configStatus.tailI;
                int i43 = configStatus.tailJ;
                int i44 = configStatus.tailK;
                int i45 = configStatus.tailL;
                int i46 = configStatus.tailM;
                int i47 = configStatus.tailN;
                int i48 = configStatus.tailO;
                int i49 = configStatus.tailP;
                int i50 = configStatus.tailQ;
                int i51 = configStatus.tailR;
                int i52 = configStatus.tailS;
                int i53 = configStatus.tailT;
                int i54 = configStatus.tailU;

                // Each handled reply inserts a new VehicleTelemetry row; nothing here updates or
                // removes earlier rows for the same vehicle.
                io.realm.Realm realmInstance2 = io.realm.Realm.getDefaultInstance();
                realmInstance2.beginTransaction();
                VehicleTelemetry vehicleTelemetry = new VehicleTelemetry();
                vehicleTelemetry.vehicleID = vehicleId;
                vehicleTelemetry.recordTime = date2;
                vehicleTelemetry.setPowerType(powerType);
                vehicleTelemetry.setPreDischargeFETStatus(i8);
                vehicleTelemetry.setCFETStatus(i9);
                vehicleTelemetry.setDFETStatus(i10);
                vehicleTelemetry.setPreDischargeStatusPrechargeStatus(i11);
                vehicleTelemetry.setRequestNumber(i12);
                vehicleTelemetry.setOverdischargeAbnormal(i13);
                vehicleTelemetry.setCurrentSensorFailure(i14);
                vehicleTelemetry.setCellVoltageSensorFailure(i15);
                vehicleTelemetry.setThermisterGroundFault(i16);
                vehicleTelemetry.setThermisterSkyFault(i17);
                vehicleTelemetry.setPreDischargeAbnormal(i18);
                vehicleTelemetry.setDischargeCurrentAbnormal1(i19);
                vehicleTelemetry.setDischargeCurrentAbnormal2(i20);
                vehicleTelemetry.setDischargeCurrentAbnormal3(i21);
                vehicleTelemetry.setHighTemperatureAbnormalDischarge(i22);
                vehicleTelemetry.setHighTemperatureAbnormalFET(i23);
                vehicleTelemetry.setLowTemperatureAbnormalDischarge(i24);
                vehicleTelemetry.setOverchargeAbnormal(i25);
                vehicleTelemetry.setChargeCurrentAbnormal(i26);
                vehicleTelemetry.setHighTemperatureAbnormalCharge(i27);
                vehicleTelemetry.setLowTemperatureAbnormalCharge(i28);
                vehicleTelemetry.setCFETOFFFailure(i29);
                vehicleTelemetry.setOverdischargeAbnormal2(i30);
                vehicleTelemetry.setDFETOFFFailure(i31);
                vehicleTelemetry.setPreDischargeAbnormal2(i32);
                vehicleTelemetry.setShortCircuitProtectionCharge(i33);
                vehicleTelemetry.setShortCircuitProtectionDischarge(i34);
                vehicleTelemetry.setNotAvailable(i35);
                vehicleTelemetry.setFuseBlown(i36);
                vehicleTelemetry.setOverchargeProtection(i37);
                vehicleTelemetry.setCellBalanceAbnormal(i38);
                vehicleTelemetry.setHighSOC(i39);
                vehicleTelemetry.setLowSOC(i40);
                vehicleTelemetry.setAdcError(i41);
                vehicleTelemetry.setBmuHWError(i42);
                vehicleTelemetry.setHighCellVoltage(i43);
                vehicleTelemetry.setLowCellVoltage(i44);
                vehicleTelemetry.setHighChargeCurrent(i45);
                vehicleTelemetry.setHighDischargeCurrent1(i46);
                vehicleTelemetry.setHighDischargeCurrent2(i47);
                vehicleTelemetry.setHighDischargeCurrent3(i48);
                vehicleTelemetry.setHighTemperature(i49);
                vehicleTelemetry.setHighTemperatureFET(i50);
                vehicleTelemetry.setLowTemperaturecharge(i51);
                vehicleTelemetry.setLowTemperaturedischarge(i52);
                vehicleTelemetry.setUndervoltageShutdownECU(i53);
                vehicleTelemetry.setCanFailure(i54);
                // copyToRealm stores a managed copy; the local vehicleTelemetry object itself
                // stays unmanaged.
                realmInstance2.copyToRealm(vehicleTelemetry);
                realmInstance2.commitTransaction();
                realmInstance2.close();
                return;
            }
            case 2: {
                Config extendedFrame = (Config) raw;

                // syncStateF is set before the write, as syncStateA is in kind 1.
                vehicleLink.syncStateF = StepState.COMPLETED;

                // tripDecoder.current supplies all values for this row and must hold a Config.
                Config extendedStatus = (Config) vehicleLink.tripDecoder.current;
                Date date9 = new Date(System.currentTimeMillis());

                Context context9 = vehicleLink.context;
                String vehicleId = UserPreferences.getVehicleId(context9);

                String powerType = MeterIdParser.findVehicleByMeterId(VehicleModel.getCurrentMeterId(context9)).powerCategory;

                // The 48 values, settingA to settingZ then extraA to extraV, feed the
                // VehicleStatus setters in the same order.
                int i55 = extendedStatus.settingA;
                int i56 = extendedStatus.settingB;
                int i57 = extendedStatus.settingC;
                int i58 = extendedStatus.settingD;
                int i59 = extendedStatus.settingE;
                int i60 = extendedStatus.settingF;
                int i61 = extendedStatus.settingG;
                int i62 = extendedStatus.settingH;
                int i63 = extendedStatus.settingI;
                int i64 = extendedStatus.settingJ;
                int i65 = extendedStatus.settingK;
                int i66 = extendedStatus.settingL;
                int i67 = extendedStatus.settingM;
                int i68 = extendedStatus.settingN;
                int i69 = extendedStatus.settingO;
                int i70 = extendedStatus.settingP;
                int i71 = extendedStatus.settingQ;
                int i72 = extendedStatus.settingR;
                int i73 = extendedStatus.settingS;
                int i74 = extendedStatus.settingT;
                int i75 = extendedStatus.settingU;
                int i76 = extendedStatus.settingV;
                int i77 = extendedStatus.settingW;
                int i78 = extendedStatus.settingX;
                int i79 = extendedStatus.settingY;
                int i80 = extendedStatus.settingZ;
                int i81 = extendedStatus.extraA;
                int i82 = extendedStatus.extraB;
                int i83 = extendedStatus.extraC;
                int i84 = extendedStatus.extraD;
                int i85 = extendedStatus.extraE;
                int i86 = extendedStatus.extraF;
                int i87 = extendedStatus.extraG;
                int i88 = extendedStatus.extraH;
                int i89 = extendedStatus.extraI;
                int i90 = extendedStatus.extraJ;
                int i91 = extendedStatus.extraK;
                int i92 = extendedStatus.extraL;
                int i93 = extendedStatus.extraM;
                int i94 = extendedStatus.extraN;
                int i95 = extendedStatus.extraO;
                int i96 = extendedStatus.extraP;
                int i97 = extendedStatus.extraQ;
                int i98 = extendedStatus.extraR;
                int i99 = extendedStatus.extraS;
                int i100 = extendedStatus.extraT;
                int i101 = extendedStatus.extraU;
                int i102 = extendedStatus.extraV;

                io.realm.Realm realmInstance9 = io.realm.Realm.getDefaultInstance();
                realmInstance9.beginTransaction();
                VehicleStatus extendedTelemetry = new VehicleStatus();
                extendedTelemetry.vehicleID = vehicleId;
                extendedTelemetry.recordTime = date9;
                extendedTelemetry.setPowerType(powerType);
                extendedTelemetry.setDcdcWakeUpRequest(i55);
                extendedTelemetry.setMaxDischargeCurrentin10SWarning(i56);
                extendedTelemetry.setMaxConstantDischargeCurrentWarning(i57);
                extendedTelemetry.setMaxRegenCurrentin10SWarning(i58);
                extendedTelemetry.setConstantChargingCurrentWarning(i59);
                extendedTelemetry.setChargeOverTempProtection(i60);
                extendedTelemetry.setChargeLowTempProtection(i61);
                extendedTelemetry.setDischargeOverTempProtection(i62);
                extendedTelemetry.setDischargeLowTempProtection(i63);
                extendedTelemetry.setImbalanceProtection(i64);
                extendedTelemetry.setBatterySystemErrorMaintain(i65);
                extendedTelemetry.setPackOverVoltageProtection(i66);
                extendedTelemetry.setMosFETOverTempProtection(i67);
                extendedTelemetry.setBattery1KeyStatus(i68);
                extendedTelemetry.setChargeOverTempProtection2(i69);
                extendedTelemetry.setChargeLowTempProtection2(i70);
                extendedTelemetry.setDischargeOverTempProtection2(i71);
                extendedTelemetry.setDischargeLowTempProtection2(i72);
                extendedTelemetry.setImbalanceProtection2(i73);
                extendedTelemetry.setBatterySystemErrorMaintain2(i74);
                extendedTelemetry.setPackOverVoltageProtection2(i75);
                extendedTelemetry.setMosFETOverTempProtection2(i76);
                extendedTelemetry.setBattery2KeyStatus(i77);
                extendedTelemetry.setCellOverVoltageProtection(i78);
                extendedTelemetry.setPackLowVoltageProtection(i79);
                extendedTelemetry.setCellLowVoltageProtection(i80);
                extendedTelemetry.setOverchargeCurrentProtection(i81);
                extendedTelemetry.setOverDischargeCurrentProtection(i82);
                extendedTelemetry.setShortCircuitProtection(i83);
                extendedTelemetry.setNtcShortCircuitprotection(i84);
                extendedTelemetry.setNtcOpenCircuitProtection(i85);
                extendedTelemetry.setBattery1CHGMOSStatus(i86);
                extendedTelemetry.setBattery1DSGMOSStatus(i87);
                extendedTelemetry.setCellOverVoltageProtection2(i88);
                extendedTelemetry.setPackLowVoltageProtection2(i89);
                extendedTelemetry.setCellLowVoltageProtection2(i90);
                extendedTelemetry.setOverchargeCurrentProtection2(i91);
                extendedTelemetry.setOverDischargeCurrentProtection2(i92);
                extendedTelemetry.setShortCircuitProtection2(i93);
                extendedTelemetry.setNtcShortCircuitprotection2(i94);
                extendedTelemetry.setNtcOpenCircuitProtection2(i95);
                extendedTelemetry.setBattery2CHGMOSStatus2(i96);
                extendedTelemetry.setBattery2DSGMOSStatus2(i97);
                extendedTelemetry.setBattery3CHGMOSStatus(i98);
                extendedTelemetry.setBattery3DSGMOSStatus(i99);
                extendedTelemetry.setBattery3KeyStatus(i100);
                extendedTelemetry.setBullyChargeSwitchandFullyDischargeSwitch(i101);
                extendedTelemetry.setBullyChargeSwitchandFullyDischargeSwitch2(i102);
                realmInstance9.copyToRealm(extendedTelemetry);
                realmInstance9.commitTransaction();
                realmInstance9.close();
                return;
            }
            case 3: {
                BatteryFlags batteryFlags = (BatteryFlags) raw;

                MyApplication app = this.application;
                // The raw BatteryFlags is cached on bleFrameCache.i before the flag is checked, so
                // the cache updates even when nothing is stored.
                app.bleFrameCache.i = batteryFlags;

                MyApplication application = this.application;
                // When isOilChangeNeeded is false, no row is written and syncStateB keeps its
                // previous value.
                if (application.isOilChangeNeeded) {
                    // This is the same batteryDecoder whose batteryA the default case later tests
                    // against 2.
                    BatteryFlags batteryInformation = (BatteryFlags) vehicleLink.batteryDecoder.current;
                    Date date2XV0 = new Date(System.currentTimeMillis());

                    Context context3 = vehicleLink.context;
                    String vehicleId = UserPreferences.getVehicleId(context3);

                    String powerType = MeterIdParser.findVehicleByMeterId(VehicleModel.getCurrentMeterId(context3)).powerCategory;

                    ChargeRecord evEvbatteryRealm = new ChargeRecord();
                    evEvbatteryRealm.vehicleId = vehicleId;
                    evEvbatteryRealm.recordTime = date2XV0;
                    evEvbatteryRealm.powerType = powerType;
                    // Fields d to t take batteryA to batteryQ in letter order; p to s are assigned
                    // out of sequence but still pair M, N, O and P with p, q, r and s.
                    evEvbatteryRealm.d = batteryInformation.batteryA;
                    evEvbatteryRealm.e = batteryInformation.batteryB;
                    evEvbatteryRealm.f = batteryInformation.batteryC;
                    evEvbatteryRealm.g = batteryInformation.batteryD;
                    evEvbatteryRealm.h = batteryInformation.batteryE;
                    evEvbatteryRealm.i = batteryInformation.batteryF;
                    evEvbatteryRealm.j = batteryInformation.batteryG;
                    evEvbatteryRealm.k = batteryInformation.batteryH;
                    evEvbatteryRealm.l = batteryInformation.batteryI;
                    evEvbatteryRealm.m = batteryInformation.batteryJ;
                    evEvbatteryRealm.n = batteryInformation.batteryK;
                    evEvbatteryRealm.o = batteryInformation.batteryL;
                    evEvbatteryRealm.r = batteryInformation.batteryO;
                    evEvbatteryRealm.p = batteryInformation.batteryM;
                    evEvbatteryRealm.s = batteryInformation.batteryP;
                    evEvbatteryRealm.q = batteryInformation.batteryN;
                    evEvbatteryRealm.t = batteryInformation.batteryQ;

                    io.realm.Realm realmInstance3 = io.realm.Realm.getDefaultInstance();
                    // executeTransaction hands the record and 11 to EventHandler inside one
                    // transaction, which Realm cancels if that code throws; the instance is closed
                    // afterwards.
                    realmInstance3.executeTransaction(new EventHandler(evEvbatteryRealm, 11));
                    realmInstance3.close();

                    // syncStateB is marked only after the write, so a throw during the write
                    // leaves it unchanged.
                    vehicleLink.syncStateB = StepState.COMPLETED;
                }
                return;
            }
            case 4: {
                // Here the settings are taken from raw itself; statusDecoder.current is read
                // later, only for the database row.
                PackedRecord accelerometer = (PackedRecord) raw;

                LogInstrumentation.d("knd", "FENNONIA general setting parse : complete");

                Context context4 = vehicleLink.context;
                // MyApplication is reached through the context's application context here,
                // separately from this.application used further down.
                Context applicationContext = context4.getApplicationContext();
                MyApplication application2 = (MyApplication) applicationContext;

                PackedSettings packedSettings = application2.generalSettings;
                // Values are paired by position, not by name: frontMode takes kind, rearLevel
                // takes level, rainMode takes high and frontLevel takes flags.
                packedSettings.frontMode = accelerometer.kind;
                packedSettings.rearMode = accelerometer.mode;
                packedSettings.rearLevel = accelerometer.level;
                packedSettings.frontDamping = accelerometer.value1;
                packedSettings.frontPreload = accelerometer.value4;
                packedSettings.frontRebound = accelerometer.value5;
                packedSettings.rearPreload = accelerometer.value2;
                packedSettings.rearDamping = accelerometer.value3;
                packedSettings.rainMode = accelerometer.high;
                packedSettings.frontLevel = accelerometer.flags;
                packedSettings.rideMode = accelerometer.value8;
                packedSettings.swingArmMode = accelerometer.flagZ;
                packedSettings.swingArmLevel = accelerometer.flagY;
                packedSettings.rearRebound = accelerometer.flagC;
                packedSettings.cornerMode = accelerometer.flagD;

                // refreshSettingScreens is called only after all fifteen PackedSettings fields
                // above are assigned, and before raw is kept as renbeRiaRepository.
                application2.pendingRequests.refreshSettingScreens();
                application2.renbeRiaRepository = accelerometer;

                PackedSettings packedSettings2 = application2.generalSettings;
                if (packedSettings2 != null) {
                    // swingArmMode and swingArmLevel are copied into unitSettings fields b and c,
                    // then saved under the two keys below; mode 0 is MODE_PRIVATE, and apply
                    // writes to disk asynchronously.
                    androidx.recyclerview.widget.v0_2 unitSettings = application2.vehicleInfoUnitSettings;
                    unitSettings.b = packedSettings2.swingArmMode;
                    unitSettings.c = packedSettings2.swingArmLevel;
                    SharedPreferences.Editor editorEdit = context4.getSharedPreferences("RecentGeneralSettings", 0).edit();
                    editorEdit.putInt("unitForDistanceForVehicleInformation", unitSettings.b);
                    editorEdit.putInt("unitForMileageForVehicleInformation", unitSettings.c);
                    editorEdit.apply();
                }

                // The case depends on the enum's declaration order through ordinal(), so inserting
                // or reordering constants in settingRequest's type changes which case runs.
                switch (vehicleLink.settingRequest.ordinal()) {
                    // Ordinals 18, 19, 29 and 30 only mark settingState COMPLETED.
                    case 18:
                    case 19:
                    case 29:
                    case 30:
                        vehicleLink.settingState = StepState.COMPLETED;
                        break;
                    default:
                        // The inner switch reads the same ordinal again and has no default, so any
                        // ordinal other than 18, 19 and 29 to 33 changes nothing here.
                        switch (vehicleLink.settingRequest.ordinal()) {
                            case 31:
                                AnalyticsLogger.logEvent(context4, BleCommand.RES_G_SETTING, "");

                                // connectionPhase moves to CHECK_VALUE_COMPLETE only from
                                // CHECK_VALUE_SENDING; any other phase is left as it is.
                                ValueCheckState connectionPhase = vehicleLink.connectionPhase;
                                if (connectionPhase == ValueCheckState.CHECK_VALUE_SENDING) {
                                    vehicleLink.connectionPhase = ValueCheckState.CHECK_VALUE_COMPLETE;
                                }
                                break;
                            case 32:
                                LogInstrumentation.d("Debug", "定期取得：GeneralSettings");
                                // Ordinals 32 and 33 each set their own flag, enabledL or
                                // enabledM, and put settingState back to IDLE rather than
                                // COMPLETED.
                                vehicleLink.enabledL = true;
                                vehicleLink.settingState = StepState.IDLE;
                                break;
                            case 33:
                                vehicleLink.enabledM = true;
                                vehicleLink.settingState = StepState.IDLE;
                                break;
                        }
                }

                // pushState is marked COMPLETED for every ordinal, after the switch has run.
                vehicleLink.pushState = StepState.COMPLETED;

                MyApplication app2 = this.application;
                // The VehicleRecord is stored only when isOilChangeNeeded is true, and it is built
                // from statusDecoder.current rather than from raw.
                if (app2.isOilChangeNeeded) {
                    PackedRecord b = (PackedRecord) vehicleLink.statusDecoder.current;
                    Date date3 = new Date(System.currentTimeMillis());

                    Context context5 = vehicleLink.context;
                    String vehicleId = UserPreferences.getVehicleId(context5);

                    // Eighteen values are copied, including value6, flagB and low, which the
                    // settings above do not take.
                    int i128 = b.kind;
                    int i129 = b.flags;
                    int i130 = b.mode;
                    int i131 = b.level;
                    int i132 = b.value1;
                    int i133 = b.value2;
                    int i134 = b.value3;
                    int i135 = b.value4;
                    int i136 = b.value5;
                    int i137 = b.value6;
                    int i138 = b.flagY;
                    int i139 = b.flagB;
                    int i140 = b.flagZ;
                    int i141 = b.flagC;
                    int i142 = b.flagD;
                    int i143 = b.value8;
                    int i144 = b.high;
                    int i145 = b.low;

                    io.realm.Realm realmInstance4 = io.realm.Realm.getDefaultInstance();
                    realmInstance4.beginTransaction();
                    VehicleRecord vehicleRecord = new VehicleRecord();
                    vehicleRecord.vehicleID = vehicleId;
                    vehicleRecord.recordTime = date3;
                    vehicleRecord.autosync = i128;
                    vehicleRecord.realmSet$notifyCallAndMail(i129);
                    vehicleRecord.realmSet$dateFormat(i130);
                    vehicleRecord.realmSet$clockFormat(i131);
                    vehicleRecord.realmSet$dateDay(i132);
                    vehicleRecord.realmSet$dateMonth(i133);
                    vehicleRecord.realmSet$dateYear(i134);
                    vehicleRecord.realmSet$clockHour(i135);
                    vehicleRecord.realmSet$clockMinute(i136);
                    vehicleRecord.realmSet$clockSecond(i137);
                    vehicleRecord.realmSet$unitForEvMileage(i138);
                    // Setters run out of field order: unitForDistance takes flagZ (i140) and
                    // unitForMileage takes flagB (i139), so match them by variable, not by line.
                    vehicleRecord.realmSet$unitForDistance(i140);
                    vehicleRecord.realmSet$unitForMileage(i139);
                    vehicleRecord.realmSet$unitForTemperature(i141);
                    vehicleRecord.realmSet$unitForTirePressure(i142);
                    vehicleRecord.realmSet$shiftLAMP(i143);
                    vehicleRecord.realmSet$frequencyRenberiaHighrate(i144);
                    vehicleRecord.realmSet$frequencyRenberiaNormal(i145);
                    realmInstance4.copyToRealm(vehicleRecord);
                    realmInstance4.commitTransaction();
                    realmInstance4.close();
                    // compactRealm runs only on this path, after this Realm instance has been
                    // closed.
                    DatabaseManager.compactRealm();
                }
                return;
            }
            case 5: {
                Reading reading = (Reading) raw;

                // The row is built from meterDecoder.current while raw is what gets cached at the
                // end, so the two may be different objects.
                Reading gyro = (Reading) vehicleLink.meterDecoder.current;
                Date date4 = new Date(System.currentTimeMillis());

                Context context6 = vehicleLink.context;
                String vehicleId = UserPreferences.getVehicleId(context6);

                // Values at or above the invalid marker are stored as 0
                double d7 = gyro.primaryValue;
                // 2046.9 is stored as is, while 2047.0 or 65535.0 becomes 0.0; NaN also fails the
                // less-than test and becomes 0.0.
                double d8 = d7 < 2047.0d ? d7 : 0.0d;

                double d9 = gyro.secondaryValue;
                double d10 = d9 < 65535.0d ? d9 : 0.0d;

                double d11 = gyro.tertiaryValue;
                double d12 = d11 < 65535.0d ? d11 : 0.0d;

                int i155 = gyro.sequence;
                // The integer limit is 255: 254 is kept, 255 or 300 becomes 0, negatives pass
                // unchanged, and height through code below are stored without any check.
                int i156 = i155 < 255 ? i155 : 0;

                int i157 = gyro.index;
                int i158 = i157 < 255 ? i157 : 0;

                int i159 = gyro.count;
                int i160 = i159 < 255 ? i159 : 0;

                int i161 = gyro.width;
                int i162 = i161 < 255 ? i161 : 0;

                int i163 = gyro.height;
                int i164 = gyro.channel;
                int i165 = gyro.slot;
                int i166 = gyro.stage;
                int i167 = gyro.status;
                int i168 = gyro.code;

                io.realm.Realm realmInstance5 = io.realm.Realm.getDefaultInstance();
                realmInstance5.beginTransaction();
                RenbeRiaEntry renbeRiaEntry = new RenbeRiaEntry();
                renbeRiaEntry.vehicleID = vehicleId;
                // renbeRiaType is the fixed string ev for every row written by this case.
                renbeRiaEntry.renbeRiaType = "ev";
                renbeRiaEntry.recordTime = date4;
                renbeRiaEntry.distance = d8;
                renbeRiaEntry.speed = d10;
                renbeRiaEntry.altitude = d12;
                // Entry fields do not follow the source names: steps takes sequence, temperature
                // takes index and heartRate takes height, so match by variable.
                renbeRiaEntry.steps = i156;
                renbeRiaEntry.temperature = i158;
                renbeRiaEntry.calories = i160;
                renbeRiaEntry.cadence = i162;
                renbeRiaEntry.heartRate = i163;
                renbeRiaEntry.elevation = i164;
                renbeRiaEntry.pressure = i165;
                renbeRiaEntry.power = i166;
                renbeRiaEntry.duration = i167;
                renbeRiaEntry.lap = i168;
                realmInstance5.copyToRealm(renbeRiaEntry);
                realmInstance5.commitTransaction();
                realmInstance5.close();

                // The raw Reading is cached only after the row is committed; this kind sets no
                // step field on the session.
                this.application.bleFrameCache.c = reading;
                return;
            }
            case 6: {
                Calibration filter = (Calibration) raw;

                // pollState is marked before the gain is read and stored.
                vehicleLink.pollState = StepState.COMPLETED;
                String vehicleId = UserPreferences.getVehicleId(vehicleLink.context);
                PacketDecoder eevbatteryItemE0 = vehicleLink.chargeDecoder;

                // gain is narrowed to float before formatting: 12.5 becomes the text 12.5, and
                // magnitudes of 10 million or more take exponent form such as 1.0E7.
                String calStr = Float.toString((float) ((Calibration) eevbatteryItemE0.current).gain);

                io.realm.Realm bmsItemH0 = io.realm.Realm.getDefaultInstance();
                try {
                    // The setter is built with 21, the vehicle id and the text; the finally block
                    // closes the Realm even if the transaction throws.
                    bmsItemH0.executeTransaction(new RenbeRiaFieldSetter(21, vehicleId, calStr));
                } finally {
                    bmsItemH0.close();
                }

                // deviceConfig receives the PacketDecoder itself, not the Calibration it holds.
                this.application.deviceConfig = eevbatteryItemE0;
                return;
            }
            case 0: {
                Vitals calibrationGyro = (Vitals) raw;

                // syncStateZ is set before the Realm write, as in kinds 1 and 2.
                vehicleLink.syncStateZ = StepState.COMPLETED;

                // timeDecoder.current supplies the ten stored values and must hold a Vitals.
                Vitals eevInfo = (Vitals) vehicleLink.timeDecoder.current;
                Date date5 = new Date(System.currentTimeMillis());

                Context context7 = vehicleLink.context;
                String vehicleId = UserPreferences.getVehicleId(context7);

                String powerType = MeterIdParser.findVehicleByMeterId(VehicleModel.getCurrentMeterId(context7)).powerCategory;

                int i218 = eevInfo.first;
                int i219 = eevInfo.second;
                int i220 = eevInfo.third;
                double d13 = eevInfo.weight;
                double d14 = eevInfo.bias;
                double dXV31 = eevInfo.gain;
                int i221 = eevInfo.span;
                int i222 = eevInfo.cap;
                int i223 = eevInfo.aux;
                int i224 = eevInfo.spare;

                io.realm.Realm realmInstance6 = io.realm.Realm.getDefaultInstance();
                realmInstance6.beginTransaction();
                GpsPoint gpsRealm = new GpsPoint();
                gpsRealm.vehicleID = vehicleId;
                gpsRealm.recordTime = date5;
                gpsRealm.setPowerType(powerType);
                gpsRealm.setIdOf48VBattery(i218);
                gpsRealm.setBatterySOC(i219);
                gpsRealm.setBatterySOH(i220);
                gpsRealm.setBatteryPackVoltageFETinputstage(d13);
                gpsRealm.setBatteryCellVoltageMax(d14);
                gpsRealm.setBatteryCellVoltageMin(dXV31);
                gpsRealm.setBatteryTemperatureMAX(i221);
                gpsRealm.setBatteryTemperatureMIN(i222);
                gpsRealm.setFetTemperatureMAX(i223);
                gpsRealm.setFetTemperatureMIN(i224);
                realmInstance6.copyToRealm(gpsRealm);
                realmInstance6.commitTransaction();
                realmInstance6.close();
                // When VehicleSettings2 has the vehicle, second divided by 10 is passed as text;
                // integer division truncates toward zero, so 875 gives 87, 9 gives 0 and -15 gives
                // -1.
                if (VehicleSettings2.hasVehicle(vehicleId)) {
                    String batteryLevel7 = Integer.toString(i219 / 10);
                    VehicleSettings2.updateVehicle(vehicleId, batteryLevel7);
                }
                return;
            }
            default: {
                // raw is only cast here; every stored value comes from rangeDecoder, which is read
                // again further down.
                Limits diagnosticEvCombinedTel = (Limits) raw;

                PacketDecoder dispatchItemF0 = vehicleLink.rangeDecoder;
                // limits is the snapshot used both for the row and for the metricA test on the
                // battery text.
                Limits limits = (Limits) dispatchItemF0.current;
                Date date6 = new Date(System.currentTimeMillis());

                Context context8 = vehicleLink.context;
                String vehicleId = UserPreferences.getVehicleId(context8);

                String powerType = MeterIdParser.findVehicleByMeterId(VehicleModel.getCurrentMeterId(context8)).powerCategory;

                int i225 = limits.metricA;
                int i226 = limits.metricB;
                int i227 = limits.metricC;
                int i228 = limits.metricD;
                int i229 = limits.metricE;
                int i230 = limits.metricF;
                int i231 = limits.metricG;
                int i232 = limits.metricH;
                int i233 = limits.metricI;
                int i234 = limits.metricJ;
                int i235 = limits.metricK;
                int i236 = limits.metricL;
                int i237 = limits.metricM;

                io.realm.Realm realmInstance7 = io.realm.Realm.getDefaultInstance();
                realmInstance7.beginTransaction();
                DriveSummary driveSummary = new DriveSummary();
                driveSummary.vehicleID = vehicleId;
                driveSummary.recordTime = date6;
                driveSummary.setPowerType(powerType);
                driveSummary.setIdOf48VBattery(i225);
                driveSummary.setBatterySOC(i226);
                driveSummary.setBatterySOH(i227);
                driveSummary.setNtc1(i228);
                driveSummary.setNtc2(i229);
                driveSummary.setNtc3(i230);
                driveSummary.setNtc4(i231);
                driveSummary.setNtc5(i232);
                driveSummary.setRc(i233);
                driveSummary.setFcc(i234);
                driveSummary.setCycleTimes(i235);
                driveSummary.setCellVoltageMax(i236);
                driveSummary.setCellVoltageMin(i237);
                realmInstance7.copyToRealm(driveSummary);
                realmInstance7.commitTransaction();
                realmInstance7.close();
                if (VehicleSettings2.hasVehicle(vehicleId)) {
                    // metricB / 10 truncates as in kind 0, so 999 gives 99.
                    String batteryLevelEvcombinedTelEdd = Integer.toString(i226 / 10);
                    // metricA picks the target: 0 sends the text to updateVehicle, any other value
                    // writes it through RenbeRiaFieldSetter with 14 in its own closed-in-finally
                    // transaction.
                    if (i225 == 0) {
                        VehicleSettings2.updateVehicle(vehicleId, batteryLevelEvcombinedTelEdd);
                    } else {
                        io.realm.Realm realmInstance8 = io.realm.Realm.getDefaultInstance();
                        try {
                            realmInstance8.executeTransaction(new RenbeRiaFieldSetter(14, vehicleId, batteryLevelEvcombinedTelEdd));
                        } finally {
                            realmInstance8.close();
                        }
                    }
                }
                LogInstrumentation.d("knd", "EvBatteryInformation : parse");
                // syncStateE changes only when isOilChangeNeeded is true; otherwise it keeps its
                // previous value.
                if (this.application.isOilChangeNeeded) {
                    // The test reads the BatteryFlags held by batteryDecoder, the decoder kind 3
                    // also reads, so the outcome depends on what that decoder last parsed.
                    if (((BatteryFlags) vehicleLink.batteryDecoder.current).batteryA == 2) {
                        // rangeDecoder.current is read again rather than reusing limits; metricA 0
                        // caches it in bleFrameCache.j and sets COMPLETE1, any other value caches
                        // it in k and sets COMPLETED.
                        Limits currentLimits = (Limits) dispatchItemF0.current;
                        int i238 = currentLimits.metricA;
                        MyApplication application3 = this.application;
                        if (i238 == 0) {
                            application3.bleFrameCache.j = currentLimits;
                            vehicleLink.syncStateE = StepState.COMPLETE1;
                        } else {
                            application3.bleFrameCache.k = currentLimits;
                            vehicleLink.syncStateE = StepState.COMPLETED;
                        }
                    } else {
                        // Any batteryA other than 2 completes the step without caching a Limits.
                        vehicleLink.syncStateE = StepState.COMPLETED;
                    }
                }
                return;
            }
        }
    }

    /**
     * Chooses the case in onReceived; fixed at construction, so one handler always takes the same
     * reply type.
     */
    public final int kind;
    /**
     * Supplies isOilChangeNeeded and the bleFrameCache and deviceConfig slots that several cases
     * fill.
     */
    public final MyApplication application;
    /**
     * Shared session whose decoders supply the stored values and whose step fields this handler
     * sets.
     */
    public final BleSessionState vehicleLink;

    /**
     * Arguments arrive as session, application, then kind, unlike the field order above.
     */
    public RecordHandler(BleSessionState vehicleLink, MyApplication application, int i) {
        this.kind = i;
        this.vehicleLink = vehicleLink;
        this.application = application;
    }
}
