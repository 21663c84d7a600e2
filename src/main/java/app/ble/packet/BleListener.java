package app.ble.packet;

/**
 * Receives each value a frame decoder (PacketDecoder, BlePacketParser) produces.
 */
public interface BleListener {
    void onReceived(Object value);
}
