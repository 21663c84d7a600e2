/*
 * Holds fifteen int settings, compares them field by field in isSameAs, and packs them in toBytes
 * into nine bytes, where several small values share one byte by bit position.
 */
package app.vehicle.data;

import java.io.Serializable;

public final class PackedSettings implements Serializable {

    public int frontMode;
    public int frontLevel;
    public int rearMode;
    public int rearLevel;
    public int frontDamping;
    public int rearPreload;
    public int rearDamping;
    public int frontPreload;
    public int swingArmMode;
    public int swingArmLevel;
    public int rearRebound;
    public int frontRebound;
    public int cornerMode;
    public int rideMode;
    public int rainMode;

    /**
     * other must be non-null, and any compared field that differs gives false.
     */
    public boolean isSameAs(PackedSettings other) {
        return frontMode == other.frontMode
                && frontLevel == other.frontLevel
                && rearMode == other.rearMode
                && rearLevel == other.rearLevel
                && frontDamping == other.frontDamping
                && rearPreload == other.rearPreload
                && rearDamping == other.rearDamping
                && frontPreload == other.frontPreload
                && swingArmMode == other.swingArmMode
                && swingArmLevel == other.swingArmLevel
                && rearRebound == other.rearRebound
                && cornerMode == other.cornerMode
                && rideMode == other.rideMode
                && rainMode == other.rainMode;
    }

    /**
     * The first byte puts frontMode in bits 7-6, frontLevel in 5-4, rearMode in 3-2 and rearLevel
     * in 1-0, so each must be 0..3 to stay separate. For example, 1, 2, 0, 3 gives 0x63.
     */
    public byte[] toBytes() {
        // Each cast keeps only the low eight bits. The seventh byte needs swingArmLevel in 0..3
        // and rearRebound and cornerMode in 0..1, and the last byte keeps rainMode in its high
        // four bits.
        return new byte[]{
                (byte) (frontMode << 6 | frontLevel << 4 | rearMode << 2 | rearLevel),
                (byte) frontDamping,
                (byte) rearPreload,
                (byte) rearDamping,
                (byte) frontPreload,
                (byte) frontRebound,
                (byte) (swingArmMode << 4 | swingArmLevel << 2 | rearRebound << 1 | cornerMode),
                (byte) rideMode,
                (byte) (rainMode << 4)
        };
    }

}
