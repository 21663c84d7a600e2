/*
 * Singleton encoder whose class initialization registers four ObserverTask descriptors, numbered 1
 * to 4 with default integer encoding, in the shared EncoderRegistry. The calls run in order, once
 * per class initialization.
 */
package app.support3;

import registry.EncoderRegistry;
import encoding.ObjectEncoder;
import encoding.ValueWriter;
import realm.RealmQueries;

public final class TypeRegistryE implements ObjectEncoder {
  public static final TypeRegistryE INSTANCE = new TypeRegistryE();

  static {
    // Each register call wraps one describe result, so the four calls make four separate
    // registrations.
    EncoderRegistry.register(EncoderRegistry.describe(ObserverTask.class, new ProtobufAnnotationImpl(1, IntEncoding.DEFAULT)));
    EncoderRegistry.register(
        EncoderRegistry.describe(ObserverTask.class, new ProtobufAnnotationImpl(2, IntEncoding.DEFAULT)));
    EncoderRegistry.register(EncoderRegistry.describe(ObserverTask.class, new ProtobufAnnotationImpl(3, IntEncoding.DEFAULT)));
    EncoderRegistry.register(EncoderRegistry.describe(ObserverTask.class, new ProtobufAnnotationImpl(4, IntEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object dataEncoderContext) {
    RealmQueries.check(obj);
    final ValueWriter ctx = (ValueWriter) dataEncoderContext;
    throw null;
  }
}
