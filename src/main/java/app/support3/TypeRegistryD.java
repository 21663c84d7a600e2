/*
 * Singleton encoder that, when the class is initialized, registers three ObserverTask descriptors,
 * numbered 1 to 3 with default integer encoding, in the shared EncoderRegistry.
 */
package app.support3;

import registry.EncoderRegistry;
import encoding.ObjectEncoder;
import encoding.ValueWriter;
import realm.RealmQueries;

public final class TypeRegistryD implements ObjectEncoder {
    public static final TypeRegistryD INSTANCE = new TypeRegistryD();

    static {
        EncoderRegistry.register(
                EncoderRegistry.describe(ObserverTask.class, new ProtobufAnnotationImpl(1, IntEncoding.DEFAULT)));
        EncoderRegistry.register(
                EncoderRegistry.describe(ObserverTask.class, new ProtobufAnnotationImpl(2, IntEncoding.DEFAULT)));
        EncoderRegistry.register(
                EncoderRegistry.describe(ObserverTask.class, new ProtobufAnnotationImpl(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object serializable, Object objectEncoderContext) {
        // The object is passed to RealmQueries.check before the context is cast, and a context
        // that is not a ValueWriter fails with ClassCastException.
        RealmQueries.check(serializable);
        final ValueWriter ctx = (ValueWriter) objectEncoderContext;
        throw null;
    }
}
