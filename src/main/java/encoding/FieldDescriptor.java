package encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/** Identifies a field by its name, with an optional set of special properties. */
public final class FieldDescriptor {
  public final String name;
  public final Map properties;

  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * Creates a {@link FieldDescriptor} identified just by the given name, without any special
   * properties.
   */
  public static FieldDescriptor b(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  /**
   * Returns the value for the given special property identified by its type if one was previously
   * added, or {@code null} otherwise.
   */
  public final Annotation a(Class annotationType) {
    // Properties are keyed by annotation type. A value stored under that key that is not an
    // Annotation makes this cast throw ClassCastException.
    return (Annotation) properties.get(annotationType);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) o;
    // Equality needs both the name and the whole property map to match, so two descriptors with
    // the same name but different properties are different fields. A null name throws here.
    return name.equals(other.name) && properties.equals(other.properties);
  }

  @Override
  public final int hashCode() {
    // Uses the same two fields as equals, so equal descriptors always hash alike.
    return 31 * name.hashCode() + properties.hashCode();
  }

  @Override
  public final String toString() {
    return "FieldDescriptor{"
        + "name="
        + name
        + ", properties="
        + properties.values()
        + "}";
  }
}
