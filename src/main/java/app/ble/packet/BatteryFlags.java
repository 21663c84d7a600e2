package app.ble.packet;

/**
 * Switch and battery state of an EV/HEV 0x11 frame (PacketDecoder type 4): byte 2's two nibbles,
 * the flags of bytes 3 and 4 and bytes 5 to 10, in that order.
 */
public final class BatteryFlags {
    public int batteryA;
    public int batteryB;
    public int batteryC;
    public int batteryD;
    public int batteryE;
    public int batteryF;
    public int batteryG;
    public int batteryH;
    public int batteryI;
    public int batteryJ;
    public int batteryK;
    public int batteryL;
    public int batteryM;
    public int batteryN;
    public int batteryO;
    public int batteryP;
    public int batteryQ;

    /** Same byte rule as Limits: -128..125 pass through, 126 and 127 give 127. */
    public static int decodeByte(byte value) {
        return Limits.clampSigned(value);
    }
}
