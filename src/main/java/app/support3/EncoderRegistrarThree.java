/*
 * Offers one shared ObjectEncoder whose encode requires a non-null value and a ValueWriter writer.
 * On first class initialization, right after INSTANCE is built, the static block registers three
 * ObserverTask field configurations tagged 1 to 3 with the default integer encoding.
 */
package app.support3;

import encoding.ObjectEncoder;
import encoding.ValueWriter;
import queries.RealmQueries;
import registry.EncoderRegistry;

public final class EncoderRegistrarThree implements ObjectEncoder {
   public static final EncoderRegistrarThree INSTANCE = new EncoderRegistrarThree();

   @Override
   public final void encode(Object value, Object writer) {
      RealmQueries.checkNotNull(value);
      ValueWriter valueWriter = (ValueWriter)writer;
      throw null;
   }

   static {
      EncoderRegistry.register(EncoderRegistry.config(ObserverTask.class, new ProtobufAnnotationImpl(1, IntEncoding.DEFAULT)));
      EncoderRegistry.register(EncoderRegistry.config(ObserverTask.class, new ProtobufAnnotationImpl(2, IntEncoding.DEFAULT)));
      EncoderRegistry.register(EncoderRegistry.config(ObserverTask.class, new ProtobufAnnotationImpl(3, IntEncoding.DEFAULT)));
   }
}
