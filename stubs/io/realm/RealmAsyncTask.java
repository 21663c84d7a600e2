// Stand-in for the Realm Java library (io.realm.RealmAsyncTask): the in-memory store runs
// "asynchronous" transactions at once, so there is nothing left to cancel.
package io.realm;

public class RealmAsyncTask {
    public void cancel() {
    }

    public boolean isCancelled() {
        return false;
    }
}
