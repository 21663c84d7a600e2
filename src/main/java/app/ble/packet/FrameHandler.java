/*
 * Declares operations to check and to process a raw byte frame.
 */
package app.ble.packet;

public interface FrameHandler {
    void process(byte[] frame);
    boolean isValid(byte[] frame);
}
