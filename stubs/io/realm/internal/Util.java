// Stand-in for the Realm Java library (io.realm.internal.Util).
package io.realm.internal;

import io.realm.RealmModel;

public class Util {
    /** Whether RxJava and Kotlin coroutines are on the class path; null until the builder checks. */
    public static Boolean rxJavaAvailable;
    public static Boolean coroutinesAvailable;

    /** The model class of a proxy class, or the class itself. */
    @SuppressWarnings("unchecked")
    public static Class<? extends RealmModel> getOriginalModelClass(Class<? extends RealmModel> clazz) {
        Class<?> superclass = clazz.getSuperclass();
        if (superclass != null && !superclass.equals(Object.class) && !superclass.equals(io.realm.RealmObject.class)
                && RealmObjectProxy.class.isAssignableFrom(clazz)) {
            return (Class<? extends RealmModel>) superclass;
        }
        return clazz;
    }

    public static boolean isEmptyString(String str) {
        return str == null || str.length() == 0;
    }

    /** Deletes the Realm file at canonicalPath; true when it is gone. */
    public static boolean deleteRealm(String canonicalPath, java.io.File realmFolder, String realmFileName) {
        return OsSharedRealm.delete(canonicalPath);
    }
}
