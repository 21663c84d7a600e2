/*
 * Version 2 of BleProtocol, with its own UUID set, an init payload of 25, 0, and the same enable
 * payload as version 1. Only status frames are built here; long and setting frames come back null,
 * so callers must check for null or check the version first.
 */
package app.ble.receive;

import java.util.UUID;

// protocol 2
public final class ProtocolV2 implements BleProtocol {

    /**
     * Each UUID is read once from a system property when the class initializes.
     */
    public static final UUID uuidA = UUID.fromString(System.getProperty("ProtocolV2.uuidA", ""));
    public static final UUID uuidB = UUID.fromString(System.getProperty("ProtocolV2.uuidB", ""));
    public static final UUID uuidC = UUID.fromString(System.getProperty("ProtocolV2.uuidC", ""));
    public static final UUID uuidD = UUID.fromString(System.getProperty("ProtocolV2.uuidD", ""));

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

    @Override
    public final byte[] getInitPayload() {
        return new byte[]{25, 0};
    }

    @Override
    public final boolean isUuidB(UUID uuid) {
        return uuid.equals(uuidB);
    }

    @Override
    public final int getVersion() {
        return 2;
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
     * Returns null, because this version builds no long or setting frames.
     */
    @Override
    public final byte[] buildLongFrame(byte[] data) {
        return null;
    }

    @Override
    public final byte[] buildSettingFrame(byte[] data) {
        return null;
    }

    @Override
    public final UUID getUuidA() {
        return uuidA;
    }

    /**
     * Builds a type-21 frame of 12 bytes with a fixed second byte of 10. Up to 10 data bytes fit
     * and zeros fill the rest; longer data makes arraycopy throw.
     */
    @Override
    public final byte[] buildStatusFrame(byte[] data) {
        byte[] frame = new byte[12];
        frame[0] = 21;
        frame[1] = 10;
        System.arraycopy(data, 0, frame, 2, data.length);
        return frame;
    }
}
