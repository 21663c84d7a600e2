/*
 * Singleton ObjectEncoder tied to five protobuf field tags. When the class loads, its static
 * initializer builds a ProtobufTagImpl for each tag from 1 to 5, all with IntEncodingType.DEFAULT,
 * and passes each one through EncoderRegistry.propertiesOf and unmodifiableCopy. encode takes the
 * object and a ValueWriter.
 */
package app.bridge;

import queries.RealmQueries;
import encoding.ObjectEncoder;
import encoding.ValueWriter;
import registry.EncoderRegistry;

public final class ProtoFiveFieldConfig implements ObjectEncoder {
    public static final ProtoFiveFieldConfig INSTANCE = new ProtoFiveFieldConfig();

    static {
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(1, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(2, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(3, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(4, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(5, IntEncodingType.DEFAULT)));
    }

    /**
     * obj goes through RealmQueries.requireValue first, and obj2 must be a ValueWriter, or the
     * cast throws ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        RealmQueries.requireValue(obj);
        ValueWriter writer = (ValueWriter) obj2;
        throw null;
    }
}
