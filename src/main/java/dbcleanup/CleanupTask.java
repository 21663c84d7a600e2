package dbcleanup;

import io.realm.Realm;

/**
 * Realm transaction run by the engine home after DbTask when its view is made. Its caller gives
 * nothing to clean up, so it changes nothing (as the EV home's NotificationCallback).
 */
public final class CleanupTask implements Realm.Transaction {
    @Override
    public void execute(Realm realm) {
    }
}
