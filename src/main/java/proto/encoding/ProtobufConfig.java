/*
 * Runtime form of the ObjectContext annotation that holds a field's protobuf tag and integer
 * encoding; the encoder reads both from a field descriptor to build wire keys.
 */
package proto.encoding;

import java.lang.annotation.Annotation;

public final class ProtobufConfig implements ObjectContext {
    public final int tag;
    public final IntEncoding intEncoding;

    public ProtobufConfig(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ObjectContext.class;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ObjectContext && tag == ((ProtobufConfig) o).tag && intEncoding.equals(((ProtobufConfig) o).intEncoding));
    }

    @Override
    public int hashCode() {
        // Each member is XORed with a fixed constant and the results are summed, so an equal tag
        // and encoding give equal hashes.
        return (0xde0d66 ^ tag) + (0x79ad669e ^ intEncoding.hashCode());
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + intEncoding + ")";
    }
}
