// Stand-in for the Realm Java library (io.realm.rx.RealmObservableFactory).
package io.realm.rx;

public class RealmObservableFactory implements RxObservableFactory {
    private final boolean returnFrozenObjects;

    public RealmObservableFactory(boolean emitFrozenObjects) {
        this.returnFrozenObjects = emitFrozenObjects;
    }
}
