/*
 * Singleton encoder that registers four protobuf tag properties, tags 1 to 4, each with DEFAULT
 * integer encoding, under ObserverTask.class during class initialization. Its encode method checks
 * the value through RealmQueries.checkValue and casts the output to ValueWriter.
 */
package app.support3;

import queries.RealmQueries;
import encoding.ObjectEncoder;
import encoding.ValueWriter;
import registry.EncoderRegistry;

public final class FourTagProtoConfigB implements ObjectEncoder {
    public static final FourTagProtoConfigB INSTANCE = new FourTagProtoConfigB();

    static {
        // Runs once on class initialization, after INSTANCE is constructed.
        EncoderRegistry.register(EncoderRegistry.property(ObserverTask.class, new ProtobufAnnotationImpl(1, IntEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.property(ObserverTask.class, new ProtobufAnnotationImpl(2, IntEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.property(ObserverTask.class, new ProtobufAnnotationImpl(3, IntEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.property(ObserverTask.class, new ProtobufAnnotationImpl(4, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object output) {
        RealmQueries.checkValue(value);
        ValueWriter valueWriter = (ValueWriter) output;
        throw null;
    }
}
