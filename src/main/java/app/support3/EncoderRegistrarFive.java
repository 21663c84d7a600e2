/*
 * Provides one shared ObjectEncoder instance whose encode first requires a non-null value and a
 * writer that casts to ValueWriter. Because static initializers run in textual order, INSTANCE is
 * built first, and then the static block registers five ObserverTask field configurations, tagged
 * 1 to 5, each with the default integer encoding.
 */
package app.support3;

import encoding.ObjectEncoder;
import encoding.ValueWriter;
import queries.RealmQueries;
import registry.EncoderRegistry;

public final class EncoderRegistrarFive implements ObjectEncoder {
   public static final EncoderRegistrarFive INSTANCE = new EncoderRegistrarFive();

   @Override
   public final void encode(Object value, Object writer) {
      RealmQueries.checkNotNull(value);
      ValueWriter valueWriter = (ValueWriter)writer;
      throw null;
   }

   static {
      // Runs once per class loader, however often INSTANCE is read.
      EncoderRegistry.register(EncoderRegistry.config(ObserverTask.class, new ProtobufAnnotationImpl(1, IntEncoding.DEFAULT)));
      EncoderRegistry.register(EncoderRegistry.config(ObserverTask.class, new ProtobufAnnotationImpl(2, IntEncoding.DEFAULT)));
      EncoderRegistry.register(EncoderRegistry.config(ObserverTask.class, new ProtobufAnnotationImpl(3, IntEncoding.DEFAULT)));
      EncoderRegistry.register(EncoderRegistry.config(ObserverTask.class, new ProtobufAnnotationImpl(4, IntEncoding.DEFAULT)));
      EncoderRegistry.register(EncoderRegistry.config(ObserverTask.class, new ProtobufAnnotationImpl(5, IntEncoding.DEFAULT)));
   }
}
