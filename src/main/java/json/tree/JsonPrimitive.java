/*
 * Holds one boolean, number or string and converts between these forms when asked. A string read
 * as a number is wrapped lazily instead of parsed. Equality and hashing depend on the kind of
 * value: integral numbers compare by long value, other numbers by double value, and anything else
 * by the wrapped object's own equals and hashCode.
 */
package json.tree;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;

public final class JsonPrimitive extends JsonElement
{
    /**
     * Set once by a constructor, and each constructor passes its argument through checkNotNull, so
     * it holds a Boolean, Number or String.
     */
    public final Object value;

    public JsonPrimitive(Boolean bool)
    {
        this.value = $Gson$Preconditions.checkNotNull(bool);
    }

    public JsonPrimitive(Number number)
    {
        this.value = $Gson$Preconditions.checkNotNull(number);
    }

    public JsonPrimitive(String string)
    {
        this.value = $Gson$Preconditions.checkNotNull(string);
    }

    /**
     * True only for BigInteger, Long, Integer, Short or Byte. A numeric string, a Double or a
     * BigDecimal counts as non-integral.
     */
    public static boolean isIntegral(JsonPrimitive primitive)
    {
        Object value = primitive.value;
        if (value instanceof Number) {
            Number number = (Number) value;
            if ((number instanceof BigInteger)
                    || (number instanceof Long)
                    || (number instanceof Integer)
                    || (number instanceof Short)
                    || (number instanceof Byte)) {
                return true;
            }
        }
        return false;
    }

    public final boolean getAsBoolean() {
        Object value = this.value;
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        // A non-Boolean value goes through its string form, so the string "TRUE" gives true while
        // the number 1 gives false.
        return Boolean.parseBoolean(getAsString());
    }

    public final Number getAsNumber()
    {
        Object value = this.value;
        // A String is wrapped in a LazilyParsedNumber, so a non-numeric string is not rejected
        // here, and a Boolean value makes the cast fail.
        return value instanceof String ? new LazilyParsedNumber((String) value) : (Number) value;
    }

    public final String getAsString() {
        Object object = this.value;
        if (object instanceof Number) {
            return getAsNumber().toString();
        }
        if (object instanceof Boolean) {
            return ((Boolean) object).toString();
        }
        return (String) object;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        if (JsonPrimitive.class == cls) {
            JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
            if (this.value == null) {
                return jsonPrimitive.value == null;
            }
            // Two integral values compare by long value, so Integer 5 equals Long 5L.
            if (isIntegral(this) && isIntegral(jsonPrimitive)) {
                return getAsNumber().longValue() == jsonPrimitive.getAsNumber().longValue();
            }
            // If either side is not a Number, the wrapped objects compare by their own equals, so
            // the string "5" never equals Integer 5.
            if (!(this.value instanceof Number) || !(jsonPrimitive.value instanceof Number)) {
                return this.value.equals(jsonPrimitive.value);
            }
            // Both sides are numbers and at least one is non-integral, so they compare as doubles.
            // For example, Double 5.0 equals Integer 5.
            double doubleValue = getAsNumber().doubleValue();
            double doubleValue2 = jsonPrimitive.getAsNumber().doubleValue();
            if (doubleValue != doubleValue2) {
                // NaN is unequal to itself under !=, so this case is handled explicitly: two NaNs
                // count as equal.
                return Double.isNaN(doubleValue) && Double.isNaN(doubleValue2);
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long doubleToLongBits;
        Object obj = this.value;
        if (obj == null) {
            return 31;
        }
        // Integral values hash their long value, other numbers hash the bit pattern of their
        // double, and strings and booleans use their own hashCode.
        if (isIntegral(this)) {
            doubleToLongBits = getAsNumber().longValue();
        } else if (!(obj instanceof Number)) {
            return obj.hashCode();
        } else {
            doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        // Folds 64 bits into an int by XORing the high half into the low half, so 5 hashes to 5
        // and 1L << 32 hashes to 1.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }
}
