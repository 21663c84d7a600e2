/*
 * Singleton encoder whose class initialization registers three protobuf tag properties under
 * ObserverTask.class, with tags 1 to 3 and DEFAULT encoding. encode checks the value with
 * RealmQueries.checkValue and casts the output to ValueWriter.
 */
package app.support3;

import queries.RealmQueries;
import encoding.ObjectEncoder;
import encoding.ValueWriter;
import registry.EncoderRegistry;

public final class ThreeTagProtoConfig implements ObjectEncoder {
    public static final ThreeTagProtoConfig INSTANCE = new ThreeTagProtoConfig();

    static {
        // Runs once on class initialization, after INSTANCE is constructed.
        EncoderRegistry.register(EncoderRegistry.property(ObserverTask.class, new ProtobufAnnotationImpl(1, IntEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.property(ObserverTask.class, new ProtobufAnnotationImpl(2, IntEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.property(ObserverTask.class, new ProtobufAnnotationImpl(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object output) {
        RealmQueries.checkValue(value);
        ValueWriter valueWriter = (ValueWriter) output;
        throw null;
    }
}
