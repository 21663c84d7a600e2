/*
 * Singleton encoder whose static initializer registers nine ObserverTask descriptors, numbered 1
 * through 9 with default integer encoding, in the shared EncoderRegistry. Registration runs once,
 * when the class is first initialized (for example on first access to INSTANCE), so the entries
 * exist only from that point on.
 */
package app.support3;

import registry.EncoderRegistry;
import encoding.ObjectEncoder;
import encoding.ValueWriter;
import realm.RealmQueries;

public final class TypeRegistryB implements ObjectEncoder {
  /**
   * INSTANCE is created before the static block runs, because static initializers execute in
   * textual order, so the descriptors are registered after the singleton exists.
   */
  public static final TypeRegistryB INSTANCE = new TypeRegistryB();

  static {
    EncoderRegistry.register(EncoderRegistry.describe(ObserverTask.class, new ProtobufAnnotationImpl(1, IntEncoding.DEFAULT)));
    EncoderRegistry.register(EncoderRegistry.describe(ObserverTask.class, new ProtobufAnnotationImpl(2, IntEncoding.DEFAULT)));
    EncoderRegistry.register(EncoderRegistry.describe(ObserverTask.class, new ProtobufAnnotationImpl(3, IntEncoding.DEFAULT)));
    EncoderRegistry.register(EncoderRegistry.describe(ObserverTask.class, new ProtobufAnnotationImpl(4, IntEncoding.DEFAULT)));
    EncoderRegistry.register(EncoderRegistry.describe(ObserverTask.class, new ProtobufAnnotationImpl(5, IntEncoding.DEFAULT)));
    EncoderRegistry.register(EncoderRegistry.describe(ObserverTask.class, new ProtobufAnnotationImpl(6, IntEncoding.DEFAULT)));
    EncoderRegistry.register(EncoderRegistry.describe(ObserverTask.class, new ProtobufAnnotationImpl(7, IntEncoding.DEFAULT)));
    EncoderRegistry.register(EncoderRegistry.describe(ObserverTask.class, new ProtobufAnnotationImpl(8, IntEncoding.DEFAULT)));
    EncoderRegistry.register(EncoderRegistry.describe(ObserverTask.class, new ProtobufAnnotationImpl(9, IntEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object dataEncoderContext) {
    RealmQueries.check(obj);
    final ValueWriter ctx = (ValueWriter) dataEncoderContext;
    throw null;
  }
}
