/*
 * Packs a record of small int fields into a fixed 10-byte array. Several fields share one byte as
 * bit fields and the rest take a whole byte each. Equals and hashCode give the object value
 * semantics.
 */
package app.ble.packet;

import java.io.Serializable;
import java.util.Objects;

public final class PackedRecord implements Serializable {
    public int kind;
    public int flags;
    public int mode;
    public int level;
    public int value1;
    public int value2;
    public int value3;
    public int value4;
    public int value5;
    public int value6;
    public int flagY;
    public int flagZ;
    public int flagB;
    public int flagC;
    public int flagD;
    public int value8;
    public int high;
    public int low;

    /**
     * Nothing is masked, so each field must already fit its slot. A wider value ORs into its
     * neighbour's bits, and each byte cast keeps only the low eight bits, so a value1 of 300 is
     * stored as 44.
     */
    public byte[] toBytes() {
        byte[] data = new byte[10];
        // From the top of byte 0: kind fills bits 7-6, flags 5-4, mode 3-2 and level 1-0. For
        // example, kind 1, flags 2, mode 0 and level 3 give 64+32+0+3 = 99.
        data[0] = (byte) ((kind << 6) | (flags << 4) | (mode << 2) | level);
        data[1] = (byte) value1;
        data[2] = (byte) value2;
        data[3] = (byte) value3;
        data[4] = (byte) value4;
        data[5] = (byte) value5;
        data[6] = (byte) value6;
        // flagY starts at bit 6, flagZ at bit 5, flagB at bits 4-3, flagC at bit 2 and flagD at
        // bit 1; every shift is at least one, so bit 0 is always 0.
        data[7] = (byte) ((flagY << 6) | (flagZ << 5) | (flagB << 3) | (flagC << 2) | (flagD << 1));
        data[8] = (byte) value8;
        // high fills the upper nibble and low the lower one, so high 3 and low 10 give 0x3A.
        data[9] = (byte) ((high << 4) | low);
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PackedRecord other = (PackedRecord) o;
        if (this.kind != other.kind)
            return false;
        if (this.flags != other.flags)
            return false;
        if (this.mode != other.mode)
            return false;
        if (this.level != other.level)
            return false;
        if (this.value1 != other.value1)
            return false;
        if (this.value2 != other.value2)
            return false;
        if (this.value3 != other.value3)
            return false;
        if (this.value4 != other.value4)
            return false;
        if (this.flagY != other.flagY)
            return false;
        if (this.flagZ != other.flagZ)
            return false;
        if (this.flagB != other.flagB)
            return false;
        if (this.flagC != other.flagC)
            return false;
        if (this.flagD != other.flagD)
            return false;
        if (this.high != other.high)
            return false;
        if (this.low != other.low)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, flags, mode, level, value1, value2, value3, value4, value5, value6, flagY, flagZ,
                flagB, flagC, flagD, value8, high, low);
    }
}
