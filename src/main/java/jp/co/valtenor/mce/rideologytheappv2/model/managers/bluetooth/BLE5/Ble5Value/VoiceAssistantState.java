/*
 * Voice assistant state codes: IDLE, LISTENING_WUW, LISTENING_CMD and PROCESSING at 0x00 to 0x03,
 * reserved 0x04 to 0x0D, error at 0x0E and not available at 0x0F.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.managers.bluetooth.BLE5.Ble5Value;

public enum VoiceAssistantState {
    IDLE((byte) 0x00),
    LISTENING_WUW((byte) 0x01),
    LISTENING_CMD((byte) 0x02),
    PROCESSING((byte) 0x03),
    RESERVE_4((byte) 0x04),
    RESERVE_5((byte) 0x05),
    RESERVE_6((byte) 0x06),
    RESERVE_7((byte) 0x07),
    RESERVE_8((byte) 0x08),
    RESERVE_9((byte) 0x09),
    RESERVE_A((byte) 0x0A),
    RESERVE_B((byte) 0x0B),
    RESERVE_C((byte) 0x0C),
    RESERVE_D((byte) 0x0D),
    ERROR((byte) 0x0E),
    NOT_AVAILABLE((byte) 0x0F);

    byte id;

    VoiceAssistantState(byte id) {
        this.id = id;
    }

    public byte getId() {
        return id;
    }
}
