/*
 * Version 1 of BleProtocol. It reads characteristic UUIDs from system properties, returns a fixed
 * init payload of 9, 0 and an enable payload of 1, 0, and provides three framers that put a type
 * byte and a second header byte in front of the data in a zero-padded array.
 */
package app.ble.receive;

import java.util.UUID;

public final class ProtocolV1 implements BleProtocol {

    /**
     * Loaded once, when the class initializes; the isUuid methods compare against them with
     * equals.
     */
    public static final UUID uuidA = UUID.fromString(System.getProperty("ProtocolV1.uuidA", ""));
    public static final UUID uuidB = UUID.fromString(System.getProperty("ProtocolV1.uuidB", ""));
    public static final UUID uuidC = UUID.fromString(System.getProperty("ProtocolV1.uuidC", ""));
    public static final UUID uuidD = UUID.fromString(System.getProperty("ProtocolV1.uuidD", ""));

    @Override
    public final boolean isUuidD(UUID uuid) {
        return uuid.equals(uuidD);
    }

    @Override
    public final UUID getUuidC() {
        return uuidC;
    }

    @Override
    public final boolean isUuidC(UUID uuid) {
        return uuid.equals(uuidC);
    }

    /**
     * Returns a new array on each call, so a caller can modify it without affecting later calls.
     */
    @Override
    public final byte[] getInitPayload() {
        return new byte[]{9, 0};
    }

    @Override
    public final boolean isUuidB(UUID uuid) {
        return uuid.equals(uuidB);
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final UUID getUuidB() {
        return uuidB;
    }

    @Override
    public final byte[] getEnablePayload() {
        return new byte[]{1, 0};
    }

    @Override
    public final UUID getUuidD() {
        return uuidD;
    }

    /**
     * Builds a type-18 frame of 20 bytes: a length byte, then the data from index 2. The data may
     * hold at most 18 bytes or arraycopy throws. A 5-byte input gives 18, 5, the five bytes and 13
     * zeros.
     */
    @Override
    public final byte[] buildLongFrame(byte[] data) {
        byte[] frame = new byte[20];
        frame[0] = 18;
        frame[1] = (byte)data.length;
        System.arraycopy(data, 0, frame, 2, data.length);
        return frame;
    }

    /**
     * Builds a type-4 frame of 11 bytes with a length byte; it takes at most 9 data bytes, and
     * shorter data is padded with zeros.
     */
    @Override
    public final byte[] buildSettingFrame(byte[] data) {
        byte[] frame = new byte[11];
        frame[0] = 4;
        frame[1] = (byte)data.length;
        System.arraycopy(data, 0, frame, 2, data.length);
        return frame;
    }

    @Override
    public final UUID getUuidA() {
        return uuidA;
    }

    /**
     * Builds a type-5 frame of 11 bytes whose second byte is always 9, whatever the data length.
     * At most 9 data bytes fit; a 4-byte input leaves five trailing zeros.
     */
    @Override
    public final byte[] buildStatusFrame(byte[] data) {
        byte[] frame = new byte[11];
        frame[0] = 5;
        frame[1] = 9;
        System.arraycopy(data, 0, frame, 2, data.length);
        return frame;
    }
}
