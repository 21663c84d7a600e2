package encoding;

import java.io.IOException;

/**
 * Every add method returns a writer so calls can be chained. Only addObject is declared without
 * IOException.
 */
public interface ValueWriter {

  /** Adds the given 64-bit integer field. */
  ValueWriter addLong(FieldDescriptor field, long value) throws IOException;

  /** Adds the given 32-bit integer field. */
  ValueWriter addInt(FieldDescriptor field, int value) throws IOException;

  /** Adds the given double field. */
  ValueWriter addDouble(FieldDescriptor field, double value) throws IOException;

  /** Adds the given boolean field. */
  ValueWriter addBoolean(FieldDescriptor field, boolean value) throws IOException;

  /** Adds the given object field. */
  ValueWriter addObject(FieldDescriptor field, Object value);
}
