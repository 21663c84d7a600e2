// Stand-in for the Realm Java library (io.realm.exceptions.RealmMigrationNeededException).
package io.realm.exceptions;

/**
 * Extends RealmException here, while the library's class extends RuntimeException directly.
 */
public class RealmMigrationNeededException extends RealmException {
    public RealmMigrationNeededException(String detailMessage) {
        super(detailMessage);
    }

    public RealmMigrationNeededException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
