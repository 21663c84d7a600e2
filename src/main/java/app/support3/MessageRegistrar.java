/*
 * Registers three encoder entries for ObserverTask with EncoderRegistry, numbered 1, 2 and 3 with
 * IntEncoding.DEFAULT, and exposes one shared INSTANCE whose apply null-checks its object, casts
 * the writer and then throws.
 */
package app.support3;

import encoding.RecordEncoder;
import encoding.ValueWriter;
import registration.EncoderRegistry;
import validation.Checks;

public final class MessageRegistrar implements RecordEncoder {
    public static final MessageRegistrar INSTANCE = new MessageRegistrar();

    static {
        // Runs after INSTANCE is constructed, because static initializers execute in source order.
        EncoderRegistry.register(EncoderRegistry.newRegistration(
                ObserverTask.class, new ProtobufAnnotationImpl(1, IntEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.newRegistration(
                ObserverTask.class, new ProtobufAnnotationImpl(2, IntEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.newRegistration(
                ObserverTask.class, new ProtobufAnnotationImpl(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void apply(Object obj, Object writer) {
        Checks.checkNotNull(obj);
        ValueWriter valueWriter = (ValueWriter) writer;
        // Encoding through this path is never expected; it always fails.
        throw null;
    }
}
