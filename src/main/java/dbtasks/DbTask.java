package dbtasks;

import io.realm.Realm;

/**
 * Realm transaction run by the engine home when its view is made (case 7), before CleanupTask.
 * Its caller gives no record or value to write, so it changes nothing (as the EV home's
 * NotificationCallback at the same place).
 */
public final class DbTask implements Realm.Transaction {
    public final int kind;

    public DbTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
    }
}
