// Stand-in for the Realm Java library (io.realm.exceptions.RealmPrimaryKeyConstraintException).
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }

    public RealmPrimaryKeyConstraintException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
