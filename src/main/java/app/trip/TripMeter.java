package app.trip;

/**
 * Value of a legacy 0x07 frame (PacketDecoder type 17); the decoder stores none of its bytes.
 */
public final class TripMeter {
    public final int kind;

    public TripMeter(int kind) {
        this.kind = kind;
    }
}
