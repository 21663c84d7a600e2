/*
 * Holds one shared encoder; loading the class builds field descriptors for tags 1 through 4 with
 * default number encoding, and encode passes the object to RealmQueries.checkValue and casts the
 * writer before its throw.
 */
package app.support3;

import encoding.ValueWriter;
import fields.Descriptors;
import support.RealmQueries;

public final class ShortStubRegistrar implements encoding.ObjectEncoder {

  public static final ShortStubRegistrar INSTANCE = new ShortStubRegistrar();

  // Builds the field descriptors for tags 1 to 4; the results are not kept.
  static {
    Descriptors.build(Descriptors.withProperty(ProtoTag.class, new ProtoTagValue(1, NumberEncoding.DEFAULT)));
    Descriptors.build(Descriptors.withProperty(ProtoTag.class, new ProtoTagValue(2, NumberEncoding.DEFAULT)));
    Descriptors.build(Descriptors.withProperty(ProtoTag.class, new ProtoTagValue(3, NumberEncoding.DEFAULT)));
    Descriptors.build(Descriptors.withProperty(ProtoTag.class, new ProtoTagValue(4, NumberEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object writer) {
    RealmQueries.checkValue(obj);
    // A writer that is not a ValueWriter fails here with ClassCastException before the throw is
    // reached.
    ValueWriter valueWriter = (ValueWriter) writer;
    // Always throws a NullPointerException.
    throw null;
  }
}
