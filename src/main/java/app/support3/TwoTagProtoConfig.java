/*
 * Singleton encoder that registers two protobuf tag properties, tags 1 and 2 with DEFAULT
 * encoding, under ObserverTask.class on class initialization. encode validates the value through
 * RealmQueries.checkValue and casts the output to ValueWriter.
 */
package app.support3;

import queries.RealmQueries;
import encoding.ObjectEncoder;
import encoding.ValueWriter;
import registry.EncoderRegistry;

public final class TwoTagProtoConfig implements ObjectEncoder {
    public static final TwoTagProtoConfig INSTANCE = new TwoTagProtoConfig();

    static {
        // Runs once on class initialization, after INSTANCE is built.
        EncoderRegistry.register(EncoderRegistry.property(ObserverTask.class, new ProtobufAnnotationImpl(1, IntEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.property(ObserverTask.class, new ProtobufAnnotationImpl(2, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object output) {
        RealmQueries.checkValue(value);
        ValueWriter valueWriter = (ValueWriter) output;
        throw null;
    }
}
