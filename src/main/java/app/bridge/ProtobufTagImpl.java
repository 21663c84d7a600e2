/*
 * Implements the ProtobufTag annotation interface as a plain object holding a field tag and an
 * integer encoding, so the encoder configs can build tag values in code. toString reports it in
 * the form of the Firebase proto annotation.
 */
package app.bridge;

public final class ProtobufTagImpl implements ProtobufTag {
    public final IntEncodingType intEncoding;
    public final int tag;

    public ProtobufTagImpl(int tag, IntEncodingType intEncodingType) {
        this.tag = tag;
        this.intEncoding = intEncodingType;
    }

    @Override
    public final Class annotationType() {
        return ProtobufTag.class;
    }

    /**
     * Two values are equal when both tag and intEncoding match; for example, (3, DEFAULT) equals
     * another (3, DEFAULT) but not (4, DEFAULT).
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufTag)) {
            return false;
        }
        ProtobufTag protobufTag = (ProtobufTag) obj;
        return this.tag == ((ProtobufTagImpl) protobufTag).tag && this.intEncoding.equals(((ProtobufTagImpl) protobufTag).intEncoding);
    }

    /**
     * Mixes the tag and intEncoding's hash with fixed constants, so values that are equal under
     * equals hash the same.
     */
    @Override
    public final int hashCode() {
        return (this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ')';
    }
}
