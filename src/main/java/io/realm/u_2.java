/*
 * Represents a null value: it passes e0_2.NULL to the superclass, a() returns a newly constructed
 * NativeRealmAny, d returns null for any requested class, and any two u_2 instances are equal.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class u_2 extends h0_2 {

    public u_2() {
        super(e0_2.NULL);
    }

    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny();
    }

    @Override
    public final Object d(Class clazz) {
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        return o != null && u_2.class.equals(o.getClass());
    }

    @Override
    public final String toString() {
        return "null";
    }

    public u_2(e0_2 type, NativeRealmAny nativeRealmAny) {
        super(type, nativeRealmAny);
    }
}
