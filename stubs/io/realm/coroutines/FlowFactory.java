// Stand-in for the Realm Java library (io.realm.coroutines.FlowFactory): no change flows in memory.
package io.realm.coroutines;

public interface FlowFactory {
}
