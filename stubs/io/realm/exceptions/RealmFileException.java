// Stand-in for the Realm Java library (io.realm.exceptions.RealmFileException).
package io.realm.exceptions;

public class RealmFileException extends RealmException {
    public RealmFileException(String detailMessage) {
        super(detailMessage);
    }

    public RealmFileException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
