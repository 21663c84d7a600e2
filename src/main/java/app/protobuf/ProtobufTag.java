package app.protobuf;

/**
 * Connect-attempt state of the pairing screens (kind 2): ready while no connection attempt runs.
 * A connect clears it; the end of the attempt (connected, failed or cancelled) sets it again, so
 * the connect prompt is offered only once at a time.
 */
public final class ProtobufTag {
    public final int kind;
    public boolean ready = true;

    public ProtobufTag(int kind) {
        this.kind = kind;
    }
}
