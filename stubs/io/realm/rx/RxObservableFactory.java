// Stand-in for the Realm Java library (io.realm.rx.RxObservableFactory): the in-memory store offers no
// change streams, so nothing is declared.
package io.realm.rx;

public interface RxObservableFactory {
}
