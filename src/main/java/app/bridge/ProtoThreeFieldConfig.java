/*
 * Singleton ObjectEncoder for three protobuf field tags. Its static block runs once on class load,
 * after INSTANCE is created, and builds ProtobufTagImpl values for tags 1, 2 and 3 with
 * IntEncodingType.DEFAULT, passing each through EncoderRegistry.propertiesOf and unmodifiableCopy.
 */
package app.bridge;

import queries.RealmQueries;
import encoding.ObjectEncoder;
import encoding.ValueWriter;
import registry.EncoderRegistry;

public final class ProtoThreeFieldConfig implements ObjectEncoder {
    public static final ProtoThreeFieldConfig INSTANCE = new ProtoThreeFieldConfig();

    static {
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(1, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(2, IntEncodingType.DEFAULT)));
        EncoderRegistry.unmodifiableCopy(EncoderRegistry.propertiesOf(ProtobufTag.class, new ProtobufTagImpl(3, IntEncodingType.DEFAULT)));
    }

    /**
     * obj2 must be a ValueWriter, or the cast fails with ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        RealmQueries.requireValue(obj);
        ValueWriter writer = (ValueWriter) obj2;
        throw null;
    }
}
