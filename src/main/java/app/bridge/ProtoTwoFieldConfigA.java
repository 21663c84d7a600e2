/*
 * Singleton ObjectEncoder for two protobuf field tags, built in the static block as
 * ProtobufTagImpl(1, DEFAULT) and ProtobufTagImpl(2, DEFAULT), each passed through
 * EncoderRegistry.propertiesOf and unmodifiableCopy.
 */
package app.bridge;

import queries.RealmQueries;
import encoding.ObjectEncoder;
import encoding.ValueWriter;
import registry.EncoderRegistry;

public final class ProtoTwoFieldConfigA implements ObjectEncoder {
    public static final ProtoTwoFieldConfigA INSTANCE = new ProtoTwoFieldConfigA();

    static {
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(1, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(2, IntEncodingType.DEFAULT)));
    }

    /**
     * obj goes through RealmQueries.requireValue first, and obj2 must be a ValueWriter.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        RealmQueries.requireValue(obj);
        ValueWriter writer = (ValueWriter) obj2;
        throw null;
    }
}
