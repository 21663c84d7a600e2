/*
 * Singleton ObjectEncoder associated with nine protobuf field tags. When the class loads, INSTANCE
 * is created first, because static initializers run in source order. The static block then builds
 * ProtobufTagImpl values for tags 1 through 9, each with IntEncodingType.DEFAULT, and wraps each
 * in EncoderRegistry.propertiesOf and unmodifiableCopy.
 */
package app.bridge;

import queries.RealmQueries;
import encoding.ObjectEncoder;
import encoding.ValueWriter;
import registry.EncoderRegistry;

public final class ProtoNineFieldConfig implements ObjectEncoder {
    public static final ProtoNineFieldConfig INSTANCE = new ProtoNineFieldConfig();

    static {
        // Each tag is wrapped separately. ProtobufTagImpl equality compares tag and encoding, so
        // the value for tag 1 and the value for tag 2 are distinct.
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(1, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(2, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(3, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(4, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(5, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(6, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(7, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(8, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(9, IntEncodingType.DEFAULT)));
    }

    /**
     * obj is passed to RealmQueries.requireValue before anything else. obj2 is cast to
     * ValueWriter, so any other type throws ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        RealmQueries.requireValue(obj);
        ValueWriter writer = (ValueWriter) obj2;
        throw null;
    }
}
