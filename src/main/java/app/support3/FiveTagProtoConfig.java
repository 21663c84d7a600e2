/*
 * Singleton encoder whose class initialization registers five protobuf tag properties under
 * ObserverTask.class in EncoderRegistry, using tags 1 through 5, each with DEFAULT integer
 * encoding. Its encode method validates the value with RealmQueries.checkValue and treats the
 * output as a ValueWriter.
 */
package app.support3;

import queries.RealmQueries;
import encoding.ObjectEncoder;
import encoding.ValueWriter;
import registry.EncoderRegistry;

public final class FiveTagProtoConfig implements ObjectEncoder {
    public static final FiveTagProtoConfig INSTANCE = new FiveTagProtoConfig();

    static {
        // The static block runs once, when the class initializes. INSTANCE is built before any of
        // these registrations because static initializers run in textual order.
        EncoderRegistry.register(EncoderRegistry.property(ObserverTask.class, new ProtobufAnnotationImpl(1, IntEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.property(ObserverTask.class, new ProtobufAnnotationImpl(2, IntEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.property(ObserverTask.class, new ProtobufAnnotationImpl(3, IntEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.property(ObserverTask.class, new ProtobufAnnotationImpl(4, IntEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.property(ObserverTask.class, new ProtobufAnnotationImpl(5, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object output) {
        RealmQueries.checkValue(value);
        ValueWriter valueWriter = (ValueWriter) output;
        throw null;
    }
}
