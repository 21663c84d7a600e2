/*
 * Returns a fixed value in the shape the type asks for: the value as a String, the same String
 * twice in a two-element array, or a Kotlin Sequence turned into a Java Stream.
 */
package app.display;

import java.util.function.Supplier;

import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

public final class ConstantValueSupplier implements Supplier {

    public final int type;

    public final Object value;

    public ConstantValueSupplier(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return (String) value;
            case 1:
                return new String[]{(String) value, (String) value};
            case 2:
                return new String[]{(String) value, (String) value};
            case 3:
                return new String[]{(String) value, (String) value};
            default:
                // Any type other than 0 to 3 lands here, and value must then be a Sequence or the
                // cast fails.
                return StreamsKt.asStream((Sequence) value);
        }
    }
}
