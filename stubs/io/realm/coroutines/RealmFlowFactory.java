// Stand-in for the Realm Java library (io.realm.coroutines.RealmFlowFactory).
package io.realm.coroutines;

public class RealmFlowFactory implements FlowFactory {
    private final boolean returnFrozenObjects;

    public RealmFlowFactory(boolean returnFrozenObjects) {
        this.returnFrozenObjects = returnFrozenObjects;
    }
}
