/*
 * Value object that implements the ObserverTask annotation type with a tag number and an
 * IntEncoding. The proto config classes create one per tag to register in EncoderRegistry.
 */
package app.support3;

public final class ProtobufAnnotationImpl implements ObserverTask {
    public final int tag;
    public final IntEncoding intEncoding;

    public ProtobufAnnotationImpl(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final Class annotationType() {
        return ObserverTask.class;
    }

    /**
     * Equal only to another ProtobufAnnotationImpl with the same tag and the same encoding
     * constant.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufAnnotationImpl)) {
            return false;
        }
        if (this.tag == ((ProtobufAnnotationImpl) obj).tag) {
            ProtobufAnnotationImpl that = (ProtobufAnnotationImpl) obj;
            if (this.intEncoding.equals(that.intEncoding)) {
                return true;
            }
        }
        return false;
    }

    /**
     * XORs the tag and the encoding's hash with separate fixed constants and adds the results, so
     * equal instances hash equally.
     */
    @Override
    public final int hashCode() {
        return (this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
