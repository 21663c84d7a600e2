package notification;

import app.database.DatabaseManager;
import io.realm.Realm;

/**
 * Realm transaction the EV home runs for notices (kind 1) and messages (kind 2) right before it
 * counts the unconfirmed ones. Neither the home, the stored rows nor the engine twin (HomeFragment,
 * which counts without a transaction) show what it writes, so execute does nothing.
 */
public final class NotificationCallback implements Realm.Transaction {
    public final DatabaseManager manager;
    public final int kind;

    public NotificationCallback(DatabaseManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
    }
}
