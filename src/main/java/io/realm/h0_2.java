/*
 * Wraps a native RealmAny value in a typed Java holder. The static factory b reads the native type
 * and picks a holder class for it. It passes along the type and the native value and, for scalars,
 * the Java value plus a small kind number that the holder switches on. Subclasses supply a(),
 * which rebuilds the native value, and d(Class), which returns the held value as the requested
 * class.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

/**
 * Abstract class that includes common logic for all different types of RealmAny holders.
 */
public abstract class h0_2 {

    public final e0_2 b;
    /**
     * Only the two-argument constructor sets the native value; the one-argument form leaves it
     * null.
     */
    public NativeRealmAny a;


    public h0_2(e0_2 type) {
        this.b = type;
    }

    public h0_2(e0_2 type, NativeRealmAny nativeRealmAny) {
        this.b = type;
        this.a = nativeRealmAny;
    }

    /**
     * Returns a holder encapsulating the value in {@link NativeRealmAny}.
     *
     * @param nativeRealmAny {@link NativeRealmAny} to wrap from.
     * @return a holder for this RealmAny.
     */
    public static h0_2 b(e_2 realm, NativeRealmAny nativeRealmAny) {
        e0_2 type = nativeRealmAny.getType();
        // Kind numbers are chosen per holder class. In g_2, 0 to 4 mean binary, boolean,
        // decimal128, float and string, matching its a() switch, so BINARY passes 0 and FLOAT
        // passes 3.
        switch (type) {
            case NULL:
                return new u_2(e0_2.NULL, nativeRealmAny);
            case INTEGER:
                return new r_2(
                        nativeRealmAny.asLong(), e0_2.INTEGER, nativeRealmAny, 0);
            case BOOLEAN:
                return new g_2(
                        nativeRealmAny.asBoolean(), e0_2.BOOLEAN, nativeRealmAny, 1);
            case STRING:
                return new g_2(
                        nativeRealmAny.asString(), e0_2.STRING, nativeRealmAny, 4);
            case BINARY:
                return new g_2(
                        nativeRealmAny.asBinary(), e0_2.BINARY, nativeRealmAny, 0);
            case DATE:
                return new r_2(
                        nativeRealmAny.asDate(), e0_2.DATE, nativeRealmAny, 1);
            case FLOAT:
                return new g_2(
                        nativeRealmAny.asFloat(), e0_2.FLOAT, nativeRealmAny, 3);
            case DOUBLE:
                return new r_2(
                        nativeRealmAny.asDouble(), e0_2.DOUBLE, nativeRealmAny, 2);
            case DECIMAL128:
                return new g_2(
                        nativeRealmAny.asDecimal128(), e0_2.DECIMAL128, nativeRealmAny, 2);
            case OBJECT_ID:
                return new r_2(
                        nativeRealmAny.asObjectId(), e0_2.OBJECT_ID, nativeRealmAny, 3);
            case UUID:
                return new r_2(
                        nativeRealmAny.asUUID(), e0_2.UUID, nativeRealmAny, 4);
            case OBJECT:
                // A typed model class is looked up only for a d0_2 realm. If that lookup throws
                // RealmException, control falls through to the j_2 holder built from the table
                // name and row key.
                if (realm instanceof d0_2) {
                    try {
                        Class clazz = nativeRealmAny.getModelClass(realm.k,
                                realm.i.j);
                        return new x0_2(realm, nativeRealmAny, clazz);
                    } catch (RealmException ignored) {
                        // fall through to the generic object holder below
                    }
                }
                j_2 dynamicObject = new j_2(realm.n(m_2.class,
                    Table.i(nativeRealmAny.getRealmModelTableName(realm.k)),
                    nativeRealmAny.getRealmModelRowKey()));
                 return dynamicObject;

            default:
                // Any native type without a case here ends in ClassCastException.
                throw new ClassCastException("Couldn't cast to " + type);
        }
    }

    public abstract NativeRealmAny a();

    public Class c() {
        return b.getTypedClass();
    }

    public abstract Object d(Class clz);
}
