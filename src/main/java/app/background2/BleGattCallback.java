/*
 * Receives GATT callbacks for a vehicle link and turns them into session state changes and decoded
 * telemetry. Descriptor writes drive a staged setup: notifications are requested once while
 * characteristic UUID C is unknown, then indications once while UUID D is unknown, and the link is
 * dropped if a UUID is still missing after a request. Notifications on UUID C go to the first
 * FrameHandler that accepts them. Notifications on UUID D are switched on their first byte into
 * high-rate, mid-rate, ride, setting and event decoders, and some of these write to Realm. Write
 * results on UUID B advance request state, and both write callbacks end by calling
 * postNextRunnable on the queue in the shared stateHolder.
 */
package app.background2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;

import com.google.android.gms.internal.measurement.h4;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.datamodels.VehicleModel;

import app.background.BackgroundTask;
import app.ble.model.RideInfo;
import app.ble.packet.FrameHandler;
import app.ble.packet.PacketDecoder;
import app.splash.SplashStateManager;
import app.ble.receive.BleCommand;
import app.ble.receive.BleConnection;
import app.ble.receive.BleProtocol;
import app.ble.receive.CharacteristicCallback;
import app.ble.receive.DescriptorWriteCallback;
import app.ble.receive.DescriptorWriteCallback2;
import app.ble.receive.StepState;
import app.ble.receive.ValueCheckState;
import app.ble.receive.BleSessionState;
import app.bridge.AnalyticsTracker;
import app.bridge.MeterIdParser;
import app.database.DatabaseManager;
import app.database.RenbeRiaCounterTransaction;
import app.analytics.AnalyticsEvent;
import app.support3.UnitUtils;
import app.vehicle.data.HighRateData;
import app.vehicle.data.VehicleModel2;
import app.vehicle2.VehicleInfoHolder;
import androidx.camera.core.impl.i_2;

import db.MidRateData;

import io.realm.Realm;

import app.state.AppMode;

import app.renberia.RenbeRiaDataTransaction;
import app.analytics.AnalyticsLogger;
import parsing.HexCodec;

/**
 * Every callback reads the stateHolder slots afresh: tertiary is cast to BleSessionState,
 * quaternary to SplashStateManager and quinary to BleProtocol, so a value changed between
 * callbacks takes effect on the next one.
 */
public final class BleGattCallback implements DescriptorWriteCallback, CharacteristicCallback, DescriptorWriteCallback2 {
    public final i_2 stateHolder;

    public BleGattCallback(i_2 stateHolder) {
        this.stateHolder = stateHolder;
    }

    /**
     * Only writes to BleConnection.CLIENT_CONFIG_UUID change link state, and only when a session
     * exists. The branches are tried in order: request notifications while UUID C is unknown, then
     * request indications while UUID D is unknown, then disconnect if a request was made and a
     * UUID is still missing; otherwise a successful write marks the matching characteristic ready.
     */
    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (descriptor.getUuid().equals(BleConnection.CLIENT_CONFIG_UUID)) {
            BleSessionState link = (BleSessionState) stateHolder.tertiary;
            if (link != null) {
                UUID uuid = descriptor.getCharacteristic().getUuid();
                i_2 client = link.bleClient;
                BleProtocol protocol = (BleProtocol) client.quinary;
                // A null protocol counts the same as a protocol whose getUuidC returns null.
                if ((protocol == null ? null : protocol.getUuidC()) == null
                        && !link.linkReady && !link.primaryNotifyRequested) {
                    // Request the primary notification setup once
                    link.primaryNotifyRequested = true;
                    client.enableNotifications();
                } else {
                    BleProtocol protocol1 = (BleProtocol) client.quinary;
                    // Reached when C is known, linkReady is set or the primary request was already
                    // made; the D check follows the same pattern with dataReady and
                    // secondaryNotifyRequested.
                    if ((protocol1 == null ? null : protocol1.getUuidD()) == null
                            && !link.dataReady && !link.secondaryNotifyRequested) {
                        // Request the secondary notification setup once
                        link.secondaryNotifyRequested = true;
                        client.enableIndications();
                    } else {
                        boolean bothKnown = false;
                        BleProtocol protocol2 = (BleProtocol) client.quinary;
                        // getUuidD is consulted only once C is known, so bothKnown is false
                        // whenever C is missing.
                        if ((protocol2 == null ? null : protocol2.getUuidC()) != null) {
                            BleProtocol protocol3 = (BleProtocol) client.quinary;
                            bothKnown = (protocol3 == null ? null : protocol3.getUuidD()) != null;
                        }
                        // Example with C and D both unknown: the first write sends
                        // enableNotifications; the second skips that step because
                        // primaryNotifyRequested is set and sends enableIndications; the third
                        // finds both flags set and C still missing, so it lands here and
                        // disconnects. If D was already known, the second write lands here
                        // instead.
                        if (!bothKnown && (link.primaryNotifyRequested || link.secondaryNotifyRequested)) {
                            // Setup was already requested and still failed: drop the connection
                            ((BleConnection) client.primary).disconnect();
                            link.readyFlag = true;
                            // The legacy link's listener is its send queue: the waiting sends are
                            // dropped, as Ble5Client.disconnectAndReset does for BLE5.
                            link.bleSession.stashAllTasks();
                        } else if (status == 0) {
                            BleProtocol protocol4 = (BleProtocol) client.quinary;
                            // uuid belongs to the characteristic that owns the written descriptor;
                            // both checks run independently, and a characteristic matching neither
                            // C nor D sets no flag.
                            if (uuid.equals(protocol4 == null ? null : protocol4.getUuidC())
                                    && !link.linkReady) {
                                link.linkReady = true;
                            }
                            BleProtocol protocol5 = (BleProtocol) client.quinary;
                            if (uuid.equals(protocol5 == null ? null : protocol5.getUuidD())
                                    && !link.dataReady) {
                                link.dataReady = true;
                            }
                        }
                    }
                }
            }
        }
        // Runs after every descriptor write, whatever its UUID, status or session state, as long
        // as a SplashStateManager is in the quaternary slot.
        SplashStateManager queue = (SplashStateManager) stateHolder.quaternary;
        if (queue != null) {
            queue.postNextRunnable();
        }
    }

    /**
     * Routes an incoming notification by characteristic UUID: C is checked first, then D, and a
     * missing session or a UUID matching neither drops the bytes. Both checks use the protocol in
     * stateHolder, not the one on the session's bleClient.
     */
    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
        BleSessionState linkInfo = (BleSessionState) stateHolder.tertiary;
        if (linkInfo == null) return;

        UUID uuid = characteristic.getUuid();
        byte[] value = characteristic.getValue();

        if (((BleProtocol) stateHolder.quinary).isUuidC(uuid)) {
            // Hand the packet to the first handler that accepts it
            FrameHandler handler = null;
            // Listeners are tried in list order, so when several accept the same bytes the
            // earliest one wins; bytes that no listener accepts are dropped.
            Iterator iterator = linkInfo.commandDispatcher.listeners.iterator();
            while (iterator.hasNext()) {
                FrameHandler candidate = (FrameHandler) iterator.next();
                if (candidate.isValid(value)) {
                    handler = candidate;
                    break;
                }
            }
            if (handler == null) return;
            handler.process(value);
            return;
        }

        if (((BleProtocol) stateHolder.quinary).isUuidD(uuid)) {
            // Same tertiary slot as linkInfo above; its context supplies the MyApplication that
            // holds the settings and the Realm gate flags.
            BleSessionState vehicleLink = (BleSessionState) stateHolder.tertiary;
            Context context = vehicleLink.context;
            MyApplication app = (MyApplication) context.getApplicationContext();

            // The first byte picks the frame kind: 1 builds HighRateData, 0x02 MidRateData, 0x0e a
            // RideInfo, 0x11 goes to settingDecoder and 0x31 to eventDecoder; any other byte is
            // ignored.
            switch (value[0]) {
                case 1:

                    HighRateData highRateData = new HighRateData();
                    // Without modelSettingSpec nothing is decoded: the main fields are zeroed and
                    // only the timestamp is real, yet the frame is still stored and counted below.
                    if (app.modelSettingSpec == null) {
                        highRateData.rpm = 0;
                        highRateData.torque = 0;
                        highRateData.speedRaw = 0;
                        highRateData.distance = 0;
                        highRateData.angle = 0.0F;
                        highRateData.pitch = 0;
                        highRateData.roll = 0;

                        highRateData.throttle = 0;
                        highRateData.gear = 0;
                        highRateData.clutch = 0;

                        highRateData.timestamp = new Date();
                    } else {
                        LogInstrumentation.d("RenbeRiaDataHigh", "■■■■■■■■■ RenbeRiaDataHigh model_year取得 ■■■■■■■■■");

                        int modelYear = app.modelSettingSpec.model_year;

                        // These fields belong to the non-2019 layout and are reset here, so a 2019
                        // frame leaves them at zero.
                        highRateData.indicatorFlag = 0;
                        highRateData.firstScaledValue = 0.0F;
                        highRateData.secondScaledValue = 0.0F;
                        highRateData.modeUpper = 0;
                        highRateData.modeMiddle = 0;
                        highRateData.modeBit1 = 0;
                        highRateData.modeBit0 = 0;

                        if (modelYear == 2019) {
                            // Bytes 12 and 13 form a big-endian 16-bit value, e.g. 0x12, 0x34
                            // gives 4660. Each length guard keeps the existing value when the
                            // packet is too short.
                            highRateData.rpm = value.length > 13 ? ((value[12] & 0x0FF) << 8) + (value[13] & 0x0FF) : highRateData.rpm;
                            // Takes 12 bits from the low nibble of byte 14 plus byte 15, scales
                            // them by 400/4096 in integer math, then subtracts 200: raw 2048 gives
                            // 0, and raw 4095 gives 399 - 200 = 199.
                            highRateData.torque = value.length > 15 ? ((((value[14] & 0x0F) << 8) + (value[15] & 0xFF)) * 400) / 4096 - 200 : highRateData.torque;

                        } else {
                            if (value.length > 10) {
                                // Bit 2 of byte 10; the low two bits of the same byte feed roll
                                // below.
                                highRateData.indicatorFlag = (value[10] & 0x4) >>> 2;
                            }
                            if (value.length > 13) {
                                // 0.015625 is 1/64, so raw 256 (bytes 0x01, 0x00) gives 4.0,
                                // rounded to two decimals by UnitUtils.roundTo.
                                highRateData.firstScaledValue = UnitUtils.roundTo(0.015625f * (((value[12] & 0xFF) << 8) + (value[13] & 0xFF)), 2);
                            }
                            if (value.length > 15) {
                                highRateData.secondScaledValue = UnitUtils.roundTo(0.015625f * (((value[14] & 0xFF) << 8) + (value[15] & 0xFF)), 2);
                            }

                            if (value.length > 19) {
                                // Byte 19 is split into bits 7-5, 4-2, 1 and 0: 0xA5 gives 5, 1, 0
                                // and 1.
                                highRateData.modeUpper = (value[19] & 0xE0) >>> 5;
                                highRateData.modeMiddle = (value[19] & 0x1C) >>> 2;
                                highRateData.modeBit1 = (value[19] & 0x2) >>> 1;
                                highRateData.modeBit0 = value[19] & 0x1;
                            }
                        }

                        // The fields from here on are decoded for every model year.
                        highRateData.speedRaw = value.length > 3 ? ((((value[2] & 0xFF) << 8) + (value[3] & 0xFF))) : highRateData.speedRaw;
                        // The top bit of byte 4 is masked off, leaving 15 bits scaled by
                        // 400/32768: raw 16384 gives 200.
                        highRateData.distance = value.length > 5 ? ((((value[4] & 0x7f) << 8) + (value[5] & 0xFF)) * 400) / 32768 : highRateData.distance;
                        // Nine bits times 0.01 minus 2: bytes 0x01, 0x2C give 300, so 3.0 - 2 =
                        // 1.0.
                        highRateData.angle = value.length > 7 ? UnitUtils.roundTo(0.01f * (((value[6] & 0x1) << 8) + (value[7] & 0xFF)) - 2, 2) : highRateData.angle;
                        // Ten bits scaled by 200/1024 minus 100 in integer math: raw 512 gives 0,
                        // and raw 1023 gives 99.
                        highRateData.pitch = value.length > 9 ? ((((value[8] & 0x3) << 8) + (value[9] & 0xFF)) * 200) / 1024 - 100 : highRateData.pitch;
                        // Ten bits scaled by 100/1024 with no offset: raw 1023 gives 99, so roll
                        // stays between 0 and 99.
                        highRateData.roll = value.length > 11 ? ((((value[10] & 0x3) << 8) + (value[11] & 0xFF)) * 100) / 1024 : highRateData.roll;

                        // Byte 16 times 100/128 in integer math: 64 gives 50, 128 gives 100 and
                        // 255 gives 199.
                        highRateData.throttle = value.length > 16 ? (value[16] & 0xFF) * 100 / 128 : highRateData.throttle;
                        highRateData.gear = value.length > 17 ? (value[17] & 0xFF) : highRateData.gear;
                        // Only the low three bits of byte 18 are kept, so clutch is 0 to 7.
                        highRateData.clutch = value.length > 18 ? (value[18] & 0x7) : highRateData.clutch;
                        highRateData.timestamp = new Date();
                        // A max_lean_angle of -1 overrides the decoded pitch with 0.
                        if (app.modelSettingSpec.vehicle_information.max_lean_angle == -1) {
                            highRateData.pitch = 0;
                        }
                    }
                    // Every type-1 frame replaces recentRideSettings, including the zeroed one
                    // built when modelSettingSpec is null.
                    app.recentRideSettings = highRateData;
                    // A Realm record is written only when stateIconVisible is set, isRealmReady is
                    // false, and both lastLocation and generalSettings exist. The instance is
                    // closed in finally even if the transaction throws. The last argument is 15
                    // here and 16 for mid-rate frames.
                    if (app.stateIconVisible && !app.isRealmReady) {
                        if (app.lastLocation != null && app.generalSettings != null) {

                            Realm realm = Realm.getDefaultInstance();

                            try {
                                realm.executeTransaction(new RenbeRiaDataTransaction(context, highRateData, app.generalSettings, 15));
                            } finally {
                                realm.close();
                            }
                        }
                    }
                    // In LOGGING mode each frame also runs a counter transaction with argument 2,
                    // the same value the 0x31 case uses; mid-rate frames use 1.
                    if (app.connectionState == AppMode.LOGGING) {
                        DatabaseManager databaseManager = new DatabaseManager();
                        databaseManager.realm.executeTransaction(new RenbeRiaCounterTransaction(2, context, databaseManager));
                        databaseManager.closeRealm();
                    }
                    break;
                case (byte) 0x02:
                    // Frames under 20 bytes are skipped whole, so every index read below up to 19
                    // stays in range, including the debug logs that read bytes 8 and 9 before any
                    // length check.
                    if (value.length >= 20) {
                        LogInstrumentation.d("Mid-Rate", HexCodec.encode(value));

                        MidRateData midRateData = new MidRateData();


                        // Both lookups use the current meter id. A vehicleInfo.modelYear of 2019
                        // selects lean decoding; any other year selects brake pressure and IMU
                        // values.
                        VehicleInfoHolder vehicleInfo = MeterIdParser.findVehicleByMeterId(VehicleModel.getCurrentMeterId(context));
                        VehicleModel2 vehicleModel2 = VehicleModel.getVehicleModel(context, VehicleModel.getCurrentMeterId(context));
                        if (vehicleInfo.modelYear == 2019) {
                            if (value.length > 5) {
                                // Bytes 4 and 5 times 1/64 are rounded half-up to two places by
                                // BigDecimal, then scaled by 0.15625 and offset by 512: raw 32768
                                // gives 512.0, then 80.0 - 512 = -432.0.
                                midRateData.lean = new BigDecimal(((((value[4] & 0xFF) << 8) + (value[5] & 0xFF)) * 0.015625f)).setScale(2, RoundingMode.HALF_UP).floatValue() * 0.15625f - 512;
                            }
                            if (value.length > 7) {
                                midRateData.leanRate = new BigDecimal((0.015625f * (((value[6] & 0xFF) << 8) + (value[7] & 0xFF)))).setScale(2, RoundingMode.HALF_UP).floatValue() * 0.15625f - 512;
                            }
                        } else {
                            // brakePress is set only for models reported as supporting it;
                            // otherwise it keeps its default.
                            if (VehicleModel.isRearBrakePressSupported(vehicleModel2)) {
                                if (value.length > 5) {
                                    // Nine bits times 50/256 in float math: raw 256 gives 50.0,
                                    // and raw 511 gives about 99.8.
                                    midRateData.brakePress = (((value[4] & 0x1) << 8) + (value[5] & 0xFF)) * 50f / 256;
                                }
                            }

                            // The IMU layout reads each byte pair little-endian, with the high
                            // byte second, and rounds to 4 or 2 places; the other layout is
                            // big-endian and rounds to 3. Bytes 8, 9 = 0x00, 0x80 give raw 32768
                            // here but 128 in the other branch.
                            if (VehicleModel.isIntelImu(VehicleModel.getCurrentMeterId(context))) {
                                LogInstrumentation.d("RenbeRiaData Mid", "IsImu　true");
                                LogInstrumentation.d("mid", "1:" + (((value[9] & 0xFF) << 8) + (value[8] & 0xFF)));
                                LogInstrumentation.d("mid", "2:" + ((((value[9] & 0xFF) << 8) + (value[8] & 0xFF)) * 4.1768f / 32768));
                                LogInstrumentation.d("mid", "3:" + Float.toString(UnitUtils.roundTo((float) (((value[9] & 0xFF) << 8) + (value[8] & 0xFF)) * 4.1768f / 32768, 3) - 4.1768f));
                                if (value.length > 9) {
                                    // Raw 32768 maps to 4.1768 - 4.1768 = 0, so the result spans
                                    // from -4.1768 up to just under +4.1768.
                                    midRateData.accelX = UnitUtils.roundTo((((value[9] & 0xFF) << 8) + (value[8] & 0xFF)) * 4.1768f / 32768, 4) - 4.1768f;
                                }
                                if (value.length > 11) {

                                    // Same centring at raw 32768 but with the 163.84 scale,
                                    // rounded to two places: raw 0 gives -163.84.
                                    midRateData.accelY = UnitUtils.roundTo((((value[11] & 0xFF) << 8) + (value[10] & 0xFF)) * 163.84f / 32768, 2) - 163.84f;
                                }
                                if (value.length > 13) {

                                    midRateData.accelZ = UnitUtils.roundTo((((value[13] & 0xFF) << 8) + (value[12] & 0xFF)) * 4.1768f / 32768, 4) - 4.1768f;
                                }
                                if (value.length > 15) {
                                    midRateData.gyroX = UnitUtils.roundTo((((value[15] & 0xFF) << 8) + (value[14] & 0xFF)) * 163.84f / 32768, 2) - 163.84f;
                                }
                                if (value.length > 17) {
                                    midRateData.gyroY = UnitUtils.roundTo((((value[17] & 0xFF) << 8) + (value[16] & 0xFF)) * 4.1768f / 32768, 4) - 4.1768f;
                                }
                                if (value.length > 19) {
                                    midRateData.gyroZ = UnitUtils.roundTo((((value[19] & 0xFF) << 8) + (value[18] & 0xFF)) * 163.84f / 32768, 2) - 163.84f;
                                }
                            } else {
                                LogInstrumentation.d("RenbeRiaData Mid", "IsImu　false");
                                LogInstrumentation.d("mid", "1:" + (((value[8] & 0xFF) << 8) + (value[9] & 0xFF)));
                                LogInstrumentation.d("mid", "2:" + ((((value[8] & 0xFF) << 8) + (value[9] & 0xFF)) * 4.1768f / 32768));
                                LogInstrumentation.d("mid", "3:" + Float.toString(UnitUtils.roundTo((float) ((((value[8]) & 0xFF) << 8) + (value[9] & 0xFF)) * 4.1768f / 32768, 3) - 4.1768f));
                                if (value.length > 9) {
                                    // Same scales as the IMU branch but big-endian, e.g. bytes 8,
                                    // 9 = 0x80, 0x00 give raw 32768 and so 0.
                                    midRateData.accelX = UnitUtils.roundTo((((value[8] & 0xFF) << 8) + (value[9] & 0xFF)) * 4.1768f / 32768, 3) - 4.1768f;
                                }
                                if (value.length > 11) {

                                    midRateData.accelY = UnitUtils.roundTo((((value[10] & 0xFF) << 8) + (value[11] & 0xFF)) * 163.84f / 32768, 3) - 163.84f;
                                }
                                if (value.length > 13) {

                                    midRateData.accelZ = UnitUtils.roundTo((((value[12] & 0xFF) << 8) + (value[13] & 0xFF)) * 4.1768f / 32768, 3) - 4.1768f;
                                }
                                if (value.length > 15) {
                                    midRateData.gyroX = UnitUtils.roundTo((((value[14] & 0xFF) << 8) + (value[15] & 0xFF)) * 163.84f / 32768, 3) - 163.84f;
                                }
                                if (value.length > 17) {
                                    midRateData.gyroY = UnitUtils.roundTo((((value[16] & 0xFF) << 8) + (value[17] & 0xFF)) * 4.1768f / 32768, 3) - 4.1768f;
                                }
                                if (value.length > 19) {
                                    midRateData.gyroZ = UnitUtils.roundTo((((value[18] & 0xFF) << 8) + (value[19] & 0xFF)) * 163.84f / 32768, 3) - 163.84f;
                                }
                            }
                        }

                        // Nine bits times 50 are divided by 256 in integer math before the float
                        // cast, so raw 511 gives 99.0 because the fraction is dropped first.
                        midRateData.throttle = value.length > 3 ? (float) ((((value[2] & 0x1) << 8) + (value[3] & 0xFF)) * 50 / 256) : ((Float) midRateData.throttle).floatValue();
                        midRateData.timestamp = new Date();
                        // Same Realm gate as the high-rate case, with 16 as the last argument.
                        if (app.stateIconVisible && !app.isRealmReady) {
                            if (app.lastLocation != null && app.generalSettings != null) {

                                Realm realm = Realm.getDefaultInstance();

                                try {
                                    realm.executeTransaction(new RenbeRiaDataTransaction(context, midRateData, app.generalSettings, 16));
                                } finally {
                                    realm.close();
                                }
                            }
                        }

                        // Reads the connection state through MyApplication.instance rather than
                        // the app cast above; the counter argument here is 1.
                        if (MyApplication.instance.connectionState == AppMode.LOGGING) {
                            DatabaseManager databaseManager = new DatabaseManager();
                            databaseManager.realm.executeTransaction(new RenbeRiaCounterTransaction(1, context, databaseManager));
                            databaseManager.closeRealm();
                        }
                    }
                    break;
                case (byte) 0x0e:
                    // A fresh frame replaces vehicleLink.lastRideFrame before it processes the
                    // bytes. The RideInfo read back is whatever that processing left as current.
                    PacketDecoder lastRideFrame = new PacketDecoder(13, false);
                    lastRideFrame.listeners = new ArrayList<>();

                    vehicleLink.lastRideFrame = lastRideFrame;
                    lastRideFrame.process(value);

                    RideInfo rideInfo = (RideInfo) vehicleLink.lastRideFrame.current;

                    // The RideInfo goes to a BackgroundTask on a new thread for each frame, so
                    // this callback returns without waiting on it.
                    h4 rideContext = new h4(5, context, vehicleLink.bleClient);
                    MyApplication instance = MyApplication.instance;
                    new Thread(new BackgroundTask(rideContext, rideInfo, instance, 0)).start();

                    break;

                case (byte) 0x11:
                    // Settings frames are decoded in place by the session's existing decoder; no
                    // database work or counter update happens here.
                    vehicleLink.settingDecoder.process(value);

                    break;
                case (byte) 0x31:

                    // Unlike the 0x0e case, the session's existing eventDecoder is reused across
                    // frames.
                    vehicleLink.eventDecoder.process(value);

                    if (MyApplication.instance.connectionState == AppMode.LOGGING) {

                        DatabaseManager databaseManager = new DatabaseManager();
                        databaseManager.realm.executeTransaction(new RenbeRiaCounterTransaction(2, context, databaseManager));
                        databaseManager.closeRealm();
                    }

                    break;
            }
        }
    }


    /**
     * Only writes to UUID B are inspected. On success (status 0, GATT_SUCCESS) and on failure
     * alike, the code branches on the first byte of the written value; a null or empty value
     * changes nothing but still advances the queue.
     */
    @Override
    public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status) {
        UUID uuid = characteristic.getUuid();
        byte[] value = characteristic.getValue();
        if (((BleProtocol) stateHolder.quinary).isUuidB(uuid)) {
            BleSessionState link = (BleSessionState) stateHolder.tertiary;
            Context context = link.context;
            if (status == 0) {
                if (value != null && value.length > 0) {
                    switch (value[0]) {
                        // Code 4 sets the V-setting request and its state back to IDLE.
                        case 4:
                            AnalyticsLogger.logEvent(context, BleCommand.WRITE_RES_CHANGE_V_SETTINGS, "");
                            link.statusRequest = BleCommand.IDLE;
                            link.statusState = StepState.IDLE;
                            break;
                        // Codes 5 and 21 share handling: settingWriteState becomes COMPLETED, a
                        // SET_VALUE_SENDING phase moves to SET_VALUE_COMPLETE, and a
                        // CHANGE_G_SETTING_INITIAL_WAIT request moves to
                        // REQ_G_SETTING_INITIAL_CHECK. Other phases and requests are left as they
                        // are.
                        case 5:
                        case 21:
                            link.settingWriteState = StepState.COMPLETED;
                            if (link.connectionPhase == ValueCheckState.SET_VALUE_SENDING) {
                                link.connectionPhase = ValueCheckState.SET_VALUE_COMPLETE;
                            }
                            if (link.settingRequest == BleCommand.CHANGE_G_SETTING_INITIAL_WAIT) {
                                link.settingRequest = BleCommand.REQ_G_SETTING_INITIAL_CHECK;
                            }
                            break;
                        // Code 17 is logged on both outcomes, with "success" here and "failure" in
                        // the error branch.
                        case 17:
                            AnalyticsLogger.logEvent(context, BleCommand.WRITE_RES_DELETE_LIST, "success");
                            break;
                        // Code 19 only sets statusState; unlike code 4, it leaves statusRequest
                        // unchanged.
                        case 19:
                            link.statusState = StepState.COMPLETED;
                            break;
                    }
                }
            } else if (value != null && value.length > 0) {
                switch (value[0]) {
                    case 3:
                        AnalyticsTracker.logEvent(context, AnalyticsEvent.EV_BL_ERR_STOP_RIDING);
                        break;
                    case 17:
                        AnalyticsLogger.logEvent(context, BleCommand.WRITE_RES_DELETE_LIST, "failure");
                        break;
                    case 18:
                        AnalyticsTracker.logEvent(context, AnalyticsEvent.EV_BL_ERR_BIKE_SETTING_NAME);
                        break;
                }
            }
        }
        // Runs after every characteristic write, for any UUID and status, whenever a
        // SplashStateManager is present.
        SplashStateManager queue = (SplashStateManager) stateHolder.quaternary;
        if (queue != null) {
            queue.postNextRunnable();
        }
    }
}
