package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Collections;

/**
 * A RealmAny value holding a Realm model object.
 */
public class x0_2 extends h0_2 {

    public final v0_2 d;
    public final Class c;

    public x0_2(v0_2 modelValue) {
        super(e0_2.OBJECT);
        this.d = modelValue;
        // c holds the runtime class, which for a managed object is a proxy subclass. c() maps it
        // back to the model class.
        this.c = modelValue.getClass();
    }

    public x0_2(e_2 baseRealm, NativeRealmAny realmAnyValue, Class expectedClass) {
        super(e0_2.OBJECT, realmAnyValue);
        this.c = expectedClass;
        // The held object is loaded from baseRealm as expectedClass, using the row key stored in
        // realmAnyValue.
        this.d = baseRealm.m(expectedClass, realmAnyValue.getRealmModelRowKey(), Collections.<String>emptyList());
    }

    @Override
    public final NativeRealmAny a() {
        // Only managed objects can become a native value. An unmanaged model object throws here.
        if (!(d instanceof io.realm.internal.b0_2)) {
            throw new IllegalStateException("Native RealmAny instances only allow managed Realm objects or primitives");
        }

        return new NativeRealmAny((io.realm.internal.b0_2) io.realm.internal.b0_2.class.cast(d));
    }

    // A proxy class reports the model class it extends.
    @Override
    public Class c() {
        // For example, a held w4 reports ErrorLog, since w4 extends ErrorLog and implements b0_2.
        return io.realm.internal.b0_2.class.isAssignableFrom(c) ? c.getSuperclass() : c;
    }

    /**
     * Returns the held object cast to the given class.
     *
     * @param valueClass the class to cast the object to.
     * @return the held object.
     */
    @Override
    public final Object d(Class valueClass) {
        return valueClass.cast(d);
    }

    /**
     * Determines whether an object is semantically equal to the current value.
     *
     * @param o the object to check for equality.
     * @return {@code true} if the Object {@code o} is of the same class and holds an equal object, {@code false} otherwise.
     */
    @Override
    public final boolean equals(Object o) {

        // A subclass instance is never equal, because the exact classes must match.
        if (o == null || !(getClass().equals(o.getClass()))) {
            return false;
        }

        v0_2 thisObject = d;
        v0_2 otherObject = ((x0_2) o).d;

        return (thisObject == null) ? otherObject == null : thisObject.equals(otherObject);
    }

    /**
     * Returns the hash code of the held object.
     *
     * @return a hash code for this object.
     */
    @Override
    public final int hashCode() {
        // Delegates to the held object, so values that equals() treats as equal hash alike.
        return d.hashCode();
    }

    /**
     * Returns a String representation of the held object.
     *
     * @return a String representation of the object.
     */
    @Override
    public final String toString() {
        return d.toString();
    }
}
