package io.realm;

import app.data.AppHelper;
import io.realm.internal.OsSharedRealm;

public final class c_2 implements OsSharedRealm.MigrationCallback {

  public final AppHelper a;

  public c_2(AppHelper migration) {
    this.a = migration;
  }

  /**
   * Wraps the shared realm in a DynamicRealm and hands it, with the old schema version, to migrateRealm.
   */
  @Override
  public final void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion) {
    final DynamicRealm realm = new DynamicRealm(sharedRealm);
    a.migrateRealm(realm, oldVersion);
  }
}
