/*
 * Stand-in for the rider's vehicle (its meter's Bluetooth LE peripheral), for runs under
 * Robolectric's Bluetooth shadows. The app's BLE code leaves its service and characteristic UUIDs
 * blank and reads each from a Java system property named after its field (GUIDE rule 7); the
 * stand-in sets those properties, with the three service UUIDs the pairing scan filters on (one
 * per stack) and name-derived UUIDs for the characteristics, before the app's BLE classes load.
 */
package ble;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class StandInVehicle {

    /** Service of the newer (BLE5) meter, one of the UUIDs the pairing scan looks for. */
    public static final UUID BLE5_SERVICE = UUID.fromString("99eb13ac-42c9-4745-8b76-c30141401ce5");
    /** Service of the older engine meter (ProtocolV1). */
    public static final UUID LEGACY_SERVICE = UUID.fromString("c5664e44-d60b-4342-8b7b-35bd6ae28e3f");
    /** Service of the EV/HEV meter (ProtocolV2). */
    public static final UUID EV_SERVICE = UUID.fromString("4fbb7609-f50a-40c6-89a9-9be7ea880e95");

    private StandInVehicle() {
    }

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
}
