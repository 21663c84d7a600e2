// Stand-in for the Realm Java library (io.realm.RealmModel): the marker of model classes.
package io.realm;

public interface RealmModel {
}
