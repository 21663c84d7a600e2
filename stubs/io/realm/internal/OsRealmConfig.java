// Stand-in for the Realm Java library (io.realm.internal.OsRealmConfig): only the durability setting.
package io.realm.internal;

public class OsRealmConfig {
    public enum Durability {
        FULL,
        MEM_ONLY
    }
}
