/*
 * Describes one meter protocol version: four characteristic UUIDs with equality tests, a version
 * number, two fixed payloads, and frame builders for long, setting and status data.
 */
package app.ble.receive;

import java.util.UUID;

public interface BleProtocol {

    UUID getUuidC();

    boolean isUuidC(UUID uuid);

    byte[] getInitPayload();

    boolean isUuidB(UUID uuid);

    int getVersion();

    UUID getUuidB();

    byte[] getEnablePayload();

    UUID getUuidD();

    byte[] buildLongFrame(byte[] data);

    byte[] buildSettingFrame(byte[] data);

    boolean isUuidD(UUID uuid);

    UUID getUuidA();

    byte[] buildStatusFrame(byte[] data);
}
