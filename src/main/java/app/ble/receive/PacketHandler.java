/*
 * isValid accepts a frame whose first byte equals value; process hands the bytes unchanged to the
 * BleMessageHandler.
 */
package app.ble.receive;

import app.ble.packet.FrameHandler;

public final class PacketHandler implements FrameHandler {

    public final byte value;
    public final BleMessageHandler handler;

    public PacketHandler(byte b, BleMessageHandler bleMessageHandler) {
        this.value = b;
        this.handler = bleMessageHandler;
    }

    @Override
    public final void process(byte[] bytes) {
        this.handler.handleReceived(bytes);
    }

    @Override
    public final boolean isValid(byte[] bytes) {
        // An empty array throws ArrayIndexOutOfBoundsException, so callers must pass at least one
        // byte.
        return bytes[0] == this.value;
    }
}
