package io.realm;

/**
 * The default Realm module: every model class of the app. Realm finds it by name and uses
 * DefaultRealmModuleMediator for it.
 */
@io.realm.annotations.RealmModule(allClasses = true)
class DefaultRealmModule {
}
