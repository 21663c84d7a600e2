/*
 * Turns the held value into a NativeRealmAny by casting it to the type its kind selects, and gives
 * the number kind its own equality.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

import org.bson.types.ObjectId;

// Holds a primitive RealmAny value; d selects its kind (0 number, 1 date, 2 double, 3 ObjectId, otherwise UUID).
public final class r_2 extends z_2 {
    public final int d;

    public r_2(Object obj, e0_2 type, int kind) {
        super(obj, type);
        this.d = kind;
    }

    public r_2(Serializable value, e0_2 type, NativeRealmAny nativeRealmAny, int kind) {
        super(value, type, nativeRealmAny);
        this.d = kind;
    }

    @Override
    public NativeRealmAny a() {
        // Each Class.cast throws ClassCastException if the held value does not match its kind; any
        // kind outside 0 to 3 is treated as a UUID.
        switch (d) {
            case 0:
                return new NativeRealmAny((Number) Number.class.cast(this.c));
            case 1:
                return new NativeRealmAny((Date) Date.class.cast(this.c));
            case 2:
                return new NativeRealmAny((Double) Double.class.cast(this.c));
            case 3:
                return new NativeRealmAny((ObjectId) ObjectId.class.cast(this.c));
            default:
                return new NativeRealmAny((UUID) UUID.class.cast(this.c));
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (d) {
            case 0: {
                if (obj == null) return false;
                if (!(r_2.class.equals(obj.getClass()))) return false;
                // Numbers match by longValue, so an Integer 5 equals a Long 5; obj must be exactly
                // an r_2.
                return ((Number) Number.class.cast(this.c)).longValue() == ((Number) ((h0_2) obj).d(Number.class)).longValue();
            }
        }
        // Every kind except numbers uses the superclass's equality.
        return super.equals(obj);
    }
}
