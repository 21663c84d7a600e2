/*
 * Singleton encoder whose class initializer registers two ObserverTask descriptors, numbered 1 and
 * 2 with default integer encoding, in the shared EncoderRegistry when the class is first
 * initialized.
 */
package app.support3;

import registry.EncoderRegistry;
import encoding.ObjectEncoder;
import encoding.ValueWriter;
import realm.RealmQueries;

public final class TypeRegistryA implements ObjectEncoder {
  public static final TypeRegistryA INSTANCE = new TypeRegistryA();

  static {
    EncoderRegistry.register(EncoderRegistry.describe(ObserverTask.class, new ProtobufAnnotationImpl(1, IntEncoding.DEFAULT)));
    EncoderRegistry.register(EncoderRegistry.describe(ObserverTask.class, new ProtobufAnnotationImpl(2, IntEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object dataEncoderContext) {
    RealmQueries.check(obj);
    final ValueWriter ctx = (ValueWriter) dataEncoderContext;
    throw null;
  }
}
