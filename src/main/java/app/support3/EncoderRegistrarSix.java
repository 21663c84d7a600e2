/*
 * Provides one shared ObjectEncoder instance whose encode first requires a non-null value and a
 * writer that casts to ValueWriter. Because static initializers run in textual order, INSTANCE is
 * built first, and then the static block registers six ObserverTask field configurations, tagged 1
 * to 6, each with the default integer encoding.
 */
package app.support3;

import encoding.ObjectEncoder;
import encoding.ValueWriter;
import registry.EncoderRegistry;
import queries.RealmQueries;

public final class EncoderRegistrarSix implements ObjectEncoder {
   public static final EncoderRegistrarSix INSTANCE = new EncoderRegistrarSix();

   @Override
   public final void encode(Object value, Object writer) {
      RealmQueries.checkNotNull(value);
      ValueWriter valueWriter = (ValueWriter)writer;
      throw null;
   }

   static {
      // Runs once per class loader, however many times INSTANCE is read afterwards.
      EncoderRegistry.register(EncoderRegistry.config(ObserverTask.class, new ProtobufAnnotationImpl(1, IntEncoding.DEFAULT)));
      EncoderRegistry.register(EncoderRegistry.config(ObserverTask.class, new ProtobufAnnotationImpl(2, IntEncoding.DEFAULT)));
      EncoderRegistry.register(EncoderRegistry.config(ObserverTask.class, new ProtobufAnnotationImpl(3, IntEncoding.DEFAULT)));
      EncoderRegistry.register(EncoderRegistry.config(ObserverTask.class, new ProtobufAnnotationImpl(4, IntEncoding.DEFAULT)));
      EncoderRegistry.register(EncoderRegistry.config(ObserverTask.class, new ProtobufAnnotationImpl(5, IntEncoding.DEFAULT)));
      EncoderRegistry.register(EncoderRegistry.config(ObserverTask.class, new ProtobufAnnotationImpl(6, IntEncoding.DEFAULT)));
   }
}
