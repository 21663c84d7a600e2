/*
 * Turn instruction codes in one byte. 0x00 to 0x11 cover straight, turns, U-turns, forks, ramps
 * and the MARGE entries. 0x12 to 0x1D are RUNABOUT_CW1 to CW12 and 0x1E to 0x29 are RUNABOUT_CCW1
 * to CCW12. 0x2A and 0x2B are departure and destination, and 0x2C to 0x37 are waypoints 1 to 12.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

public enum TurnType {
    STRAIGHT((byte) 0x00),
    TURN_LEFT((byte) 0x01),
    TURN_RIGHT((byte) 0x02),
    TURN_SHARP_LEFT((byte) 0x03),
    TURN_SHARP_RIGHT((byte) 0x04),
    TURN_SLIGHT_LEFT((byte) 0x05),
    TURN_SLIGHT_RIGHT((byte) 0x06),
    TURN_U_LEFT((byte) 0x07),
    TURN_U_RIGHT((byte) 0x08),
    FORK_LEFT((byte) 0x09),
    FORK_RIGHT((byte) 0x0A),
    FORK_MIDDLE((byte) 0x0B),
    RAMP_ON_LEFT((byte) 0x0C),
    RAMP_ON_RIGHT((byte) 0x0D),
    RAMP_OFF_LEFT((byte) 0x0E),
    RAMP_OFF_RIGHT((byte) 0x0F),
    MARGE_LEFT((byte) 0x10),
    MARGE_RIGHT((byte) 0x11),
    RUNABOUT_CW1((byte) 0x12),
    RUNABOUT_CW2((byte) 0x13),
    RUNABOUT_CW3((byte) 0x14),
    RUNABOUT_CW4((byte) 0x15),
    RUNABOUT_CW5((byte) 0x16),
    RUNABOUT_CW6((byte) 0x17),
    RUNABOUT_CW7((byte) 0x18),
    RUNABOUT_CW8((byte) 0x19),
    RUNABOUT_CW9((byte) 0x1A),
    RUNABOUT_CW10((byte) 0x1B),
    RUNABOUT_CW11((byte) 0x1C),
    RUNABOUT_CW12((byte) 0x1D),
    RUNABOUT_CCW1((byte) 0x1E),
    RUNABOUT_CCW2((byte) 0x1F),
    RUNABOUT_CCW3((byte) 0x20),
    RUNABOUT_CCW4((byte) 0x21),
    RUNABOUT_CCW5((byte) 0x22),
    RUNABOUT_CCW6((byte) 0x23),
    RUNABOUT_CCW7((byte) 0x24),
    RUNABOUT_CCW8((byte) 0x25),
    RUNABOUT_CCW9((byte) 0x26),
    RUNABOUT_CCW10((byte) 0x27),
    RUNABOUT_CCW11((byte) 0x28),
    RUNABOUT_CCW12((byte) 0x29),
    DEPARTURE((byte) 0x2A),
    DESTINATION((byte) 0x2B),
    WAYPOINT1((byte) 0x2C),
    WAYPOINT2((byte) 0x2D),
    WAYPOINT3((byte) 0x2E),
    WAYPOINT4((byte) 0x2F),
    WAYPOINT5((byte) 0x30),
    WAYPOINT6((byte) 0x31),
    WAYPOINT7((byte) 0x32),
    WAYPOINT8((byte) 0x33),
    WAYPOINT9((byte) 0x34),
    WAYPOINT10((byte) 0x35),
    WAYPOINT11((byte) 0x36),
    WAYPOINT12((byte) 0x37),
    /**
     * The cast makes this id -1 as a signed byte, so getId() returns -1, and a comparison against
     * the int 0xFF needs masking with 0xFF first.
     */
    RESERVE((byte) 0xFF);

    byte id;

    TurnType(byte id) {
        this.id = id;
    }

    public byte getId() {
        return id;
    }
}
