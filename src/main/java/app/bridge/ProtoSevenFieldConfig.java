/*
 * Singleton ObjectEncoder set up for seven protobuf field tags. Loading the class creates INSTANCE
 * and then runs the static block, which builds a ProtobufTagImpl for each tag 1 to 7 with the
 * default integer encoding and passes it through EncoderRegistry.propertiesOf and
 * unmodifiableCopy.
 */
package app.bridge;

import queries.RealmQueries;
import encoding.ObjectEncoder;
import encoding.ValueWriter;
import registry.EncoderRegistry;

public final class ProtoSevenFieldConfig implements ObjectEncoder {
    public static final ProtoSevenFieldConfig INSTANCE = new ProtoSevenFieldConfig();

    static {
        // The tag numbers are consecutive from 1 and all share IntEncodingType.DEFAULT.
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(1, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(2, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(3, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(4, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(5, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(6, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(7, IntEncodingType.DEFAULT)));
    }

    /**
     * Requires obj through RealmQueries.requireValue and needs obj2 to be a ValueWriter; otherwise
     * the cast throws ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        RealmQueries.requireValue(obj);
        ValueWriter writer = (ValueWriter) obj2;
        throw null;
    }
}
