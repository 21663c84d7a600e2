package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;
import java.util.Arrays;

import org.bson.types.Decimal128;

/**
 * Helpers class to make it simpler to pass different type of scalar RealmAny values around.
 */
public final class g_2 extends z_2 {

    /**
     * Kind codes are local to this class; h0_2.b must pass the code that matches the wrapped
     * value's type, or a() casts to the wrong class.
     */
    public final int d; // 0: BINARY, 1: BOOLEAN, 2: DECIMAL128, 3: FLOAT, 4: STRING

    /**
     * Helpers to create holders for scalar types.
     *
     * @param value scalar value for the holder.
     * @param type type of the scalar.
     * @param kind which kind of scalar the holder wraps.
     */
    public g_2(Object value, e0_2 type, int kind) {
        super(value, type);
        this.d = kind;
    }

    /**
     * Constructor used by {@link h0_2#b(e_2, NativeRealmAny)}.
     */
    public g_2(Serializable scalar, e0_2 type, NativeRealmAny value,
            int kind) {
        super(scalar, type, value);
        this.d = kind;
    }

    @Override
    public final NativeRealmAny a() {
        // Any code outside 0 to 3 falls to the String branch, so an unexpected kind fails with a
        // ClassCastException rather than being rejected here.
        switch (d) {
            case 0:
                return new NativeRealmAny((byte[]) byte[].class.cast(c));
            case 1:
                return new NativeRealmAny((Boolean) Boolean.class.cast(c));
            case 2:
                return new NativeRealmAny((Decimal128) Decimal128.class.cast(c));
            case 3:
                return new NativeRealmAny((Float) Float.class.cast(c));
            default:
                return new NativeRealmAny((String) String.class.cast(c));
        }
    }

    @Override
    public boolean equals(Object o) {
        // Binary values need Arrays.equals because arrays compare by identity. The other kinds
        // defer to the superclass.
        switch (d) {
            case 0:
                // Only another g_2 can match. A subclass or a holder of another class never equals
                // a binary holder.
                if ((o != null) && (g_2.class.equals(o.getClass()))) {
                    h0_2 other = (h0_2) o;
                    return Arrays.equals((byte[]) byte[].class.cast(c), (byte[]) other.d(byte[].class));
                } else {
                    return false;
                }
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                return super.equals(o);
        }
    }
}
