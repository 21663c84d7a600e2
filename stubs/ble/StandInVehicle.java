/*
 * Stand-in for the rider's vehicle (its meter's Bluetooth LE peripheral), for runs under
 * Robolectric's Bluetooth shadows. The app's BLE code leaves its service and characteristic UUIDs
 * blank and reads each from a Java system property named after its field (GUIDE rule 7); the
 * stand-in sets those properties, with the three service UUIDs the pairing scan filters on (one
 * per stack) and name-derived UUIDs for the characteristics, before the app's BLE classes load.
 * It offers the newer (BLE5) meter's service: one write characteristic and three notifying ones,
 * and answers what the app writes through the GATT callback it wraps (vehicleCallback): the VIN,
 * the format frames of the handshake (every field present, in the format its values are laid out
 * in), the value frames built from the values its caller sets (riding information, the shift lamp
 * and clock, the vehicle settings, the service indicators; the settings and the clock the app
 * writes are kept), acknowledgements, and after the "start ride data" acknowledgement ride data
 * frames each second built from the speed, rpm and gear its caller sets. The test wires it to
 * Robolectric's ShadowBluetoothDevice/ShadowBluetoothGatt (discoverable service, gatt callback).
 * It also offers the older engine meter's service (ProtocolV1) and the EV/HEV meter's (ProtocolV2):
 * a write characteristic, the packet characteristic (notify) and the sensor characteristic
 * (indicate). Their meter answers each read request [0x20, id] on the packet characteristic with
 * the frame of that id built from the values its caller sets (meter id, odometer, trips, speed ...),
 * and streams sensor frames on request (legacyRide).
 */
package ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class StandInVehicle {

    /** Service of the newer (BLE5) meter, one of the UUIDs the pairing scan looks for. */
    public static final UUID BLE5_SERVICE = UUID.fromString("99eb13ac-42c9-4745-8b76-c30141401ce5");
    /** Service of the older engine meter (ProtocolV1). */
    public static final UUID LEGACY_SERVICE = UUID.fromString("c5664e44-d60b-4342-8b7b-35bd6ae28e3f");
    /** Service of the EV/HEV meter (ProtocolV2). */
    public static final UUID EV_SERVICE = UUID.fromString("4fbb7609-f50a-40c6-89a9-9be7ea880e95");
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** Everything the app wrote, in order. */
    public final List<byte[]> written = new ArrayList<>();
    /** The vehicle identification number the meter reports (17 ASCII characters). */
    public String vin = "STDSIM02100000001";
    /** The riding values the next ride data frame carries: wheel speed (km/h), engine rpm, gear. */
    public int speed;
    public int rpm;
    public int gear;

    /** The older / EV meter: its meter id (10 ASCII characters, one of the app's model files). */
    public String meterId = "MTR0000005";
    /** Odometer (km), trip A and B (0.1 km steps), average fuel mileage (0.1 steps), fuel gauge (0-7). */
    public int odometer;
    public int tripA;
    public int tripB;
    public int fuelMileage;
    public int fuelGauge;
    /** Throttle opening (0-255) and battery voltage (0.1 V steps) of the status frame. */
    public int throttle;
    public int batteryVoltage;

    /**
     * The BLE5 meter's riding information (0x41) besides odometer, trips (0.1 km steps), average
     * fuel mileage (0.1 steps), fuel gauge and battery voltage above: average speed (km/h), outside
     * temperature (°C), range (km) and its symbol, fuel consumption (0.1 L steps), total riding
     * time and total fuel consumption (0.01 L steps).
     */
    public int averageSpeed;
    public int outsideTemperature;
    public int range;
    public int rangeSymbol;
    public int fuelConsumption;
    public int totalTime;
    public int totalFuelConsumption;
    /** The BLE5 meter's vehicle settings (0x48): traction control, riding mode, quick shifter, engine brake control, power mode, suspension. */
    public int ktrc;
    public int ridingMode;
    public int kqs;
    public int kebc;
    public int powerMode;
    public int kecsMode;
    public int kecsPreloadMode;
    public int kecsLoadAdjustment;
    /** The BLE5 meter's shift lamp setting (0x1B: kind 0-3, value 0-63) and clock. */
    public int shiftLampKind;
    public int shiftLampValue;
    public java.time.LocalDateTime clock = java.time.LocalDateTime.of(2026, 1, 1, 0, 0);
    /**
     * The service indicators (BLE5 0x1E, older meter 0x07): periodic service and oil change, each
     * a notify setting (0 off), a date and a distance (km; the older meter sends oil change in 50 km steps).
     */
    public int serviceNotify;
    public java.time.LocalDate serviceDate;
    public int serviceDistance;
    public int oilChangeNotify;
    public java.time.LocalDate oilChangeDate;
    public int oilChangeDistance;

    /** The general settings the older / EV meter holds: the 9 bytes of the last settings frame written. */
    private byte[] generalSettings;

    /** Commands the meter answers with a frame whose blocks are all marked invalid. */
    public final Set<Integer> invalid = new HashSet<>();

    private BluetoothGatt gatt;
    private BluetoothGattCallback app;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Set from the "start ride data" acknowledgement until the link drops: ride frames go out each second. */
    private boolean streaming;
    private BluetoothGattService ble5Service;
    private BluetoothGattService legacyService;
    private BluetoothGattService evService;
    /** The older / EV service the app is linked to, when it is one of those. */
    private BluetoothGattService linked;

    /** A characteristic UUID derived from the name of the app field that holds it. */
    public static UUID uuidOf(String field) {
        return UUID.nameUUIDFromBytes(field.getBytes(StandardCharsets.UTF_8));
    }

    /** Sets the UUID properties the app's BLE classes read when they load. */
    public static void installUuids() {
        System.setProperty("Ble5Client.serviceUuid", BLE5_SERVICE.toString());
        System.setProperty("ServiceUuids.serviceUuid", EV_SERVICE.toString());
        System.setProperty("ProtocolV1.uuidA", LEGACY_SERVICE.toString());
        System.setProperty("ProtocolV2.uuidA", EV_SERVICE.toString());
        for (String field : new String[]{"Ble5Client.statusUuid", "Ble5Client.responseUuid", "Ble5Client.indicatorUuid",
                "Ble5Client.characteristicUuid", "ProtocolV1.uuidB", "ProtocolV1.uuidC", "ProtocolV1.uuidD",
                "ProtocolV2.uuidB", "ProtocolV2.uuidC", "ProtocolV2.uuidD"}) {
            System.setProperty(field, uuidOf(field).toString());
        }
    }

    /** The BLE5 meter's GATT service, as the app discovers it. */
    public BluetoothGattService ble5Service() {
        if (ble5Service == null) {
            ble5Service = new BluetoothGattService(BLE5_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            ble5Service.addCharacteristic(new BluetoothGattCharacteristic(uuidOf("Ble5Client.characteristicUuid"),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            for (String field : new String[]{"Ble5Client.statusUuid", "Ble5Client.responseUuid", "Ble5Client.indicatorUuid"}) {
                BluetoothGattCharacteristic notifying = new BluetoothGattCharacteristic(uuidOf(field),
                        BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
                notifying.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                        BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
                ble5Service.addCharacteristic(notifying);
            }
        }
        return ble5Service;
    }

    /** The older engine meter's GATT service (ProtocolV1), as the app discovers it. */
    public BluetoothGattService legacyService() {
        if (legacyService == null) legacyService = packetService(LEGACY_SERVICE, "ProtocolV1");
        return legacyService;
    }

    /** The EV/HEV meter's GATT service (ProtocolV2), as the app discovers it. */
    public BluetoothGattService evService() {
        if (evService == null) evService = packetService(EV_SERVICE, "ProtocolV2");
        return evService;
    }

    private static BluetoothGattService packetService(UUID uuid, String protocol) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(uuidOf(protocol + ".uuidB"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        int[] properties = {BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PROPERTY_INDICATE};
        String[] fields = {".uuidC", ".uuidD"};
        for (int i = 0; i < 2; i++) {
            BluetoothGattCharacteristic notifying = new BluetoothGattCharacteristic(uuidOf(protocol + fields[i]),
                    properties[i], BluetoothGattCharacteristic.PERMISSION_READ);
            notifying.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(notifying);
        }
        return service;
    }

    /** The app's GATT callback with the vehicle behind it: each write is answered as the meter would. */
    public BluetoothGattCallback vehicleCallback(BluetoothGattCallback app) {
        this.app = app;
        return new BluetoothGattCallback() {
            /** A link that is down reports no second disconnect (the app disconnects again when told). */
            private boolean down;

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                if (newState == android.bluetooth.BluetoothProfile.STATE_DISCONNECTED) {
                    if (down) return;
                    down = true;
                    streaming = false;
                } else if (newState == android.bluetooth.BluetoothProfile.STATE_CONNECTED) {
                    down = false;
                }
                app.onConnectionStateChange(gatt, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                app.onServicesDiscovered(gatt, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                app.onMtuChanged(gatt, mtu, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(gatt, descriptor, status);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                app.onCharacteristicChanged(gatt, characteristic);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                byte[] request = characteristic.getValue().clone();
                written.add(request);
                StandInVehicle.this.gatt = gatt;
                BluetoothGattService service = characteristic.getService();
                if (service != null && (service.getUuid().equals(LEGACY_SERVICE) || service.getUuid().equals(EV_SERVICE))) {
                    linked = service;
                    // the write's result comes after the write call returns, as from a device
                    handler.post(() -> {
                        characteristic.setValue(request);
                        app.onCharacteristicWrite(gatt, characteristic, status);
                    });
                    for (byte[] frame : packetAnswer(request)) {
                        handler.post(() -> notifyPacket(frame, ".uuidC"));
                    }
                    return;
                }
                app.onCharacteristicWrite(gatt, characteristic, status);
                for (byte[] frame : answer(request)) {
                    handler.post(() -> notifyApp(frame));
                }
            }
        };
    }

    /** The ride data stream: a frame (0x4A) with the current speed, rpm and gear each second while streaming. */
    private void stream() {
        if (!streaming) return;
        notifyApp(rideFrame());
        handler.postDelayed(this::stream, 1000);
    }

    /**
     * Sends one frame of the older meter's sensor stream (high-rate frame 0x01, 20 bytes): engine
     * rpm (bytes 2-3), wheel speed (15 bits, 400/32768 km/h a step, bytes 4-5), throttle (byte
     * 16, 100/128 a step) and gear (byte 17).
     */
    public void legacyRide() {
        byte[] frame = new byte[20];
        frame[0] = 0x01;
        frame[2] = (byte) (rpm >> 8);
        frame[3] = (byte) rpm;
        int wheel = speed * 32768 / 400 + 1;
        frame[4] = (byte) ((wheel >> 8) & 0x7F);
        frame[5] = (byte) wheel;
        frame[16] = (byte) (throttle * 128 / 100);
        frame[17] = (byte) gear;
        handler.post(() -> notifyPacket(frame, ".uuidD"));
    }

    private void notifyPacket(byte[] frame, String field) {
        String protocol = linked.getUuid().equals(LEGACY_SERVICE) ? "ProtocolV1" : "ProtocolV2";
        BluetoothGattCharacteristic notifying = linked.getCharacteristic(uuidOf(protocol + field));
        notifying.setValue(frame);
        app.onCharacteristicChanged(gatt, notifying);
    }

    /**
     * The older / EV meter's answers on the packet characteristic: a read request [0x20, id] is
     * answered with the frame of that id, [id, length, payload...].
     */
    List<byte[]> packetAnswer(byte[] request) {
        return packetAnswer(request, linked.getUuid().equals(EV_SERVICE));
    }

    private List<byte[]> packetAnswer(byte[] request, boolean ev) {
        List<byte[]> frames = new ArrayList<>();
        if (request.length == 0) return frames;
        // the settings frame of the older meter is [5, 9, 9 bytes] (read back as 0x06), the EV/HEV
        // meter's [21, 10, 10 bytes] (its status frame 0x16)
        int settingsId = ev ? 0x16 : 0x06;
        if ((request[0] == 5 || request[0] == 21) && request.length >= 11) {
            // a general settings frame: kept, and reported back as the meter's settings
            generalSettings = Arrays.copyOfRange(request, 2, request.length);
            request = new byte[]{0x20, (byte) settingsId};
        } else if (request[0] == 9 || request[0] == 25) {
            // the init frame: the meter reports its settings
            request = new byte[]{0x20, (byte) settingsId};
        }
        if ((request[0] & 0xFF) != 0x20 || request.length < 2) return frames;
        int id = request[1] & 0xFF;
        if (ev && id == 0x42) {
            // the EV/HEV meter's vehicle information alone
            List<byte[]> info = packetAnswer(new byte[]{0x20, 0x02}, true);
            frames.add(info.get(info.size() - 1));
            return frames;
        }
        if (ev && id == 0x02) {
            // the EV/HEV meter answers the vehicle information request with the common frame 0x02,
            // its switch frame (0x11: battery flags) and its vehicle information (0x42: battery,
            // trips A/B in 0.001 steps, vehicle speed in the low 10 bits of bytes 11-12)
            frames.addAll(packetAnswer(new byte[]{0x20, 0x02}, false));
            byte[] flags = new byte[11];
            flags[0] = 0x11;
            flags[1] = 9;
            flags[2] = (byte) 0xFF;
            flags[3] = (byte) 0xFF;
            frames.add(flags);
            byte[] info = new byte[13];
            info[0] = 0x42;
            info[1] = 11;
            info[2] = (byte) batteryVoltage;
            info[3] = (byte) (tripA >> 8);
            info[4] = (byte) tripA;
            info[5] = (byte) (tripB >> 8);
            info[6] = (byte) tripB;
            info[11] = (byte) ((speed >> 8) & 3);
            info[12] = (byte) speed;
            frames.add(info);
            return frames;
        }
        byte[] payload;
        switch (id) {
            case 0x08:
                payload = meterId.getBytes(StandardCharsets.US_ASCII);
                break;
            case 0x02:
                // odometer (20 bits), trip A and B (17 bits, 0.1 km), average mileage (12 bits),
                // lean left/right, total time, fuel gauge (bits 2-4) and range, average speed
                payload = new byte[]{(byte) ((odometer >> 16) & 0x0F), (byte) (odometer >> 8), (byte) odometer,
                        (byte) ((tripA >> 16) & 1), (byte) (tripA >> 8), (byte) tripA,
                        (byte) ((tripB >> 16) & 1), (byte) (tripB >> 8), (byte) tripB,
                        (byte) ((fuelMileage >> 8) & 0x0F), (byte) fuelMileage, 0, 0, 0, 0,
                        (byte) ((fuelGauge & 7) << 2), 0, (byte) speed};
                break;
            case 0x04: {
                // wheel speed (15 bits, 400/32768 km/h a step), gear (bits 0-2), throttle, battery
                int wheel = speed * 32768 / 400 + 1;
                payload = new byte[]{(byte) ((wheel >> 8) & 0x7F), (byte) wheel, (byte) (gear & 7),
                        (byte) (throttle * 128 / 100), (byte) batteryVoltage};
                break;
            }
            case 0x06:
            case 0x16:
                payload = generalSettings != null ? generalSettings.clone() : new byte[id == 0x16 ? 10 : 9];
                if (id == 0x16 && generalSettings == null) payload[1] = 1; // a valid day
                break;
            case 0x0B:
                payload = vin.getBytes(StandardCharsets.US_ASCII);
                break;
            case 0x05:
                // the vehicle settings: ktrc and power mode, quick shifter and engine brake control,
                // load adjustment and preload, riding (preset) mode and suspension mode
                payload = new byte[]{(byte) ((ktrc & 15) << 4 | powerMode & 15), (byte) ((kqs & 3) << 4 | (kebc & 3) << 2),
                        (byte) ((kecsLoadAdjustment & 15) << 3 | kecsPreloadMode & 7), (byte) ((ridingMode & 7) << 3 | kecsMode & 7),
                        0, 0, 0};
                break;
            case 0x07: {
                // the service indicator: notify and day, month, year, distance (20 bits); the
                // same for the oil change with its distance in 50 km steps
                java.time.LocalDate service = serviceDate != null ? serviceDate : java.time.LocalDate.of(2000, 1, 1);
                java.time.LocalDate oil = oilChangeDate != null ? oilChangeDate : java.time.LocalDate.of(2000, 1, 1);
                payload = new byte[]{(byte) ((serviceNotify & 3) << 5 | service.getDayOfMonth()), (byte) service.getMonthValue(),
                        (byte) (service.getYear() - 2000), (byte) ((serviceDistance >> 16) & 15), (byte) (serviceDistance >> 8), (byte) serviceDistance,
                        (byte) ((oilChangeNotify & 3) << 5 | oil.getDayOfMonth()), (byte) oil.getMonthValue(), (byte) (oil.getYear() - 2000),
                        (byte) (oilChangeDistance / 50), 0, 0};
                break;
            }
            default:
                // the EV/HEV meter's battery and flag frames (0x32, 0x52, 0x62): the app's decoders
                // name none of their fields, so no values can be laid out; the stand-in stays silent
                return frames;
        }
        byte[] frame = new byte[2 + payload.length];
        frame[0] = (byte) id;
        frame[1] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 2, payload.length);
        frames.add(frame);
        return frames;
    }

    private void notifyApp(byte[] frame) {
        BluetoothGattCharacteristic notifying = ble5Service().getCharacteristic(uuidOf("Ble5Client.statusUuid"));
        notifying.setValue(frame);
        app.onCharacteristicChanged(gatt, notifying);
    }

    /**
     * The riding frame: block 1 data holds fuel injection (2 bytes), wheel speed (2 bytes, 100/8192
     * km/h a step), engine rpm (15 bits) and the gear (low 4 bits).
     */
    byte[] rideFrame() {
        int wheel = (int) Math.ceil(speed * 8192 / 100.0);
        return frame(0x4A, 5, new byte[]{0, 0, (byte) (wheel >> 8), (byte) wheel, (byte) ((rpm >> 8) & 0x7F), (byte) rpm, (byte) gear, 0});
    }

    /** The meter's answers to one request of the app, by its command byte. */
    List<byte[]> answer(byte[] request) {
        List<byte[]> frames = new ArrayList<>();
        int command = request[0] & 0xFF;
        switch (command) {
            case 0x03: {
                // vehicle identification: 8 + 8 + 1 ASCII characters in the data of blocks 1-3
                byte[] text = vin.getBytes(StandardCharsets.US_ASCII);
                frames.add(frame(command, 3, Arrays.copyOfRange(text, 0, 8), Arrays.copyOfRange(text, 8, 16),
                        new byte[]{text[16], 0, 0, 0, 0, 0, 0, 0}));
                break;
            }
            case 0x40: case 0x1A: case 0x1D: case 0x47: case 0x41: case 0x1B: case 0x48: case 0x1E: {
                if (command == 0x1B && request.length >= 15 && request[7] == 1) {
                    // the time sync: the shift lamp setting and the clock are kept; a shift lamp
                    // change alone sends 0xFF date fields and leaves the clock
                    shiftLampKind = (request[8] >> 6) & 3;
                    shiftLampValue = request[8] & 63;
                    if (request[9] != -1) clock = java.time.LocalDateTime.of(2000 + request[11], request[9], request[10], request[12], request[13], request[14]);
                } else if (command == 0x48 && request.length >= 10 && request[7] == 1) {
                    // a settings change: traction control and riding mode, quick shifter and power mode
                    ktrc = (request[8] >> 3) & 15;
                    ridingMode = request[8] & 7;
                    kqs = (request[9] >> 5) & 3;
                    powerMode = request[9] & 3;
                }
                byte[] frame = valueFrame(command);
                if (invalid.contains(command)) {
                    for (int at = 5; at < frame.length; at += 10) frame[at + 9] |= 1;
                }
                frames.add(frame);
                break;
            }
            case 0x0B: case 0x08: case 0x42: case 0x12: case 0x13: case 0x14:
                // acknowledgement: 0x20 with the command echoed in byte 3
                frames.add(new byte[]{0x20, 0x03, request[2], (byte) command, 0x00});
                break;
            case 0x45:
                // start of the riding data: acknowledged, then ride frames each second
                frames.add(new byte[]{0x20, 0x03, request[2], (byte) command, 0x00});
                if (!streaming) {
                    streaming = true;
                    handler.postDelayed(this::stream, 100);
                }
                break;
            default:
                break;
        }
        return frames;
    }

    /**
     * The BLE5 meter's format and value frames (6 blocks), laid out as the app's decoders read
     * them (frame byte n; the data bytes of block i are 7 + 10 i to 14 + 10 i).
     */
    byte[] valueFrame(int command) {
        byte[] f = frame(command, 6);
        switch (command) {
            case 0x40:
                // the riding formats: every field in format 0 (mode 0: the meter takes the time
                // sync), but the three summary fields the app reads in format 1 only
                f[28] = 1;
                f[29] = 0x50;
                break;
            case 0x1A:
                // the shift lamp format: kind and value present (format 1)
                f[8] = 1;
                break;
            case 0x41: {
                put(f, 7, 4, totalFuelConsumption);
                put(f, 14, 1, batteryVoltage * 256 / 200);
                put(f, 27, 3, odometer & 0xFFFFF);
                put(f, 30, 1, fuelGauge & 15);
                put(f, 32, 2, fuelMileage & 0x3FF);
                put(f, 34, 1, batteryVoltage);
                put(f, 37, 3, tripA & 0x1FFFF);
                put(f, 40, 3, tripB & 0x1FFFF);
                put(f, 43, 1, averageSpeed);
                put(f, 44, 1, outsideTemperature + 60);
                put(f, 47, 2, ((rangeSymbol & 3) << 12) | (range & 0x3FF));
                put(f, 49, 2, fuelConsumption & 0x3FF);
                put(f, 51, 2, totalTime & 0x1FFF);
                break;
            }
            case 0x1B:
                put(f, 8, 1, (shiftLampKind & 3) << 6 | shiftLampValue & 63);
                put(f, 9, 1, clock.getDayOfMonth());
                put(f, 10, 1, clock.getMonthValue());
                put(f, 11, 1, clock.getYear() - 2000);
                put(f, 12, 1, clock.getHour());
                put(f, 13, 1, clock.getMinute());
                put(f, 14, 1, clock.getSecond());
                break;
            case 0x48:
                put(f, 10, 1, (kecsPreloadMode & 7) << 3 | kecsMode & 7);
                put(f, 11, 1, kecsLoadAdjustment & 15);
                put(f, 18, 1, (ktrc & 15) << 3 | ridingMode & 7);
                put(f, 19, 1, (kqs & 3) << 5 | (kebc & 3) << 2 | powerMode & 3);
                break;
            case 0x1E:
                service(f, 7, serviceNotify, serviceDate, serviceDistance);
                service(f, 27, oilChangeNotify, oilChangeDate, oilChangeDistance);
                break;
            default:
                // 0x1D and 0x47: the service indicator and settings formats, every field in format 0
                break;
        }
        return f;
    }

    /** One service indicator block: notify flag and month, day, year (from 2000), distance (20 bits). */
    private static void service(byte[] f, int at, int notify, java.time.LocalDate date, int distance) {
        put(f, at + 1, 1, (notify & 15) << 4);
        if (date != null) {
            put(f, at + 1, 1, (notify & 15) << 4 | date.getMonthValue());
            put(f, at + 2, 1, date.getDayOfMonth());
            put(f, at + 3, 1, date.getYear() - 2000);
        }
        put(f, at + 5, 3, distance & 0xFFFFF);
    }

    /** Writes a value big-endian into the given bytes of a frame. */
    private static void put(byte[] frame, int at, int length, int value) {
        for (int i = 0; i < length; i++) frame[at + i] = (byte) (value >> (8 * (length - 1 - i)));
    }

    /**
     * A frame of the BLE5 meter: command, length, sequence, FF FF, then 10-byte blocks
     * [05, block id, 8 data bytes], whose last data byte carries the validity bit (0 = valid).
     */
    static byte[] frame(int command, int blocks, byte[]... data) {
        byte[] frame = new byte[5 + blocks * 10];
        Arrays.fill(frame, (byte) 0xFF);
        frame[0] = (byte) command;
        frame[1] = (byte) (frame.length - 5);
        frame[2] = 0;
        for (int i = 0; i < blocks; i++) {
            int at = 5 + i * 10;
            frame[at] = 0x05;
            frame[at + 1] = (byte) (i + 1);
            Arrays.fill(frame, at + 2, at + 10, (byte) 0);
            if (i < data.length) System.arraycopy(data[i], 0, frame, at + 2, Math.min(8, data[i].length));
        }
        return frame;
    }
}
