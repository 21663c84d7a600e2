/*
 * Stand-in for the rider's vehicle (its meter's Bluetooth LE peripheral), for runs under
 * Robolectric's Bluetooth shadows. The app's BLE code leaves its service and characteristic UUIDs
 * blank and reads each from a Java system property named after its field (GUIDE rule 7); the
 * stand-in sets those properties, with the three service UUIDs the pairing scan filters on (one
 * per stack) and name-derived UUIDs for the characteristics, before the app's BLE classes load.
 * It offers the newer (BLE5) meter's service: one write characteristic and three notifying ones,
 * and answers what the app writes through the GATT callback it wraps (vehicleCallback): the VIN,
 * the value and format frames of the handshake (every field present), acknowledgements, and ride
 * data frames built from the speed, rpm and gear its caller sets. The test wires it to
 * Robolectric's ShadowBluetoothDevice/ShadowBluetoothGatt (discoverable service, gatt callback).
 * The older meter and EV/HEV stacks are not offered yet.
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
    public String vin = "STDVIN10000000001";
    /** The riding values the next ride data frame carries: wheel speed (km/h), engine rpm, gear. */
    public int speed;
    public int rpm;
    public int gear;

    /** Commands the meter answers with a frame whose blocks are all marked invalid. */
    public final Set<Integer> invalid = new HashSet<>();

    private BluetoothGatt gatt;
    private BluetoothGattCallback app;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothGattService ble5Service;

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

    /** The app's GATT callback with the vehicle behind it: each write is answered as the meter would. */
    public BluetoothGattCallback vehicleCallback(BluetoothGattCallback app) {
        this.app = app;
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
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
                app.onCharacteristicWrite(gatt, characteristic, status);
                StandInVehicle.this.gatt = gatt;
                for (byte[] frame : answer(request)) {
                    handler.post(() -> notifyApp(frame));
                }
            }
        };
    }

    /** Sends one ride data frame (0x4A) with the current speed, rpm and gear, as the meter streams them. */
    public void ride() {
        handler.post(() -> notifyApp(rideFrame()));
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
                // value and format frames: every field present (format flags 0), values 0
                byte[] frame = frame(command, 6);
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
                // start of the riding data: acknowledged, then the first ride frame
                frames.add(new byte[]{0x20, 0x03, request[2], (byte) command, 0x00});
                frames.add(rideFrame());
                break;
            default:
                break;
        }
        return frames;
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
