/*
 * Holds one shared encoder; loading the class builds field descriptors for tags 1 through 6 with
 * default number encoding, and encode passes the object to RealmQueries.checkValue and casts the
 * writer before its throw.
 */
package app.support3;

import encoding.ValueWriter;
import fields.Descriptors;
import support.RealmQueries;

public final class StubRegistrar implements encoding.ObjectEncoder {

  /**
   * The single instance is created when the class loads, just before the static block builds the
   * descriptors.
   */
  public static final StubRegistrar INSTANCE = new StubRegistrar();

  // Builds the field descriptors for tags 1 to 6; the results are not kept.
  static {
    Descriptors.build(Descriptors.withProperty(ProtoTag.class, new ProtoTagValue(1, NumberEncoding.DEFAULT)));
    Descriptors.build(Descriptors.withProperty(ProtoTag.class, new ProtoTagValue(2, NumberEncoding.DEFAULT)));
    Descriptors.build(Descriptors.withProperty(ProtoTag.class, new ProtoTagValue(3, NumberEncoding.DEFAULT)));
    Descriptors.build(Descriptors.withProperty(ProtoTag.class, new ProtoTagValue(4, NumberEncoding.DEFAULT)));
    Descriptors.build(Descriptors.withProperty(ProtoTag.class, new ProtoTagValue(5, NumberEncoding.DEFAULT)));
    Descriptors.build(Descriptors.withProperty(ProtoTag.class, new ProtoTagValue(6, NumberEncoding.DEFAULT)));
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
